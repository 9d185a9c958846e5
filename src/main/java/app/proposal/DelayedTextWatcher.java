package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;

import app.policy.DispatchRunnable;

/**
 * Debounces edits: only text left unchanged for one second is dispatched with this watcher's tag.
 */
public final class DelayedTextWatcher implements TextWatcher {
    public final OtherDetailsFragment fragment;
    public final String tag;
    private DispatchRunnable pendingDispatch;

    public DelayedTextWatcher(OtherDetailsFragment otherDetailsFragment, String tag) {
        this.fragment = otherDetailsFragment;
        this.tag = tag;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        OtherDetailsFragment fragment = this.fragment;
        // pendingAction is a single field on the fragment holding the latest dispatch. A keystroke
        // cancels only the pending dispatch of this watcher's own field.
        fragment.mainHandler.removeCallbacks(this.pendingDispatch);
        OtherDetailsFragment fragment2 = this.fragment;
        fragment2.pendingAction = this.pendingDispatch = new DispatchRunnable(this, tag, charSequence, 6);
        fragment2.mainHandler.postDelayed(fragment2.pendingAction, 1000);
    }
}
