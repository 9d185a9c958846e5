package app.listeners;

import app.ui.listeners.IllustrationState;

import android.util.Log;
import android.widget.Toast;

import com.evmezo.creation_plan.ulip.UlipDataEntry;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Anonymous sign-in result; loads NAV data for premium users
 */
public final class UlipSignInCompleteListener implements OnCompleteListener {
    private final UlipDataEntry entry;

    public UlipSignInCompleteListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onComplete(Task task) {
        // NAV listeners are attached only after a successful sign-in that yields a user while
        // premium is active. A failed sign-in is only logged, and no listener is attached.
        if (task.isSuccessful()) {
            // Sign in success
            Log.d("UlipDE", "signInAnonymously:success");
            if (entry.auth.f != null) { // Signed-in user available
                if(IllustrationState.r_premium) {
                    entry.navRef.a(new UlipNavDataListener(entry));
                    entry.navDateRef.a(new UlipNavDateListener(entry));
                } else {
                    Toast.makeText(entry, "Premium subscription required to automatically update NAV.", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // Sign in failed
            Log.d("UlipDE", "signInAnonymously:failure");
        }
    }
}
