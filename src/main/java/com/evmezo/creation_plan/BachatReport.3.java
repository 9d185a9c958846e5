package com.evmezo.creation_plan;

import app.databinding.BachatReportBinding;
import app.plan.listeners.CustPdfBinding;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.itextpdf.text.pdf.codec.Base64;

import app.database.DatabaseAccess;

import java.text.DecimalFormat;

/**
 * This screen fills a plan report: the header, the medical requirement text, the payment texts and
 * a year-wise benefit schedule, all driven by the static IllustrationState fields.
 */
public class BachatReport extends AppCompatActivity {

    public String extraNote;
    public long termRiderBenefit;
    public String loanText;
    public Long sumAssured;
    public DecimalFormat moneyFormat;
    public Long abdbRiderSum;
    public int designWidth;
    public TextView personalDetailsView;
    public BachatReportBinding binding;
    public int age;
    public int policyTerm;
    public int planNo;
    public int premiumTerm;
    public Long premium;
    public TextView benefitFooterView;
    public ImageView bannerImage;
    public Long annualPremium2;
    public TextView subtitleView;
    public String personalDetails;
    public String loyaltyText;
    public int rowCount = 0;
    public int genderCode = 0;
    public int medCategory = 0;
    public int maxNonMed = 0;
    public int custImgCount = 0;
    public int settlementYear = 0;
    public String yearSuffix;
    public String benefitPatternHeading;
    public long endValue;
    public final String[] settlementAmounts;
    public final int[] policyYears;
    public final Long[] yearlyPremiums;
    public final Long[] guaranteedSATO;
    public final Long[] deathBenefits;
    public final Long[] returnAmounts;
    public final Long[] extraBenefits;
    public final Long[] surrenderValues;
    public final Long[] accruedSATO;
    public final Long[] cashValue;


    /**
     * This builds the medical requirement text from three parts. str1 is the requirement, str2 is
     * the limit note and str3 is the critical illness note, shown in that order.
     */
    public final void fillMedicalRequirement() {
        long sa = IllustrationState.r_sa;
        int rAge = IllustrationState.r_age;
        long termSa = IllustrationState.r_termSA;
        String str1 = "";
        String str2 = "";
        DatabaseAccess db = DatabaseAccess.getInstance(BachatReport.this);
        db.open();
        // r_med1 and r_med2 are filled only when this flag is 1, and r_med1 only for a combined
        // sum assured up to 5,000,000 and an age under 61. Otherwise the branches below read
        // whatever those fields already hold.
        if (IllustrationState.r_med_req_flag == 1) {
            if ((sa + termSa <= 5000000) && (rAge < 61)) {
                db.get_med1();
            }
            db.get_med2();
            db.close();
            Log.d("BimaDiamond", "Med1:" + IllustrationState.r_med2);
        }
        /*------MedCategory */
        medCategory = CustPdfBinding.getMedCategory(IllustrationState.r_medCatId, IllustrationState.r_medIncId, IllustrationState.r_medEduId, IllustrationState.r_age);
        String medCatName = "Not eligible for Non Medical ";
        if (medCategory == 1) {
            medCatName = "Non Medical Preferred ";
        } else if (medCategory == 2) {
            medCatName = "Non Medical Special ";
        } else if (medCategory == 3) {
            medCatName = "Non Medical General ";
        } else if (medCategory == 4) {
            medCatName = "Non Medical for Major Students ";
        } else if (medCategory == 5) {
            medCatName = "Non Medical for Minors ";
        }


        maxNonMed = CustPdfBinding.getMaxNonMed_11_22(medCategory, IllustrationState.r_age, IllustrationState.r_plan_no, false);
        // This is the same lookup with the last argument true. Its result serves below as the
        // limit with VMER, and maxNonMed is the limit without it.
        custImgCount = CustPdfBinding.getMaxNonMed_11_22(medCategory, IllustrationState.r_age, IllustrationState.r_plan_no, true);
        Log.d("BimaDiamond", "Med Category ID:" + medCategory + " Max NM:" + maxNonMed + " MaxNM vmer:" + custImgCount);

        double factor = 1;
        if (planNo == 920 || planNo == 921 || planNo == 915 || planNo == 947 || planNo == 948 || planNo == 934 || planNo == 860 || planNo == 863) {
            factor = 1.25;
        }
        if (planNo == 944) {
            factor = 1.1;
        }
        // The amount compared with the limits is the factored sum assured plus the term rider
        // benefit. For example, r_sa 1,000,000 gives 1,250,000 on plan 920 and 1,100,000 on plan
        // 944, each plus termRiderBenefit. The factor is keyed on the planNo field while the
        // limits use IllustrationState.r_plan_no, so the two must agree.
        long cs = Math.round(factor * IllustrationState.r_sa) + termRiderBenefit;
        binding.tvMedHead.setVisibility(View.VISIBLE);
        binding.tvMedReq.setVisibility(View.VISIBLE);
        String str3 = "";
        //plan no 943,944 are nomedical plans
        if (planNo == 943 || planNo == 944) {
            if (sa < 300001) {
                str1 = getString(R.string.plan_available_under_nmg);
            } else {
                str1 = "Video medical report (VMR) is compulsory for Sum Assured above 3 lakh";
            }

        } else if (cs < maxNonMed + 1) {
            if (medCategory == 1) {
                str1 = "Policy can be provided on Non Medical Preferred category.";
            } else if (medCategory == 2) {
                str1 = "Policy can be provided on Non Medical Special category.";
            }
            if (medCategory == 3) {
                str1 = "Policy can be provided on Non Medical General category.";
            }
            if (medCategory == 4) {
                str1 =
                        "Policy can be provided on Non Medical for Major Students.";
            }
            if (medCategory == 5) {
                str1 = "Policy can be provided on Non Medical for Minors category.";
            }

            str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                    + age + ": " + maxNonMed + ")";
        } else if (cs < custImgCount + 1) {
            if (medCategory == 1) {
                str1 = "Policy can be provided on Non Medical Preferred category with Video Medical Report(VMER).";
            } else if (medCategory == 2) {
                str1 = "Policy can be provided on Non Medical Special category with Video Medical Report(VMER).";
            }
            if (medCategory == 3) {
                str1 = "Policy can be provided on Non Medical General category with Video Medical Report(VMER).";
            }
            if (medCategory == 4) {
                str1 =
                        "Policy can be provided on Non Medical for Major Students with Video Medical Report(VMER).";
            }
            if (medCategory == 5) {
                str1 = "Policy can be provided on Non Medical for Minors category.";
            }
            if (custImgCount > maxNonMed) {

                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + "(Without VMER): " + maxNonMed + " & (with VMER): " + custImgCount + ")";
            } else {
                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + ": " + maxNonMed + ")";
            }
        } else if (medCategory == 1 || medCategory == 2) {
            //medical required
            if (cs > 5000000) {
                str1 = IllustrationState.r_med2;
            } else {
                str1 = IllustrationState.r_med1;
            }
            if (custImgCount > maxNonMed) {
                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + "(Without VMER): " + maxNonMed + " & (with VMER): " + custImgCount +
                        ")";
            } else {
                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + ": " + maxNonMed + ")";
            }
        } else if (medCategory == 5) {

            // Minors are split into ages above 9, 5 to 9, and under 5. Each age group has bands
            // above 7,500,000, above 4,000,000 and above 1,500,000. The comparisons are strict, so
            // exactly 1,500,000 falls in the lowest band.
            if (age > 9) {
                if (cs > 7500000) {
                    str1 = "1. Juvenile FMR 2. Immunization record of child 3.Copy of latest school record(if attending school)";
                } else if (cs > 4000000) {
                    str1 = "1. Juvenile FMR 2. Immunization record of child 3. Copy of latest school record(if attending school)";
                } else if (cs > 1500000) {
                    str1 = " Non Medical But 1. Immunization record of child 2.Copy of latest school record(if attending school)";
                } else {
                    str1 = " Non Medical But 1. Copy of latest school record(if attending school)";
                }
            } else {
                if (age > 4) {
                    if (cs > 7500000) {
                        str1 = "1. Juvenile FMR 2. Haemogram 3. Serum Creatinine 4.RUA 5. Elisa for HIV 6. HbsAg 7. Copy of latest school report";
                    } else if (cs > 4000000) {
                        str1 = "1. Juvenile FMR 2. Copy of latest school report";
                    } else if (cs > 1500000) {
                        str1 = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    } else {
                        str1 = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    }
                } else {
                    if (cs > 7500000) {
                        str1 = "1. Juvenile FMR 2. Haemogram 3. SBT - 13 4. RUA 5. Copy of latest school/College report";
                    } else if (cs > 4000000) {
                        str1 = "1. Juvenile FMR 2. Copy of latest school/College report";
                    } else if (cs > 1500000) {
                        str1 = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    } else {
                        str1 = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    }
                }
            }
            str2 =
                    "\nEligible Category:" + medCatName + "\n(Maximum Non Medical Allowed for age " + age + ": " + maxNonMed + ")";

        } else {
            str1 = IllustrationState.r_med2;
            if (custImgCount > maxNonMed) {

                str2 =
                        "\n(Maximum Non Medical Sum Assured allowed for category (" +
                                medCatName + ") and age " + age + "(Without VMER): " + maxNonMed + " & (with VMER): " + custImgCount + ")";
            } else {
                str2 =
                        "\n(Maximum Non Medical Sum Assured allowed for category (" +
                                medCatName + ") and age " + age + ": " + maxNonMed + ")";
            }
        }
        // critical illness rider requirements, not for the non-medical plans
        if (planNo != 943 && planNo != 944 && IllustrationState.r_cir_flag == 1) {
            Long cir_SA = IllustrationState.r_cir_sa;
            if (medCategory < 3) {
                if (age > 50) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else if (age > 45 && cir_SA > 200000) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else if (age > 35 && cir_SA > 1000000) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else if (age < 36 && cir_SA > 1500000) {
                    str3 = getString(R.string.ecg_fbs_required);
                }
            } else {
                if (age > 35) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else {
                    str3 = "Medical required if not taken otherwise.";
                }
            }
        }

        // This reassignment comes after the category text has been chosen, so for single premium
        // only the plan 916/917 checks below see sum assured minus premium.
        if (IllustrationState.r_single_premium_flag == 1) {
            cs = sa - premium;
        }
        //plan specific conditions for mr
        if (planNo == 917 || planNo == 916) {

            if (planNo == 917) {
                if (age > 17 && age < 36) {
                    if (cs < 1500001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age > 35 && age < 51) {
                    if (cs < 1000001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age > 50 && age < 61) {
                    if (cs < 300001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            } else if (planNo == 916) {
                if (age > 17 && age < 36) {
                    if (cs < 2000001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age > 35 && age < 51) {
                    if (cs < 1000001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            }
        }
        String content = str1 + str2 + str3;
        binding.tvMedReq.setText(content);

    }

    public final void loadProfilePhoto() {
        SharedPreferences ss = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String image = ss.getString("p_image", "");
        byte[] imageBytes;
        // An empty string means no photo is saved, and the banner is left as it is. If the bytes
        // don't decode, BitmapFactory returns null and the banner is cleared.
        if (image.length() != 0) {
            imageBytes = Base64.decode(image, 0);
            Bitmap bitmapImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            bannerImage.setImageBitmap(bitmapImage);
        }
    }

    public final void fillReportHeader() {

        binding.includeReportHead.getRoot().setVisibility(View.VISIBLE);
        String uname = IllustrationState.r_suffix + " " + IllustrationState.r_name;
        // This local age shadows the field, and this.age supplies the number.
        String age = getString(R.string.age_c) + this.age + " years" + (IllustrationState.r_dob_flag
                ? (" (" + IllustrationState.r_dob + ")") : "");
        String plan_name = IllustrationState.r_plan_name + " (" + IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + premiumTerm + ")";
        // yearSuffix is assigned only here, for a one-year premium term. Other terms use the
        // field's earlier value in both the term and the PPT text.
        if (premiumTerm == 1) yearSuffix = " year";
        binding.includeReportHead.tvEVRepName.setText(uname);
        binding.includeReportHead.tvEVRepAge.setText(age);
        binding.includeReportHead.tvEVHeadingRep.setText(plan_name);
        binding.includeReportHead.tvEVSaValue.setText(moneyFormat.format(sumAssured));
        binding.includeReportHead.tvEVTermValue.setText(IllustrationState.r_term + yearSuffix);
        binding.includeReportHead.tvEVPptValue.setText(premiumTerm + yearSuffix);
        genderCode = getGenderCode(IllustrationState.r_suffix_position);
        // Only genderCode 1 selects the male icon; every other value selects the female one.
        int imgid = genderCode == 1 ? R.drawable.icons_businessman_100 : R.drawable.icons_woman_profile_100;
        binding.includeReportHead.ivImgProfileRep.setImageResource(imgid);
        // Plan 861 hides the third and fourth benefit rows and shows r_sa as the rider SA. The
        // footer wording depends on whether r_laRate is zero.
        if (planNo == 861) {
            benefitFooterView.setVisibility(View.VISIBLE);
            binding.includeReportHead.llOthBen3.setVisibility(View.GONE);
            binding.includeReportHead.llOthBen4.setVisibility(View.GONE);
            binding.includeReportHead.tvEVOthBenLabel1.setText("Coverage option selected :");
            binding.includeReportHead.tvEVOthBenValue1.setText(IllustrationState.r_sa_option_text);
            if (IllustrationState.r_abdb_rider_flag == 1) {
                binding.includeReportHead.tvEVOthBenLabel2.setText("AD and DB Rider SA:");
                binding.includeReportHead.tvEVOthBenValue2.setText(moneyFormat.format(IllustrationState.r_sa));
            } else {
                binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            }
            if (IllustrationState.r_laRate == 0) {
                loyaltyText = "*Loyalty additions as declared by the corporation " +
                        "shall be added to the maturity amount along with " +
                        "the maturity sum assured. Loyalty additions shall become " +
                        "payable along with the coverage available if the " +
                        "unfortunate event happens after 5 years.";
            } else {
                loyaltyText = "Loyalty additions (if any) shall become payable along with the coverage amount if an unfortunate insured event happens after 5 years. " +
                        "Loyalty addition as per Scenario II of Benefit illustration (Gross investment returns @ 8 %) taken for maturity benefit calculation. ";
            }
            benefitFooterView.setText(loyaltyText);
        } else if (planNo == 866) {
            binding.includeReportHead.tvEVOthBenLabel1.setText("Minimum Death Sum Assured:");
            binding.includeReportHead.tvEVOthBenValue1.setText(moneyFormat.format(IllustrationState.r_deathSA));
            if (IllustrationState.r_abdb_rider_flag == 1) {
                binding.includeReportHead.tvEVOthBenLabel2.setText("AB SA:");
                binding.includeReportHead.tvEVOthBenValue2.setText(moneyFormat.format(IllustrationState.r_ab_sa));
            } else {
                binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            }
        } else if (planNo == 864) {
            if (IllustrationState.r_abdb_rider_flag == 1) {
                binding.includeReportHead.tvEVOthBenLabel2.setText("AD and DB Rider SA:");
                binding.includeReportHead.tvEVOthBenValue2.setText(moneyFormat.format(IllustrationState.r_sa));
            } else {
                binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            }
            if (IllustrationState.r_cir) {
                binding.includeReportHead.tvEVOthBenLabel3.setText("CIR Sum Assured:");
                binding.includeReportHead.tvEVOthBenValue3.setText(moneyFormat.format(IllustrationState.r_cir_sa));
            } else {
                binding.includeReportHead.llOthBen3.setVisibility(View.GONE);
            }
            if (IllustrationState.r_termAssurance) {
                binding.includeReportHead.tvEVOthBenLabel4.setText("Term Sum Assured:");
                binding.includeReportHead.tvEVOthBenValue4.setText(moneyFormat.format(IllustrationState.r_termSA));
            } else {
                binding.includeReportHead.llOthBen4.setVisibility(View.GONE);
            }
        }
        personalDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n"
                + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\n"
                + "E-Mail : " + IllustrationState.r_p_email + "\n"
                + "Mobile : " + IllustrationState.r_p_mobile;
        personalDetailsView.setText(personalDetails);
        loadProfilePhoto();
    }

    public final void buildPaymentTexts() {
        // These texts are stored on static IllustrationState fields, not on views. The
        // single-premium wording leaves out the premium term. premium is unboxed here, so it must
        // be non-null.
        IllustrationState.r_str_tv1 = IllustrationState.r_single_premium_flag == 1
                ? getString(R.string.single_payment, Long.toString(premium)) :
                getString(R.string.reg_payment, Long.toString(premium), Integer.toString(premiumTerm));
        IllustrationState.r_str_tv2 = extraNote;
        IllustrationState.r_str_tv3 = getString(R.string.life_cover, benefitPatternHeading, Integer.toString(policyTerm));
        IllustrationState.r_str_tv4 = IllustrationState.r_single_premium_flag != 1 ? getString(R.string.save_tax, Long.toString(0), Integer.toString(premiumTerm)) : loanText;
    }

    public final void buildSchedule() {
        // Both local arrays, like the field arrays filled below, are indexed by row from 1 to
        // rowCount - 1, and index 0 is never used. So rowCount may not exceed 50. Without
        // settlement that caps policyTerm at 48, and every field array needs at least rowCount
        // entries.
        int[] avgBonusRate = new int[50];
        long[] baseaddition = new long[50];
        // Plan 864 takes 1.25 times the sum assured and other plans take it as is. So 1,000,000
        // becomes 1,250,000 or stays 1,000,000.
        double guaranteed_accidental_benefit_rate = planNo == 864 ? 1.25 : 1.00;
        long bdr = StrictMath.round(guaranteed_accidental_benefit_rate * sumAssured);
        abdbRiderSum = IllustrationState.r_abdb_rider_flag == 1 ? sumAssured : 0;
        // Without settlement the rows run from 1 to policyTerm + 1, and the last one is the
        // maturity row. With settlement they run up to policyTerm + settlementYear. For example,
        // policyTerm 20 gives rows 1 to 21, or rows 1 to 25 with settlementYear 5.
        if (IllustrationState.r_settlement_flag == 1) {
            rowCount = policyTerm + settlementYear + 1;
        } else {
            rowCount = policyTerm + 2;
        }
        Log.d("BimaDiamond", "Row Number:" + rowCount);
        // The bonus rate per thousand is 50 for rows 1 to 5, 55 for rows 6 to 10 and 60 after
        // that. With sumAssured 1,000,000 the first row's addition is 50,000.
        for (int i = 1; i < rowCount; i++) {
            if (i < 6) {
                avgBonusRate[i] = 50;
            } else if (i < 11) {
                avgBonusRate[i] = 55;
            } else {
                avgBonusRate[i] = 60;
            }
            if (i == 1) {
                // policyYears holds the age for each row, starting at the entry age, not the
                // policy year number.
                policyYears[i] = age;
                yearlyPremiums[i] = premium;
                surrenderValues[i] = 0L;
                baseaddition[i] = (avgBonusRate[i] * sumAssured) / 1000;
                guaranteedSATO[i] = CalcHelper.multiplyDivideAdd(sumAssured, avgBonusRate[i], 1000, bdr);
                deathBenefits[i] = guaranteedSATO[i] + abdbRiderSum;
                surrenderValues[i] = 0L;
                cashValue[i] = 0L;
                returnAmounts[i] = 0L;
            } else if (i < premiumTerm + 1) {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = premium;
                // Each addition builds on the previous row's value, so rows must be filled in
                // ascending order.
                baseaddition[i] = CalcHelper.multiplyDivideAdd(sumAssured, avgBonusRate[i], 1000, baseaddition[i - 1]);
                guaranteedSATO[i] = baseaddition[i] + bdr;
                returnAmounts[i] = 0L;
                // Integer division truncates. For example, sumAssured 1,000,000 with a premium
                // term of 3 gives 666,666 in row 2.
                accruedSATO[i] = (sumAssured * i) / premiumTerm; // in the case of PPT 1 , accured is same as SA
                long v = baseaddition[i] + accruedSATO[i] - returnAmounts[i];
                // r_ssv is read for every row from 2 up to policyTerm, so it needs at least
                // policyTerm + 1 entries.
                surrenderValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], v, 100);
                deathBenefits[i] = guaranteedSATO[i] + abdbRiderSum;
                cashValue[i] = 0L;

            } else if (i < policyTerm + 1) {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                baseaddition[i] = CalcHelper.multiplyDivideAdd(sumAssured, avgBonusRate[i], 1000, baseaddition[i - 1]);
                guaranteedSATO[i] = baseaddition[i] + bdr;
                // Once the age passes 70 the rider sum drops out of the death benefit.
                // Premium-paying rows don't check age.
                if (policyYears[i] > 70) {
                    deathBenefits[i] = guaranteedSATO[i];
                } else {
                    deathBenefits[i] = guaranteedSATO[i] + abdbRiderSum;
                }
                // Only rows after the premium term reach here. If premiumTerm is policyTerm - 1 or
                // more, one or both of these return rows stay 0. The return is also deducted from
                // the surrender basis below.
                if (i == policyTerm - 1 || i == policyTerm) {
                    returnAmounts[i] = CalcHelper.roundProduct(sumAssured.longValue(), 0.25);
                } else {
                    returnAmounts[i] = 0L;
                }
                long v = sumAssured + baseaddition[i] - returnAmounts[i];
                surrenderValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], v, 100);
            } else if (i == policyTerm + 1) {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                baseaddition[i] = 0L;
                guaranteedSATO[i] = 0L;
                deathBenefits[i] = 0L;
                surrenderValues[i] = 0L;
                returnAmounts[i] = endValue;

            } else {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                baseaddition[i] = 0L;
                guaranteedSATO[i] = 0L;
                surrenderValues[i] = 0L;
                if (IllustrationState.r_settlement_flag == 1) {
                    if (i < policyTerm + settlementYear + 2) {
                        returnAmounts[i] = Long.valueOf(settlementAmounts[1]);
                        returnAmounts[policyTerm + settlementYear] = Long.valueOf(settlementAmounts[1]);

                    } else {
                        returnAmounts[i] = 0L;
                    }
                }
            }
        }
    }

}
