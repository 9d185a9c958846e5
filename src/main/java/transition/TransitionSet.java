/*
 * A Transition built from child transitions. Capture, animator creation, pause, resume, cancel,
 * targets and settings are forwarded to each child in list order. mPlayTogether chooses whether
 * start() launches all children at once or chains them so each starts when the previous one ends.
 * TransitionSetListener objects count finished children in mPendingCount and report the set's
 * start and end once per run. mFlags records which settings were applied to the set, so
 * addTransition can give the same settings to children added later.
 */
package transition;

import com.bumptech.glide.EpicenterCallback;

import constraint.tracking.SnackbarManager;


import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import text.MessageFormatter;

public class TransitionSet extends Transition {

    /**
     * Children in order; the order decides the chain in sequential mode and which child receives
     * the set's start delay.
     */
    public ArrayList mTransitions;

    /**
     * True by default; setOrdering(0) sets it and setOrdering(1) clears it.
     */
    public boolean mPlayTogether;

    /**
     * Set by the first child start callback so the set's start is notified only once, and cleared
     * when the last child ends.
     */
    public boolean mStarted;

    /**
     * Bit 0x1 means an interpolator was set, 0x2 propagation, 0x4 path motion and 0x8 an epicenter
     * callback.
     */
    public int mFlags;

    /**
     * Children not yet ended in the current run; start() sets it to the child count and each child
     * end decrements it.
     */
    public int mPendingCount;

    public TransitionSet() {
        mTransitions = new ArrayList();
        mPlayTogether = true;
        mStarted = false;
        mFlags = 0;
    }

    /**
     * Skipped entirely when the set itself rejects the view. Each child that also accepts the view
     * captures values and is recorded in targetedTransitions, marking which children hold values
     * for that view.
     */
    @Override
    public final void captureStartValues(TransitionValues transitionValues) {

        if (isValidTarget(transitionValues.view)) {

            Iterator<Transition> iterator = mTransitions.iterator();
            Transition child;
            while (iterator.hasNext()) {
                child = iterator.next();
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    /**
     * Forwarded to every child, without the target checks the start and end capture methods make.
     */
    @Override
    public final void captureValues(TransitionValues transitionValues) {

        int numTransitions = mTransitions.size();

        for (int i = 0; i < numTransitions; ++i) {

            Transition child = (Transition) mTransitions.get(i);
            child.captureValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {

        if (isValidTarget(transitionValues.view)) {

            Iterator<Transition> iterator = mTransitions.iterator();
            Transition child;
            while (iterator.hasNext()) {
                child = iterator.next();
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }

        }
    }

    /**
     * The set's start delay is added to the children's own delays: with a set delay of 100, a
     * child with 50 gets 150 and a child with 0 gets 100. Together mode applies this to every
     * child. Sequential mode applies it only to the first child, since the others start when their
     * predecessor ends.
     */
    @Override
    public final void createAnimators(ViewGroup sceneRoot, SnackbarManager startValues, SnackbarManager endValues, ArrayList startValuesList, ArrayList endValuesList) {

        long startDelay = mStartDelay;
        int numTransitions = mTransitions.size();

        for (int i = 0; i < numTransitions; ++i) {
            Transition child = (Transition) mTransitions.get(i);
            if (startDelay > 0 && (mPlayTogether || i == 0)) {
                long childStartDelay = child.mStartDelay;
                if (childStartDelay > 0) {
                    child.setStartDelay(childStartDelay + startDelay);
                } else {
                    child.setStartDelay(startDelay);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }

    }

    /**
     * Sets flag 0x1, passes the interpolator to each current child and keeps it for children added
     * later.
     */
    public final void applyInterpolator(TimeInterpolator interpolator) {

        mFlags |= 0x00000001;

        if (mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition) mTransitions.get(i)).setInterpolator(interpolator);
            }
        }

        mInterpolator = interpolator;
    }

    /**
     * The duration is always stored, but it is forwarded only when non-negative, so -1 leaves the
     * children's own durations in place; addTransition makes the same check.
     */
    public final void applyDuration(long duration) {

        mDuration = duration;

        if (duration >= 0 && mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition) mTransitions.get(i)).setDuration(duration);
            }
        }
    }

    /**
     * Overridden only so the call returns this set after removal.
     */
    @Override
    public final Transition removeListener(TransitionCallback listener) {
        super.removeListener(listener);
        return this;
    }

    /**
     * 0 plays the children together and 1 plays them one after another; any other value, such as
     * 2, throws.
     */
    public final void setOrdering(int ordering) {

        switch (ordering) {

            case 0:
                mPlayTogether = true;
                break;
            case 1:
                mPlayTogether = false;
                break;

            default:
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet " + "ordering: " + ordering);
        }

    }

    @Override
    public final void applyPropagation() {
        // Flag 0x2 makes children added later apply propagation too.
        mFlags |= 0x00000002;

        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).applyPropagation();
        }

    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {

        mEpicenterCallback = epicenterCallback;

        // Flag 0x8 makes addTransition hand this callback to later children.
        mFlags |= 0x00000008;

        int numTransitions = mTransitions.size();

        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).setEpicenterCallback(epicenterCallback);
        }

    }

    @Override
    public final void pause(View sceneRoot) {
        // The set pauses first and then each child; resume follows the same order.
        super.pause(sceneRoot);

        int numTransitions = mTransitions.size();

        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).pause(sceneRoot);
        }
    }

    @Override
    public final void resume(View sceneRoot) {
        super.resume(sceneRoot);

        int numTransitions = mTransitions.size();

        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).resume(sceneRoot);
        }
    }

    @Override
    public final void start() {

        // An empty set still sends both notifications at once, so its listeners see a complete
        // start and end.
        if (mTransitions.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }

        // One shared counting listener is attached to every child; it reports the set's start on
        // the first child start and its end when the count reaches zero.
        TransitionSetListener listener = new TransitionSetListener();
        listener.transition = this;

        Iterator<Transition> iterator = mTransitions.iterator();
        Transition child;
        while (iterator.hasNext()) {
            child = iterator.next();
            child.addListener(listener);
        }

        int numTransitions = mTransitions.size();
        mPendingCount = numTransitions;

        if (!mPlayTogether) {

            // For children A, B, C this attaches A→B and B→C chaining listeners; only A is started
            // here, and the rest start as their predecessor ends.
            for (int i = 1; i < mTransitions.size(); ++i) {
                Transition previousTransition = (Transition) mTransitions.get(i - 1);
                Transition nextTransition = (Transition) mTransitions.get(i);

                TransitionSetListener tsListener = new TransitionSetListener(nextTransition);
                previousTransition.addListener(tsListener);

            }

            Transition firstTransition = (Transition) mTransitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            Iterator<Transition> transitionsIterator = mTransitions.iterator();
            Transition transitionChild;
            while (transitionsIterator.hasNext()) {
                transitionChild = transitionsIterator.next();
                transitionChild.start();
            }
        }

    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        applyInterpolator(interpolator);
    }

    @Override
    public final void setDuration(long duration) {
        applyDuration(duration);
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // The delay is stored only on the set; createAnimators later folds it into the children's
        // delays.
        mStartDelay = startDelay;
    }

    @Override
    public final Transition clone() {
        // Children are cloned one by one, so the clone shares no child with this set, and each
        // cloned child's parent is the new set.
        TransitionSet cloneSet = (TransitionSet) super.clone();
        cloneSet.mTransitions = new ArrayList();
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition clone = ((Transition) mTransitions.get(i)).clone();
            cloneSet.mTransitions.add(clone);
            clone.mParent = cloneSet;
        }
        return cloneSet;
    }

    @Override
    public final void setPathMotion(motion.PathMotion pathMotion) {

        super.setPathMotion(pathMotion);

        // Flag 0x4 makes addTransition give this path motion to children added later.
        mFlags |= 0x00000004;

        if (mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition) mTransitions.get(i)).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void cancel() {
        // The set cancels first, then each child in order.
        super.cancel();
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).cancel();
        }
    }

    @Override
    public final void addTarget(View target) {
        // The target goes to every child and to the set's own list; removeTarget reverses both
        // steps.
        for (int i = 0; i < mTransitions.size(); ++i) {
            ((Transition) mTransitions.get(i)).addTarget(target);
        }
        mTargets.add(target);
    }

    @Override
    public final void removeTarget(View target) {

        for (int i = 0; i < mTransitions.size(); ++i) {
            ((Transition) mTransitions.get(i)).removeTarget(target);
        }

        mTargets.remove(target);
    }

    @Override
    public final String toIndentedString(String prefix) {

        String result = super.toIndentedString(prefix);

        // Each child's text goes on a new line with the prefix two spaces deeper, so nested sets
        // indent one more level each.
        for (int i = 0; i < mTransitions.size(); ++i) {
            result = MessageFormatter.builder(result, "\n").append(((Transition) mTransitions.get(i)).toIndentedString(prefix + "  ")).toString();
        }

        return result;
    }

    /**
     * A new child gets the parent link and every setting already applied to the set. For example,
     * after setInterpolator the 0x1 flag makes the child receive mInterpolator. The set's start
     * delay is not copied here.
     */
    public final void addTransition(Transition transition) {

        mTransitions.add(transition);
        transition.mParent = this;

        if (mDuration >= 0) {
            transition.setDuration(mDuration);
        }
        if ((mFlags & 0x00000001) != 0) {
            transition.setInterpolator(mInterpolator);

        }
        if ((mFlags & 0x00000002) != 0) {
            transition.applyPropagation();
        }
        if ((mFlags & 0x00000004) != 0) {
            transition.setPathMotion(mPathMotion);
        }
        if ((mFlags & 0x00000008) != 0) {
            transition.setEpicenterCallback(mEpicenterCallback);
        }
    }

}
