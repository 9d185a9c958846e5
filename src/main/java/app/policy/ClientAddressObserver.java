/*
 * Reacts to a LiveData value in one of two ways chosen by mode. In mode 0 the value is a Boolean
 * telling whether a client with the given name already exists, and the PolicyFragment host inserts
 * a new client record only when none does. In any other mode the value is an Address, and the
 * ProposalBasicDetailsFragment host has one of its address blocks of five text fields filled from
 * it; the clientName field then holds the address type, not a name. Each branch casts the host, so
 * the host must match the mode.
 */
package app.policy;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;

import address.Address;
import app.client.ClientModel;
import app.proposal.ProposalBasicDetailsFragment;

public final class ClientAddressObserver implements androidx.lifecycle.Observer {
    /**
     * Picks the branch in onChanged: 0 for the client check, any other value for filling an
     * address block.
     */
    public final int mode;
    public final Fragment host;
    /**
     * Holds a client name in mode 0 and an address type ("communication", "nri" or "permanent") in
     * every other mode.
     */
    public final String clientName;

    public ClientAddressObserver(int mode, String clientName, Fragment host) {
        this.mode = mode;
        this.host = host;
        this.clientName = clientName;
    }

    @Override
    public final void onChanged(Object obj) {

        Fragment host = this.host;
        switch (mode) {
            case 0:
                Boolean result = (Boolean)obj;

                SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
                // The cast throws ClassCastException if the host is not a PolicyFragment, and
                // getClass() throws NullPointerException on a null host, so either failure happens
                // before any insert.
                PolicyFragment fragment = (PolicyFragment)host;
                fragment.getClass();

                String clientName = this.clientName;
                // The Boolean is unboxed here, so the observed value must not be null. false means
                // no client has this name, so one is inserted; true only logs.
                if(!result) {
                    // Only the name is set; every other text field is an empty string.
                    ClientModel client = new ClientModel("",clientName,"",0,"","","","","","",3);
                    fragment.memberViewModel.insert(client);
                    Log.d("PolicyFagment", "Insertion for client " + clientName + " successful");
                } else {
                    Log.d("PolicyFagment", "ClientName: " + clientName + " exists. Skipping");
                }
                return;
            default:
                Address address = (Address)obj;

                ProposalBasicDetailsFragment pfragment = (ProposalBasicDetailsFragment)host;

                pfragment.getClass();

                // A null address leaves every field as it was.
                if (address != null) {
                    // Fill the address fields matching the address type
                    String type = this.clientName;

                    String logTag = pfragment.logTag;
                    switch (type = type.toString()) {
                        case "communication": {
                            Log.d(logTag, "Updating Communication Address");
                            pfragment.binding.includeBasicDetails.includeCommunicationAddress.etAdd1Tl.getEditText()
                                    .setText(address.getAddress1());
                            pfragment.binding.includeBasicDetails.includeCommunicationAddress.etAdd2Tl.getEditText()
                                    .setText(address.getAddress2());
                            pfragment.binding.includeBasicDetails.includeCommunicationAddress.etAdd3Tl.getEditText()
                                    .setText(address.getAddress3());
                            pfragment.binding.includeBasicDetails.includeCommunicationAddress.etCountryTl.getEditText()
                                    .setText(address.getAddressCountry());
                            pfragment.binding.includeBasicDetails.includeCommunicationAddress.etPinTl.getEditText()
                                    .setText(address.getAddressPin());
                            break;
                        }
                        case "nri": {

                            Log.d(logTag, "Updating Nri Address");
                            pfragment.binding.includeBasicDetails.includeNRIAddress.etNriAdd1Tl.getEditText()
                                    .setText(address.getAddress1());
                            pfragment.binding.includeBasicDetails.includeNRIAddress.etNriAdd2Tl.getEditText()
                                    .setText(address.getAddress2());
                            pfragment.binding.includeBasicDetails.includeNRIAddress.etNriAdd3Tl.getEditText()
                                    .setText(address.getAddress3());
                            pfragment.binding.includeBasicDetails.includeNRIAddress.etNriCountryTl.getEditText()
                                    .setText(address.getAddressCountry());
                            pfragment.binding.includeBasicDetails.includeNRIAddress.etNriPinTl.getEditText()
                                    .setText(address.getAddressPin());
                            break;
                        }
                        case "permanent": {

                            Log.d(logTag, "Updating Permanent Address");
                            pfragment.binding.includeBasicDetails.includePermanentAddress.etPermAdd1Tl.getEditText()
                                    .setText(address.getAddress1());
                            pfragment.binding.includeBasicDetails.includePermanentAddress.etPermAdd2Tl.getEditText()
                                    .setText(address.getAddress2());
                            pfragment.binding.includeBasicDetails.includePermanentAddress.etPermAdd3Tl.getEditText()
                                    .setText(address.getAddress3());
                            pfragment.binding.includeBasicDetails.includePermanentAddress.etPermCountryTl.getEditText()
                                    .setText(address.getAddressCountry());
                            pfragment.binding.includeBasicDetails.includePermanentAddress.etPermPinTl.getEditText()
                                    .setText(address.getAddressPin());
                            break;
                        }

                    }


                }
                return;
        }
    }
}
