package app.handlers;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;
import com.evmezo.creation_plan.tools.toolsList.TaxReport;

import app.ui.listeners.AppState;
import app.util.ReportFormHelper;

/**
 * Report button listener: copies the tax form values into shared state and launches the report.
 */
public final class TaxReportClickListener implements android.view.View.OnClickListener {

    private final TaxCalc taxCalc;

    public TaxReportClickListener(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void onClick(View v) {
        // Amounts are copied as TaxCalc already holds them; only the medical inputs below are read
        // from their fields.
        AppState.r_80DD = taxCalc.disabilityCheck.isChecked();
        AppState.r_salaryInc = taxCalc.salaryInc;
        AppState.r_busInc = taxCalc.busInc;
        AppState.r_agrInc = taxCalc.agrInc;
        AppState.r_othInc = taxCalc.othInc;
        AppState.r_intSB = taxCalc.intSB;
        AppState.r_intOth = taxCalc.intOth;
        AppState.r_ST_CG = taxCalc.stCg;
        AppState.r_LT_CG = taxCalc.ltCg;
        // Taxable income is reset to 0 on every click rather than copied.
        AppState.r_taxableInc = 0;
        AppState.r_HL_int = taxCalc.hlInt;
        AppState.r_HL_prin = taxCalc.hlPrin;
        AppState.r_letOut = taxCalc.letOutCheck.isChecked();
        AppState.r_totRent = taxCalc.totRent;
        AppState.r_munTax = taxCalc.munTax;
        AppState.r_letLoanInt = taxCalc.letLoanInt;
        AppState.r_letStdDed = taxCalc.letStdDed;
        AppState.r_insPrem = taxCalc.insPrem;
        AppState.r_ppf = taxCalc.ppf;
        AppState.r_nps = taxCalc.nps;
        AppState.r_tuiFee = taxCalc.tuiFee;
        AppState.r_fixDep = taxCalc.fixDep;
        AppState.r_oth80C = taxCalc.oth80C;
        AppState.r_sDeduction = taxCalc.sDeduction;
        AppState.r_profTax = taxCalc.profTax;
        AppState.r_entAllow = taxCalc.entAllow;
        AppState.r_totIncome = taxCalc.totIncome;
        AppState.r_letOutNetIncome = taxCalc.letOutNetIncome;
        AppState.r_tot80C = taxCalc.tot80C;

        AppState.r_mediClaim = taxCalc.mediClaimCheck.isChecked();
        // Spinner selections are stored as zero-based positions, not labels.
        AppState.r_parentAge = taxCalc.parentAgeSpinner.getSelectedItemPosition();
        AppState.r_ageSelectionPosition = taxCalc.ageSpinner.getSelectedItemPosition();
        AppState.r_80DD = taxCalc.disabilityCheck.isChecked();
        AppState.r_calc_option = taxCalc.calcOptionSpinner.getSelectedItemPosition();

        // Severity is written only while disability is checked; otherwise AppState keeps what an
        // earlier click stored.
        if (taxCalc.disabilityCheck.isChecked()) {
            AppState.r_severeDisability = taxCalc.severeDisabilityCheck.isChecked();
        }
        if (taxCalc.mediClaimCheck.isChecked()) {
            // An empty medical field, or an unchecked medical claim, leaves the earlier AppState
            // value in place.
            if (taxCalc.mediSelfInput.getText().length() != 0) {
                AppState.r_mediSelf = ReportFormHelper.readIntField(taxCalc.mediSelfInput);
            }
            if (taxCalc.mediParentInput.getText().length() != 0) {
                AppState.r_mediParent = ReportFormHelper.readIntField(taxCalc.mediParentInput);
            }
            AppState.r_parentAge = taxCalc.parentAgeSpinner.getSelectedItemPosition();
        }

        // TaxCalc is the Context, so the report opens on top of it.
        Intent intent = new Intent(taxCalc, TaxReport.class);
        taxCalc.startActivity(intent);
    }
}
