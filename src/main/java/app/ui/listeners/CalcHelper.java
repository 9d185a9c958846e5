/*
 * Stateless static helpers that round products, quotients and sums of doubles to Long, append
 * numbers and formatted values to a caller's StringBuilder, and size, colour or fill TableRow and
 * TextView views. Callers pass in the builder, formatter and views, so any appended text stays in
 * the caller's builder after the call.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.widget.TableRow;
import android.widget.TextView;

import app.plan.listeners.PublicFunctions;
import com.itextpdf.text.Image;

import java.text.DecimalFormat;
import androidx.core.content.ContextCompat;

/** Small shared arithmetic, formatting and view helpers. */
public abstract class CalcHelper {

    /**
     * Unboxes a, so a null a throws NullPointerException; the long product wraps on overflow.
     */
    public static Long multiplyBoxed(Long a, long b) { return a * b; }
    /**
     * Math.round rounds half up toward positive infinity: roundProduct(2.5, 1) gives 3, while
     * roundProduct(-2.5, 1) gives -2.
     */
    public static Long roundProduct(double a, double b) { return Math.round(a * b); }
    public static Long roundQuotient(double a, double b) { return Math.round(a / b); }
    public static Long roundSum(double a, double b) { return Math.round(a + b); }
    public static String concatIntString(int a, String s) { return a + s; }

    public static String appendLongAndString(StringBuilder sb, Long a, String s) {
        sb.append(a); sb.append(s); return sb.toString();
    }
    /**
     * The returned string is the whole builder, including anything sb already held before this
     * call.
     */
    public static String appendFormatted(DecimalFormat df, long l, StringBuilder sb, String s) {
        sb.append(df.format(l)); sb.append(s); return sb.toString();
    }
    public static String appendFormattedLong(DecimalFormat df, Long b, StringBuilder sb) {
        sb.append(df.format(b)); return sb.toString();
    }
    public static String appendFormattedLongSuffix(DecimalFormat df, Long b, StringBuilder sb, String s) {
        sb.append(df.format(b)); sb.append(s); return sb.toString();
    }
    /**
     * a and b are added as ints before appending, so 2 and 3 append "5", not "23".
     */
    public static String appendSumToBuilder(StringBuilder sb, int a, int b) {
        sb.append(a + b); return sb.toString();
    }

    public static TableRow.LayoutParams createMarginParams(int width, int left, int top, int right, int bottom) {
        TableRow.LayoutParams p = new TableRow.LayoutParams(width);
        p.setMargins(left, top, right, bottom);
        return p;
    }

    public static long roundScaledValue(Double val, double scale) { return Math.round(scale * val); }
    /**
     * Computes (b * a) / c with integer division before adding d: a=3, b=10, c=4, d=1 gives 30/4 =
     * 7, then 8. A c of 0 throws ArithmeticException.
     */
    public static long multiplyDivideAdd(long a, long b, long c, long d) { return b * a / c + d; }

    public static void scaleImagePercent(float a, float b, float c, Image img) {
        // Float arithmetic: a=50, b=100, c=80 scales the image to 40 percent.
        img.scalePercent(a / b * c);
    }

    public static void setProportionalWidth(int a, int b, int c, TextView tv) {
        // Integer arithmetic multiplies before dividing: a=7, b=3, c=2 gives 21/2 = 10 pixels; a c
        // of 0 throws.
        tv.setWidth(a * b / c);
    }

    public static void appendSumAndText(int a, int b, String s, StringBuilder sb) {
        sb.append(a + b); sb.append(s);
    }

    public static Long maxValue(Long a, long b) { return Math.max(b, a); }

    public static void addThreeViews(TableRow row, TextView v1, TextView v2, TextView v3) {
        row.addView(v1); row.addView(v2); row.addView(v3);
    }

    public static void addFourViews(TableRow row, TextView v1, TextView v2, TextView v3, TextView v4) {
        row.addView(v1); row.addView(v2); row.addView(v3); row.addView(v4);
    }

    /**
     * Divides in double, so a zero b passes infinity or NaN to roundPrem rather than throwing.
     */
    public static Long roundPremQuotient(double a, double b) {
        return PublicFunctions.roundPrem(a / b);
    }

    public static Long roundScaledBoxed(Double val, double scale) {
        return Math.round(scale * val);
    }

    /**
     * tv1 takes color1 directly. tv2 takes colorIndex resolved against context.
     */
    public static void applyTextColors(TextView tv1, int color1, Context context, int colorIndex, TextView tv2) {
        tv1.setTextColor(color1);
        tv2.setTextColor(ContextCompat.getColor(context, colorIndex));
    }

    public static long multiplyDivideAddBoxed(Long a, long b, long c, long d) {
        // Same order as multiplyDivideAdd; a null a throws on unboxing.
        return b * a / c + d;
    }

    public static void appendAndSetText(StringBuilder sb, int n, String s, TextView tv) {
        sb.append(n); sb.append(s); tv.setText(sb.toString());
    }

    public static void appendAndLogDebug(StringBuilder sb, Long val, String tag) {
        sb.append(val);
        // Logs the whole builder content at debug level under tag, and sb keeps the appended
        // value.
        Log.d(tag, sb.toString());
    }

    /**
     * StrictMath.round follows the same half-up rule as Math.round.
     */
    public static Long roundProductStrict(double a, double b) { return StrictMath.round(a * b); }

    public static void appendFormattedSuffix(DecimalFormat df, long l, StringBuilder sb, String s) {
        sb.append(df.format(l)); sb.append(s);
    }

    public static long roundQuotientPlus(double a, double b, long l) {
        // Rounds the quotient before adding l: a=7, b=2, l=1 gives round(3.5) = 4, then 5.
        return Math.round(a / b) + l;
    }

    public static Long roundScaledQuotient(Double val, double a, double b) {
        // Multiplies before dividing: val=3, a=10, b=4 gives 7.5, rounded to 8.
        return Math.round(a * val / b);
    }

    public static Long roundScaledSum(Double val, double a, double b) {
        // Adds a before scaling: val=2, a=0.5, b=4 gives 4 * 2.5 = 10.
        return Math.round(b * (val + a));
    }

    /** Rounds v * a * b, multiplied left to right. A null v throws on unboxing. */
    public static Long roundTripleProduct(Double v, double a, double b) {
        return Math.round(v * a * b);
    }
}
