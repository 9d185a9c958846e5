/*
 * Runs on the executor thread that PolicyFormObserver starts when no FUP is stored for a policy
 * number, so the client lookup stays off the observer's thread. It resolves the client id from the
 * first name, builds a Policy with both dates formatted by the given format, and reports either
 * the policy or a failure through the callback. Any kind other than 0 does nothing.
 */
package app.policy;

import java.text.SimpleDateFormat;

import app.client.ClientViewModel;
import app.policy2.Policy;
import app.policy2.PolicyData;

/**
 * Builds a Policy from a row of an imported due list (kind 0, the only kind the app uses; the
 * holder's other kinds were library code).
 */
public final class PolicyTask implements Runnable {

    public final int kind;
    public final Object owner, extra, tag, container;
    public final Object listener;


    @Override
    public final void run() {

        switch(kind) {
            case 0:
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.container;
                String policyNumber = (String)this.tag;
                ClientViewModel membersVM = ((PolicyFragment)owner).memberViewModel;
                PolicyData policyData = (PolicyData)this.extra;
                // The client is matched by first name only; a null or non-positive id counts as
                // not found and goes to onError.
                Integer refClientId = membersVM.getClientIdFromNameSync(policyData.getFirstName());

                PolicyCallback extractedPolicyCallback = (PolicyCallback)this.listener;


                if(refClientId != null && refClientId > 0) {
                    // Found the client ID
                    // Create a new Policy object and pass it to the callback
                    try {
                        // Format the dates as strings
                        String doc = dateFormat.format(policyData.getDoc()); // Convert DOC to string
                        // A null DOC or FUP makes format throw, and the catch below passes that to
                        // onError instead of building a policy.
                        String fup = dateFormat.format(policyData.getFup());

                        // Sum assured is set to 0 here rather than read from policyData.
                        Policy policy = new Policy(refClientId,

                                policyData.getFirstName(),
                                "",
                                policyNumber,
                                policyData.getMode(),
                                policyData.getPlan(),
                                "",
                                0L,
                                policyData.getTerm(),
                                policyData.getTerm(), // PPT is taken to be the same as term
                                doc,
                                fup,
                                0,
                                false,
                                0L,
                                false,
                                0L,
                                policyData.getBasicPremium(),
                                0,
                                false,
                                "",
                                 0
                        );

                        extractedPolicyCallback.onPolicyCreated(policy);

                    } catch (Exception e) {
                        extractedPolicyCallback.onError(e);
                    }

                } else {
                    extractedPolicyCallback.onError(new IllegalStateException("Client ID not found for the given name: " + policyData.getFirstName()));
                }
                return;
        }
    }


    /**
     * The argument order differs from the field order. PolicyFormObserver passes the fragment, the
     * PolicyData, the date format, the policy number, the callback and 0, and run casts each field
     * back to those types.
     */
    public PolicyTask(Object owner, Object extra, Object container, Object tag, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.container = container;
        this.tag = tag;
        this.listener = listener;

    }
}
