/*
 * Opens one of the DownloadPage's six URLs in a viewing app when a link is clicked. The index
 * fixed at construction picks the URL: 0 to 4 map to url1 through url5, and any other value,
 * including a negative one, opens url6.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.DownloadPage;

public final class DownloadLinkClickListener implements View.OnClickListener {
    public final DownloadPage page;
    public final int index;

    public DownloadLinkClickListener(final DownloadPage page, final int index) {
        this.index = index;
        this.page = page;
    }
    @Override
    public final void onClick(final View p) {
        switch (index) {
            case 0:
                // Each case builds an ACTION_VIEW intent, so the system picks whichever installed
                // app handles that URI.
                page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.url1)));
                break;
            case 1:
                page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.url2)));
                break;
            case 2:
                page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.url3)));
                break;
            case 3:
                page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.url4)));
                break;
            case 4:
                page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.url5)));
                break;
            default:
                page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.url6)));
                break;
        }
    }
}
