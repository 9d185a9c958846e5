/*
 * Observes LiveData values for three kinds of fragment, and mode picks how each value is handled.
 * Mode 0 receives whether a CSV policy number already exists; if it does not, the row is imported
 * on a single-thread executor through DispatchRunnable kind 0. Mode 1 receives an address, passes
 * it to a consumer and copies it into the matching address fields of ProposalPdfFragment. Any
 * other mode receives whether a client exists and saves a proposal linked to that client.
 */
package app.policy;

import android.util.Log;

import androidx.lifecycle.Observer;

import address.Address;
import app.client.ClientModel;
import app.proposal.ProposalBasicDetailsFragment;
import app.proposal2.ProposalModal;
import org.apache.commons.csv.CSVRecord;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The Observer is raw, so the casts in onChanged depend on mode matching what the LiveData emits.
 */
public final class PolicyValueObserver implements Observer {
    /**
     * 0 is the CSV import check, 1 is addresses, and any other value is proposal saving.
     */
    public final int mode;
    public final Fragment target;
    /**
     * By mode, this holds a CSVRecord, a Consumer or a ProposalModal.
     */
    public final Object callback;
    /**
     * By mode, this holds the policy number, the address kind or the client name.
     */
    public final String extra;

    /**
     * This constructor always builds a mode 1 address observer.
     */
    public PolicyValueObserver(ProposalPdfFragment target, Consumer callback, String extra) {
        this.mode = 1;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object o) {
        String extra = this.extra;
        int i = 0;
        Object callback = this.callback;
        Fragment target = this.target;
        switch (mode) {
            case 0:
                Boolean exists = (Boolean) o;
                SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
                PolicyFragment fragment = (PolicyFragment) target;
                fragment.getClass();
                // Boolean.TRUE.equals treats a null value as not existing, so the row is still
                // imported.
                if (Boolean.TRUE.equals(exists)) {
                    Log.d("PolicyFagment", "Policy number " + extra + " already exists. Skipping insertion.");
                    return;
                }
                CsvPolicyCallback policyCallback = new CsvPolicyCallback(fragment, extra);
                // A new executor is made for each value; shutdown() lets the submitted task finish
                // and then ends the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new DispatchRunnable(fragment, (CSVRecord) callback, policyCallback, 0));
                executor.shutdown();
                return;
            case 1:
                Address address = (Address) o;
                ProposalPdfFragment fragment2 = (ProposalPdfFragment) target;
                fragment2.getClass();
                // A null address does nothing, and the consumer is not called.
                if (address != null) {
                    ((Consumer) callback).accept(address);
                    // extra must not be null, because the switch below throws on null.
                    extra.getClass();
                    // Maps the address kind to a slot: "communication" to 0 (the current fields),
                    // "nri" to 1 and "permanent" to 2. Any other value gives -1, which stores
                    // nothing, although the consumer has already run.
                    switch (extra) {
                        case "communication":
                            break;
                        case "permanent":
                            i = 2;
                            break;
                        case "nri":
                            i = 1;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    switch (i) {
                        case 0:
                            fragment2.currentAddressLine1 = address.getAddress1();
                            fragment2.currentAddressLine2 = address.getAddress2();
                            fragment2.currentAddressLine3 = address.getAddress3();
                            // In each slot, the fourth line holds the country and the fifth holds
                            // the pin.
                            fragment2.currentAddressLine4 = address.getAddressCountry();
                            fragment2.currentAddressLine5 = address.getAddressPin();
                            return;
                        case 1:
                            fragment2.nriAddressLine1 = address.getAddress1();
                            fragment2.nriAddressLine2 = address.getAddress2();
                            fragment2.nriAddressLine3 = address.getAddress3();
                            fragment2.nriAddressLine4 = address.getAddressCountry();
                            fragment2.nriAddressLine5 = address.getAddressPin();
                            return;
                        case 2:
                            fragment2.permanentAddressLine1 = address.getAddress1();
                            fragment2.permanentAddressLine2 = address.getAddress2();
                            fragment2.permanentAddressLine3 = address.getAddress3();
                            fragment2.permanentAddressLine4 = address.getAddressCountry();
                            fragment2.permanentAddressLine5 = address.getAddressPin();
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                Boolean exists2 = (Boolean) o;
                ProposalBasicDetailsFragment detailsFragment = (ProposalBasicDetailsFragment) target;
                detailsFragment.getClass();
                // Unboxing throws if the observed value is null, so this mode needs a non-null
                // Boolean.
                boolean clientExists = exists2;
                String clientName = this.extra;
                ProposalModal proposal = (ProposalModal) callback;
                if (clientExists) {
                    // An existing client's id comes from secondClientViewModel, while the
                    // new-client path below uses clientViewModel.
                    proposal.setClientID(detailsFragment.secondClientViewModel.getClientIdFromName(clientName));
                    detailsFragment.saveProposal(proposal);
                    return;
                }
                // Only the name is filled in. The new client's id is looked up by name and set
                // before saving.
                ClientModel newClient = new ClientModel("", clientName, "", 0, "", "", "", "", "", "", 3);
                // The insert is called before the lookup; whether the lookup sees the new row
                // depends on how insert runs.
                detailsFragment.clientViewModel.insert(newClient);
                proposal.setClientID(detailsFragment.clientViewModel.getClientIdFromName(clientName));
                detailsFragment.saveProposal(proposal);
                return;
        }
    }

    /**
     * The general constructor: mode picks the branch in onChanged, and extra and callback must
     * have that branch's types.
     */
    public PolicyValueObserver(Fragment target, String extra, Object callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
    }
}
