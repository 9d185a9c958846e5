/*
 * Stateless static helpers for boxed-double arithmetic, rounding, string building, table rows, map
 * filling and view model creation; each stands alone.
 */
package app.ui.listeners;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.HashMap;

public abstract class CommonUtils {

    /**
     * Integer division truncates after the multiply, and the multiply can overflow int first: (7,
     * 3, 2, 1) gives 21 / 2 = 10, plus 1 is 11.
     */
    public static int scaleAndOffset(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    /**
     * Throws for every argument, null included.
     */
    public static void castOrThrow(Object o) {
        throw new ClassCastException();
    }

    /**
     * Returns 1 to 4 unchanged; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static int mapToIndex(int t) {
        if (t == 1) return 1;
        if (t == 2) return 2;
        if (t == 3) return 3;
        if (t == 4) return 4;
        throw null;
    }

    /**
     * Codes 1 to 3 give false and 4 to 5 give true; anything else raises NullPointerException.
     */
    public static boolean isExtendedCode(int d) {
        switch (d) {
            case 1: case 2: case 3: return false;
            case 4: case 5: return true;
            default: throw null;
        }
    }

    /**
     * v is unboxed, so a null v throws; (10.0, 3, 4) gives 7.5.
     */
    public static double scaleRatio(Double v, double a, double b) {
        return v * a / b;
    }

    /**
     * (2.0, 3, 10, 0.5) gives (10 - 6) * 0.5 = 2.0.
     */
    public static double computeRemainder(Double v, double a, double b, double c) {
        return (b - v * a) * c;
    }

    /**
     * Adds the cell to its row, then inserts row r into the table at index i; returns t + add.
     */
    public static int addRowWithCell(TableRow a, TextView b, TableLayout c, TableRow r, int i, int t, int add) {
        a.addView(b);
        c.addView(r, i);
        return t + add;
    }

    /**
     * Throws if key is null, with name used as the parameter name in the message; only then builds
     * the provider.
     */
    public static ViewModelProvider newViewModelHolder(CreationExtras key, String name,
                                            ViewModelStore owner, ViewModelProvider.Factory factory, CreationExtras vmce) {
        Intrinsics.checkNotNullParameter(key, name);
        return new ViewModelProvider(owner, factory, vmce);
    }

    public static Double divideDouble(Double v, double a, double b) {
        return v * a / b;
    }

    /**
     * StrictMath.round rounds halves up: 1.2 + 1.3 = 2.5 becomes 3.
     */
    public static Long roundSum(double a, double b) {
        return StrictMath.round(a + b);
    }

    public static Long roundValue(Double v) {
        return Math.round(v);
    }

    public static Long roundProduct(Double v, double a) {
        return StrictMath.round(v * a);
    }

    /**
     * Order is c, a, d, b: (5, 7, "Age ", " to ") gives "Age 5 to 7".
     */
    public static String concatFourParts(int a, int b, String c, String d) {
        return new StringBuilder(c).append(a).append(d).append(b).toString();
    }

    public static String concatIntAndString(int a, String b) {
        return new StringBuilder(b).append(a).toString();
    }

    public static String concatIntWithTwo(int a, String b, String c) {
        return new StringBuilder(b).append(a).append(c).toString();
    }

    public static String concatMixed(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Appends into the caller's builder, so the builder keeps the added text.
     */
    public static String appendLongAndString(StringBuilder sb, long pm, String suffix) {
        sb.append(pm);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Puts a before the contents of b; b itself is left unchanged.
     */
    public static String appendBuilderToString(StringBuilder b, String a) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Like appendLongAndString, this mutates sb.
     */
    public static String appendFormatted(DecimalFormat df, double v, StringBuilder sb, String f) {
        sb.append(df.format(v));
        sb.append(f);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder buildIntString(int a, String b, String c) {
        return new StringBuilder(b).append(a).append(c);
    }

    /**
     * Keys are boxed to Integer; when k1 equals k2, v2 replaces v1.
     */
    public static void putTwoEntries(int k1, HashMap m, String v1, int k2, String v2) {
        m.put(k1, v1);
        m.put(k2, v2);
    }

    /**
     * Null passes; any non-null object throws.
     */
    public static void throwIfNotNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    /**
     * (2.0, 5, 3) gives (5 - 2) * 3 = 9.0.
     */
    public static double scaleDifference(Double v, double a, double b) {
        return (a - v) * b;
    }

    /** a * b less v, such as a tabular rate times its mode loading less its rebate. A null v throws on unboxing. */
    public static double netRate(Double v, double a, double b) {
        return a * b - v;
    }
}
