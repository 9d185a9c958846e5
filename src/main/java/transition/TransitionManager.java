/*
 * Starts a delayed transition on a view group. The transition is cloned, values are captured from
 * the root as it is now, and a PreDrawAttachListener holding the clone and root is registered on
 * the root. Running transitions are kept per thread in a Registry keyed by scene root and reached
 * through a WeakReference. sPendingViewGroups is a shared list of roots, and a root already in it
 * is skipped.
 */
package transition;

import app.ui.listeners.CommonUtils;
import collection.Registry;

import android.view.ViewGroup;

import com.evmezo.creation_plan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {

    public static final DefaultTransition sDefaultTransition = new DefaultTransition();

    public static final ThreadLocal sRunningTransitions = new ThreadLocal<>();

    /**
     * Returns this thread's registry, building and storing a new one when none was stored or the
     * earlier one has been collected.
     */
    public static Registry getRunningTransitions(){
        ThreadLocal localRef = sRunningTransitions;
        WeakReference<Registry> runningTransitions = (WeakReference<Registry>) localRef.get();
        if (runningTransitions != null) {
            Registry transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        // Keep a strong reference so the new registry can't be collected before it is returned
        Registry transitions = new Registry();
        localRef.set(new WeakReference<>(transitions));
        return transitions;
    }

    public static final ArrayList sPendingViewGroups = new ArrayList<>();

    public static void beginDelayedTransition(final ViewGroup sceneRoot,
                                              Transition transition) {

        // A root that already has a pending transition, or that has not been laid out yet, is left
        // alone, and the call returns without touching the transition.
        if (sPendingViewGroups.contains(sceneRoot) || !sceneRoot.isLaidOut()) {

            return;
        }

        // Listing the root first makes any later call for the same root return early.
        sPendingViewGroups.add(sceneRoot);

        // A null transition falls back to the shared default instance.
        if (transition == null) {
            transition = sDefaultTransition;
        }
        // Values are captured into a clone, so the shared default and any caller-held transition
        // never keep this root's state.
        Transition transitionClone = transition.clone();

        Registry runningTransitions = getRunningTransitions();

        ArrayList<Transition> oldTransitions = (ArrayList<Transition>) runningTransitions.get(sceneRoot);

        // Transitions already running on this root are paused before the new values are captured.
        if (oldTransitions != null && oldTransitions.size() > 0) {
            for (Transition runningTransition : oldTransitions) {
                runningTransition.pause(sceneRoot);
            }
        }

        transitionClone.captureValues(sceneRoot, true);

        // The root's current-scene tag is passed to CommonUtils.throwIfNotNull and then cleared.
        CommonUtils.throwIfNotNull(sceneRoot.getTag(R.id.transition_current_scene));
        sceneRoot.setTag(R.id.transition_current_scene, null);

        PreDrawAttachListener pdalistener = new PreDrawAttachListener();
        pdalistener.transition = transitionClone;
        pdalistener.sceneRoot = sceneRoot;

        // The same listener is registered for attach-state changes and for the next pre-draw pass.
        sceneRoot.addOnAttachStateChangeListener(pdalistener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(pdalistener);
    }

}
