/*
 * Binds values to numbered SQL statement parameters, one method per SQLite value type.
 */
package app.sqlite;

import java.io.Closeable;

public interface Bindable extends Closeable {
   void bindDouble(int index, double value);

   void bindLong(int index, long value);

   void bindNull(int index);

   void bindString(int index, String value);

   void bindBlob(int index, byte[] value);
}
