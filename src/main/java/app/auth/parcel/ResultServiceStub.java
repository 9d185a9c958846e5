/*
 * Binder stub that dispatches incoming transaction codes. Codes 3, 4, 6, 7, 8 and 9 each unparcel
 * their arguments with the matching creators. Of these, only code 8 uses its data, posting the
 * decoded sign-in response to the client's handler. Every handled code writes a no-exception reply
 * and returns true.
 */
package app.auth.parcel;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.L_2;
import com.google.android.gms.common.api.internal.W_2;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class ResultServiceStub extends zab implements ResultService {
    public ResultServiceStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zaa(int code, Parcel in, Parcel reply, int flags) {
        ListStatusResult listStatusResult;
        Status status;
        switch (code) {
            case 3:
                v4.b_2 signInRequest = zac.zaa(in, v4.b_2.CREATOR);
                SignInIntentResult signInIntentResult = zac.zaa(in, SignInIntentResult.CREATOR);
                zac.zab(in);
                break;
            case 4:
                Status status2 = zac.zaa(in, Status.CREATOR);
                zac.zab(in);
                break;
            case 6:
                status = zac.zaa(in, Status.CREATOR);
                zac.zab(in);
                break;
            case 7:
                status = zac.zaa(in, Status.CREATOR);
                GoogleSignInAccount account = zac.zaa(in, GoogleSignInAccount.CREATOR);
                zac.zab(in);
                break;
            case 8:
                SignInResponse signInResponse = zac.zaa(in, SignInResponse.CREATOR);
                zac.zab(in);
                // hands the response over to the client's handler
                L_2 target = (L_2) this;
                W_2 task = new W_2(3, target, signInResponse);
                target.c.post(task);
                break;
            case 9:
                listStatusResult = zac.zaa(in, ListStatusResult.CREATOR);
                zac.zab(in);
                break;
            // Unrecognised codes return false and leave the reply untouched.
            default:
                return false;
        }
        // Every handled code reaches this point, including those whose decoded data goes unused.
        reply.writeNoException();
        return true;
    }
}
