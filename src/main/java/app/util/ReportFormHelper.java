/*
 * Static helpers for form and report screens: parsing numbers from text fields and spinners, small
 * arithmetic steps, encoding a bitmap as Base64, building and styling table rows, appending to
 * builders and lists, and showing dialogs. The class holds no fields, so all state lives in the
 * arguments callers pass in and in the values returned.
 */
package app.util;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import app.plan.listeners.PublicFunctions;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Calendar;
import java.util.Date;

/** Shared helpers for form inputs, dialogs and report tables. */
public abstract class ReportFormHelper {

    public static void setAgeText(Calendar cal, boolean ageFlag, final TextInputEditText target) {
        // The calendar's time in milliseconds and ageFlag go to PublicFunctions.calcAge, and the
        // result is written as plain decimal text.
        target.setText(String.valueOf(PublicFunctions.calcAge(cal.getTimeInMillis(), ageFlag)));
    }

    /** Maps a 1-based JSON token number to its symbolic name. */
    public static String jsonTokenName(int token) {
        // Any number outside 1 to 10, including 0 and negatives, gives the four-letter string
        // "null" rather than a null reference, so the result can be concatenated without a null
        // check.
        return switch (token) {
            case 1 -> "BEGIN_ARRAY";
            case 2 -> "END_ARRAY";
            case 3 -> "BEGIN_OBJECT";
            case 4 -> "END_OBJECT";
            case 5 -> "NAME";
            case 6 -> "STRING";
            case 7 -> "NUMBER";
            case 8 -> "BOOLEAN";
            case 9 -> "NULL";
            case 10 -> "END_DOCUMENT";
            default -> "null";
        };
    }

    public static double multiplyThenDivide(double head, double tail, double lead, double end) {
        // Evaluated left to right, so the product is formed before dividing, e.g. 2, 3, 4, 6 gives
        // 24 / 6 = 4.0; an end of 0 yields infinity or NaN, not an exception.
        return head * tail * lead / end;
    }

    public static double scaleAndOffset(double v, double tail, double lead, double end) {
        // Division binds before the addition: v=10, tail=3, lead=2, end=1 gives 30 / 2 + 1 = 16.0.
        return v * tail / lead + end;
    }

    public static int addAndSum(int value, int sum, int i, List items) {
        // The list gets value as text while the result is just sum plus i, e.g. value 7, sum 5, i
        // 2 adds "7" and returns 7.
        items.add(String.valueOf(value));
        return sum + i;
    }

    public static int readIntField(final EditText field) {
        // parseInt throws NumberFormatException on empty text, surrounding spaces or values beyond
        // int range, so callers must check the input or catch it.
        return Integer.parseInt(field.getText().toString());
    }

    public static int readSpinnerInt(final Spinner field) {
        // With nothing selected getSelectedItem returns null and this throws NullPointerException.
        return Integer.parseInt(field.getSelectedItem().toString());
    }

    public static int applyColorPair(Context context, int id, TextView label, Context context1, int id1) {
        label.setTextColor(ContextCompat.getColor(context, id));
        // The label takes the first colour now; the second is only resolved and returned for the
        // caller to apply.
        return ContextCompat.getColor(context1, id1);
    }

    public static int readIntInput(final TextInputEditText field) {
        return Integer.parseInt(field.getText().toString());
    }

    public static int getEditTextLength(TextInputLayout et) {
        return et.getEditText().getText().length();
    }

    public static long readLongField(final EditText field) {
        // Same failures as parseInt, but accepts values up to Long.MAX_VALUE.
        return Long.parseLong(field.getText().toString());
    }

    public static long readLongInput(final TextInputEditText field) {
        return Long.parseLong(field.getText().toString());
    }

    public static Long readLongObject(final EditText field) {
        return Long.valueOf(field.getText().toString());
    }

    public static Long readLongObjectInput(final TextInputEditText field) {
        return Long.valueOf(field.getText().toString());
    }

    public static Long roundScaled(Double v, double tail, double lead) {
        // Rounds half up: v=0.25, tail=0, lead=10 gives 2.5, which becomes 3; a null v throws on
        // unboxing.
        return StrictMath.round((v + tail) * lead);
    }

    public static Long addLongs(Long v, long end) {
        // Unboxing a null v throws NullPointerException, and the sum wraps around past
        // Long.MAX_VALUE.
        return v + end;
    }

    /**
     * out is not reset, so bytes already in it are encoded too. quality is ignored for lossless formats
     * such as PNG.
     */
    public static String bitmapToBase64(final Bitmap bmp, Bitmap.CompressFormat fmt, int quality, ByteArrayOutputStream out, int flags) {
        // The boolean from compress is ignored, so if it writes nothing the string still encodes
        // whatever out already holds.
        bmp.compress(fmt, quality, out);
        return Base64.encodeToString(out.toByteArray(), flags);
    }

    public static String spinnerSubstring(final Spinner spinner, int start, int end) {
        // end is exclusive; end beyond the text length or start greater than end throws
        // StringIndexOutOfBoundsException.
        return spinner.getSelectedItem().toString().substring(start, end);
    }

    public static Calendar createCalendar(int yearField, int yearValue, int monthOfYearField, int monthOfYearValue) {
        // Starts from the current date and time, so fields not set here keep today's values; e.g.
        // YEAR 2020 and MONTH 1 on the 30th gives 30 February 2020, which the lenient calendar
        // reads as 1 March.
        Calendar cal = Calendar.getInstance();
        cal.set(yearField, yearValue);
        cal.set(monthOfYearField, monthOfYearValue);
        return cal;
    }

    public static void showCancelableDialog(AlertDialog.Builder alert, boolean cancelable) {
        alert.setCancelable(cancelable);
        // setCancelable must come before create, since the dialog takes the builder's settings
        // when it is built.
        alert.create().show();
    }

    public static void showDatePicker(DatePicker datePicker, DatePickerDialog editDialog) {
        Date today = new Date();
        // The maximum date is set before show so the limit applies as soon as the dialog appears.
        datePicker.setMaxDate(today.getTime());
        editDialog.show();
    }

    public static void buildTableRow(TableRow row, int center, TextView count, TextView cost, TextView plan) {
        // Cells are added as count, cost, plan, which fixes their column order in the table.
        row.setGravity(center);
        row.addView(count);
        row.addView(cost);
        row.addView(plan);
    }

    public static void styleCells(TextView cnt, int textView_bg, Context context, int id, TextView cost) {
        cnt.setBackgroundResource(textView_bg);
        cost.setTextColor(ContextCompat.getColor(context,id));
    }

    public static void appendAndShow(StringBuilder b, double tail, String next, TextView out) {
        // tail is appended in Double.toString form, e.g. 5.0 rather than 5, and the whole builder,
        // earlier content included, is shown.
        b.append(tail);
        b.append(next);
        out.setText(String.valueOf(b.toString()));
    }

    public static void appendFour(StringBuilder sb, String i1, String s1, String i2, String s2) {
        sb.append(i1); sb.append(s1);
        sb.append(i2); sb.append(s2);
    }

    public static void addThree(List<String> list, String s1, String s2, String s3) {
        // Items go in argument order; an unmodifiable list throws UnsupportedOperationException.
        list.add(s1); list.add(s2); list.add(s3);
    }

    public static void addFour(List<String> list, String s1, String s2, String s3, String s4) {
        list.add(s1); list.add(s2); list.add(s3); list.add(s4);
    }
}
