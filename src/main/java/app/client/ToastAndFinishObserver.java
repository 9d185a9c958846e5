/*
 * Observes a result string for the add-client activity. In either mode, each new value is shown as
 * a short toast and the activity is then finished, which closes the screen.
 */
package app.client;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evmezo.creation_plan.roomDB.client.AddClient;

public final class ToastAndFinishObserver implements Observer<String> {

    public final int mode;

    public final AddClient activity;

    public ToastAndFinishObserver(AddClient activity, int id) {
        mode = id;
        this.activity = activity;
    }

    @Override
    public void onChanged(String result) {
        switch (mode){
            case 0:
                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            default:
                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                activity.finish();
        }

    }
}
