/*
 * Wraps an editor's InputConnection so content committed by a keyboard reaches the listener first;
 * the wrapped connection's own commitContent runs only when the listener returns false.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final OnCommitContentListener callback;

    public CommitContentConnection(InputConnection inputConnection, OnCommitContentListener callback) {
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // The compat wrapper is built only on API 25 or later, where this platform type exists;
        // otherwise, or for null input, the listener receives null.
        InputContentInfoCompat contentInfo = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? InputContentInfoCompat.wrap(inputContentInfo) : null;
        return this.callback.onCommitContent(contentInfo, flags, bundle) || super.commitContent(inputContentInfo, flags, bundle);
    }
}
