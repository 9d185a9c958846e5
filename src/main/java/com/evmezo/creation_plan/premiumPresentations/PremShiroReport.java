package com.evmezo.creation_plan.premiumPresentations;

import androidx.constraintlayout.widget.ConstraintSet;

import text.MessageFormatter;
import app.ui.listeners.IllustrationState;

import app.databinding.PremShiroReportBinding;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Activity that keeps all of its state in public fields. Android creates it through the
 * no-argument constructor, so views and bindings stay null until something assigns them.
 */
public class PremShiroReport extends AppCompatActivity {
    public ImageView imageView1;
    public TextView textView1;
    public ImageView imageView2;
    public TextView textView2;
    public LinearLayout linearLayout1;
    public TextView textView3;
    public LinearLayout linearLayout2;
    public TextView textView4;
    public LinearLayout linearLayout3;
    public TextView textView5;
    public LinearLayout linearLayout4;
    public TextView textView6;
    public String stringValue1;
    public LinearLayout linearLayout5;
    public TextView textView7;
    public String stringValue2;
    public LinearLayout linearLayout6;
    public TextView textView8;
    public LinearLayout linearLayout7;
    public String stringValue3;
    public TextView textView9;
    public LinearLayout linearLayout8;
    public String stringValue4;
    public TextView textView10;
    public File file;
    public LinearLayout linearLayout9;
    public TextView textView11;
    public PremShiroReportBinding binding;
    public Long longValue1;
    public TextView textView12;
    public Long longValue2;
    public Long longValue3;
    public int intValue1;
    public Long longValue4;
    public int intValue2;
    public Long longValue5;
    public int intValue3;
    public Long longValue6;
    public int intValue4;
    public Long longValue7;
    public int intValue5;
    public int intValue6;
    public Long longValue8;
    public int intValue7;
    public Long longValue9;
    public int intValue8;
    public Long longValue10;
    public long longValue29;
    public Long longValue11;
    public long longValue30;
    public Long longValue12;
    public DecimalFormat decimalFormat;
    public Long longValue13;
    public RelativeLayout relativeLayout;
    public Long longValue14;
    public CardView cardView;
    public Long longValue15;
    public Bitmap bitmap;
    public Long longValue16;
    public int intValue9;
    public Long longValue17;
    public Long longValue18;
    public View view;
    public Long longValue19;
    public Double doubleValue1;
    public ImageView imageView3;
    public String stringValue5;
    public ImageView imageView4;
    public String stringValue6;
    public ImageView imageView5;
    public Double doubleValue2;
    public String stringValue7;
    public ImageView imageView6;
    public String stringValue8;
    public ImageView imageView7;
    public String stringValue9;
    public ImageView imageView8;
    public String stringValue10;
    public ImageView imageView9;
    public String stringValue11;
    public ImageView imageView10;
    public String stringValue12;
    public ImageView imageView11;
    public Long longValue20;
    public String stringValue13;
    public ImageView imageView12;
    public Long longValue21;
    public String stringValue14;
    public ImageView imageView13;
    public TextView textView13;
    public ImageView imageView14;
    public TextView textView14;
    public ImageView imageView15;
    public TextView textView15;
    public ImageView imageView16;
    public TextView textView16;
    public ImageView imageView17;
    public TextView textView17;
    public ImageView imageView18;
    public TextView textView18;
    public ImageView imageView19;
    public TextView textView19;
    public ImageView imageView20;
    public TextView textView20;
    public ImageView imageView21;
    public TextView textView21;
    public ImageView imageView22;
    public TextView textView22;
    public ImageView imageView23;
    public TextView textView23;
    public ImageView imageView24;
    public TextView textView24;
    public Boolean flag1;
    public BigDecimal decimalValue;
    public String stringValue15;
    public String stringValue16;
    public String stringValue17;
    public int pixel;
    public int intValue10;
    public int intValue11;
    public int intValue12;
    public int intValue13;
    public int intValue14;
    public Long longValue22;
    public Long longValue23;
    public Long longValue24;
    public Double doubleValue3;
    public final Double ib_ht_lbl;
    public final Double ib_hy_lbl;
    public final Double ib_y_lbl;
    public final Double ib_mly_lbl;
    public Double baf;
    public Double bafr;
    public Double doubleValue4;
    public Double doubleValue5;
    public Double doubleValue6;
    public Double doubleValue7;
    public Long longValue25;
    public Long longValue26;
    public Long longValue27;
    public Long longValue28;
    public String stringValue18;
    public String stringValue19;
    public String stringValue20;
    public String stringValue21;
    public String stringValue22;
    public String stringValue23;
    public String stringValue24;
    public String stringValue25;
    public String stringValue26;
    public String stringValue27;
    public String stringValue28;
    public String stringValue29;
    public String stringValue30;
    public String stringValue31;
    public String stringValue32;
    public String stringValue33;
    public String stringValue34;
    public String stringValue35;
    public final String stringValue36;
    public final String heading;
    public String stringValue37;
    public String stringValue38;
    public String stringValue39;
    public Boolean flag2;
    public final String logTag;
    public Boolean flag3;
    public Boolean flag4;
    public Boolean flag5;
    public Boolean flag6;
    public Boolean flag7;
    public Boolean flag8;
    public Boolean flag9;
    public Boolean flag10;
    public Boolean flag11;
    public Boolean flag12;
    public Boolean flag13;
    public Boolean flag14;
    public final Long[] longArray1;
    public final Long[] longArray2;
    public final Long[] longArray3;
    public final Long[] longArray4;
    public final Long[] longArray5;
    public final Long[] longArray6;
    public final Long[] longArray7;
    public final Long[] longArray8;
    public final Long[] longArray9;
    public final Long[] longArray10;
    public final Long[] longArray11;
    public final Long[] longArray12;
    public final Long[] longArray13;
    public final Long[] longArray14;
    public final Long[] longArray15;
    public final Long[] longArray16;
    public final int[] intArray1;
    public final int[] intArray2;
    public final Long[] longArray17;
    public final String[] stringArray1;
    public final String[] stringArray2;
    public final String[] stringArray3;
    public final String[] stringArray4;
    public final String[] stringArray5;
    public final Double[] doubleArray;
    public final String[] stringArray6;
    public final String[] stringArray7;
    public final int[] intArray3;
    public final Long[] longArray18;
    public final Long[] longArray19;
    public final Long[] longArray20;
    public final Long[] longArray21;
    public final Long[] longArray22;
    public final Long[] longArray23;
    public final Long[] longArray24;
    public final Long[] longArray25;
    public final Long[] longArray26;

    /**
     * Runs before any lifecycle callback, so only plain values are set here. IllustrationState is
     * read once, at this point, and later changes to it never reach these fields.
     */
    public PremShiroReport() {
        Boolean no = Boolean.FALSE;
        flag1 = no;
        Double zero = 0.0;
        // valueOf(0.0) gives a BigDecimal of scale 1, so equals() against BigDecimal.ZERO is
        // false. Use compareTo() to test for zero.
        decimalValue = BigDecimal.valueOf(0.0);
        stringValue15 = "";
        stringValue16 = "";
        stringValue17 = "";
        // A copy of the value at construction, not a live link to IllustrationState.r_pixel.
        pixel = IllustrationState.r_pixel;
        intValue10 = 0;
        intValue11 = 0;
        intValue12 = 0;
        intValue13 = 0;
        intValue14 = 0;
        int r_pixel = IllustrationState.r_pixel;
        // Long and Double are immutable, so one boxed zero can back every field below. Reassigning
        // one field never changes the others.
        Long zeroLong = 0L;
        longValue22 = zeroLong;
        longValue23 = zeroLong;
        longValue24 = zeroLong;
        doubleValue3 = zero;
        // The four ib_ values are final and fixed here. ib_mly_lbl takes ib_y_lbl, so both hold
        // 1.0.
        ib_ht_lbl = 0.98;
        ib_hy_lbl = 0.99;
        ib_y_lbl = 1.0;
        ib_mly_lbl = ib_y_lbl;
        // bafr holds half of baf: 0.0225 against 0.045.
        baf = 0.045;
        this.bafr = 0.0225;
        doubleValue4 = zero;
        doubleValue5 = zero;
        doubleValue6 = zero;
        doubleValue7 = zero;
        longValue25 = zeroLong;
        longValue26 = zeroLong;
        longValue27 = zeroLong;
        longValue28 = zeroLong;
        stringValue18 = "";
        stringValue19 = "";
        stringValue20 = "";
        stringValue21 = "";
        stringValue22 = "";
        stringValue23 = "";
        stringValue24 = "";
        stringValue25 = "";
        stringValue26 = "";
        stringValue27 = "";
        stringValue28 = "";
        stringValue29 = "";
        stringValue30 = "";
        stringValue31 = "";
        stringValue32 = "";
        stringValue33 = "";
        stringValue34 = "";
        stringValue35 = "";
        stringValue36 = "";
        // The final heading has fourteen spaces before the plan name, then " (", then the plan
        // number and the closing text, which has its own fourteen trailing spaces.
        heading = MessageFormatter.appendAndBuild(new StringBuilder("              ").append(IllustrationState.r_plan_name).append(" ("), IllustrationState.r_plan_no,
                ")              ");
        stringValue37 = "";
        stringValue38 = "";
        stringValue39 = "";
        flag2 = no;
        logTag = "ShReport";
        Boolean yes = Boolean.TRUE;
        flag3 = yes;
        flag4 = yes;
        flag5 = yes;
        flag6 = yes;
        flag7 = no;
        flag8 = yes;
        flag9 = yes;
        flag10 = yes;
        flag11 = yes;
        flag12 = yes;
        flag13 = yes;
        flag14 = no;
        // Elements of these Long arrays start as null, not 0. Unboxing an element before it is
        // assigned throws NullPointerException. The int arrays start at 0. Indexes must stay below
        // each array's fixed size (5, 10, 17, 50 or 110), or an ArrayIndexOutOfBoundsException
        // follows.
        longArray1 = new Long[5];
        longArray2 = new Long[5];
        longArray3 = new Long[5];
        longArray4 = new Long[5];
        longArray5 = new Long[5];
        longArray6 = new Long[5];
        longArray7 = new Long[110];
        longArray8 = new Long[110];
        longArray9 = new Long[110];
        longArray10 = new Long[110];
        longArray11 = new Long[110];
        longArray12 = new Long[110];
        longArray13 = new Long[110];
        longArray14 = new Long[110];
        longArray15 = new Long[110];
        longArray16 = new Long[110];
        intArray1 = new int[110];
        intArray2 = new int[110];
        longArray17 = new Long[110];
        stringArray1 = new String[5];
        stringArray2 = new String[10];
        stringArray3 = new String[10];
        stringArray4 = new String[5];
        stringArray5 = new String[5];
        doubleArray = new Double[5];
        stringArray6 = new String[17];
        stringArray7 = new String[17];
        intArray3 = new int[50];
        longArray18 = new Long[50];
        longArray19 = new Long[50];
        longArray20 = new Long[50];
        longArray21 = new Long[50];
        longArray22 = new Long[50];
        longArray23 = new Long[50];
        longArray24 = new Long[50];
        longArray25 = new Long[50];
        longArray26 = new Long[50];
    }

    // Clears and re-links the view's start, end, top and bottom anchors, then sets its two biases.
    public static void centerWithBias(ConstraintSet painter, int viewId, float horizontalBias, float verticalBias) {
        // Each side is cleared before it is linked again, so no earlier anchor on that side
        // survives alongside the new one.
        painter.clear(viewId, 6);
        painter.clear(viewId, 7);
        painter.clear(viewId, 3);
        painter.clear(viewId, 4);
        painter.connect(viewId, 6, 6);
        painter.connect(viewId, 7, 7);
        painter.connect(viewId, 3, 3);
        painter.connect(viewId, 4, 4);
        // The biases go in last, after both opposing pairs are linked, because a bias divides the
        // space between two opposing links. ConstraintLayout reads a bias from 0 to 1, with 0.5
        // centred.
        painter.getConstraint(viewId).layout.horizontalBias = horizontalBias;
        painter.getConstraint(viewId).layout.verticalBias = verticalBias;
    }

    // Grows the amount by the given yearly percentage over the given number of years.
    public static long compoundValue(int years, long amount, double ratePercent) {
        // The rate is a percentage, not a fraction. For years 2, amount 1000 and rate 10: 1.1^2 =
        // 1.21, and 1.21 × 1000 gives 1210. The cast truncates toward zero, so fractional parts
        // are dropped rather than rounded. Years 0 returns the amount unchanged, and negative
        // years shrink it. A result past Long.MAX_VALUE is clamped to Long.MAX_VALUE by the cast.
        return (long) (Math.pow(ratePercent / 100.0 + 1.0, years) * amount);
    }

    public static boolean isExternalStorageReadOnly() {
        // "mounted_ro" is the value of Environment.MEDIA_MOUNTED_READ_ONLY. Unmounted, removed or
        // writable storage all return false, so false does not mean the storage is writable.
        // Comparing on the literal side avoids a NullPointerException if the state is null.
        return "mounted_ro".equals(Environment.getExternalStorageState());
    }
}
