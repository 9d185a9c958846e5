/*
 * Contract for objects that write themselves to a JsonWriter, passing on any IOException.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
