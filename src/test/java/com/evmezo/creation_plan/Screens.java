package com.evmezo.creation_plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseAccess;
import app.ui.listeners.IllustrationState;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the tests share: screens opened as the app opens them (a plan's data entry as the plan
 * picker does, the screen another one started), the saved profile, mounted storage, the rates the
 * calculators read, and what the screens show and write (alerts, table cells, list rows, PDFs).
 */
public final class Screens {
    private Screens() {
    }

    /** A plan's data entry, opened as the plan picker does: plan number and name in IllustrationState. */
    public static <T extends Activity> T open(Class<T> entry, int planNo, String planName) {
        IllustrationState.r_plan_no = planNo;
        IllustrationState.r_plan_name = planName;
        return start(new Intent(RuntimeEnvironment.getApplication(), entry));
    }

    /** The screen {@code from} started last, created as the system would. */
    public static <T extends Activity> T follow(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the screen an Intent names, as the system would, and lets its main-thread work run. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** The agent's profile as ProfileDataEntry saves it (the photo Base64 in p_image); commit it. */
    public static SharedPreferences.Editor profile(String name, boolean photo) throws Exception {
        SharedPreferences.Editor profile = prefs("ProfileData").edit().putString("p_name", name);
        if (photo) {
            try (InputStream png = RuntimeEnvironment.getApplication().getAssets().open("img_profile_male.png")) {
                profile.putString("p_image", Base64.encodeToString(png.readAllBytes(), Base64.DEFAULT));
            }
        }
        return profile;
    }

    /** A value of Creations.db as the calculators read it: {@code column} of the row where {@code keyColumn} is {@code key}. */
    public static double rate(String table, String key, String keyColumn, String column) {
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        double value = db.get_universal_tp(table, key, keyColumn, column);
        db.close();
        return value;
    }

    public static String latestAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    public static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /** Lays out a list and returns its row {@code position}. */
    public static View row(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Storage mounted as on a phone. FileProvider keeps each authority's roots in a static cache,
     * while Robolectric gives every test a new data directory: forget the roots of an earlier test.
     */
    public static void mountStorage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The PDF a report's menu item writes into Reports and opens in a viewer through the FileProvider {@code authority}; fails when it is not there. */
    public static String openedPdf(Activity report, String authority) throws Exception {
        shadowOf(report).clickMenuItem(R.id.bt_pdf_open);
        idle();
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(authority, view.getData().getAuthority());
        return pdfText(new File(report.getExternalFilesDir("Reports"), view.getData().getLastPathSegment()));
    }

    /** The PDF a report's share item writes into Reports and sends, through the share sheet where the report shows one; fails when it is not there. */
    public static String sharedPdf(Activity report) throws Exception {
        shadowOf(report).clickMenuItem(R.id.bt_share_menu);
        idle();
        Intent sent = shadowOf(report).getNextStartedActivity();
        if (sent == null) {
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.sharePdfLayout).getHeight() > 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.sharePdfLayout).performClick();
            idle();
            sent = shadowOf(report).getNextStartedActivity();
        }
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri pdf = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        return pdfText(new File(report.getExternalFilesDir("Reports"), pdf.getLastPathSegment()));
    }

    /** The text of every page; fails when the file is not a readable PDF. */
    public static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }
}
