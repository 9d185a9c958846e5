/*
 * Listener with two modes fixed by the constructor. Mode 1 (no-argument constructor) tracks a
 * whole set: it notifies the set's start once and its end after the last child ends; the set must
 * be assigned to transition after construction, as TransitionSet.start does. Mode 0 holds the next
 * child and starts it when the transition it listens to ends, which gives sequential playback.
 */
package transition;

public final class TransitionSetListener extends TransitionListener {

    /**
     * 1 for set counting, 0 for chaining to the next child.
     */
    public final int mode;
    public Transition transition;

    public TransitionSetListener() {
        super();
        mode = 1;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // In mode 1 the first child to start notifies the set's start, and mStarted suppresses
        // repeats from the other children; mode 0 ignores starts.
        switch (mode) {
            default:
                break;
            case 1:
        TransitionSet transitionSet = (TransitionSet) this.transition;
        if (!transitionSet.mStarted) {
            transitionSet.notifyStart();
            transitionSet.mStarted = true;
        }

        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (mode) {

            case 0:
                // The next child starts, and this chaining listener removes itself so it fires
                // only once.
                this.transition.start();
                transition.removeListener(this);
                break;
            default:
                TransitionSet sTransitionSet = (TransitionSet) this.transition;
                // With three children the count goes 2, 1, 0. At zero the set reports its end and
                // clears mStarted, so a later run notifies its start again.
                sTransitionSet.mPendingCount -= 1;
                if (sTransitionSet.mPendingCount == 0) {
                    sTransitionSet.mStarted = false;
                    sTransitionSet.notifyEnd();
                }
                transition.removeListener(this);
        }
        return;
    }

    /**
     * The chaining constructor; transition is the child to start when the watched one ends.
     */
    public TransitionSetListener(Transition transition) {
        super();
        mode = 0;
        this.transition = transition;
    }

}
