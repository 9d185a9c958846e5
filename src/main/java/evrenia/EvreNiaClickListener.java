/*
 * Click handler for one help row: it maps the item's index to a video link, stores that link in
 * the adapter's shared url field, and opens it with a browsable VIEW intent started from the
 * adapter's activity.
 */
package evrenia;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class EvreNiaClickListener implements View.OnClickListener {
    public final HelpAdapter adapter;
    public final EvreNia video;

    public EvreNiaClickListener(HelpAdapter helpAdapter, EvreNia evreNia) {
        this.adapter = helpAdapter;
        this.video = evreNia;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int evreNiaIndex = this.video.getEvreNiaIndex();
        HelpAdapter helpAdapter = this.adapter;
        // Only indexes 1 to 9 set a link; any other index leaves url at the last value written by
        // any row, or null if none was written yet.
        switch (evreNiaIndex) {
            case 1:
                helpAdapter.url = "https://youtu.be/0t9YtJqNrYQ";
                break;
            case 2:
                helpAdapter.url = "https://youtu.be/jy9UxJGSpKc";
                break;
            case 3:
                helpAdapter.url = "https://youtu.be/0t9YtJqNrYQ";
                break;
            case 4:
                helpAdapter.url = "https://youtu.be/V0VRrdN579w";
                break;
            case 5:
                helpAdapter.url = "https://youtu.be/Qa9j35_lxKc";
                break;
            case 6:
                helpAdapter.url = "https://youtu.be/Oa9zFdvx39U";
                break;
            case 7:
                helpAdapter.url = "https://youtu.be/WG99CDg0EtU";
                break;
            case 8:
                helpAdapter.url = "https://youtu.be/oG2gNSNooIg";
                break;
            case 9:
                helpAdapter.url = "https://youtu.be/0Dv3Jh8alPg";
                break;
        }
        // ACTION_VIEW with CATEGORY_BROWSABLE lets the system choose a browser or app for the
        // link; startActivity throws ActivityNotFoundException if nothing can handle it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(helpAdapter.url));
        helpAdapter.activity.startActivity(intent);
    }
}
