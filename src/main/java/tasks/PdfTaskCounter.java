package tasks;

import android.view.View;

import org.apache.commons.csv.CSVRecord;

import java.util.concurrent.atomic.AtomicInteger;

import app.policy.CsvPolicyCallback;
import app.policy.PolicyFormObserver;
import app.policy.PolicyFragment;
import app.policy.ProposalPdfFragment;
import app.proposal2.ProposalModal;

/**
 * Kind 1, posted once a CSV row's client is known: checks the row's policy number and hands the
 * answer to PolicyFormObserver. Kind 2, run after each lookup the proposal-form share starts:
 * the call that finds the count already at 0 (the last lookup) writes the form PDF, Form 300 or
 * Form 360, and hides the progress bar.
 */
public final class PdfTaskCounter implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object data;
    public final Object target;
    public final Object extra;

    public PdfTaskCounter(PolicyFragment fragment, CSVRecord record, CsvPolicyCallback callback, Integer clientId, int kind) {
        this(kind, fragment, record, callback, clientId);
    }

    public PdfTaskCounter(ProposalPdfFragment fragment, AtomicInteger remaining, ProposalModal proposal, String name, int kind) {
        this(kind, fragment, remaining, proposal, name);
    }

    private PdfTaskCounter(int kind, Object fragment, Object data, Object target, Object extra) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 1) {
            PolicyFragment policyFragment = (PolicyFragment) fragment;
            CSVRecord record = (CSVRecord) data;
            String policyNumber = record.get("PolicyNumber");
            policyFragment.policyViewModel.checkPolicyExists(policyNumber).observe(policyFragment,
                    new PolicyFormObserver(policyFragment, (CsvPolicyCallback) target, policyNumber, record, (Integer) extra));
            return;
        }
        if (((AtomicInteger) data).getAndDecrement() != 0) {
            return;
        }
        ProposalPdfFragment pdfFragment = (ProposalPdfFragment) fragment;
        ProposalModal proposal = (ProposalModal) target;
        if (proposal.getForm300()) {
            pdfFragment.createForm300Pdf(proposal, (String) extra, pdfFragment.addressesByType, pdfFragment.nriAddressesByType);
        } else {
            pdfFragment.createForm360Pdf(proposal, (String) extra, pdfFragment.addressesByType);
        }
        pdfFragment.progressBar.setVisibility(View.GONE);
    }
}
