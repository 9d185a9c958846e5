package text;

import android.content.Context;

/** Text builders the report, entry and list screens share: labels, values and suffixes joined. */
public abstract class MessageFormatter {

    /**
     * Appends each part to sb and returns the whole text. sb keeps what was appended, so its
     * earlier contents lead the result.
     */
    public static String appendAndBuild(StringBuilder sb, Object... parts) {
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    /** A new builder holding the parts in order: ("Age ", 30, " years") holds "Age 30 years". */
    public static StringBuilder builder(Object... parts) {
        return new StringBuilder().append(appendAndBuild(new StringBuilder(), parts));
    }

    /** The parts joined as text; a null part reads "null". */
    public static String concat(Object... parts) {
        return appendAndBuild(new StringBuilder(), parts);
    }

    /**
     * A builder holding label, value and the next label, ready for the next value: ("Amt:",
     * " Ret:", 5) holds "Amt:5 Ret:".
     */
    public static StringBuilder startBuilder(String label, String nextLabel, Object value) {
        return builder(label, value, nextLabel);
    }

    /** Appends the string resource resId and then suffix to sb. */
    public static void appendString(Context context, int resId, StringBuilder sb, String suffix) {
        sb.append(context.getString(resId)).append(suffix);
    }
}
