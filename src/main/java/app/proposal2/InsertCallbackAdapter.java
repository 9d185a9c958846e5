/*
 * Forwards the insert-completion id from the repository's InsertCallback to an optional
 * InsertListener; a null listener makes it a no-op.
 */
package app.proposal2;

public final class InsertCallbackAdapter implements InsertCallback {
    public final InsertListener listener;

    public InsertCallbackAdapter(InsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInsertFinished(long proposalId) {
        if (listener != null) {
            listener.onInsertFinished(proposalId);
        }
    }
}
