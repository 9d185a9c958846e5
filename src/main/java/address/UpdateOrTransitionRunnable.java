package address;

import android.util.Log;

import P2.b_2;
import w0.e0_2;
import w0.e_2;
import y7.h_2;

/**
 * Two unrelated jobs share this class, chosen by kind. 0 updates an address through the view
 * model's repository. Any other value casts target and argument to a transition info and an
 * operation.
 */
public final class UpdateOrTransitionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UpdateOrTransitionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AddressViewModel addressViewModel = (AddressViewModel) this.target;
                // Runs on whatever thread executes this runnable. AddressViewModel sends it to the
                // write executor.
                addressViewModel.repository.updateAddressByIdAndType((Address) this.argument);
                return;
            default:
                b_2 transitionInfo = (e_2) this.target;
                h_2.f(transitionInfo, "$transitionInfo");
                e0_2 operation = (e0_2) this.argument;
                h_2.f(operation, "$operation");
                transitionInfo.d();
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for the "FragmentManager" tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    StringBuilder stringBuilder = new StringBuilder("Transition for operation ");
                    stringBuilder.append(operation);
                    stringBuilder.append(" has completed");
                    Log.v("FragmentManager", stringBuilder.toString());
                }
                return;
        }
    }
}
