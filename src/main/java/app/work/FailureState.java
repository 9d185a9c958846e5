/*
 * Failure state holding its cause; toString prints FAILURE with the cause's message in
 * parentheses.
 */
package app.work;

import app.state.ViewFinder;

public final class
FailureState extends ViewFinder {
    public final Throwable cause;

    public FailureState(Throwable pause) {
        this.cause = pause;
    }


    @Override
    public final String toString() {
      return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
