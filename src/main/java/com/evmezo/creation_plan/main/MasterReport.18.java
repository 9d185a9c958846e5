package com.evmezo.creation_plan.main;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.MasterReportBinding;
import logging.LogUtil;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import app.plan.listeners.CustPdfBinding;

public class MasterReport extends AppCompatActivity {

    public String agentName;
    public TextView medHeadText;
    public TextView medReqText;
    public MasterReportBinding binding;
    public Long basicPremium;
    public double bonusRate3;
    public Long deathBenefit;
    public Long maturityAmount;
    public Long bonusAmount4;
    public Long pensionAmount;
    public int planCode;
    public int age;
    public int columnCount;
    public Long sumAssured2;
    public Long termSumAssured;
    public int medCategoryId;
    public int maxNonMedSum;
    public int maxNonMedVmerSum;
    public double loadingFactor;
    public int benefitCount;

    /**
     * Works out the non-medical category for the current age and inputs and fills medReqText with
     * the medical requirement, limit detail and critical illness note. Later steps read
     * medCategoryId, so it is set first.
     */
    public final void updateMedicalCategory() {
        int category = CustPdfBinding.getMedCategory(IllustrationState.r_medCatId, IllustrationState.r_medIncId, IllustrationState.r_medEduId, IllustrationState.r_age);
        medCategoryId = category;

        String categoryName;
        if (category == 1) categoryName = "Non Medical Preferred ";
        else if (category == 2) categoryName = "Non Medical Special ";
        else if (category == 3) categoryName = "Non Medical General ";
        else if (category == 4) categoryName = "Non Medical for Major Students ";
        else if (category == 5) categoryName = "Non Medical for Minors ";
        else categoryName = "Not eligible for Non Medical ";

        maxNonMedSum = CustPdfBinding.getMaxNonMed_11_22(category, IllustrationState.r_age, IllustrationState.r_plan_no, false);
        // The false/true flag picks the limit without and with VMER; the detail texts below rely
        // on that split.
        maxNonMedVmerSum = CustPdfBinding.getMaxNonMed_11_22(medCategoryId, IllustrationState.r_age, IllustrationState.r_plan_no, true);

        // Plan-specific multiplier applied to the basic sum assured
        double SUMultiplier = 1.0;
        if (planCode == 920 || planCode == 921 || planCode == 915 || planCode == 947 || planCode == 948 || planCode == 934 || planCode == 860 || planCode == 863) {
            SUMultiplier = 1.25;
        } else if (planCode == 944) {
            SUMultiplier = 1.1;
        }

        // Rounds the scaled basic sum assured. For example, 300000 × 1.25 gives 375000 and 500001
        // × 1.1 gives 550001.
        long term = Math.round(sumAssured2.longValue() * SUMultiplier);
        // The limit checks below compare this combined amount, not the basic sum alone.
        long totalSumAssured = termSumAssured + term;

        LogUtil.appendAndLog(new StringBuilder("Med Category ID:").append(medCategoryId).append(" Max NM:").append(maxNonMedSum).append(" MaxNM vmer:"),
                maxNonMedVmerSum, "mastReport");
        String medNote;
        String detailText = "";
        String ciNote;

        medHeadText.setVisibility(View.VISIBLE);
        medReqText.setVisibility(View.VISIBLE);
        if (planCode == 943 || planCode == 944) {
            // Checks the basic sum only, not the combined total; 300000 and below passes.
            if (sumAssured2 < 300001L) {
                medNote = getString(R.string.plan_available_under_nmg);
            } else {
                medNote = "Video medical report (VMR) is compulsory for Sum Assured above 3 lakh";
            }
            ciNote = "";
        } else {
            // This is the default text. Category 5 keeps it because the branches below leave
            // medNote alone for cat 5.
            medNote = "Policy can be provided on Non Medical for Minors category.";
            // "< max + 1" means at or under the limit, so the limit value itself still qualifies.
            if (totalSumAssured < maxNonMedSum + 1) {
                int cat = medCategoryId;
                String note = cat == 1 ? "Policy can be provided on Non Medical Preferred category." :
                        cat == 2 ? "Policy can be provided on Non Medical Special category." : "";
                if (cat == 3) note = "Policy can be provided on Non Medical General category.";
                if (cat == 4) note = "Policy can be provided on Non Medical for Major Students.";
                // Categories outside 1–5 end up with an empty note here.
                if (cat != 5) medNote = note;
                detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                        .append(age).append(": "), maxNonMedSum, ")");

            } else if (totalSumAssured < maxNonMedVmerSum + 1) {
                int cat = medCategoryId;
                String note = cat == 1 ? "Policy can be provided on Non Medical Preferred category with Video Medical Report(VMER)." : cat == 2 ? "Policy can be provided on Non Medical Special category with Video Medical Report(VMER)." : "";
                if (cat == 3) note = "Policy can be provided on Non Medical General category with Video Medical Report(VMER).";
                if (cat == 4) note = "Policy can be provided on Non Medical for Major Students with Video Medical Report(VMER).";
                if (cat != 5) medNote = note;
                // Both limits are shown only when VMER raises the limit; otherwise only the plain
                // limit appears.
                if (maxNonMedVmerSum > maxNonMedSum) {
                    detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                            .append(age).append("(Without VMER): ").append(maxNonMedSum).append(" & (with VMER): "), maxNonMedVmerSum, ")");
                } else {
                    detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                            .append(age).append(": "), maxNonMedSum, ")");
                }

            } else {
                int cat = medCategoryId;
               if (cat == 1 || cat == 2) {
                    //cat1 & 2
                    medNote = totalSumAssured > 5000000L ? IllustrationState.r_med2 : IllustrationState.r_med1;
                    if (maxNonMedVmerSum > maxNonMedSum) {
                        detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                                .append(age).append("(Without VMER): ").append(maxNonMedSum).append(" & (with VMER): "), maxNonMedVmerSum, ")");
                    } else {
                        detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                                .append(age).append(": "), maxNonMedSum, ")");
                    }
                } else {
                    // Minors use three age bands: over 9, 5–9, and 4 or under. Each band steps at
                    // 1,500,000, 4,000,000 and 7,500,000; each threshold must be strictly
                    // exceeded.
                    if (cat == 5) {
                        // Medical requirements for minors by age band
                        if (age > 9) {
                            medNote = totalSumAssured > 7500000L ? "1. Juvenile FMR 2. Immunization record of child 3.Copy of latest school record(if attending school)" : totalSumAssured > 4000000L ? "1. Juvenile FMR 2. Immunization record of child 3. Copy of latest school record(if attending school)" : totalSumAssured > 1500000L ? " Non Medical But 1. Immunization record of child 2.Copy of latest school record(if attending school)" : " Non Medical But 1. Copy of latest school record(if attending school)";
                        } else if (age > 4) {
                            medNote = totalSumAssured > 7500000L ? "1. Juvenile FMR 2. Haemogram 3. Serum Creatinine 4.RUA 5. Elisa for HIV 6. HbsAg 7. Copy of latest school report" : totalSumAssured > 4000000L ? "1. Juvenile FMR 2. Copy of latest school report" : totalSumAssured > 1500000L ? " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report" : "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                        } else {
                            medNote = totalSumAssured > 7500000L ? "1. Juvenile FMR 2. Haemogram 3. SBT - 13 4. RUA 5. Copy of latest school/College report" : totalSumAssured > 4000000L ? "1. Juvenile FMR 2. Copy of latest school/College report" : totalSumAssured > 1500000L ? " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report" : "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                        }
                        detailText = MessageFormatter.appendAndBuild(MessageFormatter.builder("\nEligible Category:", categoryName, "\n(Maximum Non Medical Allowed for age ")
                                .append(age).append(": "), maxNonMedSum, ")");
                    } else {
                        medNote = IllustrationState.r_med2;
                        if (maxNonMedVmerSum > maxNonMedSum) {
                            detailText = MessageFormatter.appendAndBuild(MessageFormatter.builder("\n(Maximum Non Medical Sum Assured allowed for category (", categoryName,
                                    ") and age ").append(age).append("(Without VMER): ").append(maxNonMedSum)
                                    .append(" & (with VMER): "), maxNonMedVmerSum, ")");
                        } else {
                            detailText = MessageFormatter.appendAndBuild(MessageFormatter.builder("\n(Maximum Non Medical Sum Assured allowed for category (", categoryName,
                                    ") and age ").append(age).append(": "), maxNonMedSum, ")");
                        }
                    }
                }
            }

            // The critical illness note is built only outside plans 943/944 and only when
            // r_cir_flag is 1.
            ciNote = "";
            if (IllustrationState.r_cir_flag == 1) {
                Long ci_amt = IllustrationState.r_cir_sa;
                // For categories 1–2, age over 50 always requires ECG/FBS. Otherwise the CI amount
                // threshold depends on age: over 200000 for 46–50, over 1,000,000 for 36–45, and
                // over 1,500,000 for 35 or under.
                if (medCategoryId < 3) {
                    if (age > 50) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    } else if (age > 45 && ci_amt > 200000L) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    } else if (age > 35 && ci_amt > 1000000L) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    } else if (age < 36 && ci_amt > 1500000L) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    }
                } else if (age > 35) {
                    ciNote = getString(R.string.ecg_fbs_required);
                } else {
                    ciNote = "Medical required if not taken otherwise.";
                }
            }
        }
        // This runs after the notes above, so the net amount only affects the 917/916 checks that
        // follow.
        if (IllustrationState.r_single_premium_flag == 1) {
            totalSumAssured = sumAssured2 - basicPremium;
        }
        // Plan 917 overrides medNote and detailText but keeps ciNote. The limits are ≤1,500,000
        // for ages 18–35, ≤1,000,000 for 36–50, and ≤300,000 for 51–60.
        if (planCode == 917) {
            if (age > 17) {
                if (age < 36) {
                    if (totalSumAssured < 1500001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age < 51) {
                    if (totalSumAssured < 1000001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age < 61) {
                    if (totalSumAssured < 300001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            }
        } else if (planCode == 916) {
            if (age > 17) {
                if (age < 36) {
                    if (totalSumAssured < 2000001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age < 51) {
                    if (totalSumAssured < 1000001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            }
        }
        // The final text always has three parts; ciNote is empty when it does not apply.
        String newText = MessageFormatter.concat(medNote, detailText, ciNote);
        medReqText.setText(newText);
    }

    /**
     * Sets pensionAmount from the yearly rate, bonusRate3 and a small-amount loading on
     * maturityAmount.
     */
    public final void calculatePremium() {

        // loadingFactor changes only below 150000; at or above that it keeps whatever value it
        // already holds. Below 100000 it is 5.0; from 100000 to 149999 it is 2.0.
        if (maturityAmount < 150000L) {
            if (maturityAmount < 100000L) {
                loadingFactor = 5.0;

            } else {
                loadingFactor = 2.0;

            }
        }
        // The rate is applied per thousand. For example, (40 + 5 − 2) × 120000 / 1000 = 5160.
        pensionAmount = CalcHelper.roundQuotient((IllustrationState.r_cP_yly_rate + bonusRate3 - loadingFactor) * maturityAmount.longValue(), 1000.0);
    }

    /**
     * Copies the saved profile into IllustrationState and the profile card. Any missing key
     * becomes "".
     */
    public final void loadProfileData() {
        SharedPreferences prefs = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String imageBase64 = prefs.getString("p_image", "");
        IllustrationState.r_p_name = prefs.getString("p_name", "");
        IllustrationState.r_p_designation = prefs.getString("p_designation", "");
        IllustrationState.r_p_add1 = prefs.getString("p_add1", "");
        IllustrationState.r_p_add2 = prefs.getString("p_add2", "");
        IllustrationState.r_p_email = prefs.getString("p_email", "");
        IllustrationState.r_p_mobile = prefs.getString("p_mobile", "");
        // agentName is a multi-line block of name, designation, address, e-mail and mobile.
        agentName = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : "
                + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;
        binding.includeProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
        binding.includeProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        binding.includeProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        binding.includeProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);
        // The image is decoded only when one was saved; otherwise the card icon is left as it is.
        if (imageBase64.length() != 0) {
            byte[] imageByteSign1 = Base64.decode(imageBase64, Base64.DEFAULT);
            Bitmap decodedByteSign1 = BitmapFactory.decodeByteArray(imageByteSign1, 0, imageByteSign1.length);
            binding.includeProfileCard.iconReportProfile.setImageBitmap(decodedByteSign1);
        }
    }
}
