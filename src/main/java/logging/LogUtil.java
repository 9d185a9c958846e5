package logging;

import android.util.Log;

/** Debug log lines of a label or builder followed by a value. */
public abstract class LogUtil {

    /** Appends value to sb and logs the whole text under tag; sb keeps the value. */
    public static void appendAndLog(StringBuilder sb, Object value, String tag) {
        Log.d(tag, sb.append(value).toString());
    }

    /** Logs label followed by value under tag. */
    public static void logValue(Object value, String label, String tag) {
        Log.d(tag, label + value);
    }
}
