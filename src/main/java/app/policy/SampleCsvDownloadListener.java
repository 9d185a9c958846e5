/*
 * Downloads a sample CSV for policy import when the link is tapped, by queueing a request with the
 * system DownloadManager.
 */
package app.policy;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;

public final class SampleCsvDownloadListener implements View.OnClickListener {
    public final PolicyFragment fragment;

    public SampleCsvDownloadListener(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
        Fragment baseFragment = this.fragment;
        baseFragment.getClass();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://samples.example/wp-content/uploads/upload_policy_model_1.0.csv"));
        request.setDescription("Downloading sample CSV file...");
        request.setTitle("Sample.csv");
        request.allowScanningByMediaScanner();
        // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification
        // shows during the download and stays after it finishes.
        request.setNotificationVisibility(1);
        // The file is saved as sample.csv in the public Downloads folder. The request is then
        // queued through getActivity() with the "download" service, which is
        // Context.DOWNLOAD_SERVICE, so the fragment must still be attached.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "sample.csv");
        ((DownloadManager) baseFragment.getActivity().getSystemService("download")).enqueue(request);
    }
}
