package app.proposal2;

/*
 * Receives the row ID produced by a database insert.
 */
public interface InsertCallback {

    /*
     * Called with the row ID of the inserted record.
     *
     * @param insertedId the generated row ID
     */
    void onInsertFinished(long insertedId);
}
