/*
 * Base contract: subclasses build an Intent from an input and parse a result code plus Intent into
 * an output. The synchronous shortcut checks the context and returns null unless a subclass
 * overrides it.
 */
package activityresult;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import android.content.Context;
import android.content.Intent;

import androidx.core.util.Preconditions;

public abstract class ActivityResultContract {
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        Preconditions.checkNotNull(context, "context");
        return null;
    }

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
