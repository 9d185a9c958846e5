/*
 * When its view is clicked, copies the tax form's amounts, checkbox states and spinner positions
 * into static IllustrationState fields, then starts the TaxReport activity. The amounts come from
 * TaxCalc fields rather than the text boxes, so they carry whatever TaxCalc last stored, and
 * nothing is recalculated here. Only the two medical amounts are parsed from their text fields,
 * and only when medical claim is ticked and the field has text.
 */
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
        IllustrationState.r_80DD = taxCalc.disability80ddCheckBox.isChecked();
        IllustrationState.r_salaryInc = taxCalc.salaryAmount;
        IllustrationState.r_busInc = taxCalc.businessAmount;
        IllustrationState.r_agrInc = taxCalc.agriculturalAmount;
        IllustrationState.r_othInc = taxCalc.otherIncomeAmount;
        IllustrationState.r_intSB = taxCalc.interestSavingsTaxable;
        IllustrationState.r_intOth = taxCalc.interestOtherAmount;
        IllustrationState.r_ST_CG = taxCalc.shortTermGainAmount;
        IllustrationState.r_LT_CG = taxCalc.longTermGainAmount;
        // r_taxableInc is always reset to 0; the taxable income itself goes to r_totIncome below.
        IllustrationState.r_taxableInc = 0;
        IllustrationState.r_HL_int = taxCalc.interestOwnHouseAmount;
        IllustrationState.r_HL_prin = taxCalc.principalOwnHouseAmount;
        IllustrationState.r_letOut = taxCalc.letOutCheckBox.isChecked();
        IllustrationState.r_totRent = taxCalc.letOutRentAmount;
        IllustrationState.r_munTax = taxCalc.letOutMunicipalTaxAmount;
        IllustrationState.r_letLoanInt = taxCalc.letOutLoanInterestAmount;
        IllustrationState.r_letStdDed = taxCalc.letOutStandardDeduction;
        IllustrationState.r_insPrem = taxCalc.insurancePremiumAmount;
        IllustrationState.r_ppf = taxCalc.ppfAmount;
        IllustrationState.r_nps = taxCalc.npsAmount;
        IllustrationState.r_tuiFee = taxCalc.tuitionAmount;
        IllustrationState.r_fixDep = taxCalc.fixedDepositAmount;
        IllustrationState.r_oth80C = taxCalc.otherSection80cAmount;
        IllustrationState.r_sDeduction = taxCalc.salaryDeduction;
        IllustrationState.r_profTax = taxCalc.professionalTaxAmount;
        IllustrationState.r_entAllow = taxCalc.entertainmentAmount;
        IllustrationState.r_totIncome = taxCalc.taxableIncome;
        IllustrationState.r_letOutNetIncome = taxCalc.letOutNetValue;
        IllustrationState.r_tot80C = taxCalc.totalSection80c;

        IllustrationState.r_mediClaim = taxCalc.mediClaimCheckBox.isChecked();
        // Spinner indices, not labels, are stored, so anything reading them must follow each
        // spinner's item order.
        IllustrationState.r_parentAge = taxCalc.mediParentAgeSpinner.getSelectedItemPosition();
        IllustrationState.r_ageSelectionPosition = taxCalc.taxPayerAgeSpinner.getSelectedItemPosition();
        IllustrationState.r_80DD = taxCalc.disability80ddCheckBox.isChecked();
        IllustrationState.r_calc_option = taxCalc.financialYearSpinner.getSelectedItemPosition();

        // Severity is written only while disability is checked; otherwise IllustrationState keeps what an
        // earlier click stored.
        if (taxCalc.disability80ddCheckBox.isChecked()) {
            IllustrationState.r_severeDisability = taxCalc.rb80Radio.isChecked();
        }
        if (taxCalc.mediClaimCheckBox.isChecked()) {
            // An empty medical field, or an unchecked medical claim, leaves the earlier IllustrationState
            // value in place.
            if (taxCalc.medi.getText().length() != 0) {
                IllustrationState.r_mediSelf = ReportFormHelper.readIntField(taxCalc.medi);
            }
            if (taxCalc.mediParent.getText().length() != 0) {
                IllustrationState.r_mediParent = ReportFormHelper.readIntField(taxCalc.mediParent);
            }
            IllustrationState.r_parentAge = taxCalc.mediParentAgeSpinner.getSelectedItemPosition();
        }

        // The launch comes after every IllustrationState write, so anything the report reads from
        // those fields already holds this click's values.
        Intent intent = new Intent(taxCalc, TaxReport.class);
        taxCalc.startActivity(intent);
    }
}
