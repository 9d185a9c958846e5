/*
 * Builds four comma-separated strings of policy numbers, branches, sums assured and plan terms
 * from a list of husband policies, logs the map and returns it. One loop appends to all four
 * builders together, so the nth entry of each string describes the same policy.
 */
package app.policy;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import policy.store.HusbandPolicy;

public final class HusbandPolicyProcessor {

    /**
     * The fragment argument is not stored; the work is done by the static method.
     */
    public HusbandPolicyProcessor(ProposalPdfFragment fragment) {}

    public static Map<String, String> processHusbandPolicies(List<HusbandPolicy> husbandPolicies) {
        StringBuilder policiesNumbers = new StringBuilder();
        StringBuilder branches = new StringBuilder();
        StringBuilder sumAssureds = new StringBuilder();
        StringBuilder planTerms = new StringBuilder();

        for (HusbandPolicy husbandPolicy : husbandPolicies) {
            // Only policiesNumbers is tested for the separator, but all four builders get it
            // together, so the strings always hold the same number of entries. An empty list
            // yields four empty strings.
            if (policiesNumbers.length() > 0) {
                policiesNumbers.append(", ");
                branches.append(", ");
                sumAssureds.append(", ");
                planTerms.append(", ");
            }

            policiesNumbers.append(husbandPolicy.getHusbandPolicyNo());
            branches.append(husbandPolicy.getHusbandPolicyBranch());
            sumAssureds.append(husbandPolicy.getHusbandPolicySumAssured());
            planTerms.append(husbandPolicy.getHusbandPolicyPlanTerm());
        }

        Map<String, String> husbandPoliciesPdfMap = new HashMap<>();
        husbandPoliciesPdfMap.put("policiesNumbers", policiesNumbers.toString());
        husbandPoliciesPdfMap.put("branches", branches.toString());
        husbandPoliciesPdfMap.put("sumAssureds", sumAssureds.toString());
        husbandPoliciesPdfMap.put("planTerms", planTerms.toString());
        Log.d("pdfCreation", husbandPoliciesPdfMap.toString());
        return husbandPoliciesPdfMap;
    }
}
