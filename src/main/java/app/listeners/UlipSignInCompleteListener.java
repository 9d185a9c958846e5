/*
 * Handles the result of the anonymous sign-in. On success with a current user, premium users get
 * live listeners on the plan fund NAV and NAV date references, while other users see a toast. A
 * failure is only logged.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;

import android.util.Log;
import android.widget.Toast;

import com.evmezo.creation_plan.ulip.UlipDataEntry;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Anonymous sign-in result; loads NAV data for premium users
 */
public final class UlipSignInCompleteListener implements OnCompleteListener<AuthResult> {
    private final UlipDataEntry entry;

    public UlipSignInCompleteListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Sign in success
            Log.d("UlipDE", "signInAnonymously:success");
            // A successful task is checked again for a current user before any database listener
            // is attached.
            if (entry.auth.getCurrentUser() != null) { // Signed-in user available
                if(IllustrationState.r_premium) {
                    // addValueEventListener fires again on every change, so new NAV values and
                    // dates keep flowing into the entry while the listeners stay attached.
                    entry.planFundNavRef.addValueEventListener(new UlipNavDataListener(entry));
                    entry.navDateRef.addValueEventListener(new UlipNavDateListener(entry));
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
