/*
 * Runs an income tax calculator screen: onCreate inflates the layout, binds every input and result
 * view to a public field, fills three spinners and attaches a text watcher or click listener to
 * each input, passing them this activity. The two static methods take that same activity, parse
 * its EditTexts into public int fields, apply caps and thresholds, and write a result into a
 * TextView. They rely on the views bound by onCreate, so they may only run after it. Radio and
 * option handlers flip static flags on IllustrationState, which outlives this activity instance.
 */
package com.evmezo.creation_plan.tools.toolsList;

import app.ui.listeners.IllustrationState;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.handlers.TaxLongTermGainWatcher;
import app.handlers.TaxHouseInterestWatcher;
import app.handlers.TaxHousePrincipalWatcher;
import app.handlers.TaxLetOutRentWatcher;
import app.handlers.TaxMunicipalTaxWatcher;
import app.handlers.TaxLetOutLoanInterestWatcher;
import app.handlers.TaxInsurancePremiumWatcher;
import app.handlers.TaxPpfWatcher;
import app.handlers.TaxNpsWatcher;
import app.handlers.TaxTuitionFeesWatcher;
import app.handlers.TaxSalaryWatcher;
import app.handlers.TaxFixedDepositWatcher;
import app.handlers.TaxOther80cWatcher;
import app.handlers.TaxToggleClickListener;
import app.handlers.TaxCheckboxClickListener;
import app.handlers.TaxLetOutClickListener;
import app.handlers.TaxReportClickListener;
import app.handlers.TaxBusinessWatcher;
import app.handlers.TaxCalcDeductionWatcher;
import app.handlers.TaxCalcOtherDeductionWatcher;
import app.handlers.TaxCalcIncomeWatcher;
import app.handlers.TaxCalcOtherIncomeWatcher;
import app.handlers.TaxCalcInterestWatcher;
import app.handlers.TaxCalcOtherInterestWatcher;
import app.handlers.TaxShortTermGainWatcher;

/**
 * Holds every view reference and every parsed amount as public state, so code handed the activity
 * can read and change them directly.
 */
public class TaxCalc extends AppCompatActivity {
    /**
     * Input boxes, all bound in onCreate; they are null until then.
     */
    public EditText salary, business, agriculturalIncome, otherIncome,
            interestSavings, interestOther, shortTermGain,
            longTermGain, interestOwnHouse, principalOwnHouse,
            insurancePremium, ppf, nps, tuitionFees, fixedDeposit, otherSection80c,
            letOutLoanInterest, letOutMunicipalTax, letOutRent, mediParent, entertainment,
            professionalTax;
    /**
     * Result views that the two static methods write their totals into.
     */
    public TextView taxableIncomeView, totalSection80cView;
    public Button calculateButton;
    /**
     * Offers two financial years; nothing in this class reads its selection.
     */
    public Spinner financialYearSpinner;

    /**
     * Positions 0 to 2 map to the three age bands added in onCreate.
     */
    public Spinner taxPayerAgeSpinner;
    public Spinner mediParentAgeSpinner;

    /**
     * Checkboxes given click listeners in onCreate; only letOutCheckBox is read here, by
     * calculateDeductions.
     */
    public CheckBox mediClaimCheckBox;
    public CheckBox disability80ddCheckBox;
    public CheckBox letOutCheckBox;

    public EditText medi;
    public TextInputLayout mediLayout, mediParentLayout;

    public LinearLayout letOutLayout;

    public RadioButton rb80Radio;
    public RadioGroup disabilityRadioGroup;

    /**
     * Parsed amounts start at 0 and persist between calls, so an empty box keeps whatever value
     * was parsed for it earlier.
     */
    public int salaryAmount = 0;
    public int businessAmount = 0;
    public int agriculturalAmount = 0;
    public int otherIncomeAmount = 0;
    public int interestSavingsTaxable = 0;
    public int interestOtherAmount = 0;
    public int shortTermGainAmount = 0;
    public int longTermGainAmount = 0;
    /**
     * Written only by calculateTaxableIncome.
     */
    public int taxableIncome = 0;
    public int letOutRentAmount = 0;
    public int letOutMunicipalTaxAmount = 0;
    public int letOutLoanInterestAmount = 0;
    /**
     * Derived in calculateDeductions, and only while the let-out box is checked.
     */
    public int letOutStandardDeduction = 0;
    public int letOutNetValue = 0;

    public int interestOwnHouseAmount = 0;
    public int principalOwnHouseAmount  = 0;
    public int insurancePremiumAmount = 0;
    public int ppfAmount = 0;
    public int npsAmount = 0;
    public int tuitionAmount = 0;
    public int fixedDepositAmount = 0;
    public int otherSection80cAmount = 0;
    /**
     * Capped 80C total plus NPS, mirrored into totalSection80cView.
     */
    public int totalSection80c = 0;
    /**
     * Salary amount capped at 50000; set alongside salaryAmount.
     */
    public int salaryDeduction = 0;
    public int entertainmentAmount = 0;
    public int professionalTaxAmount = 0;

    /**
     * Parses each deduction box in turn, applies its cap, and, if the let-out box is checked,
     * derives the let-out figures before summing the 80C total. A non-numeric entry, or one beyond
     * int range, throws from parseInt and the catch swallows it, so later boxes are skipped and
     * the view keeps its old text.
     */
    public static void calculateDeductions(TaxCalc calc) {
        try {
            // The length test skips empty boxes, since parseInt rejects an empty string.
            if (calc.interestOwnHouse.getText().length() != 0) {
                calc.interestOwnHouseAmount = Integer.parseInt(calc.interestOwnHouse.getText().toString());
                // Own-house interest is held to 200000, e.g. 250000 is stored as 200000.
                if (calc.interestOwnHouseAmount > 200000) {
                    calc.interestOwnHouseAmount = 200000;
                }
            }
            if (calc.principalOwnHouse.getText().length() != 0) {
                calc.principalOwnHouseAmount = Integer.parseInt(calc.principalOwnHouse.getText().toString());
            }
            if (calc.insurancePremium.getText().length() != 0) {
                calc.insurancePremiumAmount = Integer.parseInt(calc.insurancePremium.getText().toString());
            }
            if (calc.ppf.getText().length() != 0) {
                calc.ppfAmount = Integer.parseInt(calc.ppf.getText().toString());
            }
            if (calc.nps.getText().length() != 0) {
                calc.npsAmount = Integer.parseInt(calc.nps.getText().toString());
                // NPS is held to 50000 before it is added outside the 80C cap below.
                if (calc.npsAmount > 50000) {
                    calc.npsAmount = 50000;
                }
            }
            if (calc.tuitionFees.getText().length() != 0) {
                calc.tuitionAmount = Integer.parseInt(calc.tuitionFees.getText().toString());
            }
            if (calc.fixedDeposit.getText().length() != 0) {
                calc.fixedDepositAmount = Integer.parseInt(calc.fixedDeposit.getText().toString());
            }
            if (calc.otherSection80c.getText().length() != 0) {
                calc.otherSection80cAmount = Integer.parseInt(calc.otherSection80c.getText().toString());
            }
            // While unchecked, the let-out amounts and net value keep whatever they held from
            // earlier runs.
            if (calc.letOutCheckBox.isChecked()) {
                if (calc.letOutLoanInterest.getText().length() != 0) {
                    calc.letOutLoanInterestAmount = Integer.parseInt(calc.letOutLoanInterest.getText().toString());
                }
                if (calc.letOutMunicipalTax.getText().length() != 0) {
                    calc.letOutMunicipalTaxAmount = Integer.parseInt(calc.letOutMunicipalTax.getText().toString());
                }
                if (calc.letOutRent.getText().length() != 0) {
                    calc.letOutRentAmount = Integer.parseInt(calc.letOutRent.getText().toString());
                }
                // 30% standard deduction on rent after municipal tax
                calc.letOutStandardDeduction = Math.toIntExact(Math.round((calc.letOutRentAmount - calc.letOutMunicipalTaxAmount) * 0.3));
                // Example: rent 120000, municipal tax 20000 and loan interest 50000 give a
                // standard deduction of round(100000 * 0.3) = 30000 and a net value of 120000 -
                // 20000 - 30000 - 50000 = 20000; a large loan interest can make it negative.
                calc.letOutNetValue = calc.letOutRentAmount - calc.letOutMunicipalTaxAmount
                        - calc.letOutStandardDeduction - calc.letOutLoanInterestAmount;
            }
            // Section 80C items are capped together; NPS is added on top
            calc.totalSection80c = Math.min(calc.principalOwnHouseAmount + calc.insurancePremiumAmount + calc.ppfAmount
                    + calc.tuitionAmount + calc.fixedDepositAmount + calc.otherSection80cAmount, 150000) + calc.npsAmount;
            // Example: principal 100000 plus PPF 80000 gives min(180000, 150000) = 150000; NPS
            // entered as 60000 is capped to 50000, so 200000 is shown.
            calc.totalSection80cView.setText(String.valueOf(calc.totalSection80c));
        } catch (NumberFormatException e) {
            // non-numeric input is ignored
        }
    }

    /**
     * Parses each income box and recomputes taxableIncome, then shows it. As in
     * calculateDeductions, a bad number aborts the rest silently, leaving later fields and the
     * view unchanged.
     */
    public static void calculateTaxableIncome(TaxCalc calc) {
        try {
            if (calc.salary.getText().length() != 0) {
                calc.salaryAmount = Integer.parseInt(calc.salary.getText().toString());
                // Example: salary 40000 gives a deduction of 40000; salary 600000 gives 50000.
                calc.salaryDeduction = Math.min(calc.salaryAmount, 50000);
            }
            if (calc.business.getText().length() != 0) {
                calc.businessAmount = Integer.parseInt(calc.business.getText().toString());
            }
            if (calc.professionalTax.getText().length() != 0) {
                calc.professionalTaxAmount = Integer.parseInt(calc.professionalTax.getText().toString());
            }
            if (calc.entertainment.getText().length() != 0) {
                calc.entertainmentAmount = Integer.parseInt(calc.entertainment.getText().toString());
            }
            if (calc.agriculturalIncome.getText().length() != 0) {
                calc.agriculturalAmount = Integer.parseInt(calc.agriculturalIncome.getText().toString());
            }
            if (calc.otherIncome.getText().length() != 0) {
                calc.otherIncomeAmount = Integer.parseInt(calc.otherIncome.getText().toString());
            }
            if (calc.interestSavings.getText().length() != 0) {
                int interestSavingsValue = Integer.parseInt(calc.interestSavings.getText().toString());
                // only savings interest above 10,000 is counted
                if (interestSavingsValue < 10001) {
                    calc.interestSavingsTaxable = 0;
                } else {
                    calc.interestSavingsTaxable = interestSavingsValue - 10000;
                }
            }
            if (calc.interestOther.getText().length() != 0) {
                calc.interestOtherAmount = Integer.parseInt(calc.interestOther.getText().toString());
            }
            if (calc.shortTermGain.getText().length() != 0) {
                calc.shortTermGainAmount = Integer.parseInt(calc.shortTermGain.getText().toString());
            }
            if (calc.longTermGain.getText().length() != 0) {
                calc.longTermGainAmount = Integer.parseInt(calc.longTermGain.getText().toString());
            }
            calc.taxableIncome = calc.salaryAmount + calc.businessAmount + calc.otherIncomeAmount
                    + calc.interestSavingsTaxable + calc.interestOtherAmount
                    - (calc.professionalTaxAmount + calc.entertainmentAmount);
            // Example: salary 500000, business 100000, other income 20000, taxable savings
            // interest 2500 and other interest 5000, less professional tax 2500 and entertainment
            // 5000, give 620000. Agricultural income, both capital gains and salaryDeduction are
            // parsed or set above but do not enter this sum.
            calc.taxableIncomeView.setText(String.valueOf(calc.taxableIncome));
        } catch (NumberFormatException e) {
            // non-numeric input is ignored
        }
    }

    /**
     * Has the public void (View) shape that a layout's android:onClick attribute requires; sets
     * the shared static flag to true, and fortyPC_select sets it to false.
     */
    public void EightyPC_select(View view) {
        IllustrationState.r_severeDisability = true;
    }

    public void fortyPC_select(View view) {
        IllustrationState.r_severeDisability = false;
    }

    /**
     * Declared final, so subclasses cannot change how the screen is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Sets the title before super.onCreate, then inflates the layout so the findViewById calls
        // below can resolve.
        setTitle("Income Tax Calculator");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_calc);
        // Enables the up arrow that onOptionsItemSelected handles through android.R.id.home; it
        // needs the theme to supply an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each cast must match the widget type in activity_tax_calc, or it throws
        // ClassCastException.
        salary = (EditText) findViewById(R.id.etSalary);
        business = (EditText) findViewById(R.id.etBusiness);
        agriculturalIncome = (EditText) findViewById(R.id.etAgrl);
        otherIncome = (EditText) findViewById(R.id.etOther);
        interestSavings = (EditText) findViewById(R.id.etInterestSB);
        interestOther = (EditText) findViewById(R.id.etInterestOther);
        shortTermGain = (EditText) findViewById(R.id.etShortCG);
        longTermGain = (EditText) findViewById(R.id.etLongCG);
        taxableIncomeView = (TextView) findViewById(R.id.tvTaxableIncome);
        taxPayerAgeSpinner = (Spinner) findViewById(R.id.spinner_taxPayerAge);
        // Looked up but kept only as a local, so nothing outside onCreate can reach it.
        CardView detailIncomeCard = (CardView) findViewById(R.id.crd_detailIncome);

        interestOwnHouse = (EditText) findViewById(R.id.etIntOwn);
        principalOwnHouse = (EditText) findViewById(R.id.etPrinOwn);
        insurancePremium = (EditText) findViewById(R.id.etInsPrem);
        ppf = (EditText) findViewById(R.id.etPPF);
        nps = (EditText) findViewById(R.id.etNPS);
        tuitionFees = (EditText) findViewById(R.id.etTuition);
        fixedDeposit = (EditText) findViewById(R.id.etFixed);
        otherSection80c = (EditText) findViewById(R.id.etOth80c);
        totalSection80cView = (TextView) findViewById(R.id.tvTot80C);
        CardView detailDeductionCard = (CardView) findViewById(R.id.crd_detailDeduction);

        mediClaimCheckBox = (CheckBox) findViewById(R.id.cb_mediClaim);
        mediLayout = (TextInputLayout) findViewById(R.id.etMedi_layout);
        mediParentLayout = (TextInputLayout) findViewById(R.id.etMedi_Parentlayout);
        medi = (EditText) findViewById(R.id.etMedi);
        mediParent = (EditText) findViewById(R.id.etMediParent);
        mediParentAgeSpinner = (Spinner) findViewById(R.id.spinner_MediClaimParentAge);

        disability80ddCheckBox = (CheckBox) findViewById(R.id.cb_80DD);
        disabilityRadioGroup = (RadioGroup) findViewById(R.id.rg_disability_group);

        letOutCheckBox = (CheckBox) findViewById(R.id.cb_letOut);
        letOutLayout = (LinearLayout) findViewById(R.id.letOutLinearLayout);
        letOutLoanInterest = (EditText) findViewById(R.id.etLetOutLoanInt);
        letOutMunicipalTax = (EditText) findViewById(R.id.etLetOutMTax);
        letOutRent = (EditText) findViewById(R.id.etLetOutRent);

        calculateButton = (Button) findViewById(R.id.bt_Tax_Calculate);
        entertainment = (EditText) findViewById(R.id.etEntertainment);
        professionalTax = (EditText) findViewById(R.id.etProfTax);
        rb80Radio = (RadioButton) findViewById(R.id.rb_80);
        // Resets the static flag to true each time the activity is created, overriding any value
        // left from an earlier screen.
        IllustrationState.r_withTax = true;

        financialYearSpinner = (Spinner) findViewById(R.id.spSelectFY);

        // Each list's order sets the spinner positions, so code reading getSelectedItemPosition
        // depends on it.
        List<String> category1 = new ArrayList<>();
        category1.add("0 to 59");
        category1.add("60 to 79");
        category1.add("80 and above");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, category1);

        taxPayerAgeSpinner.setAdapter(dataAdapter1);

        List<String> category2 = new ArrayList<>();
        category2.add("Age less than 60");
        category2.add("Age more than 60");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, category2);

        mediParentAgeSpinner.setAdapter(dataAdapter2);

        List<String> category3 = new ArrayList<>();
        category3.add("FY 2022-23");
        category3.add("FY 2023-24");

        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, category3);

        financialYearSpinner.setAdapter(dataAdapter3);

        // Each watcher gets this activity, giving it access to the public fields and static
        // methods above.
        TextWatcher salaryUpdater = new TaxSalaryWatcher(this);
        salary.addTextChangedListener(salaryUpdater);

        TextWatcher businessUpdater = new TaxBusinessWatcher(this);
        business.addTextChangedListener(businessUpdater);

        TextWatcher entertainmentUpdater = new TaxCalcDeductionWatcher(this);
        entertainment.addTextChangedListener(entertainmentUpdater);

        TextWatcher professionalTaxUpdater = new TaxCalcOtherDeductionWatcher(this);
        professionalTax.addTextChangedListener(professionalTaxUpdater);

        TextWatcher agriculturalIncomeUpdater = new TaxCalcIncomeWatcher(this);
        agriculturalIncome.addTextChangedListener(agriculturalIncomeUpdater);

        TextWatcher otherIncomeUpdater = new TaxCalcOtherIncomeWatcher(this);
        otherIncome.addTextChangedListener(otherIncomeUpdater);

        TextWatcher interestSavingsUpdater = new TaxCalcInterestWatcher(this);
        interestSavings.addTextChangedListener(interestSavingsUpdater);

        TextWatcher interestOtherUpdater = new TaxCalcOtherInterestWatcher(this);
        interestOther.addTextChangedListener(interestOtherUpdater);

        TextWatcher shortTermGainUpdater = new TaxShortTermGainWatcher(this);
        shortTermGain.addTextChangedListener(shortTermGainUpdater);

        TextWatcher longTermGainUpdater = new TaxLongTermGainWatcher(this);
        longTermGain.addTextChangedListener(longTermGainUpdater);

        TextWatcher interestOwnHouseUpdater = new TaxHouseInterestWatcher(this);
        interestOwnHouse.addTextChangedListener(interestOwnHouseUpdater);

        TextWatcher principalOwnHouseUpdater = new TaxHousePrincipalWatcher(this);
        principalOwnHouse.addTextChangedListener(principalOwnHouseUpdater);

        TextWatcher letOutRentDetailsUpdater = new TaxLetOutRentWatcher(this);
        letOutRent.addTextChangedListener(letOutRentDetailsUpdater);

        TextWatcher letOutMunicipalTaxUpdater = new TaxMunicipalTaxWatcher(this);
        letOutMunicipalTax.addTextChangedListener(letOutMunicipalTaxUpdater);

        TextWatcher letOutLoanInterestUpdater = new TaxLetOutLoanInterestWatcher(this);
        letOutLoanInterest.addTextChangedListener(letOutLoanInterestUpdater);

        TextWatcher insurancePremiumUpdater = new TaxInsurancePremiumWatcher(this);
        insurancePremium.addTextChangedListener(insurancePremiumUpdater);

        TextWatcher ppfUpdater = new TaxPpfWatcher(this);
        ppf.addTextChangedListener(ppfUpdater);

        TextWatcher npsUpdater = new TaxNpsWatcher(this);
        nps.addTextChangedListener(npsUpdater);

        TextWatcher tuitionUpdater = new TaxTuitionFeesWatcher(this);
        tuitionFees.addTextChangedListener(tuitionUpdater);

        TextWatcher fixedUpdater = new TaxFixedDepositWatcher(this);
        fixedDeposit.addTextChangedListener(fixedUpdater);

        TextWatcher otherSection80cUpdater = new TaxOther80cWatcher(this);
        otherSection80c.addTextChangedListener(otherSection80cUpdater);

        // Click listeners, like the watchers, are built with this activity as their only argument.
        mediClaimCheckBox.setOnClickListener(new TaxToggleClickListener(this));
        disability80ddCheckBox.setOnClickListener(new TaxCheckboxClickListener(this));
        letOutCheckBox.setOnClickListener(new TaxLetOutClickListener(this));
        calculateButton.setOnClickListener(new TaxReportClickListener(this));
    }

    public void withExemp_select(View view) {
        // A static flag; onCreate sets it back to match the "With exemptions" button checked there.
        IllustrationState.r_withTax = true;
    }

    /**
     * Counterpart to withExemp_select; sets the shared static flag to false until onCreate or
     * withExemp_select sets it back.
     */
    public void withOutExemp_select(View view) {
        IllustrationState.r_withTax = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this activity and consumes the event; any other item falls through
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
