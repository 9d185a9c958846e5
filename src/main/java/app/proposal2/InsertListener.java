/*
 * Receives the row id returned once a proposal insert finishes.
 */
package app.proposal2;

public interface InsertListener {
    void onInsertFinished(long proposalId);
}
