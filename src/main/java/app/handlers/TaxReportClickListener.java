package app.handlers;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;
import com.evmezo.creation_plan.tools.toolsList.TaxReport;

import app.ui.listeners.IllustrationState;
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
        IllustrationState.r_80DD = taxCalc.disabilityCheck.isChecked();
        IllustrationState.r_salaryInc = taxCalc.salaryInc;
        IllustrationState.r_busInc = taxCalc.busInc;
        IllustrationState.r_agrInc = taxCalc.agrInc;
        IllustrationState.r_othInc = taxCalc.othInc;
        IllustrationState.r_intSB = taxCalc.intSB;
        IllustrationState.r_intOth = taxCalc.intOth;
        IllustrationState.r_ST_CG = taxCalc.stCg;
        IllustrationState.r_LT_CG = taxCalc.ltCg;
        // Taxable income is reset to 0 on every click rather than copied.
        IllustrationState.r_taxableInc = 0;
        IllustrationState.r_HL_int = taxCalc.hlInt;
        IllustrationState.r_HL_prin = taxCalc.hlPrin;
        IllustrationState.r_letOut = taxCalc.letOutCheck.isChecked();
        IllustrationState.r_totRent = taxCalc.totRent;
        IllustrationState.r_munTax = taxCalc.munTax;
        IllustrationState.r_letLoanInt = taxCalc.letLoanInt;
        IllustrationState.r_letStdDed = taxCalc.letStdDed;
        IllustrationState.r_insPrem = taxCalc.insPrem;
        IllustrationState.r_ppf = taxCalc.ppf;
        IllustrationState.r_nps = taxCalc.nps;
        IllustrationState.r_tuiFee = taxCalc.tuiFee;
        IllustrationState.r_fixDep = taxCalc.fixDep;
        IllustrationState.r_oth80C = taxCalc.oth80C;
        IllustrationState.r_sDeduction = taxCalc.sDeduction;
        IllustrationState.r_profTax = taxCalc.profTax;
        IllustrationState.r_entAllow = taxCalc.entAllow;
        IllustrationState.r_totIncome = taxCalc.totIncome;
        IllustrationState.r_letOutNetIncome = taxCalc.letOutNetIncome;
        IllustrationState.r_tot80C = taxCalc.tot80C;

        IllustrationState.r_mediClaim = taxCalc.mediClaimCheck.isChecked();
        // Spinner selections are stored as zero-based positions, not labels.
        IllustrationState.r_parentAge = taxCalc.parentAgeSpinner.getSelectedItemPosition();
        IllustrationState.r_ageSelectionPosition = taxCalc.ageSpinner.getSelectedItemPosition();
        IllustrationState.r_80DD = taxCalc.disabilityCheck.isChecked();
        IllustrationState.r_calc_option = taxCalc.calcOptionSpinner.getSelectedItemPosition();

        // Severity is written only while disability is checked; otherwise IllustrationState keeps what an
        // earlier click stored.
        if (taxCalc.disabilityCheck.isChecked()) {
            IllustrationState.r_severeDisability = taxCalc.severeDisabilityCheck.isChecked();
        }
        if (taxCalc.mediClaimCheck.isChecked()) {
            // An empty medical field, or an unchecked medical claim, leaves the earlier IllustrationState
            // value in place.
            if (taxCalc.mediSelfInput.getText().length() != 0) {
                IllustrationState.r_mediSelf = ReportFormHelper.readIntField(taxCalc.mediSelfInput);
            }
            if (taxCalc.mediParentInput.getText().length() != 0) {
                IllustrationState.r_mediParent = ReportFormHelper.readIntField(taxCalc.mediParentInput);
            }
            IllustrationState.r_parentAge = taxCalc.parentAgeSpinner.getSelectedItemPosition();
        }

        // TaxCalc is the Context, so the report opens on top of it.
        Intent intent = new Intent(taxCalc, TaxReport.class);
        taxCalc.startActivity(intent);
    }
}
