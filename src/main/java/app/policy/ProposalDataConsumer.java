/*
 * Receives one asynchronous result and stores it on a ProposalPdfFragment, with caseId choosing
 * what the result is and where it goes. Cases 0, 1 and 2 copy an Address into the current,
 * permanent or NRI address line fields, and case 3 stores previous policies. Case 4 runs
 * HusbandPolicyProcessor, and any other caseId runs FamilyMembersProcessor. Every branch calls
 * completion.run() after writing, even when the result is null, so the shared PdfTaskCounter is
 * signalled once per delivered result.
 */
package app.policy;

import address.Address;
import tasks.PdfTaskCounter;
import family.FamilyMember;
import policy.store.HusbandPolicy;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public final class ProposalDataConsumer implements Consumer {
    /**
     * Selects the branch in accept. It is fixed at construction, so one instance handles one kind
     * of result.
     */
    public final int caseId;

    public final ProposalPdfFragment fragment;
    public final Runnable completion;

    // Constructor
    public ProposalDataConsumer(ProposalPdfFragment fragment, PdfTaskCounter completion, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        // The PdfTaskCounter is held as a plain Runnable, so accept needs only its run method.
        this.completion = completion;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Address assuredAddress
                Address assuredAddress = (Address) obj;
                ProposalPdfFragment fragment = this.fragment;

                // A null address leaves the five fields as they were. Completion still runs, so
                // anything waiting on this result is not held up.
                if (assuredAddress != null) {
                    fragment.currentAddressLine1 = assuredAddress.getAddress1();
                    fragment.currentAddressLine2 = assuredAddress.getAddress2();
                    fragment.currentAddressLine3 = assuredAddress.getAddress3();
                    fragment.currentAddressLine4 = assuredAddress.getAddressCountry();
                    fragment.currentAddressLine5 = assuredAddress.getAddressPin();
                }

                completion.run();
                return;
            }

            case 1: {
                // Address assuredAddress
                Address assuredAddress = (Address) obj;
                ProposalPdfFragment fragment = this.fragment;

                if (assuredAddress != null) {
                    fragment.permanentAddressLine1 = assuredAddress.getAddress1();
                    fragment.permanentAddressLine2 = assuredAddress.getAddress2();
                    fragment.permanentAddressLine3 = assuredAddress.getAddress3();
                    fragment.permanentAddressLine4 = assuredAddress.getAddressCountry();
                    fragment.permanentAddressLine5 = assuredAddress.getAddressPin();
                }

                completion.run();
                return;
            }

            case 2: {
                // Address assuredAddress
                Address assuredAddress = (Address) obj;
                ProposalPdfFragment fragment = this.fragment;

                if (assuredAddress != null) {
                    fragment.nriAddressLine1 = assuredAddress.getAddress1();
                    fragment.nriAddressLine2 = assuredAddress.getAddress2();
                    fragment.nriAddressLine3 = assuredAddress.getAddress3();
                    fragment.nriAddressLine4 = assuredAddress.getAddressCountry();
                    fragment.nriAddressLine5 = assuredAddress.getAddressPin();
                }

                completion.run();
                return;
            }

            case 3: {
                List domainList = (List) obj;

                ProposalPdfFragment fragment = this.fragment;
                // A null list keeps any earlier previousPolicies value instead of clearing it.
                if (domainList != null) {
                    fragment.previousPolicies = domainList;
                }
                completion.run();
                return;
            }

            case 4: {
                List<HusbandPolicy> domainList = (List<HusbandPolicy>) obj;
                ProposalPdfFragment fragment = this.fragment;

                if (domainList != null) {
                    fragment.nriAddressesByType = HusbandPolicyProcessor.processHusbandPolicies(domainList);
                } else {
                    // A null list still yields the same four keys as processHusbandPolicies, each
                    // empty, so readers of the map find every key present.
                    fragment.nriAddressesByType = new HashMap<>();
                    fragment.nriAddressesByType.put("policiesNumbers", "");
                    fragment.nriAddressesByType.put("branches", "");
                    fragment.nriAddressesByType.put("sumAssureds", "");
                    fragment.nriAddressesByType.put("planTerms", "");
                }
                completion.run();
                return;
            }

            default: {
                // Reached for caseId 5 or any value not listed above, negatives included.
                List<FamilyMember> domainList = (List<FamilyMember>) obj;
                ProposalPdfFragment fragment = this.fragment;

                // Unlike case 4, a null list leaves addressesByType unchanged rather than filling
                // in empty keys.
                if (domainList != null) {
                    fragment.addressesByType = FamilyMembersProcessor.processFamilyMembers(domainList);
                }

                completion.run();
                return;
            }
        }
    }
}
