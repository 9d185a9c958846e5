/*
 * Handles a document Uri returned from an activity result. For a non-null Uri it shows the
 * fragment's progress bar, runs PdfTextTask on a new thread and then hides the bar again from the
 * main thread.
 */
package app.policy;

import android.view.View;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.text.SimpleDateFormat;

public final class UriResultHandler implements ActivityResultCallback {
    public final PolicyFragment fragment;

    public UriResultHandler(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        // This bridges from the raw callback type, so the result must be a Uri or the cast throws.
        onActivityResult((Uri) o);
    }

    public void onActivityResult(Uri uri) {
        // A null result does nothing and leaves the progress bar as it was.
        if (uri != null) {
            SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
            PolicyFragment fragment = this.fragment;
            fragment.getClass();
            Log.d("PolicyFagment", "Begin Extraction");
            fragment.progressBar.setVisibility(View.VISIBLE);
            // Extraction runs on a new thread. The progress bar is hidden on the main thread
            // once extraction has finished.
            new Thread(() -> {
                try {
                    new PdfTextTask(fragment, uri).run();
                } finally {
                    // Because this is in finally, the bar is hidden even if PdfTextTask throws;
                    // the change is posted because views may only be touched on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> fragment.progressBar.setVisibility(View.GONE));
                }
            }).start();
        }
    }
}
