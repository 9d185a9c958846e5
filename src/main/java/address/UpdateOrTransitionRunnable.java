package address;

/**
 * Kind 0 updates an address through the view model's repository; the class's other kind was
 * fragment-transition code of the AndroidX library and does nothing here.
 */
public final class UpdateOrTransitionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UpdateOrTransitionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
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
                return;
        }
    }
}
