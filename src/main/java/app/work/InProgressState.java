/*
 * State whose only behavior is printing as IN_PROGRESS.
 */
package app.work;

import app.state.ViewFinder;

public final class
InProgressState extends ViewFinder {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
