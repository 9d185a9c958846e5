/*
 * Collects the inputs for one plan of a multi-plan illustration, prices that plan, and stores its
 * figures in the shared IllustrationState arrays. onCreate reads the plan number from
 * IllustrationState, shows the views that plan needs, fills its spinners, sets hints and limits,
 * and attaches listener objects. Each plan has its own submit or save path. A path validates
 * input, reads tabular rates through DatabaseAccess where needed, and computes premiums, taxes and
 * totals per payment mode. Each saving path reuses r_pm_editRow when r_pm_editFlag is 1, or
 * appends by incrementing r_pm_planCount; all but savePlanPremiums then open MixData and finish
 * this activity.
 */
package com.evmezo.creation_plan.NorvoVex;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import app.database.DatabaseAccess;

import app.databinding.MixSubDataEntryBinding;

import text.MessageFormatter;

import app.listeners.ClickHandler;

import app.norvovex.listeners.MixSubAnnuityOptionListener;
import app.norvovex.listeners.AmarDabClickListener;
import app.norvovex.listeners.AmarDabTextWatcher;
import app.norvovex.listeners.DeathOptionSelectListener;
import app.norvovex.listeners.ExclusiveAbListener;
import app.norvovex.listeners.ExclusiveAdDbListener;
import app.norvovex.listeners.ExclusiveCheckBox1Listener;
import app.norvovex.listeners.ExclusiveCheckBox2Listener;
import app.norvovex.listeners.PlanMethodCheckListener;
import app.norvovex.listeners.PptSpinnerListener;
import app.norvovex.listeners.PremModeSelectListener;
import app.norvovex.listeners.PwbAgeVisibilityListener;
import app.norvovex.listeners.RiderCheckListener;
import app.norvovex.listeners.AdDbRiderCheckListener;
import app.norvovex.listeners.RiderCirCheckListener;
import app.norvovex.listeners.RiderTermCheckListener;
import app.norvovex.listeners.SettlementCheckListener;
import app.norvovex.listeners.MixSubSubmitClickListener;
import app.norvovex.listeners.SumAssuredOptionListener;
import app.norvovex.listeners.TermCheckListener;
import app.norvovex.listeners.MixSubPremiumOptionListener;

import logging.LogUtil;

import app.plan.listeners.PublicFunctions;

import app.util.ReportFormHelper;

import java.util.ArrayList;

/**
 * Plan state lives in public fields so that the static submit methods, which are given the
 * activity as a parameter, can read and write it directly.
 */
public class MixSubDataEntry extends AppCompatActivity {
    // High sum assured rebate per 1000 SA: rows are SA bands, columns are premium paying terms starting at 5 years.
    public static final double[][] SA_REBATE_RATES = {{2.5, 2.3, 2.2, 2.1, 2.0, 1.9, 1.8, 1.7, 1.6, 1.5, 1.4, 1.3},
            {4.5, 4.25, 4.0, 3.75, 3.6, 3.5, 3.4, 3.3, 3.2, 3.1, 3.0, 2.9},
            {5.75, 5.5, 5.25, 5.0, 4.75, 4.5, 4.25, 4.0, 3.75, 3.5, 3.25, 3.0}};
    /**
     * Rounded premium total after riders. submitUtsavPlan fills it from yearlyPremiumValue through
     * PublicFunctions.roundPrem. saveVarshaPlan reuses it as the single premium, adding the
     * accident-benefit and term-rider premiums to it in turn.
     */
    public Long yearlyBasicPremium;
    /**
     * Written only by saveKiranPlan: the yearly premium from the rebated tabular rate, before any
     * rider amount is added.
     */
    public Long yearlyPremiumWithoutRider;
    /**
     * Half-yearly, quarterly and monthly counterparts of yearlyBasicPremium. submitUtsavPlan sets
     * all of them and copies them into the r_pm_*bp and r_pm_*sbp arrays.
     */
    public Long halfYearlyBasicPremium;
    public Long halfYearlyPremiumWithoutRider;
    public Long quarterlyBasicPremium;
    public Long quarterlyPremiumWithoutRider;
    public Long monthlyBasicPremium;
    public Long monthlyPremiumWithoutRider;
    /**
     * Sum assured input; onCreate changes its hint per plan number to show the accepted range.
     */
    public TextInputLayout msdeSumAssuredLayout;
    /**
     * Premium plus first-year tax for the yearly mode. Each pricing path sets it, and the save
     * steps copy it into IllustrationState.r_pm_yftp for the chosen slot.
     */
    public Long yearlyTotalPremium;
    /**
     * Accident-benefit rider sum assured used in the 955 and 870 pricing. It is set to zero when
     * no rider is selected, so the rider part adds nothing.
     */
    public Long riderSumAssured;
    public TextInputLayout jointLifeAgeLayout;
    public Long halfYearlyTotalPremium;
    /**
     * Unrounded yearly premium in submitUtsavPlan. It starts as the rebated basic premium, then
     * takes the waiver, accident, critical illness and term rider amounts in that order. After
     * that, roundPrem fixes yearlyBasicPremium.
     */
    public double yearlyPremiumValue;
    public TextInputLayout defermentLayout;
    public Long monthlyTotalPremium;
    /**
     * Same running value for the half-yearly mode, built with divisor 2000 and a 1.0175 loading on
     * the tabular rate.
     */
    public double halfYearlyPremiumValue;
    public TextInputLayout termLayout;
    /**
     * Term rider sum assured: IllustrationState.r_termSA when term assurance is chosen, else zero.
     */
    public Long termRiderSumAssured;
    /**
     * Quarterly running value, built with divisor 4000 and a 1.025 loading.
     */
    public double quarterlyPremiumValue;
    public TextInputLayout dabSumAssuredLayout;
    /**
     * Maturity payout computed in saveVarshaPlan: the sum assured plus the guaranteed additions
     * for every year of the term.
     */
    public Long maturityBenefit;
    /**
     * Monthly running value, built with divisor 12000 and a 1.0325 loading.
     */
    public double monthlyPremiumValue;
    public TextView jointLifeAgeText;
    public CardView termCard;
    public TextView defermentText;
    public CardView shantiCard;
    public TextView smokerText;
    public CardView amarCard;
    public TextView premiumOptionText;
    /**
     * Entry age bounds, set in onCreate for plans 870, 858 and 857.
     */
    public int minEntryAge;
    public TextView saOptionText;
    public int maxEntryAge;
    public Spinner annuityTypeSpinner;
    /**
     * Premium paying term in years. submitTermPlan derives it from the premium option and
     * submitUtsavPlan from the PPT spinner. The single-premium paths set it to 1.
     */
    public int premiumPayingTerm;
    public Spinner annuityOptionSpinner;
    /**
     * Policy term in years, taken from the term field, the term spinner or
     * IllustrationState.r_term, depending on the plan.
     */
    public int term;
    /**
     * View binding inflated in onCreate; most plan-specific views are reached through it rather
     * than through findViewById.
     */
    public MixSubDataEntryBinding binding;
    public Spinner saOptionSpinner;
    public int minJointLifeAge;
    public Spinner smokerSpinner;
    public int maxJointLifeAge;
    public Spinner premiumOptionSpinner;
    public int maxVestingAge;
    public Spinner deathOptionSpinner;
    public Spinner varshaTermSpinner;
    public EditText sumAssuredEdit;
    /**
     * Basic sum assured. onCreate seeds it from IllustrationState.r_sa, and each submit path
     * replaces it with the entered or calculated amount before pricing.
     */
    public Long sumAssured;
    public EditText defermentTermEdit;
    /**
     * Yearly premium including any rider part for plans 955, 859 and 870. savePlanPremiums stores
     * it as both the first-year and the second-year yearly basic premium.
     */
    public Long yearlyPremium;
    public EditText jointLifeAgeEdit;
    public Long halfYearlyPremium;
    public EditText termEdit;
    /**
     * Tax on yearlyPremium: taxRate for plans 955 and 859, firstYearTaxRate for plan 870.
     */
    public Long yearlyTax;
    public EditText dabSumAssuredEdit;
    public Long halfYearlyTax;
    public EditText selectionValueEdit;
    public Long monthlyPremium;
    public EditText bachTermSumAssuredEdit;
    public Long monthlyTax;
    /**
     * Age of the life assured, copied from IllustrationState.r_age. It selects table rows, rebate
     * bands and the spinner ranges built in onCreate.
     */
    public int age;
    /**
     * First-year tax per mode in submitUtsavPlan, each taken from the rounded basic premium and
     * firstYearTaxRate.
     */
    public Long yearlyFirstYearTax;
    /**
     * Annuity option position seeded from IllustrationState.r_spinner_annuity_option.
     * saveAnnuityPlan reads the joint life age field only when plan 858 has option 1.
     */
    public int annuityOption;
    public Long halfYearlyFirstYearTax;
    public int jointLifeAge;
    public Long quarterlyFirstYearTax;
    public int defermentTerm;
    public Long monthlyFirstYearTax;
    /**
     * Cover choice. In submitTermPlan for 955, 0 selects the first rebate table and any other
     * value the second. getVarshaTabularPremium uses 0 for the T column and other values for the P
     * column.
     */
    public int coverOption;
    public Long quarterlyTotalPremium;
    /**
     * Premium option index for plan 870 and for savePlanPremiums, which stores it into
     * r_pm_premOption. For 870, 0 is regular premium and 1 is single premium.
     */
    public int premiumOption;
    public Long yearlySecondYearTax;
    /**
     * Plan number copied from IllustrationState.r_plan_no in onCreate; nearly every branch in this
     * class keys on it.
     */
    public int planNo;
    public Long halfYearlySecondYearTax;
    /**
     * Allowed policy term range checked by submitTermPlan and saveKiranPlan; saveKiranPlan sets it
     * to 10 to 40 itself.
     */
    public int minTerm;
    public Long quarterlySecondYearTax;
    public int maxTerm;
    public Long monthlySecondYearTax;
    /**
     * Lowest accepted sum assured. onCreate sets it per plan, by age band for 905, and
     * submitUtsavPlan sets 500000 on every submit.
     */
    public int minSumAssured;
    public Long yearlySecondYearTotal;
    public int maxSumAssured;
    public Long halfYearlySecondYearTotal;
    /**
     * Premium option spinner position read in submitTermPlan; position 3 is single premium for
     * both plan 955 and plan 859.
     */
    public int selectedPremiumOption;
    public Long quarterlySecondYearTotal;
    public Long monthlySecondYearTotal;
    public Button addPlanButton;
    public Button cancelButton;
    /**
     * Guaranteed addition per 1000 of sum assured per year, chosen in saveVarshaPlan from the
     * cover option, the term and the sum assured band.
     */
    public int guaranteedAdditionRate;
    public CheckBox dabCheckBox;
    /**
     * Tabular premium per 1000 of sum assured, read from the rate tables.
     */
    public Double tabularPremium;
    /**
     * Set in saveVarshaPlan when the settlement box is checked. It is true only if one settlement
     * instalment rounds to more than 49999.
     */
    public boolean settlementEnabled;
    /**
     * Amount split into settlement instalments; saveVarshaPlan sets it to maturityBenefit when
     * settlement is checked.
     */
    public Long maturityAmount;
    /**
     * Accident rider sum assured. In the 871 and 866 paths it is a capped copy of the basic or
     * death sum assured, and zero when no accident rider applies.
     */
    public Long accidentSumAssured;
    /**
     * Death sum assured for plan 866, derived from the tabular premium times the sum assured with
     * a factor of 1.25 or 10.
     */
    public Long deathSumAssured;
    public Long annuityPurchasePrice;
    /**
     * One settlement instalment, taken as settlementRate per 1000 of maturityAmount.
     */
    public Long settlementAmount;
    public Long annuityTax;
    /**
     * Annualised premium for plan 871, built from the unrebated tabular rate without riders.
     */
    public Long annualisedPremium;
    public Double settlementRate;
    /**
     * Row of IllustrationState being edited, taken from r_pm_editRow when r_pm_editFlag is 1.
     */
    public int editRowIndex = 0;
    /**
     * Slot in the IllustrationState r_pm_* arrays that the current save writes: the edited row, or
     * the new plan count when adding.
     */
    public int planIndex = 0;
    /**
     * Number of illustration rows for the plan. It is term plus 1 in savePlanPremiums and
     * saveKiranPlan, and term plus 2 or term plus settlement years plus 1 for plan 866. For
     * annuities it is 102 minus the age.
     */
    public int rowCount = 0;
    public int settlementYear = 0;
    /**
     * Text shown by showMessageAlert, so callers set it just before that call.
     */
    public String alertMessage = "";
    public int annuityMode = 0;
    /**
     * 1 for the deferred plan 858 and 0 for the immediate plan 857; set in onCreate and stored per
     * slot by saveAnnuityPlan.
     */
    public int annuityType = 0;
    public Double taxRate;
    /**
     * The chained assignment starts both taxRate and saRebate at 0.0, so any tax computed before
     * setTaxRates runs comes out as zero.
     */
    public Double saRebate = taxRate = 0.0;
    /**
     * First-year and second-year tax rates used by plans 866, 870 and 871; setTaxRates assigns the
     * same values again for 870.
     */
    public Double firstYearTaxRate = 0.045;
    public Double secondYearTaxRate = 0.0225;
    /**
     * Five-slot arrays indexed by premium mode, with slot 0 unused. Slot 1 is yearly and slot 2
     * half-yearly. Slot 3 is monthly for 859, while 871 puts quarterly in slot 3 and monthly in
     * slot 4.
     */
    public final Long[] basicPremiums = new Long[5];
    public final Long[] firstYearTaxes = new Long[5];
    public final Long[] firstYearTotals = new Long[5];
    public final Long[] secondYearPremiums = new Long[5];
    public final Long[] secondYearTaxes = new Long[5];
    public final Long[] secondYearTotals = new Long[5];
    /**
     * Per-year schedule for plan 866, indexed from 1 to rowCount minus 1. The fixed size of 50
     * bounds how many rows saveVarshaPlan can fill.
     */
    public final int[] yearAges = new int[50];
    public final Long[] yearPremiums = new Long[50];
    /**
     * Guaranteed additions accrued by each year: sum assured times year times rate over 1000,
     * computed with integer division.
     */
    public final Long[] accruedAdditions = new Long[50];
    public final Long[] normalCovers = new Long[50];
    public final Long[] accidentCovers = new Long[50];
    public final Long[] yearReturns = new Long[50];
    /**
     * Guaranteed surrender value percentages per policy year, set for years 1 to 10 or 1 to 15 in
     * saveVarshaPlan.
     */
    public final Double[] gsvFactors = new Double[50];
    public final Long[] guaranteedSurrenderValues = new Long[50];
    /**
     * Special surrender value per year: the IllustrationState.r_ssv percentage of sum assured plus
     * accrued additions.
     */
    public final Long[] specialSurrenderValues = new Long[50];
    /**
     * Surrender value per year: the larger of the special and the guaranteed value.
     */
    public final Long[] surrenderValues = new Long[50];
    /**
     * Loan amount per year, taken from the surrender value and the loan factor.
     */
    public final Long[] loanAmounts = new Long[50];

    /**
     * Validates and prices plans 955 and 859, then saves and opens MixData. It checks term and sum
     * assured and derives the premium paying term. It loads rates and plan features, picks a high
     * sum assured rebate and computes mode premiums with tax. Finally it applies a minimum premium
     * check for 955 or a sum assured range check for 859. Each failed check stops after an inline
     * error or an alert and leaves the screen open.
     */
    public static void submitTermPlan(MixSubDataEntry entry) {
        // Runs first so that taxRate is set before any tax is computed; for 955 and 859 it falls
        // through to the 0.18 branch.
        entry.setTaxRates(entry.planNo);
        // Empty fields only get focus and an inline error; because of the nested branches, nothing
        // else runs after that.
        if (entry.termEdit.getText().length() == 0) {
            entry.termEdit.requestFocus();
            entry.termEdit.setError("Term is required");
        } else if (entry.sumAssuredEdit.getText().length() == 0) {
            entry.sumAssuredEdit.requestFocus();
            entry.sumAssuredEdit.setError("SumAssured is required");
        } else {
            int enteredTerm = ReportFormHelper.readIntField(entry.termEdit);
            entry.term = enteredTerm;
            // Both bounds are inclusive; a term outside them goes straight to showTermAlert at the
            // end.
            if (enteredTerm <= entry.maxTerm && enteredTerm >= entry.minTerm) {
                // The assignment inside the test stores sumAssured even when it is below the
                // minimum and the alert is shown.
                if ((entry.sumAssured = ReportFormHelper.readLongField(entry.sumAssuredEdit)) < entry.minSumAssured) {
                    entry.showSumAssuredAlert();
                } else if (entry.binding.cbMsdeAmarDab.isChecked() && entry.binding.etMsdeAmarDabSA.getText().length() == 0) {
                    entry.binding.etMsdeAmarDabSALayout.requestFocus();
                } else {
                    // The entry age comes from shared state, not from a field on this screen.
                    entry.age = IllustrationState.r_age;
                    IllustrationState.r_sa = entry.sumAssured;
                    IllustrationState.r_term = entry.term;
                    int selectedItemPosition = entry.premiumOptionSpinner.getSelectedItemPosition();
                    entry.selectedPremiumOption = selectedItemPosition;
                    IllustrationState.r_premium_option = selectedItemPosition;
                    int planForPpt = entry.planNo;
                    if (planForPpt == 955) {
                        IllustrationState.r_sa_option = entry.saOptionSpinner.getSelectedItemPosition();
                        IllustrationState.r_sa_option_text = entry.saOptionSpinner.getSelectedItem().toString();
                        IllustrationState.r_smoker = entry.smokerSpinner.getSelectedItemPosition();
                        // Plan 955 derives the paying term from the term. Option 0 is the full
                        // term, 1 is term minus 5, 2 is term minus 10, and anything else is 1. A
                        // 25-year term with option 2 gives 15.
                        int r_premium_option = IllustrationState.r_premium_option;
                        if (r_premium_option == 0) {
                            IllustrationState.r_ppt = entry.term;
                        } else if (r_premium_option == 1) {
                            IllustrationState.r_ppt = entry.term - 5;
                        } else if (r_premium_option == 2) {
                            IllustrationState.r_ppt = entry.term - 10;
                        } else {
                            IllustrationState.r_ppt = 1;
                        }
                        entry.premiumPayingTerm = IllustrationState.r_ppt;
                        // The DAB rider flag and amount are recorded only for 955; r_ab_flag
                        // decides the rider sum assured used below.
                        if (entry.binding.cbMsdeAmarDab.isChecked()) {
                            IllustrationState.r_ab_flag = 1;
                            IllustrationState.r_ab_sa = ReportFormHelper.readLongField(entry.dabSumAssuredEdit);
                        } else {
                            IllustrationState.r_ab_flag = 0;
                        }
                    } else if (planForPpt == 859) {
                        // Plan 859 uses fixed paying terms instead: 5 or 10 years for options 1
                        // and 2, and 1 with the single premium flag for option 3. Any other
                        // position leaves r_ppt unchanged.
                        if (selectedItemPosition == 0) {
                            IllustrationState.r_ppt = entry.term;
                        } else if (selectedItemPosition == 1) {
                            IllustrationState.r_ppt = 5;
                        } else if (selectedItemPosition == 2) {
                            IllustrationState.r_ppt = 10;
                        } else if (selectedItemPosition == 3) {
                            IllustrationState.r_ppt = 1;
                            IllustrationState.r_single_premium_flag = 1;
                        }
                        entry.premiumPayingTerm = IllustrationState.r_ppt;
                    }
                    // Suffix positions 0 and 2 give gender flag 1 and any other position gives 2;
                    // the spinner selection stored next is that flag minus one.
                    int r_suffix_position = IllustrationState.r_suffix_position;
                    if (r_suffix_position != 0 && r_suffix_position != 2) {
                        IllustrationState.r_gender_flag = 2;
                    } else {
                        IllustrationState.r_gender_flag = 1;
                    }
                    IllustrationState.r_spinner_gender_selection = IllustrationState.r_gender_flag - 1;
                    // The plan-specific calls run while the database is open.
                    // IllustrationState.r_tp is read after this block, so the block has to come
                    // before the premium step.
                    DatabaseAccess instance = DatabaseAccess.getInstance(entry);
                    instance.open();
                    int planForTables = entry.planNo;
                    if (planForTables == 955) {
                        instance.get_amar_tp();
                    } else if (planForTables == 859) {
                        instance.get_saralBima_tp();
                    }
                    IllustrationState.r_plan_feature = instance.getPlanFeatures(entry.planNo, true);
                    IllustrationState.r_plan_label = instance.getPlanFeatures(entry.planNo, false);
                    instance.close();
                    int planForRebate = entry.planNo;
                    // Rebates per 1000 of sum assured. The bands use strict comparisons, so
                    // 10,000,000 falls in the top band and 5,000,000 in the middle one.
                    Double rebateHigh = 0.2;
                    Double noRebate = 0.0;
                    Double rebateLow = 0.1;
                    // For 955 the rebate depends on the cover option, the sum assured band and the
                    // age band. Cover option 0 with a sum assured of 7,500,000 and age 35 takes
                    // the middle band and the over-30 branch, giving 0.10. Up to 4,999,999 there
                    // is no rebate.
                    if (planForRebate == 955) {
                        if (entry.coverOption == 0) {
                            if (entry.sumAssured > 9999999L) {
                                int entryAge = entry.age;
                                if (entryAge > 50) {
                                    entry.saRebate = 0.07;
                                } else if (entryAge > 30) {
                                    entry.saRebate = 0.15;
                                } else {
                                    entry.saRebate = rebateHigh;
                                }
                            } else if (entry.sumAssured > 4999999L) {
                                int entryAge = entry.age;
                                if (entryAge > 50) {
                                    entry.saRebate = 0.05;
                                } else if (entryAge > 30) {
                                    entry.saRebate = rebateLow;
                                } else {
                                    entry.saRebate = 0.12;
                                }
                            } else {
                                entry.saRebate = noRebate;
                            }
                        } else if (entry.sumAssured > 9999999L) {
                            int entryAge = entry.age;
                            if (entryAge > 50) {
                                entry.saRebate = 0.06;
                            } else if (entryAge > 30) {
                                entry.saRebate = 0.13;
                            } else {
                                entry.saRebate = 0.18;
                            }
                        } else if (entry.sumAssured > 4999999L) {
                            int entryAge = entry.age;
                            if (entryAge > 50) {
                                entry.saRebate = 0.04;
                            } else if (entryAge > 30) {
                                entry.saRebate = 0.08;
                            } else {
                                entry.saRebate = rebateLow;
                            }
                        } else {
                            entry.saRebate = noRebate;
                        }
                    } else if (planForRebate == 859) {
                        // For 859 only the sum assured counts. Above 1,950,000 the rebate is 0.25,
                        // above 1,450,000 it is 0.2, and above 950,000 it is 0.1, so 1,500,000
                        // gives 0.2.
                        if (entry.sumAssured > 1950000L) {
                            entry.saRebate = 0.25;
                        } else if (entry.sumAssured > 1450000L) {
                            entry.saRebate = rebateHigh;
                        } else if (entry.sumAssured > 950000L) {
                            entry.saRebate = rebateLow;
                        } else {
                            entry.saRebate = noRebate;
                        }
                    }
                    int premiumOption = entry.selectedPremiumOption;
                    Double r_tp = IllustrationState.r_tp;
                    entry.tabularPremium = r_tp;
                    int planForPremium = entry.planNo;
                    Long zero = 0L;
                    // 955 pricing covers yearly and half-yearly only. The rider sum assured is the
                    // DAB amount when r_ab_flag is 1, else zero.
                    if (planForPremium == 955) {
                        if (IllustrationState.r_ab_flag == 1) {
                            entry.riderSumAssured = IllustrationState.r_ab_sa;
                        } else {
                            entry.riderSumAssured = zero;
                        }
                        double tabular = entry.tabularPremium;
                        // The base is the rebated rate per 1000 times the sum assured. The rider
                        // sum assured, factor 0.5 and divisor 1000 are passed with it to
                        // ReportFormHelper.scaleAndOffset.
                        double yearlyBase = CommonUtils.netRate(entry.saRebate, 1.0, tabular) * entry.sumAssured.longValue() / 1000.0;
                        entry.yearlyPremium = Math.round(ReportFormHelper.scaleAndOffset(entry.riderSumAssured.longValue(), 0.5, 1000.0, yearlyBase));
                        // Single premium drops the rider part, recomputing the yearly amount from
                        // the base alone, and sets the half-yearly premium to zero.
                        if (premiumOption == 3) {
                            double singleTabular = entry.tabularPremium;
                            entry.yearlyPremium = CalcHelper.roundQuotient(CommonUtils.netRate(entry.saRebate, 1.0, singleTabular) * entry.sumAssured.longValue(), 1000.0);
                            entry.halfYearlyPremium = zero;
                        } else {
                            // Half-yearly uses the tabular premium loaded by 1.02 and divisor 2000
                            // for both the base and the rider part.
                            double halfYearlyTabular = entry.tabularPremium * 1.02;
                            double halfYearlyBase = CommonUtils.netRate(entry.saRebate, 1.0, halfYearlyTabular) * entry.sumAssured.longValue() / 2000.0;
                            entry.halfYearlyPremium = Math.round(ReportFormHelper.scaleAndOffset(entry.riderSumAssured.longValue(), 0.5, 2000.0, halfYearlyBase));
                        }
                        // Tax for both modes uses taxRate; the totals add that tax to the premium.
                        double yearlyValue = entry.yearlyPremium.longValue();
                        entry.yearlyTax = CalcHelper.roundProduct(entry.taxRate, yearlyValue);
                        double halfYearlyValue = entry.halfYearlyPremium.longValue();
                        entry.halfYearlyTax = CalcHelper.roundProduct(entry.taxRate, halfYearlyValue);
                        long yearlyAmount = entry.yearlyPremium;
                        entry.yearlyTotalPremium = ReportFormHelper.addLongs(entry.yearlyTax, yearlyAmount);
                        long halfYearlyAmount = entry.halfYearlyPremium;
                        entry.halfYearlyTotalPremium = ReportFormHelper.addLongs(entry.halfYearlyTax, halfYearlyAmount);
                    } else if (planForPremium == 859) {
                        // Mode slots for 859: 1 is yearly, 2 is half-yearly and 3 is monthly.
                        Long[] premiums = entry.basicPremiums;
                        Long[] totals = entry.firstYearTotals;
                        Long[] taxes = entry.firstYearTaxes;
                        if (premiumOption == 3) {
                            IllustrationState.r_single_premium_flag = 1;
                            // Single premium here subtracts the rebate from r_tp directly. With
                            // r_tp 50, rebate 0.2 and a sum assured of 1,000,000, this gives 49.8
                            // times 1000 = 49,800.
                            long round = Math.round((r_tp.doubleValue() - entry.saRebate.doubleValue()) * entry.sumAssured.longValue()
                                    / 1000.0);
                            entry.yearlyPremium = round;
                            entry.halfYearlyPremium = zero;
                            entry.monthlyPremium = zero;
                            entry.yearlyTax = CalcHelper.roundProduct(entry.taxRate, round);
                            long yearlyAmount = entry.yearlyPremium;
                            Long yearlyTotal = entry.yearlyTotalPremium = ReportFormHelper.addLongs(entry.yearlyTax, yearlyAmount);
                            premiums[1] = entry.yearlyPremium;
                            taxes[1] = entry.yearlyTax;
                            totals[1] = yearlyTotal;
                            // The half-yearly slots are zeroed for single premium; slot 3 is not
                            // written in this branch.
                            premiums[2] = zero;
                            taxes[2] = zero;
                            totals[2] = zero;
                        } else {
                            // Regular premium clears the single premium flag. It builds yearly,
                            // half-yearly (loading 1.02, divisor 2000) and monthly (loading 1.03,
                            // divisor 12000) premiums from the rebated rate.
                            IllustrationState.r_single_premium_flag = 0;
                            entry.yearlyPremium = CalcHelper.roundQuotient((r_tp - entry.saRebate) * entry.sumAssured.longValue(), 1000.0);
                            double halfYearlyTabular = entry.tabularPremium;
                            entry.halfYearlyPremium = CalcHelper.roundQuotient(CommonUtils.netRate(entry.saRebate, halfYearlyTabular, 1.02) * entry.sumAssured.longValue(), 2000.0);
                            double monthlyTabular = entry.tabularPremium;
                            entry.monthlyPremium = CalcHelper.roundQuotient(CommonUtils.netRate(entry.saRebate, monthlyTabular, 1.03) * entry.sumAssured.longValue(), 12000.0);
                            double yearlyValue = entry.yearlyPremium.longValue();
                            entry.yearlyTax = CalcHelper.roundProduct(entry.taxRate, yearlyValue);
                            double halfYearlyValue = entry.halfYearlyPremium.longValue();
                            entry.halfYearlyTax = CalcHelper.roundProduct(entry.taxRate, halfYearlyValue);
                            double monthlyValue = entry.monthlyPremium.longValue();
                            entry.monthlyTax = CalcHelper.roundProduct(entry.taxRate, monthlyValue);
                            long yearlyAmount = entry.yearlyPremium;
                            entry.yearlyTotalPremium = ReportFormHelper.addLongs(entry.yearlyTax, yearlyAmount);
                            long halfYearlyAmount = entry.halfYearlyPremium;
                            entry.halfYearlyTotalPremium = ReportFormHelper.addLongs(entry.halfYearlyTax, halfYearlyAmount);
                            long monthlyAmount = entry.monthlyPremium;
                            Long monthlyTotal = entry.monthlyTotalPremium = ReportFormHelper.addLongs(entry.monthlyTax, monthlyAmount);
                            premiums[1] = entry.yearlyPremium;
                            premiums[2] = entry.halfYearlyPremium;
                            premiums[3] = entry.monthlyPremium;
                            taxes[1] = entry.yearlyTax;
                            taxes[2] = entry.halfYearlyTax;
                            taxes[3] = entry.monthlyTax;
                            totals[1] = entry.yearlyTotalPremium;
                            totals[2] = entry.halfYearlyTotalPremium;
                            totals[3] = monthlyTotal;
                        }
                    }
                    // Only 955 applies a minimum premium; 859 applies a sum assured range instead.
                    int chosenOption = entry.selectedPremiumOption;
                    int planForCheck = entry.planNo;
                    if (planForCheck == 955) {
                        // Leaving this block without a break means the premium is below the plan minimum.
                        premiumCheck:
                        {
                            // Single premium needs a yearly amount of at least 30000 and the other
                            // options at least 3000; both bounds are inclusive.
                            if (chosenOption == 3) {
                                if (entry.yearlyPremium >= 30000L) {
                                    break premiumCheck;
                                }
                            } else if (entry.yearlyPremium >= 3000L) {
                                long halfYearlyAmount = entry.halfYearlyPremium;
                                int halfYearlyComparison = halfYearlyAmount < 3000L ? -1 : halfYearlyAmount == 3000L ? 0 : 1;
                                break premiumCheck;
                            }
                            // Reached only when neither break fires: the alert is shown and the
                            // method returns without saving anything.
                            AlertDialog.Builder builder = new AlertDialog.Builder(entry);
                            builder.setMessage("Selected premium(Rs." + entry.yearlyPremium
                                    + ")lower than minimum premium limit.\n (Minimum premium for single premium mode is 30,000, and Rs.3000 for other modes)!!");
                            builder.setTitle("Alert!");
                            ReportFormHelper.showCancelableDialog(builder, true);
                            return;
                        }
                        // The save runs before navigating so that MixData sees the new slot;
                        // finish removes this screen from the back stack.
                        entry.savePlanPremiums();
                        Intent intent = new Intent(entry, MixData.class);
                        intent.putExtra("load_method_id", 51039);
                        entry.startActivity(intent);
                        entry.finish();
                    } else if (planForCheck == 859) {
                        // 859 accepts a shared sum assured from 500000 to 2500000 inclusive;
                        // anything else shows an alert and stays on the screen.
                        if (IllustrationState.r_sa <= 2500000L && IllustrationState.r_sa >= 500000L) {
                            entry.savePlanPremiums();
                            Intent intent = new Intent(entry, MixData.class);
                            intent.putExtra("load_method_id", 51039);
                            entry.startActivity(intent);
                            entry.finish();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(entry);
                            builder.setMessage("Check the sum assured entered!!");
                            builder.setTitle("Alert!");
                            builder.setCancelable(true);
                            builder.create().show();
                        }
                    }
                }
            } else {
                entry.showTermAlert();
            }
        }
    }

    /**
     * Validates and prices plan 871. It checks the required inputs, then turns the entered value
     * into a sum assured through calculateUtsavSumAssured and checks the minimum and the required
     * multiple. It derives deferment and start age from the paying term and records the rider
     * choices. It then prices the basic plan with a high sum assured rebate and adds the waiver,
     * accident, critical illness and term rider amounts. Premiums and taxes for four modes go into
     * the IllustrationState slot before MixData opens.
     */
    public static void submitUtsavPlan(MixSubDataEntry entry) {
        // Errors left by an earlier attempt are cleared first, so only the problems of this
        // attempt show.
        entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.getEditText().setError(null);
        // The 871 minimum is set on every submit, replacing whatever onCreate left there.
        entry.minSumAssured = 500000;
        entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.setError(null);
        entry.binding.includeRiderDE.etCirSA.setError(null);
        entry.binding.includeRiderDE.etTermSA.setError(null);
        entry.binding.includeRiderDE.etPwbAgeLayout.setError(null);
        // Required-field checks run in order and stop at the first failure: the calculation value,
        // then the CIR amount if CIR is checked, then the term amount if term is checked.
        if (entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.getText().length() == 0) {
            entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.requestFocus();
            entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.setError("Value required!");
        } else if (entry.binding.includeRiderDE.cbCIR.isChecked() && entry.binding.includeRiderDE.etCirSA.getText().length() == 0) {
            entry.binding.includeRiderDE.etCIRSALayout.requestFocus();
            entry.binding.includeRiderDE.etCirSA.setError("Value Required");
        } else if (entry.binding.includeRiderDE.cbTerm.isChecked()
                && entry.binding.includeRiderDE.etTermSA.getText().length() == 0) {
            entry.binding.includeRiderDE.etTermSALayout.requestFocus();
            entry.binding.includeRiderDE.etTermSA.setError("Value Required");
        } else {
            // A value that does not parse as a number ends the submission without a message.
            submission:
            {
                long enteredValue;
                try {
                    enteredValue = Long.parseLong(entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.getText()
                            .toString().trim());
                } catch (NumberFormatException e) {
                    break submission;
                }
                // With no PPT selected, nothing further happens.
                if (entry.binding.includeUtsavDE.spPpt.getSelectedItem() != null) {
                    // The calculated sum assured is stored in shared state before it is validated,
                    // so a rejected value still replaces r_sa.
                    long calculatedSa = entry.calculateUtsavSumAssured(enteredValue);
                    Long savedSa = IllustrationState.r_sa = calculatedSa;
                    // calculateUtsavSumAssured returns 0 for values under its floors, and such
                    // values also fail here.
                    if (calculatedSa < entry.minSumAssured) {
                        entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.requestFocus();
                        entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.getEditText()
                                .setError("SA less than Min");
                    } else {
                        // Up to 2,400,000 the sum assured must be a multiple of 25000, and above
                        // that a multiple of 100000. For example, 1,230,000 leaves a remainder of
                        // 5000 and is rejected, while 3,000,000 passes.
                        int saMultiple;
                        if (calculatedSa < 2400001L) {
                            saMultiple = 25000;
                        } else {
                            saMultiple = 100000;
                        }
                        if (savedSa.longValue() % saMultiple == 0L) {
                            Object selectedItem = entry.binding.includeUtsavDE.spPpt.getSelectedItem();
                            if (selectedItem != null) {
                                int deferment;
                                try {
                                    IllustrationState.r_ppt = Integer.parseInt(selectedItem.toString().trim());
                                    int ppt = Integer.parseInt(entry.binding.includeUtsavDE.spPpt.getSelectedItem()
                                            .toString().trim());
                                    IllustrationState.r_ppt = ppt;
                                    // Deferment is 11 minus the paying term when the term is below
                                    // 9 years, else 3: a 5-year term gives 6 and a 12-year term
                                    // gives 3. The start age adds deferment, entry age and paying
                                    // term, so age 30 with ppt 5 gives 41.
                                    if (ppt < 9) {
                                        deferment = 11 - ppt;
                                    } else {
                                        deferment = 3;
                                    }
                                } catch (NumberFormatException e) {
                                    break submission;
                                }
                                IllustrationState.r_deferment_term = deferment;
                                IllustrationState.r_startAge = deferment + IllustrationState.r_age + IllustrationState.r_ppt;
                                // Under 18, the AD DB, AB and CIR boxes are unchecked before their
                                // states are read, so those riders are not recorded for a minor.
                                // setChecked can also fire the change listeners attached in
                                // onCreate.
                                if (IllustrationState.r_age < 18) {
                                    entry.binding.includeRiderDE.cbAdDb.setChecked(false);
                                    entry.binding.includeRiderDE.cbAb.setChecked(false);
                                    entry.binding.includeRiderDE.cbCIR.setChecked(false);
                                }
                                IllustrationState.r_addADDB = entry.binding.includeRiderDE.cbAdDb.isChecked();
                                IllustrationState.r_addAB = entry.binding.includeRiderDE.cbAb.isChecked();
                                IllustrationState.r_cir = entry.binding.includeRiderDE.cbCIR.isChecked();
                                IllustrationState.r_termAssurance = entry.binding.includeRiderDE.cbTerm.isChecked();
                                long cirSa;
                                // The CIR gender spinner is read only when CIR is checked;
                                // position 0 sets r_male, which later picks the male rate table.
                                if (entry.binding.includeRiderDE.cbCIR.isChecked()) {
                                    cirSa = ReportFormHelper.readLongInput(entry.binding.includeRiderDE.etCirSA);
                                    IllustrationState.r_male = entry.binding.includeRiderDE.spCIRGender.getSelectedItemPosition() == 0;
                                } else {
                                    cirSa = 0L;
                                }
                                long termSa;
                                if (entry.binding.includeRiderDE.cbTerm.isChecked()) {
                                    termSa = ReportFormHelper.readLongInput(entry.binding.includeRiderDE.etTermSA);
                                } else {
                                    termSa = 0L;
                                }
                                // Rider sums assured are stored as zero unless their flags are
                                // set.
                                IllustrationState.r_cir_sa = IllustrationState.r_cir ? cirSa : 0L;
                                IllustrationState.r_termSA = IllustrationState.r_termAssurance ? termSa : 0L;
                                Log.d("MixVarsha", MessageFormatter.startBuilder("CirSA:", " TermSA:", cirSa).append(termSa).toString());
                                IllustrationState.r_nri = entry.binding.includeRiderDE.cbNri.isChecked();
                                // The assignment records the waiver flag. When the flag is set, a
                                // proposer age is required and must be at least 18. Otherwise the
                                // method returns with an inline error and saves nothing.
                                if (IllustrationState.r_pwb = entry.binding.includeRiderDE.cbPwb.isChecked()) {
                                    if (ReportFormHelper.getEditTextLength(entry.binding.includeRiderDE.etPwbAgeLayout) == 0) {
                                        entry.binding.includeRiderDE.etPwbAgeLayout.requestFocus();
                                        entry.binding.includeRiderDE.etPwbAgeLayout.setError("Value required");
                                        return;
                                    }
                                    try {
                                        int proposerAge = Integer.parseInt(entry.binding.includeRiderDE.etPwbAgeLayout.getEditText()
                                                .getText().toString().trim());
                                        if (proposerAge < 18) {
                                            entry.binding.includeRiderDE.etPwbAgeLayout.requestFocus();
                                            entry.binding.includeRiderDE.etPwbAgeLayout.setError("Check Age");
                                            return;
                                        }
                                        IllustrationState.r_prop_age = proposerAge;
                                    } catch (NumberFormatException e) {
                                        break submission;
                                    }
                                }
                                IllustrationState.r_option1 = entry.binding.includeUtsavDE.checkBox1.isChecked();
                                IllustrationState.r_option2 = entry.binding.includeUtsavDE.checkBox2.isChecked();
                                // Calculation option is 1 for the sum assured radio, 2 for premium
                                // and 3 otherwise.
                                IllustrationState.r_calc_option = entry.binding.includeUtsavDE.includeSaOption.rbSumAssured.isChecked()
                                        ? 1 : entry.binding.includeUtsavDE.includeSaOption.rbPremium.isChecked() ? 2 : 3;
                                entry.age = IllustrationState.r_age;
                                entry.term = IllustrationState.r_term;
                                entry.premiumPayingTerm = IllustrationState.r_ppt;
                                Long basicSa = entry.sumAssured = IllustrationState.r_sa;
                                int pixel = IllustrationState.r_pixel;
                                entry.planNo = IllustrationState.r_plan_no;
                                boolean r_addADDB = IllustrationState.r_addADDB;
                                Long zero = 0L;
                                // Accident cover applies when either AD DB or AB is chosen; it is
                                // the basic sum assured capped at 10,000,000, so 15,000,000
                                // becomes 10,000,000.
                                if (!r_addADDB && !IllustrationState.r_addAB) {
                                    entry.accidentSumAssured = zero;
                                } else {
                                    entry.accidentSumAssured = Math.min(10000000L, basicSa.longValue());
                                }
                                if (IllustrationState.r_termAssurance) {
                                    entry.termRiderSumAssured = IllustrationState.r_termSA;
                                } else {
                                    entry.termRiderSumAssured = zero;
                                }
                                Long bandSa = entry.sumAssured;
                                // The rebate table column is the paying term minus 5, which
                                // assumes a term from 5 to 16; the PPT list built in onCreate
                                // stays within that range.
                                int pptIndex = entry.premiumPayingTerm - 5;
                                int band;
                                double highSaRebate;
                                // A sum assured of 5,000,000 and up uses row 2, 2,500,000 and up
                                // uses row 1, and 1,000,000 and up uses row 0; below that there is
                                // no rebate. A sum assured of 3,000,000 with ppt 7 reads
                                // SA_REBATE_RATES[1][2] = 4.0.
                                if (bandSa >= 5000000L) {
                                    band = 2;
                                    highSaRebate = SA_REBATE_RATES[band][pptIndex];
                                } else if (bandSa >= 2500000L) {
                                    band = 1;
                                    highSaRebate = SA_REBATE_RATES[band][pptIndex];
                                } else if (bandSa < 1000000L) {
                                    highSaRebate = 0.0;
                                } else {
                                    band = 0;
                                    highSaRebate = SA_REBATE_RATES[band][pptIndex];
                                }
                                Long basicSumAssured = entry.sumAssured;
                                DatabaseAccess instance = DatabaseAccess.getInstance(entry);
                                instance.open();
                                // The rate lookup uses the table named table_ plus the plan
                                // number, the row whose Age equals the entry age, and the column T
                                // plus the paying term.
                                String tableName = "table_" + entry.planNo;
                                String ageKey = String.valueOf(IllustrationState.r_age);
                                String pptColumn = MessageFormatter.concat("T", String.valueOf(IllustrationState.r_ppt));
                                double universalTp = instance.get_universal_tp(tableName, ageKey, "Age", pptColumn);
                                IllustrationState.r_tp = universalTp;
                                Log.d("MixVarsha",
                                        "TabularPremium:" + IllustrationState.r_tp + " DB:" + tableName + " QV:" + ageKey + " IC:Age SC:" + pptColumn);
                                // The waiver rate is fetched only when the waiver rider is on,
                                // while the connection is still open.
                                if (IllustrationState.r_pwb) {
                                    instance.get_pwb_tp();
                                }
                                instance.close();
                                // Yearly is (tp minus rebate) times sum assured over 1000.
                                // Half-yearly, quarterly and monthly load tp by 1.0175, 1.025 and
                                // 1.0325 before the rebate and divide by 2000, 4000 and 12000.
                                // With tp 60, rebate 4.0 and a sum assured of 3,000,000, yearly is
                                // 56 times 3000 = 168,000 and half-yearly is 57.05 times 1500 =
                                // 85,575.
                                double yearlyRate = 1.0 * universalTp;
                                double yearlyAmount = (yearlyRate - highSaRebate) * basicSumAssured.longValue();
                                double yearlyDivisor = 1000;
                                entry.yearlyPremiumValue = yearlyAmount / yearlyDivisor;
                                double halfYearlyAmount = (1.0175 * universalTp - highSaRebate) * basicSumAssured.longValue();
                                double halfYearlyDivisor = 2000;
                                entry.halfYearlyPremiumValue = halfYearlyAmount / halfYearlyDivisor;
                                double quarterlyAmount = (1.025 * universalTp - highSaRebate) * basicSumAssured.longValue();
                                double quarterlyDivisor = 4000;
                                entry.quarterlyPremiumValue = quarterlyAmount / quarterlyDivisor;
                                double monthlyAmount = (1.0325 * universalTp - highSaRebate) * basicSumAssured.longValue();
                                double monthlyDivisor = 12000;
                                entry.monthlyPremiumValue = monthlyAmount / monthlyDivisor;
                                Log.d("MixVarsha", "BasicPremium:" + entry.yearlyPremiumValue);
                                // The annualised premium uses the unrebated rate (minus 0.0) times
                                // the sum assured with divisor 1000, so it leaves out both the
                                // rebate and the riders.
                                entry.annualisedPremium = CalcHelper.roundQuotient(basicSumAssured.longValue() * (yearlyRate - 0.0), yearlyDivisor);
                                // Waiver pricing combines each mode's premium, rounded to a whole
                                // number, with the waiver rate and divisor 100. The rate factor is
                                // 0.98 for yearly, 0.99 for half-yearly, and 1.0 for quarterly and
                                // monthly. A missing waiver rate counts as 0.
                                if (IllustrationState.r_pwb) {
                                    double yearlyValue = entry.yearlyPremiumValue;
                                    double halfYearlyValue = entry.halfYearlyPremiumValue;
                                    double quarterlyValue = entry.quarterlyPremiumValue;
                                    double monthlyValue = entry.monthlyPremiumValue;
                                    long yearlyRounded = Math.round(yearlyValue);
                                    long halfYearlyRounded = Math.round(halfYearlyValue);
                                    long quarterlyRounded = Math.round(quarterlyValue);
                                    long monthlyRounded = Math.round(monthlyValue);
                                    Double r_pwb_tp = IllustrationState.r_pwb_tp;
                                    double pwbRate;
                                    if (r_pwb_tp != null) {
                                        pwbRate = r_pwb_tp;
                                    } else {
                                        pwbRate = 0.0;
                                    }
                                    Double pwbTp = pwbRate;
                                    entry.yearlyPremiumValue = ReportFormHelper.scaleAndOffset(0.98 * pwbRate, yearlyRounded, 100.0, entry.yearlyPremiumValue);
                                    entry.halfYearlyPremiumValue = ReportFormHelper.scaleAndOffset(0.99 * pwbRate, halfYearlyRounded, 100.0, entry.halfYearlyPremiumValue);
                                    double currentQuarterly = entry.quarterlyPremiumValue;
                                    double fullPwbRate = 1.0 * pwbRate;
                                    entry.quarterlyPremiumValue = ReportFormHelper.scaleAndOffset(fullPwbRate, quarterlyRounded, 100.0, currentQuarterly);
                                    entry.monthlyPremiumValue = ReportFormHelper.scaleAndOffset(fullPwbRate, monthlyRounded, 100.0, entry.monthlyPremiumValue);
                                    Log.d("MixVarsha", "BasicPremiumWithPWB:" + entry.yearlyPremiumValue + " PWB:TP-" + pwbTp);
                                }
                                Long accidentSa = entry.accidentSumAssured;
                                int r_age = IllustrationState.r_age;
                                int riderPpt = entry.premiumPayingTerm;
                                // The accident rate defaults to 0.5 per 1000 and is replaced by a
                                // table value only for AD DB. Its row key is 70 minus the age, so
                                // age 30 reads the Term row 40. When neither rider is on, the
                                // accident sum assured is zero and this step adds nothing.
                                Double addbRate = 0.5;
                                if (IllustrationState.r_addADDB) {
                                    DatabaseAccess riderAccess = DatabaseAccess.getInstance(entry);
                                    riderAccess.open();
                                    String riderTable = "addb_" + entry.planNo;
                                    String riderKey = String.valueOf(70 - r_age);
                                    String riderColumn = MessageFormatter.concat("T", String.valueOf(riderPpt));
                                    addbRate = riderAccess.get_universal_tp(riderTable, riderKey, "Term", riderColumn);
                                    Log.d("MixVarsha",
                                            "Term TP:" + addbRate + " DB:" + riderTable + " QV:" + riderKey + " IC:Term SC:" + riderColumn);
                                    riderAccess.close();
                                }
                                // The accident amount joins each mode's running premium with that
                                // mode's own divisor.
                                double yearlyBefore = entry.yearlyPremiumValue;
                                entry.yearlyPremiumValue = ReportFormHelper.scaleAndOffset(addbRate * 1.0, accidentSa.longValue(), yearlyDivisor, yearlyBefore);
                                double halfYearlyBefore = entry.halfYearlyPremiumValue;
                                entry.halfYearlyPremiumValue = ReportFormHelper.scaleAndOffset(addbRate * 1.0, accidentSa.longValue(), halfYearlyDivisor, halfYearlyBefore);
                                double quarterlyBefore = entry.quarterlyPremiumValue;
                                entry.quarterlyPremiumValue = ReportFormHelper.scaleAndOffset(addbRate * 1.0, accidentSa.longValue(), quarterlyDivisor, quarterlyBefore);
                                double monthlyBefore = entry.monthlyPremiumValue;
                                entry.monthlyPremiumValue = ReportFormHelper.scaleAndOffset(addbRate * 1.0, accidentSa.longValue(), monthlyDivisor, monthlyBefore);
                                // Critical illness uses the male or the female table according to
                                // r_male, with the row by age and the column by paying term.
                                if (IllustrationState.r_cir) {
                                    Long r_cir_sa = IllustrationState.r_cir_sa;
                                    int cirAge = IllustrationState.r_age;
                                    int cirPpt = entry.premiumPayingTerm;
                                    DatabaseAccess riderAccess = DatabaseAccess.getInstance(entry);
                                    riderAccess.open();
                                    String riderTable;
                                    if (IllustrationState.r_male) {
                                        riderTable = "cir_m_" + entry.planNo;
                                    } else {
                                        riderTable = "cir_f_" + entry.planNo;
                                    }
                                    String riderKey = String.valueOf(cirAge);
                                    String riderColumn = MessageFormatter.concat("T", String.valueOf(cirPpt));
                                    double cirTp = riderAccess.get_universal_tp(riderTable, riderKey, "Age", riderColumn);
                                    Log.d("MixVarsha",
                                            MessageFormatter.appendAndBuild(new StringBuilder("CIR TP:").append(cirTp).append(" DB:")
                                            .append(riderTable), " QV:", riderKey, " IC:Age SC:", riderColumn));
                                    riderAccess.close();
                                    double yearlyCurrent = entry.yearlyPremiumValue;
                                    double cirRate = cirTp * 1.0;
                                    entry.yearlyPremiumValue = ReportFormHelper.scaleAndOffset(cirRate, r_cir_sa.longValue(), yearlyDivisor, yearlyCurrent);
                                    double halfYearlyCurrent = entry.halfYearlyPremiumValue;
                                    entry.halfYearlyPremiumValue = ReportFormHelper.scaleAndOffset(cirRate, r_cir_sa.longValue(), halfYearlyDivisor, halfYearlyCurrent);
                                    double quarterlyCurrent = entry.quarterlyPremiumValue;
                                    entry.quarterlyPremiumValue = ReportFormHelper.scaleAndOffset(cirRate, r_cir_sa.longValue(), quarterlyDivisor, quarterlyCurrent);
                                    double monthlyCurrent = entry.monthlyPremiumValue;
                                    entry.monthlyPremiumValue = ReportFormHelper.scaleAndOffset(cirRate, r_cir_sa.longValue(), monthlyDivisor, monthlyCurrent);
                                }
                                // The term rider premium comes from the TermRider_ table for the
                                // plan, keyed the same way as the critical illness lookup.
                                if (IllustrationState.r_termAssurance) {
                                    Long r_termSA = IllustrationState.r_termSA;
                                    int termAge = IllustrationState.r_age;
                                    int termPpt = entry.premiumPayingTerm;
                                    DatabaseAccess riderAccess = DatabaseAccess.getInstance(entry);
                                    riderAccess.open();
                                    String riderTable = "TermRider_" + entry.planNo;
                                    String riderKey = String.valueOf(termAge);
                                    String riderColumn = MessageFormatter.concat("T", String.valueOf(termPpt));
                                    double termTp = riderAccess.get_universal_tp(riderTable, riderKey, "Age", riderColumn);
                                    Log.d("MixVarsha",
                                            MessageFormatter.appendAndBuild(new StringBuilder("ADDB TP:").append(termTp).append(" DB:")
                                            .append(riderTable), " QV:", riderKey, " IC:Age SC:", riderColumn));
                                    riderAccess.close();
                                    double yearlyCurrent = entry.yearlyPremiumValue;
                                    double termRate = 1.0 * termTp;
                                    entry.yearlyPremiumValue = ReportFormHelper.scaleAndOffset(termRate, r_termSA.longValue(), yearlyDivisor, yearlyCurrent);
                                    double halfYearlyCurrent = entry.halfYearlyPremiumValue;
                                    entry.halfYearlyPremiumValue = ReportFormHelper.scaleAndOffset(termRate, r_termSA.longValue(), halfYearlyDivisor, halfYearlyCurrent);
                                    double quarterlyCurrent = entry.quarterlyPremiumValue;
                                    entry.quarterlyPremiumValue = ReportFormHelper.scaleAndOffset(termRate, r_termSA.longValue(), quarterlyDivisor, quarterlyCurrent);
                                    double monthlyCurrent = entry.monthlyPremiumValue;
                                    entry.monthlyPremiumValue = ReportFormHelper.scaleAndOffset(termRate, r_termSA.longValue(), monthlyDivisor, monthlyCurrent);
                                }
                                Double yearlyFinal = entry.yearlyPremiumValue;
                                Double halfYearlyFinal = entry.halfYearlyPremiumValue;
                                Double quarterlyFinal = entry.quarterlyPremiumValue;
                                Double monthlyFinal = entry.monthlyPremiumValue;
                                // Each running value is rounded by PublicFunctions.roundPrem;
                                // everything after this works from the rounded amounts.
                                entry.yearlyBasicPremium = PublicFunctions.roundPrem(yearlyFinal);
                                entry.halfYearlyBasicPremium = PublicFunctions.roundPrem(halfYearlyFinal);
                                entry.quarterlyBasicPremium = PublicFunctions.roundPrem(quarterlyFinal);
                                entry.monthlyBasicPremium = PublicFunctions.roundPrem(monthlyFinal);
                                Long yearlyBasic = entry.yearlyBasicPremium;
                                long yearlyBasicValue = yearlyBasic;
                                Long halfYearlyBasic = entry.halfYearlyBasicPremium;
                                long halfYearlyBasicValue = halfYearlyBasic;
                                Long quarterlyBasic = entry.quarterlyBasicPremium;
                                long quarterlyBasicValue = quarterlyBasic;
                                Long monthlyBasic = entry.monthlyBasicPremium;
                                long monthlyBasicValue = monthlyBasic;
                                // Taxes and totals per mode use firstYearTaxRate and
                                // secondYearTaxRate. The totals multiply the basic premium by one
                                // plus the rate rather than adding the rounded tax.
                                double firstYearRate = entry.firstYearTaxRate;
                                double secondYearRate = entry.secondYearTaxRate;
                                double yearlyBase = yearlyBasicValue;
                                entry.yearlyFirstYearTax = CalcHelper.roundProduct(yearlyBase, firstYearRate);
                                double halfYearlyBase = halfYearlyBasicValue;
                                entry.halfYearlyFirstYearTax = CalcHelper.roundProduct(halfYearlyBase, firstYearRate);
                                double quarterlyBase = quarterlyBasicValue;
                                entry.quarterlyFirstYearTax = CalcHelper.roundProduct(quarterlyBase, firstYearRate);
                                double monthlyBase = monthlyBasicValue;
                                entry.monthlyFirstYearTax = CalcHelper.roundProduct(monthlyBase, firstYearRate);
                                double firstYearFactor = firstYearRate + 1.0;
                                entry.yearlyTotalPremium = CalcHelper.roundProduct(yearlyBase, firstYearFactor);
                                entry.halfYearlyTotalPremium = CalcHelper.roundProduct(halfYearlyBase, firstYearFactor);
                                entry.quarterlyTotalPremium = CalcHelper.roundProduct(quarterlyBase, firstYearFactor);
                                entry.monthlyTotalPremium = CalcHelper.roundProduct(monthlyBase, firstYearFactor);
                                entry.yearlySecondYearTax = CalcHelper.roundProduct(yearlyBase, secondYearRate);
                                entry.halfYearlySecondYearTax = CalcHelper.roundProduct(halfYearlyBase, secondYearRate);
                                entry.quarterlySecondYearTax = CalcHelper.roundProduct(quarterlyBase, secondYearRate);
                                entry.monthlySecondYearTax = CalcHelper.roundProduct(monthlyBase, secondYearRate);
                                double secondYearFactor = secondYearRate + 1.0;
                                entry.yearlySecondYearTotal = CalcHelper.roundProduct(yearlyBase, secondYearFactor);
                                entry.halfYearlySecondYearTotal = CalcHelper.roundProduct(halfYearlyBase, secondYearFactor);
                                entry.quarterlySecondYearTotal = CalcHelper.roundProduct(quarterlyBase, secondYearFactor);
                                Long monthlySecondTotal = entry.monthlySecondYearTotal = CalcHelper.roundProduct(monthlyBase, secondYearFactor);
                                // Mode slots for 871: 1 is yearly, 2 half-yearly, 3 quarterly and
                                // 4 monthly. Second-year premiums equal the first-year ones.
                                Long[] premiums = entry.basicPremiums;
                                premiums[1] = yearlyBasic;
                                premiums[2] = halfYearlyBasic;
                                premiums[3] = quarterlyBasic;
                                premiums[4] = monthlyBasic;
                                Long yearlyFirstTax = entry.yearlyFirstYearTax;
                                Long[] firstTaxes = entry.firstYearTaxes;
                                firstTaxes[1] = yearlyFirstTax;
                                firstTaxes[2] = entry.halfYearlyFirstYearTax;
                                firstTaxes[3] = entry.quarterlyFirstYearTax;
                                firstTaxes[4] = entry.monthlyFirstYearTax;
                                Long yearlyFirstTotal = entry.yearlyTotalPremium;
                                Long[] firstTotals = entry.firstYearTotals;
                                firstTotals[1] = yearlyFirstTotal;
                                firstTotals[2] = entry.halfYearlyTotalPremium;
                                firstTotals[3] = entry.quarterlyTotalPremium;
                                firstTotals[4] = entry.monthlyTotalPremium;
                                Long[] secondPremiums = entry.secondYearPremiums;
                                secondPremiums[1] = yearlyBasic;
                                secondPremiums[2] = halfYearlyBasic;
                                secondPremiums[3] = quarterlyBasic;
                                secondPremiums[4] = monthlyBasic;
                                Long yearlySecondTax = entry.yearlySecondYearTax;
                                Long[] secondTaxes = entry.secondYearTaxes;
                                secondTaxes[1] = yearlySecondTax;
                                secondTaxes[2] = entry.halfYearlySecondYearTax;
                                secondTaxes[3] = entry.quarterlySecondYearTax;
                                secondTaxes[4] = entry.monthlySecondYearTax;
                                Long yearlySecondTotal = entry.yearlySecondYearTotal;
                                Long[] secondTotals = entry.secondYearTotals;
                                secondTotals[1] = yearlySecondTotal;
                                secondTotals[2] = entry.halfYearlySecondYearTotal;
                                secondTotals[3] = entry.quarterlySecondYearTotal;
                                secondTotals[4] = monthlySecondTotal;
                                // Slot choice shared with the other save paths. Editing reuses
                                // r_pm_editRow, while adding increments r_pm_planCount (0 becomes
                                // 1, n becomes n+1) and uses the new count.
                                if (IllustrationState.r_pm_editFlag == 1) {
                                    entry.editRowIndex = IllustrationState.r_pm_editRow;
                                } else {
                                    int r_pm_planCount = IllustrationState.r_pm_planCount;
                                    IllustrationState.r_pm_planCount = r_pm_planCount == 0 ? 1 : r_pm_planCount + 1;
                                }
                                if (IllustrationState.r_pm_editFlag == 1) {
                                    entry.planIndex = entry.editRowIndex;
                                } else {
                                    entry.planIndex = IllustrationState.r_pm_planCount;
                                }
                                // The withdrawal option is 1 when the first box is checked, else
                                // 2.
                                if (entry.binding.includeUtsavDE.checkBox1.isChecked()) {
                                    IllustrationState.r_pm_withdrawalOption[entry.planIndex] = 1;
                                } else {
                                    IllustrationState.r_pm_withdrawalOption[entry.planIndex] = 2;
                                }
                                int[] r_pm_rowNumber = IllustrationState.r_pm_rowNumber;
                                int index = entry.planIndex;
                                // Rows run to age 100: an entry age of 30 gives 71 rows and a term
                                // of 70.
                                r_pm_rowNumber[index] = 101 - IllustrationState.r_age;
                                IllustrationState.r_pm_term[index] = 100 - IllustrationState.r_age;
                                IllustrationState.r_pm_ppt[index] = entry.premiumPayingTerm;
                                IllustrationState.r_pm_sa[index] = IllustrationState.r_sa;
                                IllustrationState.r_pm_name[index] = IllustrationState.r_name;
                                IllustrationState.r_pm_suffix[index] = IllustrationState.r_suffix;
                                IllustrationState.r_pm_suffix_position[index] = IllustrationState.r_suffix_position;
                                IllustrationState.r_pm_age[index] = entry.age;
                                IllustrationState.r_pm_planNo[index] = IllustrationState.r_plan_no;
                                IllustrationState.r_pm_planID[index] = index;
                                // Clearing the edit flag makes the next save append a new slot
                                // instead of overwriting this one.
                                IllustrationState.r_pm_editFlag = 0;
                                IllustrationState.r_pm_tp[index] = IllustrationState.r_tp;
                                IllustrationState.r_pm_singlePrem_flag[index] = 0;
                                IllustrationState.r_pm_cir_flag[index] = IllustrationState.r_cir_flag;
                                IllustrationState.r_pm_cir_sa[index] = IllustrationState.r_cir_sa;
                                IllustrationState.r_pm_termR_flag[index] = IllustrationState.r_term_flag;
                                IllustrationState.r_pm_termR_sa[index] = IllustrationState.r_termSA;
                                IllustrationState.r_pm_jobCatId[index] = IllustrationState.r_medCatId;
                                IllustrationState.r_pm_medIncId[index] = IllustrationState.r_medIncId;
                                IllustrationState.r_pm_medEduId[index] = IllustrationState.r_medEduId;
                                IllustrationState.r_pm_annualisedPremium[index] = entry.annualisedPremium;
                                IllustrationState.r_pm_defTerm[index] = IllustrationState.r_deferment_term;
                                IllustrationState.r_pm_maturityAmount[index] = entry.maturityAmount;
                                Long[] r_pm_b_yp = IllustrationState.r_pm_b_yp;
                                Long savedYearly = entry.yearlyBasicPremium;
                                r_pm_b_yp[index] = savedYearly;
                                // The yearly first-year and second-year totals are each stored
                                // under two array names.
                                Long savedYearlyTotal = IllustrationState.r_pm_t_yp[index] = entry.yearlyTotalPremium;
                                Long savedSecondTotal = IllustrationState.r_pm_ts_yp[index] = entry.yearlySecondYearTotal;
                                IllustrationState.r_pm_yftp[index] = savedYearlyTotal;
                                IllustrationState.r_pm_hftp[index] = entry.halfYearlyTotalPremium;
                                IllustrationState.r_pm_qftp[index] = entry.quarterlyTotalPremium;
                                IllustrationState.r_pm_mftp[index] = entry.monthlyTotalPremium;
                                IllustrationState.r_pm_ystp[index] = savedSecondTotal;
                                IllustrationState.r_pm_hstp[index] = entry.halfYearlySecondYearTotal;
                                IllustrationState.r_pm_qstp[index] = entry.quarterlySecondYearTotal;
                                IllustrationState.r_pm_mstp[index] = entry.monthlySecondYearTotal;
                                IllustrationState.r_pm_ybp[index] = savedYearly;
                                Long savedHalfYearly = IllustrationState.r_pm_hbp[index] = entry.halfYearlyBasicPremium;
                                Long savedQuarterly = IllustrationState.r_pm_qbp[index] = entry.quarterlyBasicPremium;
                                Long savedMonthly = IllustrationState.r_pm_mbp[index] = entry.monthlyBasicPremium;
                                IllustrationState.r_pm_ysbp[index] = savedYearly;
                                IllustrationState.r_pm_hsbp[index] = savedHalfYearly;
                                IllustrationState.r_pm_qsbp[index] = savedQuarterly;
                                IllustrationState.r_pm_msbp[index] = savedMonthly;
                                IllustrationState.r_pm_yfgst[index] = entry.yearlyFirstYearTax;
                                IllustrationState.r_pm_hfgst[index] = entry.halfYearlyFirstYearTax;
                                IllustrationState.r_pm_qfgst[index] = entry.quarterlyFirstYearTax;
                                IllustrationState.r_pm_mfgst[index] = entry.monthlyFirstYearTax;
                                IllustrationState.r_pm_ysgst[index] = entry.yearlySecondYearTax;
                                IllustrationState.r_pm_hsgst[index] = entry.halfYearlySecondYearTax;
                                IllustrationState.r_pm_qsgst[index] = entry.quarterlySecondYearTax;
                                IllustrationState.r_pm_msgst[index] = entry.monthlySecondYearTax;
                                // Every navigation in this class passes the same load_method_id
                                // value to MixData.
                                Intent intent = new Intent(entry, MixData.class);
                                intent.putExtra("load_method_id", 51039);
                                entry.startActivity(intent);
                                entry.finish();
                            }
                        } else {
                            entry.binding.includeUtsavDE.includeSaOption.etCalcValueLayout.requestFocus();
                            entry.binding.includeUtsavDE.includeSaOption.etEVCalcValue.setError("SA multiple " + saMultiple);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each alert helper builds a cancelable dialog titled Alert! with a fixed message; this one is
     * about the entry age.
     */
    public final void showAgeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Shows the text in alertMessage, so callers set that field first.
     */
    public final void showMessageAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(alertMessage);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Alert with a fixed text about the deferment period.
     */
    public final void showDefermentAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the deferment period entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Alert with a fixed text about the vesting age limit.
     */
    public final void showVestingAgeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Maximum vesting age allowed is 80!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Alert with a fixed text about the joint life age.
     */
    public final void showJointLifeAgeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check joint life age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Shown by submitTermPlan when the sum assured is below minSumAssured.
     */
    public final void showSumAssuredAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the Sum Assured entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Shown by submitTermPlan and saveKiranPlan when the term is outside minTerm to maxTerm.
     */
    public final void showTermAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the term entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Saves an annuity plan as a single purchase price with tax, without reading any rate table.
     * It picks the slot, records the annuity type and option texts, and writes the price, tax and
     * totals into both the first-year and second-year arrays. It then opens MixData.
     */
    public final void saveAnnuityPlan(int planNumber) {
        // Same slot choice as the other save paths: the edited row or an incremented plan count.
        if (IllustrationState.r_pm_editFlag == 1) {
            editRowIndex = IllustrationState.r_pm_editRow;
        } else {
            int r_pm_planCount = IllustrationState.r_pm_planCount;
            IllustrationState.r_pm_planCount = r_pm_planCount == 0 ? 1 : r_pm_planCount + 1;
        }
        IllustrationState.r_sa = sumAssured;
        IllustrationState.r_spinner_annuity_type = annuityType;
        // Both spinners need a selected item here, since the selection is turned into text.
        IllustrationState.r_spinner_annuity_type_text = annuityTypeSpinner.getSelectedItem().toString();
        IllustrationState.r_spinner_annuity_option_text = annuityOptionSpinner.getSelectedItem().toString();
        if (IllustrationState.r_pm_editFlag == 1) {
            this.planIndex = editRowIndex;
        } else {
            this.planIndex = IllustrationState.r_pm_planCount;
        }
        // The row count is 102 minus the age, so entry age 60 gives 42 rows.
        int rows = rowCount = 102 - IllustrationState.r_age;
        IllustrationState.r_pm_rowNumber[this.planIndex] = rows;
        // The joint life age field is read only for plan 858 with annuity option 1. The stored
        // r_pm_jointLifeAge uses the jointLifeAge field seeded in onCreate.
        if (planNumber == 858 && annuityOption == 1) {
            IllustrationState.r_joint_life_age = ReportFormHelper.readIntField(jointLifeAgeEdit);
        }
        IllustrationState.r_pm_annuityOption[this.planIndex] = annuityOptionSpinner.getSelectedItemPosition();
        int[] r_pm_term = IllustrationState.r_pm_term;
        int index = this.planIndex;
        r_pm_term[index] = term;
        // The paying term is fixed at 1, and the sum assured slot holds the purchase price.
        IllustrationState.r_pm_ppt[index] = 1;
        Long[] r_pm_sa = IllustrationState.r_pm_sa;
        Long purchasePrice = sumAssured;
        r_pm_sa[index] = purchasePrice;
        IllustrationState.r_pm_name[index] = IllustrationState.r_name;
        IllustrationState.r_pm_suffix[index] = IllustrationState.r_suffix;
        IllustrationState.r_pm_age[index] = IllustrationState.r_age;
        IllustrationState.r_pm_planNo[index] = IllustrationState.r_plan_no;
        IllustrationState.r_pm_planID[index] = index;
        IllustrationState.r_pm_editFlag = 0;
        // The slot takes the single premium flag as it stood before this save; the shared flag is
        // then set to 1.
        IllustrationState.r_pm_singlePrem_flag[index] = IllustrationState.r_single_premium_flag;
        IllustrationState.r_single_premium_flag = 1;
        annuityPurchasePrice = purchasePrice;
        double priceValue = purchasePrice.longValue();
        // Tax comes from the purchase price and taxRate, which is 0.018 for 857 and 858 once
        // setTaxRates has run; a price of 1,000,000 gives 18,000 before rounding. First-year and
        // second-year tax and totals get the same values.
        annuityTax = CalcHelper.roundProduct(taxRate, priceValue);
        long priceAmount = annuityPurchasePrice;
        Long totalPrice = ReportFormHelper.addLongs(annuityTax, priceAmount);
        Long[] r_pm_ybp = IllustrationState.r_pm_ybp;
        int savedIndex = this.planIndex;
        r_pm_ybp[savedIndex] = annuityPurchasePrice;
        Long tax = IllustrationState.r_pm_yfgst[savedIndex] = annuityTax;
        IllustrationState.r_pm_yftp[savedIndex] = totalPrice;
        IllustrationState.r_pm_ysgst[savedIndex] = tax;
        IllustrationState.r_pm_ystp[savedIndex] = totalPrice;
        IllustrationState.r_pm_defTerm[savedIndex] = IllustrationState.r_deferment_term;
        IllustrationState.r_pm_annuityType[savedIndex] = annuityType;
        IllustrationState.r_pm_jointLifeAge[savedIndex] = jointLifeAge;
        Log.d("MixVarsha",
                "(" + this.planIndex + ")AnnuityOption:" + IllustrationState.r_pm_annuityOption[this.planIndex] + "->"
                + IllustrationState.r_spinner_annuity_option_text);
        Intent intent = new Intent(this, MixData.class);
        intent.putExtra("load_method_id", 51039);
        startActivity(intent);
        finish();
    }

    /**
     * Prices and saves plan 866, a single-premium plan with optional accident benefit, term rider
     * and settlement, and builds its year-by-year schedule. It reads rates and computes the single
     * premium and tax. It picks the guaranteed addition rate and maturity and checks the
     * settlement minimum. It then fills the per-year arrays and copies them into the r_pmf tables.
     * Last, it updates member and policy counts with medical category limits and opens MixData.
     */
    public final void saveVarshaPlan() {
        DatabaseAccess instance = DatabaseAccess.getInstance(this);
        instance.open();
        String ageKey = String.valueOf(IllustrationState.r_age);
        String coverColumn;
        // Cover option 0 reads the T column for the term and any other option the P column, in
        // both table_866_1 and TermRider_866.
        if (IllustrationState.r_plusCover_Opt == 0) {
            coverColumn = "T" + IllustrationState.r_term;
        } else {
            coverColumn = "P" + IllustrationState.r_term;
        }
        this.tabularPremium = IllustrationState.r_tp = instance.get_universal_tp("table_866_1", ageKey, "Age", coverColumn);
        Log.d("MixVarsha", "TP:" + IllustrationState.r_tp + " SA:" + IllustrationState.r_sa + " Death SA:" + IllustrationState.r_deathSA);
        IllustrationState.r_plan_feature = instance.getPlanFeatures(planNo, true);
        IllustrationState.r_plan_label = instance.getPlanFeatures(planNo, false);
        // Special surrender percentages for the term, indexed by policy year in the schedule loop
        // below.
        IllustrationState.r_ssv = instance.getSsvArray(866, IllustrationState.r_term, 1);
        if (IllustrationState.r_termAssurance) {
            IllustrationState.r_term_tp = instance.get_universal_tp("TermRider_866", ageKey, "Age", coverColumn);
        }
        instance.close();
        int r_term = IllustrationState.r_term;
        Double tabular = this.tabularPremium;
        Long r_sa = IllustrationState.r_sa;
        // Accident benefit rate per 1000: 7.95 for a 10-year term and 10.6 otherwise.
        double abRate = r_term == 10 ? 7.95 : 10.6;
        // The base single premium comes from the tabular rate, the sum assured and divisor 1000.
        yearlyBasicPremium = CalcHelper.roundScaledQuotient(tabular, r_sa.longValue(), 1000.0);
        if (IllustrationState.r_abdb_rider_flag == 1) {
            if (IllustrationState.r_plusCover_Opt == 0) {
                // Death cover is the tabular premium times the sum assured with a factor of 1.25
                // for option 0 or 10 otherwise, over 1000.
                deathSumAssured = Math.round(ReportFormHelper.multiplyThenDivide(tabular.doubleValue(), r_sa.longValue(), 1.25, 1000.0));
            } else {
                deathSumAssured = Math.round(ReportFormHelper.multiplyThenDivide(tabular.doubleValue(), r_sa.longValue(), 10.0, 1000.0));
            }
            // Accident cover is the smaller of the death cover and the requested AB amount. It is
            // capped at 10,000,000, cut down to a multiple of 5000 and raised to at least 10000.
            // So 123,456 becomes 120,000, and 7,000 becomes 5,000 and then 10,000.
            long min = Math.min(deathSumAssured.longValue(), IllustrationState.r_ab_sa.longValue());
            accidentSumAssured = min;
            long capped = Math.min(10000000L, min);
            accidentSumAssured = capped;
            long roundedDown = Math.round(Math.floor(capped * 1.0 / 5000.0)) * 5000L;
            accidentSumAssured = roundedDown;
            accidentSumAssured = Math.max(10000L, roundedDown);
            long currentPremium = yearlyBasicPremium;
            // The AB premium on that cover, at abRate per 1000, is added to the base premium.
            yearlyBasicPremium = CalcHelper.roundQuotientPlus(accidentSumAssured.longValue() * abRate, 1000.0, currentPremium);
        } else {
            accidentSumAssured = 0L;
        }
        if (IllustrationState.r_termAssurance) {
            Double r_term_tp = IllustrationState.r_term_tp;
            termRiderSumAssured = IllustrationState.r_termSA;
            // The term rider premium is the term rate times the term sum assured over 1000,
            // rounded and added to the single premium.
            long termPremium = Math.round(r_term_tp.doubleValue() * termRiderSumAssured.longValue() / 1000.0);
            Long termPremiumValue = termPremium;
            yearlyBasicPremium = ReportFormHelper.addLongs(yearlyBasicPremium, termPremium);
            CalcHelper.appendAndLogDebug(new StringBuilder("TermPrem:").append(termPremiumValue).append(" Term SA"), IllustrationState.r_termSA, "MixVarsha");
        }
        double premiumValue = yearlyBasicPremium.longValue();
        // First-year tax and total use firstYearTaxRate; for the total, the rate and 1.0 are
        // passed with the premium to CalcHelper.roundScaledSum.
        yearlyFirstYearTax = CalcHelper.roundProduct(firstYearTaxRate, premiumValue);
        double premiumAmount = yearlyBasicPremium.longValue();
        Long totalPremium = yearlyTotalPremium = CalcHelper.roundScaledSum(firstYearTaxRate, 1.0, premiumAmount);
        basicPremiums[1] = yearlyBasicPremium;
        firstYearTaxes[1] = yearlyFirstYearTax;
        firstYearTotals[1] = totalPremium;
        int planTerm = IllustrationState.r_term;
        Long planSa = IllustrationState.r_sa;
        int gaRate;
        // Option 0 starts at 70 and other options at 35. For a 10-year term, a sum assured under
        // 250,000 drops the rate by 10 and one from 250,000 to below 700,000 drops it by 5. For
        // other terms, 700,000 and up adds 5 and under 250,000 drops 5. Option 0, term 15 and a
        // sum assured of 500,000 keep 70.
        if (IllustrationState.r_plusCover_Opt == 0) {
            gaRate = 70;
            if (planTerm == 10) {
                if (planSa < 700000L) {
                    if (planSa < 250000L) {
                        gaRate = 60;
                    } else {
                        gaRate = 65;
                    }
                }
            } else if (planSa >= 700000L) {
                gaRate = 75;
            } else if (planSa < 250000L) {
                gaRate = 65;
            }
        } else {
            gaRate = 35;
            if (planTerm == 10) {
                if (planSa < 700000L) {
                    if (planSa < 250000L) {
                        gaRate = 25;
                    } else {
                        gaRate = 30;
                    }
                }
            } else if (planSa >= 700000L) {
                gaRate = 40;
            } else if (planSa < 250000L) {
                gaRate = 30;
            }
        }
        LogUtil.logValue(gaRate, "GA Rate:", "MixVarsha");
        guaranteedAdditionRate = gaRate;
        Long basicSa = IllustrationState.r_sa;
        int policyTerm = IllustrationState.r_term;
        // Maturity adds the rounded yearly addition times the term to the sum assured: 500,000 at
        // rate 70 over 15 years gives 35,000 times 15 plus 500,000 = 1,025,000.
        maturityBenefit = ReportFormHelper.addLongs(basicSa, Math.round(basicSa.longValue() * gaRate * 1.0 / 1000.0) * policyTerm);
        // Settlement needs one instalment, rate per 1000 of maturity rounded, above 49999; with
        // rate 100 and maturity 1,025,000 the instalment is 102,500. A smaller instalment shows a
        // toast and disables settlement.
        if (binding.cbBachSettlement.isChecked()) {
            IllustrationState.r_settlementFlag = true;
            maturityAmount = maturityBenefit;
            settlementYear = IllustrationState.r_settlement_year;
            boolean settlementOk;
            if (Math.round((settlementRate = IllustrationState.r_settlement_rate).doubleValue() * maturityAmount.longValue() / 1000.0) > 49999L) {
                settlementOk = true;
            } else {
                Toast.makeText(this,
                        "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.",
                        Toast.LENGTH_SHORT).show();
                settlementOk = false;
            }
            settlementEnabled = settlementOk;
            Log.d("MixVarsha", "SettlementOK:" + settlementEnabled);
        }
        sumAssured = IllustrationState.r_sa;
        term = IllustrationState.r_term;
        Log.d("MixVarsha", "set:OK:" + settlementEnabled);
        // With settlement, the schedule runs to the last instalment year, giving term plus
        // settlement years plus 1 rows. Without it there are term plus 2 rows, which include the
        // maturity row.
        if (settlementEnabled) {
            this.rowCount = term + settlementYear + 1;
            settlementAmount = CalcHelper.roundQuotient((settlementRate = IllustrationState.r_settlement_rate) * maturityAmount.longValue(), 1000.0);
            CalcHelper.appendAndLogDebug(new StringBuilder("set:Rate:").append(settlementRate).append(" SetValue:"), settlementAmount, "MixVarsha");
        } else {
            this.rowCount = term + 2;
        }
        // Same slot choice as the other save paths.
        if (IllustrationState.r_pm_editFlag == 1) {
            editRowIndex = IllustrationState.r_pm_editRow;
        } else {
            int r_pm_planCount = IllustrationState.r_pm_planCount;
            IllustrationState.r_pm_planCount = r_pm_planCount == 0 ? 1 : r_pm_planCount + 1;
        }
        if (IllustrationState.r_pm_editFlag == 1) {
            this.planIndex = editRowIndex;
        } else {
            this.planIndex = IllustrationState.r_pm_planCount;
        }
        int[] r_pm_rowNumber = IllustrationState.r_pm_rowNumber;
        int index = this.planIndex;
        r_pm_rowNumber[index] = this.rowCount;
        IllustrationState.r_pm_term[index] = term;
        IllustrationState.r_pm_ppt[index] = 1;
        IllustrationState.r_pm_sa[index] = sumAssured;
        IllustrationState.r_pm_name[index] = IllustrationState.r_name;
        IllustrationState.r_pm_suffix[index] = IllustrationState.r_suffix;
        IllustrationState.r_pm_age[index] = IllustrationState.r_age;
        IllustrationState.r_pm_planNo[index] = IllustrationState.r_plan_no;
        IllustrationState.r_pm_planID[index] = index;
        IllustrationState.r_pm_editFlag = 0;
        // The shared flag is written and then overwritten with 1, so a plan 866 slot ends up
        // marked as single premium.
        IllustrationState.r_pm_singlePrem_flag[index] = IllustrationState.r_single_premium_flag;
        IllustrationState.r_pm_singlePrem_flag[index] = 1;
        IllustrationState.r_pm_saFactor[index] = 1.0;
        Long[] r_pm_ybp = IllustrationState.r_pm_ybp;
        int savedIndex = this.planIndex;
        r_pm_ybp[savedIndex] = yearlyBasicPremium;
        IllustrationState.r_pm_yfgst[savedIndex] = yearlyFirstYearTax;
        IllustrationState.r_pm_yftp[savedIndex] = yearlyTotalPremium;
        // Second-year tax and total are zero because the premium is paid once.
        IllustrationState.r_pm_ysgst[savedIndex] = 0L;
        IllustrationState.r_pm_ystp[this.planIndex] = 0L;
        int r_plusCover_Opt = IllustrationState.r_plusCover_Opt;
        // Loan factor on the surrender value: option 0 gives 0.7 for a 10-year term and 0.6
        // otherwise; other options give 0.6 for a 10-year term and 0.5 otherwise.
        double loanFactor = 0.6;
        if (r_plusCover_Opt == 0) {
            // Death cover is recomputed here without the 5000 rounding that the accident cover
            // uses.
            deathSumAssured = Math.round(ReportFormHelper.multiplyThenDivide(this.tabularPremium.doubleValue(), sumAssured.longValue(), 1.25, 1000.0));
            if (IllustrationState.r_term == 10) {
                loanFactor = 0.7;
            }
        } else {
            deathSumAssured = Math.round(ReportFormHelper.multiplyThenDivide(this.tabularPremium.doubleValue(), sumAssured.longValue(), 10.0, 1000.0));
            if (IllustrationState.r_term != 10) {
                loanFactor = 0.5;
            }
        }
        // Basic premium without riders, used only as the base for the guaranteed surrender values.
        long basicPremium = Math.round(this.tabularPremium.doubleValue() * sumAssured.longValue() / 1000.0);
        int varshaTerm = IllustrationState.r_term;
        Double[] factors = gsvFactors;
        // Percent factors per year. The 10-year set covers years 1 to 10 and the other set years 1
        // to 15, matching the 10 and 15 year terms that setupVarshaTermSpinner offers.
        if (varshaTerm == 10) {
            factors[1] = 18.1;
            factors[2] = 19.0;
            factors[3] = 19.93;
            factors[4] = 20.85;
            factors[5] = 21.99;
            factors[6] = 23.38;
            factors[7] = 25.05;
            factors[8] = 27.06;
            factors[9] = 30.0;
            factors[10] = 35.0;
        } else {
            factors[1] = 17.28;
            factors[2] = 17.47;
            factors[3] = 17.66;
            factors[4] = 17.85;
            factors[5] = 18.16;
            factors[6] = 18.6;
            factors[7] = 19.18;
            factors[8] = 19.93;
            factors[9] = 20.85;
            factors[10] = 21.99;
            factors[11] = 23.38;
            factors[12] = 25.05;
            factors[13] = 27.06;
            factors[14] = 30.0;
            factors[15] = 35.0;
        }
        // The term rider cover enters the death benefit only when term assurance is on.
        long termRiderSa;
        if (IllustrationState.r_termAssurance) {
            termRiderSa = IllustrationState.r_termSA;
        } else {
            termRiderSa = 0L;
        }
        // Same settlement instalment and row count as above, recomputed from the stored rate.
        if (settlementEnabled) {
            double rate = settlementRate;
            settlementAmount = CalcHelper.roundQuotient(maturityAmount.longValue() * rate, 1000.0);
            this.rowCount = term + IllustrationState.r_settlement_year + 1;
            CalcHelper.appendAndLogDebug(new StringBuilder("SetAmt:"), settlementAmount, "MixVarsha");
        } else {
            this.rowCount = term + 2;
        }
        LogUtil.appendAndLog(new StringBuilder("deathSA: ").append(deathSumAssured).append(" BasicSA: ").append(sumAssured).append(" BasicPrem:")
                .append(basicPremium).append(" Row Number:"), this.rowCount, "MixVarsha");
        // Fills one schedule row per policy year from 1 to rowCount minus 1. Year 1 holds the
        // premium, years 2 to term carry cover and surrender values, term plus 1 is the maturity
        // row, and later years carry only settlement instalments.
        int year = 1;
        Long[] loans;
        while (true) {
            int rows = this.rowCount;
            loans = this.loanAmounts;
            if (year >= rows) {
                break;
            }
            Long[] specialValues = specialSurrenderValues;
            Long[] accidentCover = accidentCovers;
            Long[] premiums = yearPremiums;
            int[] ages = yearAges;
            Long[] surrender = surrenderValues;
            Long[] returns = yearReturns;
            Long[] guaranteedValues = guaranteedSurrenderValues;
            Long[] normalCover = normalCovers;
            Long[] additions = accruedAdditions;
            if (year == 1) {
                premiums[year] = yearlyTotalPremium;
                ages[year] = age;
                // Additions use long integer arithmetic, so the division by 1000 truncates:
                // 500,000 times 1 times 70 over 1000 is 35,000.
                additions[year] = sumAssured * year * guaranteedAdditionRate / 1000L;
                // There is no death cover in year 1 under age 8.
                if (age < 8) {
                    normalCover[year] = 0L;
                } else {
                    long deathSa = deathSumAssured;
                    normalCover[year] = additions[year] + deathSa + termRiderSa;
                }
                long cover = normalCover[year];
                accidentCover[year] = ReportFormHelper.addLongs(accidentSumAssured, cover);
                returns[year] = 0L;
                double accrued = additions[year].longValue();
                // The guaranteed surrender value combines the year's percent factor, the accrued
                // additions and 75% of the basic premium through ReportFormHelper.scaleAndOffset.
                guaranteedValues[year] = Math.round(ReportFormHelper.scaleAndOffset(factors[year], accrued, 100.0, basicPremium * 0.75));
                long accruedValue = additions[year];
                double paidUpValue = sumAssured + accruedValue;
                // The special surrender value is the r_ssv percent of the sum assured plus accrued
                // additions. The surrender value is the larger of the two, and the loan comes from
                // it and the loan factor.
                long specialValue = Math.round(IllustrationState.r_ssv[year].doubleValue() * paidUpValue / 100.0);
                specialValues[year] = specialValue;
                long max = Math.max(specialValue, guaranteedValues[year].longValue());
                surrender[year] = max;
                loans[year] = CalcHelper.roundProduct(max, loanFactor);
            } else {
                int termYears = term;
                int maturityYear = termYears + 1;
                // The maturity row has no premium, cover or surrender value; its return is the
                // first settlement instalment or the full maturity benefit.
                if (year == maturityYear) {
                    premiums[year] = 0L;
                    ages[year] = ages[year - 1] + 1;
                    additions[year] = 0L;
                    normalCover[year] = 0L;
                    accidentCover[year] = 0L;
                    if (settlementEnabled) {
                        returns[year] = settlementAmount;
                    } else {
                        returns[year] = maturityBenefit;
                    }
                    guaranteedValues[year] = 0L;
                    surrender[year] = 0L;
                    loans[year] = 0L;
                } else if (year > maturityYear) {
                    // After maturity, instalments continue while the year is below term plus
                    // settlement years plus 1.
                    if (year < termYears + settlementYear + 1 && settlementEnabled) {
                        returns[year] = settlementAmount;
                    } else {
                        returns[year] = 0L;
                    }
                    premiums[year] = 0L;
                    ages[year] = ages[year - 1] + 1;
                    additions[year] = 0L;
                    normalCover[year] = 0L;
                    accidentCover[year] = 0L;
                    guaranteedValues[year] = 0L;
                    surrender[year] = 0L;
                    loans[year] = 0L;
                } else {
                    premiums[year] = 0L;
                    ages[year] = ages[year - 1] + 1;
                    additions[year] = sumAssured * year * guaranteedAdditionRate / 1000L;
                    // Only year 2 repeats the under-8 check, on the age reached that year.
                    if (year == 2 && ages[year] < 8) {
                        normalCover[year] = 0L;
                    } else {
                        long deathSa = deathSumAssured;
                        normalCover[year] = additions[year] + deathSa + termRiderSa;
                    }
                    long cover = normalCover[year];
                    accidentCover[year] = ReportFormHelper.addLongs(accidentSumAssured, cover);
                    returns[year] = 0L;
                    // Years 2 and 3 use 75% of the basic premium in the guaranteed surrender
                    // value, and year 4 onward uses 90%.
                    if (year < 4) {
                        double accrued = additions[year].longValue();
                        guaranteedValues[year] = Math.round(ReportFormHelper.scaleAndOffset(factors[year], accrued, 100.0, basicPremium * 0.75));
                    } else {
                        double accrued = additions[year].longValue();
                        guaranteedValues[year] = Math.round(ReportFormHelper.scaleAndOffset(factors[year], accrued, 100.0, basicPremium * 0.9));
                    }
                    long accruedValue = additions[year];
                    double paidUpValue = sumAssured + accruedValue;
                    long specialValue = Math.round(IllustrationState.r_ssv[year].doubleValue() * paidUpValue / 100.0);
                    specialValues[year] = specialValue;
                    long max = Math.max(specialValue, guaranteedValues[year].longValue());
                    surrender[year] = max;
                    loans[year] = CalcHelper.roundProduct(max, loanFactor);
                }
            }
            year++;
        }
        // The paying term is set to 1 after the schedule because the premium is single.
        IllustrationState.r_ppt = 1;
        premiumPayingTerm = 1;
        LogUtil.appendAndLog(new StringBuilder("PPT:").append(premiumPayingTerm).append(" Term:"), term, "MixVarsha");
        int r_pm_planCount = this.planIndex;
        // Writes rows 1 to 107 of the r_pmf tables into column planIndex, the edited row or the
        // new last one. Rows after the maturity row are zero except for settlement instalments.
        for (int row = 1; row < 108; row++) {
            int termYears = term;
            int maturityRow = termYears + 1;
            Long[] returns = yearReturns;
            if (row < maturityRow) {
                // Every row before maturity takes the entry age; only row 1 carries the premium.
                IllustrationState.r_pmf_age[row] = IllustrationState.r_age;
                if (row == 1) {
                    IllustrationState.r_pmf_premium[row][r_pm_planCount] = yearlyTotalPremium;
                } else {
                    IllustrationState.r_pmf_premium[row][r_pm_planCount] = 0L;
                }
                IllustrationState.r_pmf_n_cover[row][r_pm_planCount] = normalCovers[row];
                IllustrationState.r_pmf_a_cover[row][r_pm_planCount] = accidentCovers[row];
                IllustrationState.r_pmf_returns[row][r_pm_planCount] = returns[row];
                IllustrationState.r_pmf_sv[row][r_pm_planCount] = surrenderValues[row];
                IllustrationState.r_pmf_loan[row][r_pm_planCount] = loans[row];
            } else if (row == maturityRow) {
                IllustrationState.r_pmf_returns[row][r_pm_planCount] = returns[row];
                IllustrationState.r_pmf_n_cover[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_a_cover[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_sv[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_loan[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_premium[row][r_pm_planCount] = 0L;
            } else {
                // The 50-slot schedule arrays are read only for rows before maturity or within the
                // settlement years; later rows are written as zero without reading them.
                if (settlementEnabled && row < termYears + settlementYear + 1) {
                    IllustrationState.r_pmf_returns[row][r_pm_planCount] = returns[row];
                } else {
                    IllustrationState.r_pmf_returns[row][r_pm_planCount] = 0L;
                }
                IllustrationState.r_pmf_n_cover[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_a_cover[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_sv[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_loan[row][r_pm_planCount] = 0L;
                IllustrationState.r_pmf_premium[row][r_pm_planCount] = 0L;
            }
        }
        // A member is identified by suffix, name and age joined into one string.
        String memberKey = IllustrationState.r_suffix + IllustrationState.r_name + IllustrationState.r_age;
        int planCount = IllustrationState.r_pm_planCount;
        LogUtil.logValue(planCount, "PlanCount:", "MixVarsha");
        // With more than one plan, saved slots 1 to r_pm_planCount are compared with that key,
        // this save included. One match means a new member: the member count goes up and the
        // details are recorded. More matches keep the member count and set its policy count to the
        // match count, so a second plan for the same person gives 2.
        if (IllustrationState.r_pm_planCount > 1) {
            int sameCount = 0;
            int otherCount = 0;
            for (int plan = 1; plan < planCount + 1; plan++) {
                String oldKey = IllustrationState.r_pm_suffix[plan] + IllustrationState.r_pm_name[plan] + IllustrationState.r_pm_age[plan];
                Log.d("MixVarsha", "KeyWord Old (" + plan + ")" + oldKey + " KeyWord" + memberKey);
                if (memberKey.equals(oldKey)) {
                    sameCount++;
                } else {
                    otherCount++;
                }
                Log.d("MixVarsha", "Temp_y(equal):" + sameCount + " Temp_n(notEqual):" + otherCount);
            }
            if (sameCount == 1) {
                IllustrationState.r_pm_member_count++;
                IllustrationState.r_pm_member_age[IllustrationState.r_pm_member_count] = IllustrationState.r_age;
                IllustrationState.r_pm_member_name[IllustrationState.r_pm_member_count] = IllustrationState.r_name;
                IllustrationState.r_pm_member_suffix[IllustrationState.r_pm_member_count] = IllustrationState.r_suffix;
            } else if (IllustrationState.r_pm_member_count == 1) {
                IllustrationState.r_pm_member_age[1] = IllustrationState.r_age;
                IllustrationState.r_pm_member_name[1] = IllustrationState.r_name;
                IllustrationState.r_pm_member_suffix[1] = IllustrationState.r_suffix;
            }
            if (sameCount == 1) {
                IllustrationState.r_pm_member_policyCount[IllustrationState.r_pm_member_count] = 1;
            } else {
                IllustrationState.r_pm_member_policyCount[IllustrationState.r_pm_member_count] = sameCount;
            }
        } else {
            // For the first plan, the member at the current count gets policy count 1 and this
            // person's details.
            IllustrationState.r_pm_member_policyCount[IllustrationState.r_pm_member_count] = 1;
            IllustrationState.r_pm_member_age[IllustrationState.r_pm_member_count] = IllustrationState.r_age;
            IllustrationState.r_pm_member_name[IllustrationState.r_pm_member_count] = IllustrationState.r_name;
            IllustrationState.r_pm_member_suffix[IllustrationState.r_pm_member_count] = IllustrationState.r_suffix;
        }
        int[] r_pm_memberMedCatId = IllustrationState.r_pm_memberMedCatId;
        int r_pm_member_count = IllustrationState.r_pm_member_count;
        // The medical category comes from the stored category, income and education ids and the
        // age. It then sets the member's non-medical sum assured limit and category name.
        int medCategory = PublicFunctions.getMedCategory(IllustrationState.r_medCatId, IllustrationState.r_medIncId, IllustrationState.r_medEduId, IllustrationState.r_age);
        r_pm_memberMedCatId[r_pm_member_count] = medCategory;
        IllustrationState.r_pm_memberMaxNM_sa[IllustrationState.r_pm_member_count] = PublicFunctions.getMaxNonMed(medCategory, IllustrationState.r_age, IllustrationState.r_plan_no);
        IllustrationState.r_pm_memberMedCatName[IllustrationState.r_pm_member_count] = PublicFunctions.getCatName(medCategory);
        Log.d("MixVarsha",
                "MemberCount:" + IllustrationState.r_pm_member_count + " MemberPolicyCount:"
                + IllustrationState.r_pm_member_policyCount[IllustrationState.r_pm_member_count]);
        LogUtil.appendAndLog(new StringBuilder("MaxSA:"), IllustrationState.r_pm_memberMaxNM_sa[IllustrationState.r_pm_member_count], "MixVarsha");
        // Logs each member's policy count, category and non-medical limit.
        for (int member = 1; member < IllustrationState.r_pm_member_count + 1; member++) {
            Log.d("MixVarsha",
                    CommonUtils.buildIntString(member, "PolicyCountForMember(", ")").append(IllustrationState.r_pm_member_policyCount[member])
                    .append(" MedCatId:").append(IllustrationState.r_pm_memberMedCatId[member]).append(" MaxNMsa:")
                    .append(IllustrationState.r_pm_memberMaxNM_sa[member]).toString());
        }
        Intent intent = new Intent(this, MixData.class);
        intent.putExtra("load_method_id", 51039);
        startActivity(intent);
        finish();
    }

    /**
     * Prices and saves plan 870 with the AD DB and AB choices passed in. It checks the term range,
     * the minimum sum assured and the required multiple, then reads the tabular rate and the
     * single-premium rider rate. It chooses a rebate by premium option, age and sum assured, and
     * computes yearly premiums, plus half-yearly ones for regular premium, with first-year and
     * second-year tax. The results go into the slot.
     */
    public final void saveKiranPlan(boolean r_addADDB, boolean r_addAB) {
        maxTerm = 40;
        minTerm = 10;
        int selectedTerm = ReportFormHelper.readSpinnerInt(binding.includeKiranDE.spKiranTerm);
        term = selectedTerm;
        // The term must lie within 10 to 40 inclusive, as set just above.
        if (selectedTerm <= maxTerm && selectedTerm >= minTerm) {
            // onCreate sets the minimum to 1,500,000 for plan 870; a smaller amount shows a
            // message alert.
            if ((sumAssured = ReportFormHelper.readLongObjectInput(binding.includeKiranDE.etKiranSa)) < minSumAssured) {
                alertMessage = "Min SA is 15,00,000";
                showMessageAlert();
            } else {
                int smokerOption = binding.includeKiranDE.spKiranSmoker.getSelectedItemPosition();
                IllustrationState.r_smoker = smokerOption;
                this.premiumOption = IllustrationState.r_premium_option = binding.includeKiranDE.spKiranPremiumOption.getSelectedItemPosition();
                term = ReportFormHelper.readSpinnerInt(binding.includeKiranDE.spKiranTerm);
                IllustrationState.r_addADDB = r_addADDB;
                IllustrationState.r_addAB = r_addAB;
                // Without either rider the AB amount is zero; otherwise the entered amount is
                // stored and then capped at 10,000,000.
                if (!r_addAB && !r_addADDB) {
                    IllustrationState.r_ab_sa = 0L;
                } else {
                    IllustrationState.r_ab_sa = Math.min(10000000L, (IllustrationState.r_ab_sa = ReportFormHelper.readLongObjectInput(binding.includeRiderDE.etABSA)).longValue());
                }
                long saMultiple;
                // The required multiple grows with the sum assured: 5,000,000 above 40,000,000,
                // 2,500,000 above 10,000,000, 1,000,000 above 4,000,000, else 100,000. So
                // 12,500,000 passes, while 12,000,000 leaves 2,000,000 and is rejected.
                if (sumAssured > 40000000L) {
                    saMultiple = 5000000L;
                } else if (sumAssured > 10000000L) {
                    saMultiple = 2500000L;
                } else if (sumAssured > 4000000L) {
                    saMultiple = 1000000L;
                } else {
                    saMultiple = 100000L;
                }
                if (sumAssured.longValue() % saMultiple != 0L) {
                    alertMessage = MessageFormatter.concat("SA should be in multiples of ", saMultiple);
                    showMessageAlert();
                } else {
                    DatabaseAccess instance = DatabaseAccess.getInstance(this);
                    instance.open();
                    String termColumn = "T" + term;
                    int option = this.premiumOption;
                    double riderRate = 0.0;
                    String tableName;
                    double singleAddbRate;
                    // Regular premium (option 0) uses the R tables and single premium the S
                    // tables, each split by smoker. Single premium also reads its AD DB rate from
                    // addb_870_single, in the Term row equal to the term and column C1.
                    if (option == 0) {
                        tableName = smokerOption == 0 ? "table_870_R_NS" : "table_870_R_S";
                        singleAddbRate = 0.0;
                    } else {
                        singleAddbRate = instance.get_universal_tp("addb_870_single", String.valueOf(term), "Term", "C1");
                        tableName = smokerOption == 0 ? "table_870_S_NS" : "table_870_S_S";
                    }
                    // The tabular rate row is the age field, and the column is T plus the term.
                    tabularPremium = IllustrationState.r_tp = instance.get_universal_tp(tableName, String.valueOf(this.age), "Age", termColumn);
                    instance.close();
                    // The rebate per 1000 depends on the premium option, the age band (over 50,
                    // over 30, else) and an inclusive sum assured threshold of 5,000,000,
                    // 10,000,000, 20,000,000 or 50,000,000. Regular premium at age 35 with
                    // 20,000,000 gives 0.25; below 5,000,000 there is none.
                    if (this.premiumOption == 0) {
                        int entryAge = this.age;
                        if (entryAge > 50) {
                            if (sumAssured >= 50000000L) {
                                saRebate = 0.2;
                            } else if (sumAssured >= 20000000L) {
                                saRebate = 0.18;
                            } else if (sumAssured >= 10000000L) {
                                saRebate = 0.13;
                            } else if (sumAssured >= 5000000L) {
                                saRebate = 0.09;
                            } else {
                                saRebate = 0.0;
                            }
                        } else if (entryAge > 30) {
                            if (sumAssured >= 50000000L) {
                                saRebate = 0.3;
                            } else if (sumAssured >= 20000000L) {
                                saRebate = 0.25;
                            } else if (sumAssured >= 10000000L) {
                                saRebate = 0.17;
                            } else if (sumAssured >= 5000000L) {
                                saRebate = 0.12;
                            } else {
                                saRebate = 0.0;
                            }
                        } else if (sumAssured >= 50000000L) {
                            saRebate = 0.5;
                        } else if (sumAssured >= 20000000L) {
                            saRebate = 0.43;
                        } else if (sumAssured >= 10000000L) {
                            saRebate = 0.32;
                        } else if (sumAssured >= 5000000L) {
                            saRebate = 0.24;
                        } else {
                            saRebate = 0.0;
                        }
                    } else {
                        int entryAge = this.age;
                        if (entryAge > 50) {
                            if (sumAssured >= 50000000L) {
                                saRebate = 0.18;
                            } else if (sumAssured >= 20000000L) {
                                saRebate = 0.15;
                            } else if (sumAssured >= 10000000L) {
                                saRebate = 0.12;
                            } else if (sumAssured >= 5000000L) {
                                saRebate = 0.08;
                            } else {
                                saRebate = 0.0;
                            }
                        } else if (entryAge > 30) {
                            if (sumAssured >= 50000000L) {
                                saRebate = 0.24;
                            } else if (sumAssured >= 20000000L) {
                                saRebate = 0.2;
                            } else if (sumAssured >= 10000000L) {
                                saRebate = 0.15;
                            } else if (sumAssured >= 5000000L) {
                                saRebate = 0.1;
                            } else {
                                saRebate = 0.0;
                            }
                        } else if (sumAssured >= 50000000L) {
                            saRebate = 0.4;
                        } else if (sumAssured >= 20000000L) {
                            saRebate = 0.35;
                        } else if (sumAssured >= 10000000L) {
                            saRebate = 0.28;
                        } else if (sumAssured >= 5000000L) {
                            saRebate = 0.2;
                        } else {
                            saRebate = 0.0;
                        }
                    }
                    // Rider rate per 1000: AD DB uses 1.0 for regular premium or the
                    // single-premium table rate, and AB alone uses 0.5. With neither rider, the
                    // rider sum assured becomes zero and the rate stays 0.0.
                    riderSumAssured = IllustrationState.r_ab_sa;
                    if (IllustrationState.r_addADDB) {
                        if (this.premiumOption == 0) {
                            riderRate = 1.0;
                        } else {
                            riderRate = singleAddbRate;
                        }
                    } else if (IllustrationState.r_addAB) {
                        riderRate = 0.5;
                    } else {
                        riderSumAssured = 0L;
                    }
                    int chosenOption = this.premiumOption;
                    Long[] secondTotals = secondYearTotals;
                    Long[] secondTaxes = secondYearTaxes;
                    if (chosenOption == 0) {
                        double tabular = tabularPremium;
                        // Regular premium keeps the no-rider yearly amount, then adds the rider
                        // part with divisor 1000 to give yearlyPremium.
                        double yearlyBase = (yearlyPremiumWithoutRider = CalcHelper.roundQuotient(CommonUtils.netRate(saRebate, 1.0, tabular) * sumAssured.longValue(), 1000.0)).longValue();
                        yearlyPremium = Math.round(ReportFormHelper.scaleAndOffset(riderSumAssured.longValue(), riderRate, 1000.0, yearlyBase));
                        double halfYearlyTabular = tabularPremium;
                        double halfYearlyBase = CommonUtils.netRate(saRebate, 1.0, halfYearlyTabular) * sumAssured.longValue() / 2000.0;
                        // Half-yearly adds a 2% loading on the unrebated rate over 2000 to the
                        // rebated base, before the rider part with divisor 2000.
                        double halfYearlyLoaded = tabularPremium * sumAssured.longValue() * 0.02 / 2000.0 + halfYearlyBase;
                        halfYearlyPremium = Math.round(ReportFormHelper.scaleAndOffset(riderSumAssured.longValue(), riderRate, 2000.0, halfYearlyLoaded));
                        Log.d("MixVarsha", "TP:" + tabularPremium + " Hly_p:" + halfYearlyPremium + " Yly_P" + yearlyPremium + " HS Reb:" + saRebate);
                        double yearlyValue = yearlyPremium.longValue();
                        // First-year tax uses 0.045 and second-year tax 0.0225 on the same
                        // premiums; the second-year totals add that tax to the premium.
                        yearlyTax = CalcHelper.roundProduct(firstYearTaxRate, yearlyValue);
                        double halfYearlyValue = halfYearlyPremium.longValue();
                        halfYearlyTax = CalcHelper.roundProduct(firstYearTaxRate, halfYearlyValue);
                        double yearlyAmount = yearlyPremium.longValue();
                        long yearlySecondTax = CalcHelper.roundProduct(secondYearTaxRate, yearlyAmount);
                        double halfYearlyAmount = halfYearlyPremium.longValue();
                        long halfYearlySecondTax = CalcHelper.roundProduct(secondYearTaxRate, halfYearlyAmount);
                        long yearlyLong = yearlyPremium;
                        yearlyTotalPremium = ReportFormHelper.addLongs(yearlyTax, yearlyLong);
                        long halfYearlyLong = halfYearlyPremium;
                        halfYearlyTotalPremium = ReportFormHelper.addLongs(halfYearlyTax, halfYearlyLong);
                        Long yearly = yearlyPremium;
                        Long[] premiums = basicPremiums;
                        // Slot 1 is yearly and slot 2 half-yearly; slot 3 is zero because 870
                        // prices no other mode.
                        premiums[1] = yearly;
                        premiums[2] = halfYearlyPremium;
                        premiums[3] = 0L;
                        Long yearlyFirstTax = yearlyTax;
                        Long[] taxes = firstYearTaxes;
                        taxes[1] = yearlyFirstTax;
                        taxes[2] = halfYearlyTax;
                        taxes[3] = 0L;
                        Long yearlyTotal = yearlyTotalPremium;
                        Long[] totals = firstYearTotals;
                        totals[1] = yearlyTotal;
                        totals[2] = halfYearlyTotalPremium;
                        totals[3] = 0L;
                        secondTaxes[1] = yearlySecondTax;
                        secondTaxes[2] = halfYearlySecondTax;
                        secondTaxes[3] = 0L;
                        secondTotals[1] = ReportFormHelper.addLongs(yearlyPremium, yearlySecondTax);
                        secondTotals[2] = ReportFormHelper.addLongs(halfYearlyPremium, halfYearlySecondTax);
                        secondTotals[3] = 0L;
                        // Regular premium is paid for the whole term.
                        IllustrationState.r_ppt = term;
                    } else {
                        // Single premium computes only the yearly amount; the half-yearly fields
                        // and the second-year arrays are not written in this branch.
                        double tabular = tabularPremium;
                        double yearlyBase = CommonUtils.netRate(saRebate, 1.0, tabular) * sumAssured.longValue() / 1000.0;
                        yearlyPremium = Math.round(ReportFormHelper.scaleAndOffset(riderSumAssured.longValue(), riderRate, 1000.0, yearlyBase));
                        double withoutRiderTabular = tabularPremium;
                        yearlyPremiumWithoutRider = CalcHelper.roundQuotient(CommonUtils.netRate(saRebate, 1.0, withoutRiderTabular) * sumAssured.longValue(), 1000.0);
                        double yearlyValue = yearlyPremium.longValue();
                        yearlyTax = CalcHelper.roundProduct(firstYearTaxRate, yearlyValue);
                        long yearlyLong = yearlyPremium;
                        yearlyTotalPremium = ReportFormHelper.addLongs(yearlyTax, yearlyLong);
                        IllustrationState.r_ppt = 1;
                    }
                    // Same slot choice as the other save paths.
                    if (IllustrationState.r_pm_editFlag == 1) {
                        editRowIndex = IllustrationState.r_pm_editRow;
                    } else {
                        int r_pm_planCount = IllustrationState.r_pm_planCount;
                        IllustrationState.r_pm_planCount = r_pm_planCount == 0 ? 1 : r_pm_planCount + 1;
                    }
                    IllustrationState.r_sa = sumAssured;
                    if (IllustrationState.r_pm_editFlag == 1) {
                        this.planIndex = editRowIndex;
                    } else {
                        this.planIndex = IllustrationState.r_pm_planCount;
                    }
                    Long[] r_pm_ybp = IllustrationState.r_pm_ybp;
                    int index = this.planIndex;
                    Long savedYearly = r_pm_ybp[index] = yearlyPremium;
                    IllustrationState.r_pm_yfgst[index] = yearlyTax;
                    IllustrationState.r_pm_yftp[index] = yearlyTotalPremium;
                    IllustrationState.r_pm_ysbp[index] = savedYearly;
                    IllustrationState.r_pm_ysgst[index] = secondTaxes[1];
                    IllustrationState.r_pm_ystp[index] = secondTotals[1];
                    IllustrationState.r_pm_abAdded[index] = IllustrationState.r_addAB;
                    IllustrationState.r_pm_addbAdded[index] = IllustrationState.r_addADDB;
                    IllustrationState.r_pm_hbp[index] = halfYearlyPremium;
                    IllustrationState.r_pm_hfgst[index] = halfYearlyTax;
                    IllustrationState.r_pm_hftp[index] = halfYearlyTotalPremium;
                    // Quarterly and monthly entries are zeroed for this plan.
                    IllustrationState.r_pm_qbp[index] = 0L;
                    IllustrationState.r_pm_qfgst[this.planIndex] = 0L;
                    IllustrationState.r_pm_qftp[this.planIndex] = 0L;
                    IllustrationState.r_pm_mbp[this.planIndex] = 0L;
                    IllustrationState.r_pm_mfgst[this.planIndex] = 0L;
                    IllustrationState.r_pm_mftp[this.planIndex] = 0L;
                    Long[] r_pm_hsbp = IllustrationState.r_pm_hsbp;
                    int halfYearlyIndex = this.planIndex;
                    r_pm_hsbp[halfYearlyIndex] = halfYearlyPremium;
                    IllustrationState.r_pm_hsgst[halfYearlyIndex] = secondTaxes[2];
                    IllustrationState.r_pm_hstp[halfYearlyIndex] = secondTotals[2];
                    IllustrationState.r_pm_qsbp[halfYearlyIndex] = 0L;
                    IllustrationState.r_pm_qsgst[this.planIndex] = 0L;
                    IllustrationState.r_pm_qstp[this.planIndex] = 0L;
                    IllustrationState.r_pm_msbp[this.planIndex] = 0L;
                    IllustrationState.r_pm_msgst[this.planIndex] = 0L;
                    IllustrationState.r_pm_mstp[this.planIndex] = 0L;
                    int[] r_pm_premOption = IllustrationState.r_pm_premOption;
                    int optionIndex = this.planIndex;
                    r_pm_premOption[optionIndex] = this.premiumOption;
                    IllustrationState.r_pm_saOption[optionIndex] = saOptionSpinner.getSelectedItemPosition();
                    int[] r_pm_singlePrem_flag = IllustrationState.r_pm_singlePrem_flag;
                    int flagIndex = this.planIndex;
                    r_pm_singlePrem_flag[flagIndex] = IllustrationState.r_single_premium_flag;
                    int planTerm = term;
                    // The row count is term plus 1.
                    int rows = rowCount = planTerm + 1;
                    IllustrationState.r_pm_rowNumber[flagIndex] = rows;
                    IllustrationState.r_pm_term[flagIndex] = planTerm;
                    IllustrationState.r_pm_ppt[flagIndex] = IllustrationState.r_ppt;
                    IllustrationState.r_pm_sa[flagIndex] = sumAssured;
                    IllustrationState.r_pm_name[flagIndex] = IllustrationState.r_name;
                    IllustrationState.r_pm_suffix[flagIndex] = IllustrationState.r_suffix;
                    IllustrationState.r_pm_age[flagIndex] = IllustrationState.r_age;
                    IllustrationState.r_pm_planNo[flagIndex] = IllustrationState.r_plan_no;
                    IllustrationState.r_pm_planID[flagIndex] = flagIndex;
                    IllustrationState.r_pm_editFlag = 0;
                    IllustrationState.r_pm_yftp[flagIndex] = yearlyTotalPremium;
                    IllustrationState.r_pm_abAdded[flagIndex] = IllustrationState.r_addAB;
                    IllustrationState.r_pm_addbAdded[flagIndex] = IllustrationState.r_addADDB;
                    IllustrationState.r_pm_ab_sumAssured[flagIndex] = IllustrationState.r_ab_sa;
                    Intent intent = new Intent(this, MixData.class);
                    intent.putExtra("load_method_id", 51039);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            showTermAlert();
        }
    }

    /**
     * Works out the plan 866 sum assured from the entered value. With the sum assured radio, the
     * value is used as it is. Otherwise it is a premium, divided by the tabular rate per 1000 and
     * moved to the nearest 5000 step plus one more step. The result is never below 125,000.
     */
    public final Long calculateVarshaSumAssured() {
        IllustrationState.r_term = ReportFormHelper.readSpinnerInt(varshaTermSpinner);
        IllustrationState.r_calc_value = ReportFormHelper.readLongField(selectionValueEdit);
        deathOptionSpinner.getSelectedItemPosition();
        long calculatedSa;
        if (binding.rbMsdeSumAssured.isChecked()) {
            Log.d("varsha", "SumAssured Option");
            calculatedSa = IllustrationState.r_calc_value;
        } else {
            double rate = getVarshaTabularPremium();
            // With a premium of 50,000 and rate 400, tempSa is 125,000; 25 steps plus 1 gives 26,
            // or 130,000. A tempSa of 128,000 gives 25.6 plus 1, which rounds to 27 steps, or
            // 135,000.
            long tempSa = Math.round(IllustrationState.r_calc_value.longValue() * 1000.0 / rate);
            calculatedSa = Math.round(tempSa * 1.0 / 5000 + 1.0) * 5000;
            Log.d("varsha", "TP:" + rate + " TempSA:" + tempSa);
        }
        Log.d("varsha", "SA:" + calculatedSa);
        return Math.max(125000L, calculatedSa);
    }

    /**
     * Builds the screen for the plan in IllustrationState.r_plan_no. It shows the card groups that
     * plan uses, fills its spinners, sets hints and limits, and attaches the listener objects,
     * each constructed with this activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Plan Mix Data Entry");
        super.onCreate(savedInstanceState);
        setContentView((binding = MixSubDataEntryBinding.inflate(getLayoutInflater())).getRoot());
        // The stored p_kfc preference is parsed as an integer; a stored value that is not an
        // integer throws here.
        IllustrationState.r_kfc_preference = Integer.parseInt(getSharedPreferences("ProfileData", MODE_PRIVATE).getString("p_kfc", "0"));
        msdeSumAssuredLayout = (TextInputLayout) findViewById(R.id.et_msde_sumAssured_layout);
        defermentLayout = (TextInputLayout) findViewById(R.id.et_s_msde_deferment_layout);
        defermentText = (TextView) findViewById(R.id.tv_s_msde_deferment_term);
        TextView headingView = (TextView) findViewById(R.id.tvHeading_msde_Plan_name);
        String r_plan_name = IllustrationState.r_plan_name;
        this.planNo = IllustrationState.r_plan_no;
        headingView.setText(r_plan_name);
        sumAssuredEdit = (EditText) findViewById(R.id.et_msde_sumAssured);
        defermentTermEdit = (EditText) findViewById(R.id.et_s_msde_deferment_term);
        jointLifeAgeEdit = (EditText) findViewById(R.id.et_s_msde_JointLife_age);
        jointLifeAgeLayout = (TextInputLayout) findViewById(R.id.et_s_msde_JointLife_age_layout);
        jointLifeAgeText = (TextView) findViewById(R.id.tv_s_msde_JointLife_age);
        annuityTypeSpinner = (Spinner) findViewById(R.id.spinner_s_msde_annuity_type);
        annuityOptionSpinner = (Spinner) findViewById(R.id.spinner_s_msde_annuity_opt);
        termLayout = (TextInputLayout) findViewById(R.id.et_msde_term_layout);
        addPlanButton = (Button) findViewById(R.id.bt_msde_add_plan);
        cancelButton = (Button) findViewById(R.id.bt_msde_cancel);
        termCard = (CardView) findViewById(R.id.msde_term_card);
        shantiCard = (CardView) findViewById(R.id.shanti_card);
        amarCard = (CardView) findViewById(R.id.msde_amar_card);
        smokerText = (TextView) findViewById(R.id.tv_msde_amar_smoker);
        premiumOptionText = (TextView) findViewById(R.id.tv_msde_amar_premium_option);
        saOptionSpinner = (Spinner) findViewById(R.id.spinner_msde_amar_sa_option);
        saOptionText = (TextView) findViewById(R.id.tv_msde_amar_SA_option);
        selectionValueEdit = (EditText) findViewById(R.id.et_msde_selection_value);
        deathOptionSpinner = (Spinner) findViewById(R.id.spinner_msdeVarsha_death_option);
        varshaTermSpinner = (Spinner) findViewById(R.id.spinner_msdeVarsha_term);
        View kiranView = findViewById(R.id.includeKiranDE);
        View riderView = findViewById(R.id.includeRiderDE);
        View utsavView = findViewById(R.id.includeUtsavDE);
        // Age, sum assured, annuity option, joint life age and deferment are seeded from shared
        // state.
        this.age = IllustrationState.r_age;
        sumAssured = IllustrationState.r_sa;
        annuityOption = IllustrationState.r_spinner_annuity_option;
        jointLifeAge = IllustrationState.r_joint_life_age;
        defermentTerm = IllustrationState.r_deferment_term;
        termEdit = (EditText) findViewById(R.id.et_msde_term);
        dabCheckBox = (CheckBox) findViewById(R.id.cb_msde_amar_dab);
        dabSumAssuredEdit = (EditText) findViewById(R.id.et_msde_amar_dabSA);
        dabSumAssuredLayout = (TextInputLayout) findViewById(R.id.et_msde_amar_dabSA_layout);
        smokerSpinner = (Spinner) findViewById(R.id.spinner_msde_amar_smoker);
        bachTermSumAssuredEdit = (EditText) findViewById(R.id.etBach_TermSA);
        annuityTypeSpinner = (Spinner) findViewById(R.id.spinner_s_msde_annuity_type);
        ArrayList<String> annuityTypes = new ArrayList<>();
        // The annuity type list holds the immediate type for 857 and the deferred type for every
        // other plan.
        if (this.planNo == 857) {
            annuityTypes.add("Immediate Annuity");
        } else {
            annuityTypes.add("Deferred Annuity");
        }
        ArrayAdapter<String> annuityTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, annuityTypes);
        annuityTypeSpinner.setAdapter(annuityTypeAdapter);
        int plan = this.planNo;
        if (plan == 858) {
            msdeSumAssuredLayout.setHint("Min 1,50,000");
            amarCard.setVisibility(View.GONE);
            termCard.setVisibility(View.GONE);
            shantiCard.setVisibility(View.VISIBLE);
            dabCheckBox.setVisibility(View.GONE);
        } else if (plan == 857) {
            // For 857 only the hint changes with age: 10,00,000 under 30, 1,00,000 otherwise.
            if (this.age < 30) {
                msdeSumAssuredLayout.setHint("Min 10,00,000");
            } else {
                msdeSumAssuredLayout.setHint("Min 1,00,000");
            }
            amarCard.setVisibility(View.GONE);
            termCard.setVisibility(View.GONE);
            shantiCard.setVisibility(View.VISIBLE);
            dabCheckBox.setVisibility(View.GONE);
        } else if (plan == 905) {
            int entryAge = this.age;
            // Plan 905 minimum by age: 3,500,000 under 35, 2,500,000 under 41, 1,500,000 under 66,
            // and 1,000,000 otherwise.
            if (entryAge < 35) {
                minSumAssured = 3500000;
                msdeSumAssuredLayout.setHint("35,00,000 to 50,00,000");
            } else if (entryAge < 41) {
                minSumAssured = 2500000;
                msdeSumAssuredLayout.setHint("25,00,000 to 50,00,000");
            } else if (entryAge < 66) {
                minSumAssured = 1500000;
                msdeSumAssuredLayout.setHint("15,00,000 to 50,00,000");
            } else {
                minSumAssured = 1000000;
                msdeSumAssuredLayout.setHint("10,00,000 to 50,00,000");
            }
            amarCard.setVisibility(View.VISIBLE);
            termCard.setVisibility(View.VISIBLE);
            dabCheckBox.setVisibility(View.GONE);
            termLayout.setHint("10 to 30");
            premiumOptionText.setVisibility(View.GONE);
            smokerText.setVisibility(View.GONE);
            annuityOptionSpinner.setVisibility(View.GONE);
            smokerSpinner.setVisibility(View.GONE);
            saOptionSpinner.setVisibility(View.VISIBLE);
            (premiumOptionSpinner = (Spinner) findViewById(R.id.spinner_msde_amar_premium_option)).setVisibility(View.GONE);
        } else if (plan == 955) {
            // Plan 955 has a minimum of 2,500,000 and shows the DAB box and the rider card.
            msdeSumAssuredLayout.setHint("Min 25,00,000");
            minSumAssured = 2500000;
            amarCard.setVisibility(View.VISIBLE);
            termCard.setVisibility(View.VISIBLE);
            dabCheckBox.setVisibility(View.VISIBLE);
            binding.msdeRiderCard.setVisibility(View.VISIBLE);
        } else if (plan == 859) {
            // Plan 859 sets only a hint here; its 500,000 to 2,500,000 range is enforced in
            // submitTermPlan.
            msdeSumAssuredLayout.setHint("5 lakh to 25 Lakh");
            dabCheckBox.setVisibility(View.GONE);
            amarCard.setVisibility(View.VISIBLE);
            termCard.setVisibility(View.VISIBLE);
            smokerText.setVisibility(View.GONE);
            saOptionText.setVisibility(View.GONE);
            smokerSpinner.setVisibility(View.GONE);
            saOptionSpinner.setVisibility(View.GONE);
        } else if (plan == 866) {
            binding.crdMsdeSACard.setVisibility(View.GONE);
            binding.crdMsdeVarshaCard.setVisibility(View.VISIBLE);
            binding.crdMsdePremium.setVisibility(View.VISIBLE);
            ArrayList<String> varshaPremiumOptions = new ArrayList<>();
            varshaPremiumOptions.add("Single Premium");
            ArrayAdapter<String> varshaPremiumAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, varshaPremiumOptions);
            binding.spinnerMsdeVarshaPremiumOption.setAdapter(varshaPremiumAdapter);
            binding.spinnerMsdeVarshaDeathOption.setVisibility(View.VISIBLE);
            ArrayList<String> deathOptions = new ArrayList<>();
            // Death option 2 is offered only under age 41.
            if (this.age < 41) {
                deathOptions.add("Option 1");
                deathOptions.add("Option 2");
            } else {
                deathOptions.add("Option 1");
            }
            ArrayAdapter<String> deathOptionAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, deathOptions);
            binding.spinnerMsdeVarshaDeathOption.setAdapter(deathOptionAdapter);
            binding.tvMsdeMethod.setText("Sum Assured");
            binding.etMsdeSelectMethodLayout.setHint("Min 1,25,000");
            binding.tvMsdeVarshaDeathOptionText.setVisibility(View.VISIBLE);
            binding.tvMsdeVarshaDeathOptionText.setText("(Coverage: 1.25 times of Tabular Premium.)");
            binding.cbMsdeAmarDab.setVisibility(View.VISIBLE);
            binding.cbSettlementLayout.setVisibility(View.VISIBLE);
            binding.cbVarshaTermLayout.setVisibility(View.VISIBLE);
            binding.cbMsdeAmarDab.setVisibility(View.VISIBLE);
            amarCard.setVisibility(View.GONE);
            termCard.setVisibility(View.GONE);
            smokerText.setVisibility(View.GONE);
            saOptionText.setVisibility(View.GONE);
            smokerSpinner.setVisibility(View.GONE);
            saOptionSpinner.setVisibility(View.GONE);
            // Builds the initial term list for this age.
            setupVarshaTermSpinner(this.age);
        } else if (plan == 870) {
            binding.crdMsdeSACard.setVisibility(View.GONE);
            minEntryAge = 18;
            maxEntryAge = 65;
            minSumAssured = 1500000;
            binding.includeKiranDE.etKiranSaLayout.setHint("Min 15,00,000");
            kiranView.setVisibility(View.VISIBLE);
            riderView.setVisibility(View.VISIBLE);
            binding.includeRiderDE.cirLayout.setVisibility(View.GONE);
            binding.includeRiderDE.settlementLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cbAgeExtra.setVisibility(View.GONE);
            binding.includeRiderDE.pwbLayout.setVisibility(View.GONE);
            binding.includeRiderDE.termLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cbNri.setVisibility(View.GONE);
            ArrayList<String> kiranPremiumOptions = new ArrayList<>();
            kiranPremiumOptions.add("Regular Premium");
            kiranPremiumOptions.add("Single Premium");
            ArrayAdapter<String> kiranPremiumAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, kiranPremiumOptions);
            binding.includeKiranDE.spKiranPremiumOption.setAdapter(kiranPremiumAdapter);
            ArrayList<String> kiranSmokerOptions = new ArrayList<>();
            kiranSmokerOptions.add("Non Smoker");
            kiranSmokerOptions.add("Smoker");
            ArrayAdapter<String> kiranSmokerAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, kiranSmokerOptions);
            binding.includeKiranDE.spKiranSmoker.setAdapter(kiranSmokerAdapter);
            int entryAge = this.age;
            // Terms run from max(10, 28 minus age) to min(40, 80 minus age): age 30 gives 10 to 40
            // and age 60 gives 10 to 20. Each pass hands the value and the list to
            // ReportFormHelper.addAndSum and continues with its result.
            int startTerm = Math.max(10, 28 - entryAge);
            int endTerm = Math.min(40, 80 - entryAge);
            ArrayList kiranTerms = new ArrayList<>();
            for (; startTerm < endTerm + 1; startTerm = ReportFormHelper.addAndSum(startTerm, startTerm, 1, kiranTerms)) {}
            ArrayAdapter kiranTermAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, kiranTerms);
            binding.includeKiranDE.spKiranTerm.setAdapter(kiranTermAdapter);
            binding.includeRiderDE.cbAb.setOnClickListener(new RiderCheckListener(this));
            binding.includeRiderDE.cbAdDb.setOnClickListener(new AdDbRiderCheckListener(this));
        } else if (plan == 871) {
            binding.crdMsdeSACard.setVisibility(View.GONE);
            utsavView.setVisibility(View.VISIBLE);
            riderView.setVisibility(View.VISIBLE);
            ArrayList pptOptions = new ArrayList<>();
            // The waiver layout is shown only for a life assured under 18.
            if (this.age < 18) {
                binding.includeRiderDE.pwbLayout.setVisibility(View.VISIBLE);
            } else {
                binding.includeRiderDE.pwbLayout.setVisibility(View.GONE);
            }
            int entryAge = this.age;
            int startPpt;
            // PPT choices start at 16 minus age under age 8, else at 5, and end at 75 minus age
            // over age 59, else at 16. So age 5 gives 11 to 16 and age 65 gives 5 to 10.
            if (entryAge < 8) {
                startPpt = 16 - entryAge;
            } else {
                startPpt = 5;
            }
            int endPpt = entryAge > 59 ? 75 - entryAge : 16;
            for (; startPpt < endPpt + 1; startPpt = ReportFormHelper.addAndSum(startPpt, startPpt, 1, pptOptions)) {}
            ArrayAdapter pptAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, pptOptions);
            binding.includeUtsavDE.spPpt.setAdapter(pptAdapter);
            binding.includeUtsavDE.spPpt.setOnItemSelectedListener(new PptSpinnerListener(this));
            binding.includeUtsavDE.includeSaOption.rbMaturity.setText("Income");
            binding.includeUtsavDE.includeSaOption.etCalcValueLayout.setHint("Min 5,00,000");
            // Defaults: the first withdrawal box is on, the second off, and AD DB is checked.
            binding.includeUtsavDE.checkBox1.setChecked(true);
            binding.includeUtsavDE.checkBox2.setChecked(false);
            binding.includeRiderDE.settlementLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cbAgeExtra.setVisibility(View.GONE);
            binding.includeRiderDE.cbAdDb.setChecked(true);
            binding.includeUtsavDE.checkBox1.setOnCheckedChangeListener(new ExclusiveCheckBox1Listener(this));
            binding.includeUtsavDE.checkBox2.setOnCheckedChangeListener(new ExclusiveCheckBox2Listener(this));
            binding.includeUtsavDE.includeSaOption.rgSaPremGroup.setOnCheckedChangeListener(new SumAssuredOptionListener(this));
            binding.includeRiderDE.cbPwb.setOnCheckedChangeListener(new PwbAgeVisibilityListener(this));
            binding.includeRiderDE.cbAdDb.setOnCheckedChangeListener(new ExclusiveAdDbListener(this));
            binding.includeRiderDE.cbAb.setOnCheckedChangeListener(new ExclusiveAbListener(this));
            binding.includeRiderDE.cbTerm.setOnCheckedChangeListener(new RiderTermCheckListener(this));
            binding.includeRiderDE.cbCIR.setOnCheckedChangeListener(new RiderCirCheckListener(this));
        }
        annuityOptionSpinner = (Spinner) findViewById(R.id.spinner_s_msde_annuity_opt);
        ArrayList<String> annuityOptions = new ArrayList<>();
        annuityOptions.add("[A] Immediate Annuity for life");
        annuityOptions.add("[B] Immediate Annuity with guaranteed period of 5 years and Life thereafter");
        annuityOptions.add("[C] Immediate Annuity with guaranteed period of 10 years and Life thereafter");
        annuityOptions.add("[D] Immediate Annuity with guaranteed period of 15 years and Life thereafter");
        annuityOptions.add("[E] Immediate Annuity with guaranteed period of 20 years and Life thereafter");
        ReportFormHelper.addFour(annuityOptions, "[F] Immediate Annuity for life with return of purchase price",
                "[G] Immediate Annuity for life increasing at a simple rate of 3% p.a",
                "[H] Joint life Immediate Annuity for life with a provision for 50% of annuity to the Secondary annuitant in death of Primary Annuitant. ",
                "[I] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives");
        annuityOptions.add("[J] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of purchase price on death of last survivor");
        ArrayAdapter<String> immediateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, annuityOptions);
        ArrayList<String> deferredOptions = new ArrayList<>();
        deferredOptions.add("[1] Deferred annuity for Single life");
        deferredOptions.add("[2] Deferred annuity for Joint life");
        ArrayAdapter<String> deferredAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, deferredOptions);
        int annuityPlan = this.planNo;
        // Plan 858 uses the deferred options, entry ages 30 to 79 and a deferment of 1 to 12
        // years.
        if (annuityPlan == 858) {
            annuityType = 1;
            annuityOptionSpinner.setAdapter(deferredAdapter);
            minEntryAge = 30;
            maxEntryAge = 79;
            defermentLayout.setVisibility(View.VISIBLE);
            defermentText.setVisibility(View.VISIBLE);
            defermentLayout.setHint("1 to 12");
            annuityOptionSpinner.setOnItemSelectedListener(new PremModeSelectListener(this));
        } else if (annuityPlan == 857) {
            // Plan 857 uses the immediate options and ages 25 to 85, with no deferment, and
            // preselects position 5, the sixth listed option.
            annuityType = 0;
            annuityOptionSpinner.setAdapter(immediateAdapter);
            minEntryAge = 25;
            maxEntryAge = 85;
            defermentLayout.setVisibility(View.GONE);
            defermentText.setVisibility(View.GONE);
            annuityOptionSpinner.setSelection(5);
            annuityOptionSpinner.setOnItemSelectedListener(new MixSubAnnuityOptionListener(this));
        }
        dabCheckBox.setOnClickListener(new AmarDabClickListener(this));
        smokerSpinner = (Spinner) findViewById(R.id.spinner_msde_amar_smoker);
        ArrayList<String> smokerOptions = new ArrayList<>();
        if (this.planNo == 955) {
            smokerOptions.add("Non Smoker");
            smokerOptions.add("Smoker");
        } else {
            smokerOptions.add("Non Smoker");
            smokerOptions.add("Smoker");
        }
        ArrayAdapter<String> smokerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, smokerOptions);
        smokerSpinner.setAdapter(smokerAdapter);
        saOptionSpinner = (Spinner) findViewById(R.id.spinner_msde_amar_sa_option);
        ArrayList<String> saOptions = new ArrayList<>();
        if (this.planNo == 955) {
            saOptions.add("Level Sum Assured");
            saOptions.add("Increasing Sum Assured");
        } else {
            saOptions.add("Level Sum Assured");
            saOptions.add("Increasing Sum Assured");
        }
        ArrayAdapter<String> saOptionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, saOptions);
        saOptionSpinner.setAdapter(saOptionAdapter);
        premiumOptionSpinner = (Spinner) findViewById(R.id.spinner_msde_amar_premium_option);
        ArrayList<String> premiumOptions = new ArrayList<>();
        int premiumPlan = this.planNo;
        // Premium options exist only for 955 and 859; for other plans the spinner gets an empty
        // list. Both lists put single premium at position 3, which submitTermPlan relies on.
        if (premiumPlan == 955) {
            ReportFormHelper.addFour(premiumOptions, "Regular Premium", "Limited Premium (Term-5 Years)", "Limited Premium (Term-10 Years)",
                    "Single Premium");
        } else if (premiumPlan == 859) {
            ReportFormHelper.addFour(premiumOptions, "Regular Premium", "Limited Premium (5 Years)", "Limited Premium (10 Years)", "Single Premium");
        }
        ArrayAdapter<String> premiumOptionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, premiumOptions);
        premiumOptionSpinner.setAdapter(premiumOptionAdapter);
        premiumOptionSpinner.setOnItemSelectedListener(new MixSubPremiumOptionListener(this));
        binding.rgMsdeSaPremGroup.setOnCheckedChangeListener(new PlanMethodCheckListener(this));
        binding.spinnerMsdeVarshaDeathOption.setOnItemSelectedListener(new DeathOptionSelectListener(this));
        binding.etMsdeSelectionValue.addTextChangedListener(new AmarDabTextWatcher(this));
        binding.cbBachSettlement.setOnCheckedChangeListener(new SettlementCheckListener(this));
        binding.cbBachTerm.setOnCheckedChangeListener(new TermCheckListener(this));
        // The add button runs MixSubSubmitClickListener; the cancel button uses ClickHandler with
        // code 2.
        addPlanButton.setOnClickListener(new MixSubSubmitClickListener(this));
        cancelButton.setOnClickListener(new ClickHandler(this, 2));
    }

    /**
     * Reads the plan 866 tabular rate for the current age and term, from the T column when
     * coverOption is 0 and the P column otherwise, and also stores it in IllustrationState.r_tp.
     */
    public final double getVarshaTabularPremium() {
        DatabaseAccess instance = DatabaseAccess.getInstance(this);
        instance.open();
        double universalTp = instance.get_universal_tp("table_866_1", String.valueOf(IllustrationState.r_age), "Age",
                coverOption == 0 ? "T" + IllustrationState.r_term : "P" + IllustrationState.r_term);
        IllustrationState.r_tp = universalTp;
        Log.d("MixVarsha", "TP:" + IllustrationState.r_tp);
        instance.close();
        return universalTp;
    }

    /**
     * Death cover uses factor 1.25 for option 0 and 10 for other options on the tabular rate times
     * the sum assured over 1000. It is then cut down to a multiple of 5000, so 163,750 becomes
     * 160,000.
     */
    public final long calculateDeathSumAssured(int option, long sumAssuredValue) {
        double rate = getVarshaTabularPremium();
        return Math.round(Math.floor((option == 0 ? Math.round(ReportFormHelper.multiplyThenDivide(rate, sumAssuredValue, 1.25, 1000.0))
                : Math.round(ReportFormHelper.multiplyThenDivide(rate, sumAssuredValue, 10.0, 1000.0))) * 1.0 / 5000)) * 5000;
    }

    /**
     * Turns the entered value into a plan 871 sum assured by the chosen radio: sum assured is
     * taken as given, premium is converted through the tabular rate, and the remaining option
     * multiplies the value by 10. Values below the floors return 0, which submitUtsavPlan rejects
     * as below the minimum.
     */
    public final long calculateUtsavSumAssured(long value) {
        if (binding.includeUtsavDE.includeSaOption.rbSumAssured.isChecked()) {
            // A sum assured below 500,000 returns 0.
            if (value < 500000L) {
                return 0L;
            }
            return value;
        }
        if (binding.includeUtsavDE.includeSaOption.rbPremium.isChecked()) {
            int selectedItemPosition = binding.includeUtsavDE.includeSaOption.spinnerPremMode.getSelectedItemPosition();
            IllustrationState.r_calc_prem_position = selectedItemPosition;
            // Instalments per year for the selected premium mode.
            int paymentsPerYear = 1;
            // Positions map to 1, 2, 4, 12 and 365 instalments per year. Any other position gives
            // 0, which makes the raw sum assured 0 and the result 500,000.
            if (selectedItemPosition != 0) {
                if (selectedItemPosition != 1) {
                    paymentsPerYear = 4;
                    if (selectedItemPosition != 2) {
                        paymentsPerYear = selectedItemPosition != 3 ? selectedItemPosition != 4 ? 0 : 365 : 12;
                    }
                } else {
                    paymentsPerYear = 2;
                }
            }
            DatabaseAccess instance = DatabaseAccess.getInstance(this);
            instance.open();
            String tableName = "table_" + planNo;
            String ageKey = String.valueOf(IllustrationState.r_age);
            // The rate column is T plus the selected PPT text, so a PPT has to be selected.
            String pptColumn = MessageFormatter.concat("T", binding.includeUtsavDE.spPpt.getSelectedItem().toString());
            IllustrationState.r_tp = instance.get_universal_tp(tableName, ageKey, "Age", pptColumn);
            Log.d("MixVarsha", "TabularPremium:" + IllustrationState.r_tp + " DB:" + tableName + " QV:" + ageKey + " IC:Age SC:" + pptColumn);
            instance.close();
            // The value times instalments times 1000 is formed in long arithmetic before dividing
            // by the rate. A monthly premium of 10,000 at rate 60 gives 120,000,000 over 60 =
            // 2,000,000.
            double rawSa = value * paymentsPerYear * 1000L / IllustrationState.r_tp;
            int saMultiple;
            // Rounding uses the same 25,000 or 100,000 step as submitUtsavPlan and then adds one
            // step. So 2,000,000 is 80 steps, giving 81 times 25,000 = 2,025,000, and the result
            // is at least 500,000.
            if (rawSa < 2.400001E06) {
                saMultiple = 25000;
            } else {
                saMultiple = 100000;
            }
            long max = Math.max(Math.round(rawSa / saMultiple + 1.0) * saMultiple, 500000L);
            Log.d("MixVarsha", "SumAssured:" + max + " ");
            return max;
        }
        // The remaining option needs at least 50,000 and returns ten times the value, so 60,000
        // gives 600,000.
        if (value < 50000L) {
            return 0L;
        }
        return value * 10L;
    }

    /**
     * Fills the plan 866 term spinner. Death option 0 offers only 15 under age 8 and 10 or 15
     * otherwise; other options offer only 10 over age 35 and 10 or 15 otherwise.
     */
    public final void setupVarshaTermSpinner(int entryAge) {
        binding.spinnerMsdeVarshaTerm.setVisibility(View.VISIBLE);
        binding.tvMsdeVarshaTerm.setVisibility(View.VISIBLE);
        int selectedItemPosition = deathOptionSpinner.getSelectedItemPosition();
        ArrayList<String> terms = new ArrayList<>();
        if (selectedItemPosition == 0) {
            if (entryAge < 8) {
                terms.add("15");
            } else {
                terms.add("10");
                terms.add("15");
            }
        } else if (entryAge > 35) {
            terms.add("10");
        } else {
            terms.add("10");
            terms.add("15");
        }
        Log.d("MixVarsha", "TermArray" + terms + " Age:" + entryAge);
        ArrayAdapter<String> termAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, terms);
        binding.spinnerMsdeVarshaTerm.setAdapter(termAdapter);
    }

    /**
     * Sets the single tax rate per plan: 0.018 for 857 and 858, and 0.18 for 905 and any plan not
     * listed. The 870 branch tests the planNo field, sets the first-year and second-year rates,
     * and leaves taxRate as it was.
     */
    public final void setTaxRates(int planNumber) {
        Double annuityTaxRate = 0.018;
        if (planNumber == 858) {
            taxRate = annuityTaxRate;
        } else if (planNumber == 857) {
            taxRate = annuityTaxRate;
        } else if (planNumber == 905) {
            taxRate = 0.18;
        } else if (planNo == 870) {
            firstYearTaxRate = 0.045;
            secondYearTaxRate = 0.0225;
        } else {
            taxRate = 0.18;
        }
    }

    /**
     * Stores the yearly and half-yearly results of submitTermPlan in the slot: the edited row, or
     * a new one after incrementing r_pm_planCount. Second-year premium, tax and total copy the
     * first-year values, and quarterly and monthly entries are zeroed. Rows are term plus 1, and
     * the term and paying term come from IllustrationState.
     */
    public final void savePlanPremiums() {
        if (IllustrationState.r_pm_editFlag == 1) {
            editRowIndex = IllustrationState.r_pm_editRow;
        } else {
            int r_pm_planCount = IllustrationState.r_pm_planCount;
            IllustrationState.r_pm_planCount = r_pm_planCount == 0 ? 1 : r_pm_planCount + 1;
        }
        IllustrationState.r_sa = sumAssured;
        if (IllustrationState.r_pm_editFlag == 1) {
            this.planIndex = editRowIndex;
        } else {
            this.planIndex = IllustrationState.r_pm_planCount;
        }
        Long[] r_pm_ybp = IllustrationState.r_pm_ybp;
        int index = this.planIndex;
        Long yearly = r_pm_ybp[index] = yearlyPremium;
        Long yearlyGst = IllustrationState.r_pm_yfgst[index] = yearlyTax;
        Long yearlyTotal = IllustrationState.r_pm_yftp[index] = yearlyTotalPremium;
        IllustrationState.r_pm_ysbp[index] = yearly;
        IllustrationState.r_pm_ysgst[index] = yearlyGst;
        IllustrationState.r_pm_ystp[index] = yearlyTotal;
        IllustrationState.r_pm_hbp[index] = halfYearlyPremium;
        IllustrationState.r_pm_hfgst[index] = halfYearlyTax;
        IllustrationState.r_pm_hftp[index] = halfYearlyTotalPremium;
        IllustrationState.r_pm_qbp[index] = 0L;
        IllustrationState.r_pm_qfgst[this.planIndex] = 0L;
        IllustrationState.r_pm_qftp[this.planIndex] = 0L;
        IllustrationState.r_pm_mbp[this.planIndex] = 0L;
        IllustrationState.r_pm_mfgst[this.planIndex] = 0L;
        IllustrationState.r_pm_mftp[this.planIndex] = 0L;
        Long[] r_pm_hsbp = IllustrationState.r_pm_hsbp;
        int halfYearlyIndex = this.planIndex;
        r_pm_hsbp[halfYearlyIndex] = halfYearlyPremium;
        IllustrationState.r_pm_hsgst[halfYearlyIndex] = halfYearlyTax;
        IllustrationState.r_pm_hstp[halfYearlyIndex] = halfYearlyTotalPremium;
        IllustrationState.r_pm_qsbp[halfYearlyIndex] = 0L;
        IllustrationState.r_pm_qsgst[this.planIndex] = 0L;
        IllustrationState.r_pm_qstp[this.planIndex] = 0L;
        IllustrationState.r_pm_msbp[this.planIndex] = 0L;
        IllustrationState.r_pm_msgst[this.planIndex] = 0L;
        IllustrationState.r_pm_mstp[this.planIndex] = 0L;
        int[] r_pm_premOption = IllustrationState.r_pm_premOption;
        int optionIndex = this.planIndex;
        r_pm_premOption[optionIndex] = premiumOption;
        IllustrationState.r_pm_saOption[optionIndex] = saOptionSpinner.getSelectedItemPosition();
        int[] r_pm_singlePrem_flag = IllustrationState.r_pm_singlePrem_flag;
        int flagIndex = this.planIndex;
        r_pm_singlePrem_flag[flagIndex] = IllustrationState.r_single_premium_flag;
        int rows = rowCount = term + 1;
        IllustrationState.r_pm_rowNumber[flagIndex] = rows;
        IllustrationState.r_pm_term[flagIndex] = IllustrationState.r_term;
        IllustrationState.r_pm_ppt[flagIndex] = IllustrationState.r_ppt;
        IllustrationState.r_pm_sa[flagIndex] = sumAssured;
        IllustrationState.r_pm_name[flagIndex] = IllustrationState.r_name;
        IllustrationState.r_pm_suffix[flagIndex] = IllustrationState.r_suffix;
        IllustrationState.r_pm_age[flagIndex] = IllustrationState.r_age;
        IllustrationState.r_pm_planNo[flagIndex] = IllustrationState.r_plan_no;
        IllustrationState.r_pm_planID[flagIndex] = flagIndex;
        IllustrationState.r_pm_editFlag = 0;
        IllustrationState.r_pm_yftp[flagIndex] = yearlyTotalPremium;
    }
}
