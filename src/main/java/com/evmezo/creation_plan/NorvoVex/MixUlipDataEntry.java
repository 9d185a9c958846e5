/*
 * A data-entry screen for a unit-linked plan illustration. onCreate reads the plan number and age
 * from IllustrationState, chooses by plan which options and views to show, fills the spinners and
 * attaches listener objects that each receive this activity. The public fields are state shared
 * with those listeners, which read and change them directly. applyPlanLimits sets the minimum
 * premium and its hint for the chosen plan and mode, and for plan 873 also writes premium minima
 * back into IllustrationState. populateTermSpinner rebuilds the term choices from plan, age and
 * reqMode.
 */
package com.evmezo.creation_plan.NorvoVex;

import app.ui.listeners.IllustrationState;

import app.norvovex.listeners.FundSelectListener;
import app.norvovex.listeners.CommutationSelectListener;
import app.norvovex.listeners.PremiumModeSelectListener;
import app.norvovex.listeners.ModeSelectListener;
import app.norvovex.listeners.MixSubmitClickListener;
import app.norvovex.listeners.UlipMixDataLaunchListener;
import app.norvovex.listeners.SliderTouchListener;

import app.databinding.MixUlipDataEntryBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the form's views and working values as public fields so that the listener classes built in
 * onCreate can read and update them.
 */
public class MixUlipDataEntry extends AppCompatActivity {

    public TextView tvNm, tvHDE;
    public TextInputLayout tilPremium;
    public EditText etNav, etER, etPremium;
    public Spinner spinnerTerm, spinnerMode, spinnerSAMode;
    public Button bSubmit, bCancel;
    public CheckBox cb_AB;
    public MixUlipDataEntryBinding binding;
    /**
     * Read once when the activity object is constructed, before onCreate runs, so a later change
     * to IllustrationState does not reach this screen.
     */
    public final int planNo = IllustrationState.r_plan_no;
    /**
     * Starts at 30 but is replaced with IllustrationState.r_age in onCreate before any age-based
     * choice is made.
     */
    public int age = 30;
    public int index = 0;
    public int reqPModeValIndex = 0;
    public int reqMode = 0;
    public int reqPPayTerm = 0;
    public int reqYlyPrem = 0;
    public int reqHlyPrem = 0;
    public int reqQlyPrem = 0;
    public Long minYlyUlPr = (long) 0, minHlyUlPr = (long) 0, minQlyUlPr = (long) 0, minMlyUlPr = (long) 0, maxYlyUlPr = (long) 0, maxHlyUlPr = (long) 0, maxQlyUlPr = (long) 0;

    /**
     * Plan name taken at construction time; onCreate shows it in the heading view.
     */
    public final String dd = IllustrationState.r_plan_name;
    public String sPrHint = "", sPModeLabel = "";
    public final String TAG = "ULIP_mix_de";

    /**
     * Each array has five Long slots, and all of them are null when the activity is created.
     */
    public final Long[] nYlyLmt = new Long[5];
    public final Long[] nHlyLmt = new Long[5];
    public final Long[] nQlyLmt = new Long[5];
    public final Long[] nMlyLmt = new Long[5];
    public final Long[] nUlipNav = new Long[5], n11ER = new Long[5];

    public Long minNav = (long) 0, minSA = (long) 0, minPrem = (long) 0, maxPrem = (long) 0;

    /**
     * A single touch listener instance, kept as a field and registered on the commutation slider
     * at the end of onCreate.
     */
    public final SliderTouchListener listener = new SliderTouchListener(this);

    /**
     * Sets sPrHint, minSA and reqPModeValIndex from the plan number and the index passed in, then
     * writes the hint onto tilPremium, so onCreate must have found tilPremium first. An index with
     * no matching case leaves the three fields at their earlier values, yet the hint is still
     * reapplied; an unlisted plan number changes nothing but the hint. For example, plan 852 with
     * index 2 gives minSA 12000, hint "Min 12,000" and reqPModeValIndex 4.
     */
    public static void applyPlanLimits(MixUlipDataEntry activity, int index) {
        if (activity.planNo == 849) {
            activity.sPrHint = "Min 1,00,000";
            activity.minSA = (long) 100000;
            activity.reqPModeValIndex = 1;
        } else if (activity.planNo == 852) {
            if (index == 0) {
                activity.sPrHint = "Min 40,000";
                activity.minSA = (long) 40000;
                activity.reqPModeValIndex = 1;
            } else if (index == 1) {
                activity.sPrHint = "Min 22,000";
                activity.minSA = (long) 22000;
                activity.reqPModeValIndex = 2;
            } else if (index == 2) {
                activity.sPrHint = "Min 12,000";
                activity.minSA = (long) 12000;
                activity.reqPModeValIndex = 4;
            } else if (index == 3) {
                activity.sPrHint = "Min 4,000";
                activity.minSA = (long) 4000;
                activity.reqPModeValIndex = 12;
            }
        } else if (activity.planNo == 867) {
            // Plan 867 has five cases, as many as the five premium modes onCreate lists for it,
            // where position 0 is "Single".
            if (index == 0) {
                activity.sPrHint = "Min 1,00,000";
                activity.minSA = (long) 100000;
                activity.reqPModeValIndex = 1;
            } else if (index == 1) {
                activity.sPrHint = "Min 30,000";
                activity.minSA = (long) 30000;
                activity.reqPModeValIndex = 1;
            } else if (index == 2) {
                activity.sPrHint = "Min 16,000";
                activity.minSA = (long) 16000;
                activity.reqPModeValIndex = 2;
            } else if (index == 3) {
                activity.sPrHint = "Min 9,000";
                activity.minSA = (long) 9000;
                activity.reqPModeValIndex = 4;
            } else if (index == 4) {
                activity.sPrHint = "Min 3,000";
                activity.minSA = (long) 3000;
                activity.reqPModeValIndex = 12;
            }
        } else if (activity.planNo == 935) {
            if (index == 0) {
                activity.sPrHint = "Min 20,000";
                activity.minSA = (long) 20000;
                activity.reqPModeValIndex = 1;
            } else if (index == 1) {
                activity.sPrHint = "Min 13,000";
                activity.minSA = (long) 13000;
                activity.reqPModeValIndex = 2;
            } else if (index == 2) {
                activity.sPrHint = "Min 8,000";
                activity.minSA = (long) 8000;
                activity.reqPModeValIndex = 4;
            } else if (index == 3) {
                activity.sPrHint = "Min 3,000";
                activity.minSA = (long) 3000;
                activity.reqPModeValIndex = 12;
            }
        } else if (activity.planNo == 873) {
            // For plan 873 the minimum comes from the selected term and the premium mode spinner
            // position; index only picks reqPModeValIndex.
            try {
                if (index == 0) {
                    activity.reqPModeValIndex = 1;
                } else if (index == 1) {
                    activity.reqPModeValIndex = 2;
                } else if (index == 2) {
                    activity.reqPModeValIndex = 4;
                } else if (index == 3) {
                    activity.reqPModeValIndex = 12;
                }

                // Reads the term as text from the term spinner; text that parseInt rejects jumps
                // to the catch below, which skips the new minima but not the hint update at the
                // end.
                String selTR = activity.binding.spinnerMudeSelectTerm.getSelectedItem().toString();
                int reqTR = Integer.parseInt(selTR);
                Log.d(activity.TAG, "Term: " + reqTR);

                int paymode = activity.binding.spinnerMudePremiumMode.getSelectedItemPosition();

                // Terms below 15 use the higher set of minima, and these are stored in
                // IllustrationState, where other readers of those fields see them. Example: term
                // 12 with mode position 2 gives minSA 12000 and hint "Min 12000", while term 20 at
                // the same position gives 7500.
                if (reqTR < 15) {
                    IllustrationState.r_minYlyUlipPrem = (long) 48000;
                    IllustrationState.r_minHlyUlipPrem = (long) 24000;
                    IllustrationState.r_minQlyUlipPrem = (long) 12000;
                    IllustrationState.r_minMlyUlipPrem = (long) 4000;
                } else {
                    IllustrationState.r_minYlyUlipPrem = (long) 30000;
                    IllustrationState.r_minHlyUlipPrem = (long) 15000;
                    IllustrationState.r_minQlyUlipPrem = (long) 7500;
                    IllustrationState.r_minMlyUlipPrem = (long) 2500;
                }

                // Positions 0 to 2 select the Yly, Hly and Qly minima, and any other position
                // falls to the Mly one; these hints are built by concatenation, so unlike the
                // fixed hints above they have no digit grouping.
                if (paymode == 0) {
                    activity.sPrHint = "Min " + IllustrationState.r_minYlyUlipPrem;
                    activity.minSA = IllustrationState.r_minYlyUlipPrem;
                } else if (paymode == 1) {
                    activity.sPrHint = "Min " + IllustrationState.r_minHlyUlipPrem;
                    activity.minSA = IllustrationState.r_minHlyUlipPrem;
                } else if (paymode == 2) {
                    activity.sPrHint = "Min " + IllustrationState.r_minQlyUlipPrem;
                    activity.minSA = IllustrationState.r_minQlyUlipPrem;
                } else {
                    activity.sPrHint = "Min " + IllustrationState.r_minMlyUlipPrem;
                    activity.minSA = IllustrationState.r_minMlyUlipPrem;
                }
            } catch (NumberFormatException e) {
                // A term that is not a number leaves the limits unchanged
            }
        }

        activity.tilPremium.setHint(activity.sPrHint);
    }

    public Double xNav = 0.0, xER = 0.0, xPrem = 0.0;

    //onCreate method
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The content view is set from the binding's root before any findViewById call, so the
        // found views and the binding fields refer to the same inflated widgets.
        super.onCreate(savedInstanceState);

        binding = MixUlipDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tvNm = findViewById(R.id.tvHeading_mude_Plan_name);
        tvHDE = findViewById(R.id.tv_mude_Heading_DE);
        tvNm.setText(dd);

        // age must be set here, before the SA mode list and populateTermSpinner use it.
        age = IllustrationState.r_age;
        spinnerTerm = findViewById(R.id.spinner_mude_selectTerm);
        spinnerMode = findViewById(R.id.spinner_mude_premiumMode);
        tilPremium = findViewById(R.id.et_mude_premium_layout);
        bSubmit = findViewById(R.id.bt_mude_add_plan);
        bCancel = findViewById(R.id.bt_mude_cancel);
        etNav = findViewById(R.id.et_mude_initial_nav);
        etER = findViewById(R.id.et_mude_exp_ret);
        etPremium = findViewById(R.id.et_mude_premium);
        cb_AB = findViewById(R.id.cb_mude_ab);

        spinnerSAMode = findViewById(R.id.spinner_mude_selectSAMode);
        List<String> SAModeList = new ArrayList<>();

        // SA mode options depend on plan and age: plan 849 offers both multiples up to age 35 and
        // only 1.25 times from 36, plan 852 offers one choice that switches at 55, plan 873 offers
        // both up to 50, and every other plan gets only the 10 times option.
        if (planNo == 849) {
            if (age > 35) {
                SAModeList.add("1.25 times single premium");
            } else {
                SAModeList.add("1.25 times single premium");
                SAModeList.add("10 times single premium");
            }
        } else if (planNo == 852) {
            if (age > 54) {
                SAModeList.add("7 times annualised premium");
            } else {
                SAModeList.add("10 times annualised premium");
            }
        } else if (planNo == 873) {
            if (age > 50) {
                SAModeList.add("7 times annualised premium");
            } else {
                SAModeList.add("10 times annualised premium");
                SAModeList.add("7 times annualised premium");
            }
        } else {
            SAModeList.add("10 times annualised premium");
        }
        ArrayAdapter<String> SAModeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, SAModeList);
        spinnerSAMode.setAdapter(SAModeAdapter);

        List<String> FundList = new ArrayList<>();
        FundList.add("Growth");
        FundList.add("Balanced");
        FundList.add("Secured");
        FundList.add("Bond");
        ArrayAdapter<String> FundtAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, FundList);
        binding.spinnerUlipFundSelect.setAdapter(FundtAdapter);
        binding.spinnerUlipFundSelect.setSelection(0);

        // Plan 867 swaps the SA card and checkbox for the fund picker and commutation slider,
        // presets the expected return to 13.0 and fills the term spinner here; for the other plans
        // the term spinner gets no adapter in onCreate.
        if (planNo == 867) {
            binding.crdMudeSA.setVisibility(View.GONE);
            binding.cbMudeAb.setVisibility(View.GONE);

            binding.spinnerUlipFundSelect.setVisibility(View.VISIBLE);
            binding.tvMudeUlipFund.setVisibility(View.VISIBLE);

            binding.commutationSlider.setVisibility(View.VISIBLE);
            binding.tvSliderLabel.setVisibility(View.VISIBLE);

            binding.etMudeExpRet.setText("13.0");
            populateTermSpinner();
        } else {
            binding.crdMudeSA.setVisibility(View.VISIBLE);
            binding.cbMudeAb.setVisibility(View.VISIBLE);

            binding.spinnerUlipFundSelect.setVisibility(View.GONE);
            binding.tvMudeUlipFund.setVisibility(View.GONE);

            binding.commutationSlider.setVisibility(View.GONE);
            binding.tvSliderLabel.setVisibility(View.GONE);
        }

        binding.spinnerUlipFundSelect.setOnItemSelectedListener(new FundSelectListener(this));
        spinnerSAMode.setOnItemSelectedListener(new CommutationSelectListener(this));
        spinnerTerm.setOnItemSelectedListener(new PremiumModeSelectListener(this));

        // Mode positions differ by plan: for plan 867 position 0 is "Single" and Yly starts at 1,
        // while plans other than 849 and 867 start at Yly, which matches the 0 to 3 positions
        // applyPlanLimits reads for plan 873.
        List<String> PremiumList = new ArrayList<>();
        if (planNo == 849) {
            PremiumList.add("Single");
        } else if (planNo == 867) {
            PremiumList.add("Single");
            PremiumList.add("Yly");
            PremiumList.add("Hly");
            PremiumList.add("Qly");
            PremiumList.add("Mly");
        } else {
            PremiumList.add("Yly");
            PremiumList.add("Hly");
            PremiumList.add("Qly");
            PremiumList.add("Mly");
        }
        ArrayAdapter<String> PrLstBaseAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, PremiumList);
        spinnerMode.setAdapter(PrLstBaseAdapter);
        spinnerMode.setOnItemSelectedListener(new ModeSelectListener(this));

        bSubmit.setOnClickListener(new MixSubmitClickListener(this));

        bCancel.setOnClickListener(new UlipMixDataLaunchListener(this));
        // Registers the instance held in the listener field, so that field refers to the object
        // attached to the slider.
        binding.commutationSlider.addOnSliderTouchListener(listener);

    }

    /**
     * Builds the term list as every integer from minPPt to maxPPt inclusive and sets it as a new
     * adapter on spinnerTerm, replacing any earlier choices; reqMode matters only for plan 849.
     */
    public final void populateTermSpinner() {
        List<String> mList = new ArrayList<>();

        // Default term range is 10 to 20 years
        int minPPt = 10, maxPPt = 20;

        // For plan 849 with reqMode 0, age 61 or more caps the term at 85 minus age, so age 70
        // gives 10 to 15, while younger ages get 10 to 25.
        if (planNo == 849) {
            if (reqMode == 0) {
                if (age >= 61) {
                    maxPPt = 85 - age;
                } else {
                    maxPPt = 25;
                }
            } else {
                // With reqMode not 0, ages 31 to 35 give 10 to 10, age 25 or less gives 10 to 25,
                // ages 36 and up give 0 to 0, and ages 26 to 30 match no branch and keep the
                // default 10 to 20.
                if (age > 30 && age < 36) {
                    maxPPt = 10;
                } else if (age <= 25 || age >= 31) {
                    if (age >= 26) {
                        maxPPt = 0;
                        minPPt = 0;
                    } else {
                        maxPPt = 25;
                    }
                }
            }
        } else if (planNo == 852) {
            if (age >= 61) {
                maxPPt = 85 - age;
            } else {
                maxPPt = 25;
            }
        } else if (planNo == 867) {
            // Plan 867 allows up to 42 years through age 43 and 85 minus age beyond that, so age
            // 50 gives 10 to 35.
            if (age > 43) {
                maxPPt = 85 - age;
            } else {
                maxPPt = 42;
            }
        } else if (planNo == 873) {
            // For plan 873 below age 61, 85 minus age is at least 25, so the maximum is 25; the
            // minimum is 10 unless 18 minus age is larger, so age 5 gives 13 to 25.
            if (age < 61) {
                maxPPt = Math.min(85 - age, 25);
                minPPt = Math.max(18 - age, 10);
            } else {
                maxPPt = 0;
                minPPt = 0;
            }
        } else if (planNo != 935) {
            // Plan 935 keeps the default range
            maxPPt = 0;
            // Any plan other than 935 that is not listed above gets the range 0 to 0.
            minPPt = 0;
        }

        // When both bounds are 0 the loop still runs once, so the spinner shows the single choice
        // "0"; when maxPPt falls below minPPt, as for plan 867 at age 80 with 5 against 10, the
        // list is empty.
        for (int i = minPPt; i < maxPPt + 1; i++) {
            mList.add(String.valueOf(i));
        }

        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(MixUlipDataEntry.this, android.R.layout.simple_spinner_dropdown_item, mList);
        spinnerTerm.setAdapter(adapter3);
    }
}
