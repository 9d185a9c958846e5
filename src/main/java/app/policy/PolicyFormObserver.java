/*
 * Checks an imported policy against the store through one of two observed values, with the mode
 * fixed by the constructor used. Mode 0 receives the stored FUP string for a policy number. A null
 * string means the policy is not stored yet, so a PolicyTask builds it on a background thread;
 * otherwise the stored FUP is moved forward when the imported one is later. Mode 1 receives
 * whether the policy number already exists and, if it does not, builds a Policy from a CSV row.
 * Built policies and failures reach the callback through onPolicyCreated and onError.
 */
package app.policy;

import android.util.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.policy2.Policy;
import app.policy2.PolicyData;
import org.apache.commons.csv.CSVRecord;

public final class PolicyFormObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final PolicyFragment fragment;
    public final PolicyCallback callback;
    public final String policyNumber;
    /**
     * Mode 0 keeps the PolicyData here and the SimpleDateFormat in format; mode 1 keeps the
     * CSVRecord here and the client id in format.
     */
    public final Object data;
    public final Serializable format;

    public PolicyFormObserver(PolicyFragment fragment, PolicyData policyData, SimpleDateFormat dateFormat, String policyNumber, ExtractedPolicyCallback extractedPolicyCallback) {
        mode = 0;
        this.fragment = fragment;
        this.data = policyData;
        this.format = dateFormat;
        this.policyNumber = policyNumber;
        this.callback = extractedPolicyCallback;
    }


    @Override
    public final void onChanged(Object obj) {
        PolicyCallback callback = this.callback;
        Serializable format = this.format;
        Object data = this.data;
        switch (mode) {
            case 0:
                String policyFup = (String)obj;

                SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
                PolicyFragment fragment = this.fragment;
                fragment.getClass();

                PolicyData policyData = (PolicyData)data;

                SimpleDateFormat dateFormat = (SimpleDateFormat)format;

                String policyNumber = this.policyNumber;
                // null means no FUP is stored for this number, which is taken as a policy not yet
                // saved.
                if (policyFup == null) {

                    // A new single-thread executor is made for each emission. shutdown lets the
                    // queued PolicyTask finish and then ends the thread, so that task's callback
                    // runs on that thread, not the observer's.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new PolicyTask(fragment,policyData,dateFormat,policyNumber, (ExtractedPolicyCallback)callback,0));
                    executor.shutdown();

                } else {

                    try {
                        Date fupDate = policyData.getFup();
                        // Example: a stored FUP in March and an imported FUP in June store June;
                        // an imported date in January, or a null one, leaves the store unchanged.
                        Date policyDbDate = dateFormat.parse(policyFup);
                        if (fupDate != null && (policyDbDate == null || fupDate.after(policyDbDate))) {
                            // FUP date is later
                            String newFup = dateFormat.format(fupDate);
                            fragment.policyViewModel.updatePolicyFup(policyNumber, newFup);
                            Log.d("PolicyFagment", "Policy FUP updated for " + policyNumber);
                        }
                        // If FUP date is null or not later, no update needed
                    } catch (ParseException e) {
                        // A stored string that does not match dateFormat lands here, and nothing
                        // is updated.
                        Log.e("PolicyFagment", "Failed parsing FUP dates", e);
                    }
                }
                return;
            default:
                CSVRecord csvRecord = (CSVRecord)data;

                Integer refClientId = (Integer)format;

                Boolean result = (Boolean)obj;

                SimpleDateFormat shortDateFormat1 = PolicyFragment.SHORT_DATE_FORMAT;
                this.fragment.getClass();

                String policyNumber1 = this.policyNumber;
                // equals treats a null value as false, so a missing answer still leads to building
                // a new policy.
                if (Boolean.TRUE.equals(result)) {
                    // Policy number already exists
                    callback.onError(new IllegalStateException("Policy number already exists: " + policyNumber1));
                } else {
                    try {
                        // normalizeDate can throw ParseException, which is caught below.
                        String doc = PolicyFragment.normalizeDate(csvRecord.get("DOC"));
                        String fup = PolicyFragment.normalizeDate(csvRecord.get("FUP"));

                        // Mode, Plan, Term and Ppt are parsed as int, and SumAssured and
                        // BasicPremium as long; a value such as "5e5" throws NumberFormatException
                        // and goes to onError. Only that exception and ParseException are turned
                        // into onError calls.
                        Policy policy = new Policy(refClientId,
                                csvRecord.get("Name"),
                                "",
                                policyNumber1,
                                Integer.parseInt(csvRecord.get("Mode")),
                                Integer.parseInt(csvRecord.get("Plan")),
                                "",
                                Long.parseLong(csvRecord.get("SumAssured")),
                                Integer.parseInt(csvRecord.get("Term")),
                                Integer.parseInt(csvRecord.get("Ppt")),
                                doc,
                                fup,
                                0,
                                false,
                                0L,
                                false,
                                0L,
                                Long.parseLong(csvRecord.get("BasicPremium")),
                                0,
                                false,
                                "",
                                0);
                        callback.onPolicyCreated(policy);
                    } catch (NumberFormatException e) {
                            callback.onError(e);
                    } catch (ParseException e) {
                            callback.onError(e);
                    }
                }
        }
    }

    /**
     * Used for CSV import: the row goes in data and the client id in format.
     */
    public PolicyFormObserver(PolicyFragment fragment, CsvPolicyCallback callback2, String policyNumber, CSVRecord csvRecord, Integer clientId) {
         mode = 1;
        this.fragment = fragment;
        this.callback = callback2;
        this.policyNumber = policyNumber;
        this.data = csvRecord;
        this.format = clientId;
    }
}
