/*
 * Fetches all recorded process exit reasons for the calling app, with no pid filter and no limit.
 */
package process;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessHistory {

    public static List getExitReasons(ActivityManager manager){
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
