/*
 * Receives the result text once a client insert has finished.
 */
package app.client;

public interface InsertCompleteListener {
    void onInsertComplete(String result);
}
