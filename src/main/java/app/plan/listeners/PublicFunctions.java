/*
 * Static helpers for a plan-illustration screen: they compute growth rates, age, medical
 * categories and non-medical sum-assured limits, IRR and loan risk-cover schedules, and render
 * views or drawables to bitmaps, PNG bytes or PDF images. Most methods are pure and share no
 * state, but calcAge and calcDateBacking write results into static fields of IllustrationState,
 * which readers must fetch after the call. getAnnualIrr delegates to calculateIrrRecursively,
 * which narrows its step size by recursing. getMedCategory yields ids 1 to 6, and getMaxNonMed,
 * getMaxNonMed_11_22 and getCatName give ids 1 to 5 their own results and send any other id, 6
 * included, to a default.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

/**
 * Public functions class.
 */
public final class PublicFunctions {

    /**
     * Add drawable image to PDF Document.
     */
    public static void addImageToPdf(final Document document, final Resources resources, final int resourceId) {
        try {
            // The cast requires the resource to be a BitmapDrawable; a vector or other drawable
            // throws ClassCastException here, which the catch below swallows, so nothing is added
            // to the document.
            Bitmap image = ((BitmapDrawable) resources.getDrawable(resourceId, null)).getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect; the bytes are re-read
            // by iText as an image.
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image img = Image.getInstance(stream.toByteArray());

            float percent = 100.0F;
            // Printable width is the page width less both margins, the space the image may occupy
            // on one line.
            float dis_width = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();
            float width = img.getWidth();

            // img itself is passed, so any scaling the helper applies lands on the image before it
            // is added below.
            CalcHelper.scaleImagePercent(dis_width, width, percent, img);

            document.add(img);

        } catch (Exception exception) {
            // Any failure, whether a missing resource, a bad cast or an iText error, is only
            // printed; the caller gets no signal and the document is left without the image.
            exception.printStackTrace();
        }
    }

    /**
     * Text Blinking function.
     */
    public static void animateTextColor(final Context context, final TextView view, final String colorFrom
            , final String colorTo, final int duration) {

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, before any
        // animator is built.
        int from_color = Color.parseColor(colorFrom);
        int to_color = Color.parseColor(colorTo);

        // ArgbEvaluator blends each of the alpha, red, green and blue channels separately between
        // the two parsed colours.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from_color, to_color);
        valueAnimator.setDuration(duration);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // Reverses between the two colours without end. The animator is not returned; it stops
        // when the view leaves its window and starts again when the view is attached.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Runs on every animation frame and pushes the blended colour onto the view as its text
        // colour.
        valueAnimator.addUpdateListener(animation -> view.setTextColor((Integer) animation.getAnimatedValue()));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View v) {
                // The isStarted check stops a second start when the view is attached after the
                // immediate start at the end of this method.
                if (!valueAnimator.isStarted()) {
                    valueAnimator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(final View v) {
                valueAnimator.cancel();
            }
        });
        // Starts at once even if the view is not yet attached, so the attach callback then finds
        // the animator running and leaves it alone.
        valueAnimator.start();

    }

    /**
     * Convert to default value from null.
     */
    public static int convertToDefaultIfNull_long(final Integer value) {
        // A null Integer becomes 0; any other value is unboxed unchanged.
        return Optional.ofNullable(value).orElse(0);
    }

    public static long convertToDefaultIfNull_long(final Long value) {
        // A null Long becomes 0L.
        return Optional.ofNullable(value).orElse(0L);
    }

    public static String convertToDefaultIfNull_string(final String value) {
        // A null String becomes the empty string, so callers can concatenate without a null check.
        return Optional.ofNullable(value).orElse("");
    }

    /**
     * Calculate CAGR (Compound Annual Growth Rate).
     */
    public static double calculateCAGR(final double startAmount, final double endAmount, final String startDate
            , final String endDate) {
        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32/01/2020 rolls
        // into the next month instead of failing.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date startDateObj;
        Date endDateObj;

        try {
            startDateObj = formatter.parse(startDate);
            endDateObj = formatter.parse(endDate);
        } catch (ParseException exception) {
            exception.printStackTrace();
            // An unparseable date gives 0.0, the same result as a zero start amount or zero span.
            return 0.0;
        }

        // 3.15576E10 ms is 365.25 days, so the span is in average years; 01/01/2020 to 01/01/2022
        // is 731 days, about 2.0014 years.
        double years_diff = (endDateObj.getTime() - startDateObj.getTime()) / (3.15576E10);

        // Guards both divisions below: by startAmount in the ratio and by years_diff in the
        // exponent.
        if (startAmount == 0.0 || years_diff == 0.0) {
            return 0.0;
        } else {
            // Rate is the ratio raised to one over the years, minus one; 100000 growing to 121000
            // over those 2.0014 years gives about 0.099932.
            double rate = Math.pow(endAmount / startAmount, (1.0 / years_diff)) - 1.0;
            // Turns the fraction into a percent with two decimals: 0.099932 becomes 999.32, rounds
            // to 999, and returns 9.99. A NaN from a negative ratio rounds to 0, so 0.0 comes
            // back.
            return Math.round(rate * 10000.0) / 100.0;
        }
    } // End of Cagr method.

    /**
     * Calculate IRR.
     */
    public static BigDecimal getAnnualIrr(final double[] cashFlows) {
        // Searches rates from 1% to 100% in whole-percent steps; the returned BigDecimal is a
        // percent, not a fraction.
        return calculateIrrRecursively(BigDecimal.valueOf(1.0)
                , BigDecimal.valueOf(100.0)
                , BigDecimal.valueOf(1.0), cashFlows);
    } // Ending of Irr method.

    /**
     * Check loan availability.
     */
    public static boolean checkLoanAvailability(final int plan) {
        // Returns false only for these sixteen plan codes and true for every other code.
        return plan != 868
                && plan != 865
                && plan != 955
                && plan != 859
                && plan != 906
                && plan != 905
                && plan != 856
                && plan != 857
                && plan != 862
                && plan != 849
                && plan != 935
                && plan != 852
                && plan != 867
                && plan != 873
                && plan != 951
                && plan != 864;
    }

    /**
     * Calculate age based on the param flag(Nearest or Not).
     */
    public static int calcAge(final long birtDateMillis, final boolean calcFlag) {

        // Both calendars use the default time zone, so the birth date's fields are read in that
        // zone.
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(birtDateMillis);

        Calendar today = Calendar.getInstance();

        // Raw year difference, corrected below by comparing months and days.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Month and day differences may be negative when today falls before the birthday in the
        // calendar year.
        int monthDiff = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int dayDiff = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);

        // Age nearest birthday when the flag is set.
        if (calcFlag) {
            // More than six months past this year's birthday rounds up: born 10 Jan 1990, on 15
            // Aug 2024 the raw 34 becomes 35. Exactly six months with equal days stays.
            if (monthDiff > 6 || (monthDiff == 6 && dayDiff > 0)) {
                age++;
            } else {
                // The birthday is still more than six months away, so the last birthday is nearer:
                // born 20 Sep 1990, on 10 Feb 2024 monthDiff is -7 and 34 becomes 33. Birthdays
                // within six months ahead keep the raw year count.
                if ((monthDiff == -6 && dayDiff < 0)
                        || monthDiff < -6 && monthDiff > -12) {
                    age--;
                }
            }
        } else if (monthDiff < 0 || (monthDiff == 0 && dayDiff < 0)) {
            // Exact-age mode: one year is taken off while this year's birthday has not yet come.
            age--;
        }

        // Sets the shared flag on every call, whichever mode is used.
        IllustrationState.r_fullDobFlag = true;
        return age;
    }

    /**
     * Calculate Med Category.
     */
    public static int getMedCategory(final int caseType, final int propsType, final int category,
                                     final int age) {

        // Starts at 1, the value kept for categories 0 to 2 with propsType 0 and no override
        // below.
        int medCat = 1;
        if (category == 0 || category == 1 || category == 2) {
            // For categories 0 to 2, propsType 1 gives 2 and any other non-zero propsType gives 3.
            if (propsType != 0) {
                if (propsType == 1) {
                    medCat = 2;
                } else {
                    medCat = 3;
                }
            }

            // caseType 3 forces 3 regardless of propsType.
            if (caseType == 3) {
                medCat = 3;
            }
        } else if ((category == 3 || category == 4) && propsType == 0) {
            // Categories 3 and 4 reach 2 only with propsType 0; every other combination is marked
            // 99 and turned into 3 further down.
            medCat = 2;
        } else {
            medCat = 99;
        }

        // caseType 4 overrides the category result: categories below 4 get 4 and the rest get 3.
        if (caseType == 4) {
            if (category < 4) {
                medCat = 4;
            } else {
                medCat = 3;
            }
        }

        // No category matched: fall back to general.
        if (medCat == 99) {
            medCat = 3;
        }

        // Minors.
        if (age < 18) {
            // Under 18 always gives 5 here, though caseType 6 below can still replace it.
            medCat = 5;
        } else if (caseType == 0 && propsType < 2) {
            // Adults with caseType 0 and propsType 0 or 1 are capped at 2, and this branch runs
            // before the over-50 test, so such a case over 50 keeps its capped value. Category 5,
            // propsType 0, caseType 0, age 30 goes 99, then 3, then 2.
            if (medCat > 2) {
                medCat = 2;
            }
        } else if (age > 50) {
            // Otherwise any age above 50 gives 6; category 1, propsType 2, caseType 0, age 55 goes
            // 1, then 3, then 6.
            medCat = 6; // Not eligible for NonMed
        }

        if (caseType == 6) {
            // caseType 6 is applied last and wins over every earlier branch, minors included.
            medCat = 4;
        }

        return medCat;
    } // End of MedCategory method.

    /**
     * Get Maximum Non-med sum assured.
     */
    public static int getMaxNonMed(final int medCatId, final int age, final int planCode) {

        int maxSA = 0;
        // Age bands run above 50, 46 to 50, 36 to 45 and 18 to 35; above 50 gives 0 and under 18
        // gives the value 99.
        switch (medCatId) {
            case 1:
                if (age > 50) {
                    maxSA = 0; // Medical required.
                } else if (age > 45) {
                    maxSA = 2000000;
                } else if (age > 35) {
                    maxSA = 5000000;
                } else if (age > 17) {
                    maxSA = 10000000; // 1Cr.
                } else {
                    maxSA = 99;
                }
                break;

            case 2:
                if (age > 50) {
                    maxSA = 0; // Medical required.
                } else if (age > 45) {
                    maxSA = 1500000;
                } else if (age > 35) {
                    maxSA = 3000000;
                } else if (age > 17) {
                    maxSA = 5000000;
                } else {
                    maxSA = 99;
                }
                break;

            case 3:
                if (age > 50) {
                    maxSA = 0; // Medical required.
                } else if (age > 45) {
                    maxSA = 500000;
                } else if (age > 35) {
                    maxSA = 800000;
                } else if (age > 17) {
                    maxSA = 1200000;
                } else {
                    maxSA = 99;
                }
                break;

            case 4:
                // Category 4 has one flat limit with no age check.
                maxSA = 3000000; // Students
                break;

            case 5:
                // Category 5 gives the lower limit to ages 10 and above and the higher one to ages
                // 9 and below.
                if (age > 9) {
                    maxSA = 1500000;
                } else {
                    maxSA = 4000000;
                }
                break;

            default:
                // Any id outside 1 to 5, including 6 from getMedCategory, gives 0.
                maxSA = 0; // Not eligible as NonMed Case.
                break;
        } // End of switch case.

        // The plan overrides run after the switch and replace the limit for any category and age:
        // category 1 at age 40 gets 5000000, but plan 935 turns that into 500000, and a 0 from age
        // above 50 also becomes 500000.
        if (planCode == 935) {
            maxSA = 500000;
        } else if (planCode == 943
                || planCode == 944) {
            maxSA = 300000;
        }

        // Logs the inputs and the final limit after the plan override.
        Log.d("pubFunc", "MedCatID:" + medCatId + "Age:" + age + "Plan:" + planCode + "MaxSA:" + maxSA);
        return maxSA;
    } // End of NonMed Sum Assured method.

    /**
     * Get Maximum Non-med with UY value also.
     */
    public static int getMaxNonMed_11_22(final int medCatId, final int age
            , final int planCode, final boolean uyCheck) {

        int maxSA = 0;
        // Without uyCheck the limits depend on the plan code as well; with it the tables match
        // getMaxNonMed exactly.
        if (!uyCheck) {
            switch (medCatId) {
                case 1:
                    // These five plan codes get lower limits: category 1 at age 30 gives 3000000
                    // for them, 5000000 for other plans, and 10000000 when uyCheck is true.
                    if ((planCode == 914
                            || planCode == 915
                            || planCode == 920
                            || planCode == 921
                            || planCode == 933)) {

                        if (age > 50) {
                            maxSA = 0; // Medical Required
                        } else if (age > 45) {
                            maxSA = 1000000;
                        } else if (age > 35) {
                            maxSA = 2000000;
                        } else if (age > 17) {
                            maxSA = 3000000;
                        } else {
                            maxSA = 99;
                        }

                    } else {

                        if (age > 50) {
                            maxSA = 0; // Medical Required
                        } else if (age > 45) {
                            maxSA = 1300000;
                        } else if (age > 35) {
                            maxSA = 2500000;
                        } else if (age > 17) {
                            maxSA = 5000000;
                        } else {
                            maxSA = 99;
                        }

                    }

                    break;

                case 2:
                    // Same five-plan split for category 2, with the same age bands as category 1.
                    if ((planCode == 914
                            || planCode == 915
                            || planCode == 920
                            || planCode == 921
                            || planCode == 933)) {

                        if (age > 50) {
                            maxSA = 0; // Medical Required
                        } else if (age > 45) {
                            maxSA = 800000;
                        } else if (age > 35) {
                            maxSA = 1500000;
                        } else if (age > 17) {
                            maxSA = 2500000;
                        } else {
                            maxSA = 99;
                        }

                    } else {

                        if (age > 50) {
                            maxSA = 0; // Medical Required
                        } else if (age > 45) {
                            maxSA = 1000000;
                        } else if (age > 35) {
                            maxSA = 2000000;
                        } else if (age > 17) {
                            maxSA = 3000000;
                        } else {
                            maxSA = 99;
                        }

                    }

                    break;

                case 3:
                    // Same five-plan split for category 3; the non-listed plans match the category
                    // 3 limits of getMaxNonMed.
                    if ((planCode == 914
                            || planCode == 915
                            || planCode == 920
                            || planCode == 921
                            || planCode == 933)) {

                        if (age > 50) {
                            maxSA = 0; // Medical Required
                        } else if (age > 45) {
                            maxSA = 300000;
                        } else if (age > 35) {
                            maxSA = 500000;
                        } else if (age > 17) {
                            maxSA = 800000;
                        } else {
                            maxSA = 99;
                        }

                    } else {

                        if (age > 50) {
                            maxSA = 0; // Medical Required
                        } else if (age > 45) {
                            maxSA = 500000;
                        } else if (age > 35) {
                            maxSA = 800000;
                        } else if (age > 17) {
                            maxSA = 1200000;
                        } else {
                            maxSA = 99;
                        }

                    }

                    break;

                case 4:
                    if ((planCode == 914
                            || planCode == 915
                            || planCode == 920
                            || planCode == 921
                            || planCode == 933)) {
                        // Category 4 limits differ only by plan code, never by age.
                        maxSA = 2000000; // Student
                    } else {
                        maxSA = 2500000; // Student
                    }

                    break;

                case 5:
                    // Category 5 does not depend on the plan code or on uyCheck.
                    if (age > 9) {
                        maxSA = 1500000;
                    } else {
                        maxSA = 4000000;
                    }

                    break;

                default:
                    maxSA = 0; // Not eligible as NonMed Case.
                    break;
            } // End of switch case.
        } else {

            // Same tables as getMaxNonMed, category by category.
            switch (medCatId) {
                case 1:
                    if (age > 50) {
                        maxSA = 0; // Medical required.
                    } else if (age > 45) {
                        maxSA = 2000000;
                    } else if (age > 35) {
                        maxSA = 5000000;
                    } else if (age > 17) {
                        maxSA = 10000000;
                    } else {
                        maxSA = 99;
                    }

                    break;

                case 2:
                    if (age > 50) {
                        maxSA = 0; // Medical required.
                    } else if (age > 45) {
                        maxSA = 1500000;
                    } else if (age > 35) {
                        maxSA = 3000000;
                    } else if (age > 17) {
                        maxSA = 5000000;
                    } else {
                        maxSA = 99;
                    }

                    break;

                case 3:
                    if (age > 50) {
                        maxSA = 0; // Medical required.
                    } else if (age > 45) {
                        maxSA = 500000;
                    } else if (age > 35) {
                        maxSA = 800000;
                    } else if (age > 17) {
                        maxSA = 1200000;
                    } else {
                        maxSA = 99;
                    }

                    break;

                case 4:
                    maxSA = 3000000; // Students
                    break;

                case 5:
                    if (age > 9) {
                        maxSA = 1500000;
                    } else {
                        maxSA = 4000000;
                    }

                    break;

                default:
                    maxSA = 0; // Not eligible as NonMed Case.
                    break;
            } // End of switch case.
        } // End of uyCheck flag..

        // Same plan override as getMaxNonMed, applied after either branch of uyCheck.
        if (planCode == 935) {
            maxSA = 500000;
        } else if (planCode == 943
                || planCode == 944) {
            maxSA = 300000;
        }

        Log.d("pubFunc", "MedCatID:" + medCatId + "Age:" + age + "Plan:" + planCode + "MaxSA:" + maxSA);
        return maxSA;
    } // End of method.

    /**
     * get catName.
     */
    public static String getCatName(int medCatId) {
        String medCatName;
        // Ids 1 to 5 have names and every other id gets the not-eligible text; each name ends in a
        // space.
        switch (medCatId) {

            case 1:
                medCatName = "Non Medical Preferred ";
                break;

            case 2:
                medCatName = "Non Medical Special ";
                break;

            case 3:
                medCatName = "Non Medical General ";
                break;

            case 4:
                medCatName = "Non Medical for Major Students ";
                break;

            case 5:
                medCatName = "Non Medical for Minors ";
                break;

            default:
                medCatName = "Not eligible for Non Medical ";
                break;
        }

        Log.d("pubFunc", "MedCatName:" + medCatName);
        return medCatName;
    }

    /**
     * Function to calculate Date Backing interest and totals.
     */
    public static Long calcDateBacking(final Calendar currDate, final Calendar policyDate, final Long premAmt
            , final Double intRate, final int payMode) {

        // Month and day differences between the current and policy dates; years are ignored, so
        // only spans under twelve months are measured.
        int mnts_Diff = currDate.get(Calendar.MONTH) - policyDate.get(Calendar.MONTH);
        int dt_Diff = currDate.get(Calendar.DAY_OF_MONTH) - policyDate.get(Calendar.DAY_OF_MONTH);
        int policyDateMonth = policyDate.get(Calendar.MONTH);

        // Wraps across the year end: policy in November (10) and current date in February (1)
        // gives -9 + 12 = 3.
        if (mnts_Diff < 0) {
            mnts_Diff = mnts_Diff + 12;
        }

        if (dt_Diff < 0) {
            // A negative day gap is rebuilt from the length of the current month, and a result of
            // 14 days or less drops a month: policy 20 Nov, current 5 Feb in a 28-day February
            // gives 28 + 5 - 20 = 13, so 3 months become 2.
            int daysInMonth = currDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            dt_Diff = daysInMonth + currDate.get(Calendar.DAY_OF_MONTH) - policyDate.get(Calendar.DAY_OF_MONTH);
            if (dt_Diff <= 14) {
                mnts_Diff = mnts_Diff - 1;
            }
        } else {
            // A positive gap above 14 days counts as one more month, so the month count is rounded
            // at the half-month mark.
            if (dt_Diff > 14) {
                mnts_Diff = mnts_Diff + 1;
            }
        }

        // Months covered by one instalment: payMode 1 is 6, 2 is 3, 3 is 1, and any other mode, 4
        // included, is 12.
        int mySubtract = 12;
        switch (payMode) {
            case 1:
                mySubtract = 6;
                break;

            case 2:
                mySubtract = 3;
                break;

            case 3:
                mySubtract = 1;
                break;

            default:
                break;
        } // End of switch case.

        // lean months: April, May, July, August.
        boolean leanMonth = policyDateMonth == Calendar.APRIL
                || policyDateMonth == Calendar.MAY
                || policyDateMonth == Calendar.JULY
                || policyDateMonth == Calendar.AUGUST;
        // Months that bear interest: three fewer when the policy month is one of the four listed,
        // one fewer otherwise, except payMode 4 which uses all months.
        int emdMonths = leanMonth && payMode != 4
                ? mnts_Diff - 3
                : mnts_Diff - 1;

        if (payMode == 4) {
            emdMonths = mnts_Diff;
        }

        // Instalments due is the month count divided by months per instalment, rounded up: 5
        // months at payMode 2 gives ceil(5 / 3) = 2. A negative emdMonths gives zero or fewer
        // interest instalments, so the loop below does not run.
        int instAmt = (int) Math.ceil(mnts_Diff / (float) mySubtract);
        int emdInsAmt = (int) Math.ceil(emdMonths / (float) mySubtract);

        Log.d("pubFunc", "Mode:" + payMode + " MonthDiff:"
                + mnts_Diff + " DateDiff:" + dt_Diff + " EMD:" + emdMonths + " Inst:" + instAmt);

        int interest = 0;
        int remainingMonths = emdMonths;
        double prm = premAmt;
        for (int i = 1; i < emdInsAmt + 1; i++) {
            // Interest on one premium for the remaining months at intRate percent a year. Premium
            // 10000, rate 9, payMode 3, 4 months in a non-listed month gives emdMonths 3 and
            // interest 225 + 150 + 75 = 450.
            int mon_tax = (int) Math.round(intRate * prm * remainingMonths / 1200.0);
            interest += mon_tax;
            Log.d("pubFunc", "Month-" + i + ":" + mon_tax);
            remainingMonths = remainingMonths - mySubtract;
        }

        // Continuing the example, 450 becomes 531.
        interest = (int) Math.round(interest * 1.18); // Interest plus 18%.

        // Backing within the same month still needs one instalment.
        if (mnts_Diff == 0 && dt_Diff < 15) {
            instAmt = 1;
        }

        // With payMode 3 an instalment count of 0 or 1 is raised to 2, and this runs after the
        // same-month rule, so same-month backing at that mode also needs 2.
        if (payMode == 3 && instAmt == 0
                || payMode == 3 && instAmt == 1) {
            instAmt = 2;
        }

        String text1;
        String text2;
        String text3;
        String text4;

        // The four numbered lines are joined with blank lines into the shared observation text
        // below.
        if (leanMonth) {
            text1 = "1. Hurray! Date backing done to a lean month.";
        } else {
            text1 = "1. Date backing done to a non lean month.";
        }

        if (instAmt == 1 || instAmt == 0) {
            text2 = "2. Only one instalment of premium need to be paid.";
        } else {
            text2 = CommonUtils.concatIntWithTwo(instAmt, "2. ", " instalments of premium has to be paid.");
        }

        // Interest is reported as not needed when either the interest months or the rounded
        // interest are zero.
        if (emdMonths == 0 || interest == 0) {
            text3 = "3. Interest is not needed for this date backing.";
        } else {
            text3 = "3. Interest has to be paid for this date backing. ";
        }

        text4 = CommonUtils.concatIntWithTwo(interest, "4. Total date-backing interest to be paid is Rs. ", ".");

        IllustrationState.r_db_observations = text1 + "\n\n" + text2 + "\n\n" + text3 + "\n\n" + text4;

        long tot_prem;

        if (instAmt == 1 || instAmt == 0) {
            // Zero or one instalment charges a single premium; Math.toIntExact throws
            // ArithmeticException if premAmt is beyond the int range. premAmt and intRate are
            // unboxed, so neither may be null.
            tot_prem = Math.toIntExact(premAmt);
        } else {
            // In the running example 4 instalments give 10000 * 4 = 40000.
            tot_prem = premAmt * instAmt;
        }

        Log.d("pubFunc", "Mode:" + payMode + " MonthDiff:"
                + mnts_Diff + " DateDiff:" + dt_Diff + " EMD:" + emdMonths + " Inst:" + instAmt + " TotPrem:" + tot_prem);

        // GST on the premium total, rounded: 40000 gives 1800, so the total is 531 + 1800 + 40000
        // = 42331.
        long gst = (int) Math.round(tot_prem * 4.5 / 100.0); // GST @ 4.5%.
        long total = interest + gst + tot_prem;

        // payMode 4 fills slots 0 to 4 and leaves slot 5 as it was; other modes fill 0 to 5 with
        // the instalment count in slot 2. Both shared arrays must hold at least that many entries.
        if (payMode == 4) {
            IllustrationState.r_labels[0] = "Labels";
            IllustrationState.r_labels[1] = "Total instalment premium :";
            IllustrationState.r_labels[2] = "GST @ 4.5% :";
            IllustrationState.r_labels[3] = "Date backing interest :";
            IllustrationState.r_labels[4] = "Total amount to be paid :";

            IllustrationState.r_values[0] = "Values";
            IllustrationState.r_values[1] = String.valueOf(tot_prem);
            IllustrationState.r_values[2] = String.valueOf(gst);
            IllustrationState.r_values[3] = String.valueOf(interest);
            IllustrationState.r_values[4] = String.valueOf(total);

        } else {
            IllustrationState.r_labels[0] = "Labels";
            IllustrationState.r_labels[1] = "Total instalment premium :";
            IllustrationState.r_labels[2] = "No of Instalment needed";
            IllustrationState.r_labels[3] = "GST @ 4.5% :";
            IllustrationState.r_labels[4] = "Date backing interest :";
            IllustrationState.r_labels[5] = "Total amount to be paid :";

            IllustrationState.r_values[0] = "Values";
            IllustrationState.r_values[1] = String.valueOf(tot_prem);
            IllustrationState.r_values[2] = String.valueOf(instAmt);
            IllustrationState.r_values[3] = String.valueOf(gst);
            IllustrationState.r_values[4] = String.valueOf(interest);
            IllustrationState.r_values[5] = String.valueOf(total);

            Log.d("pubFunc", "Tot Amt:" + IllustrationState.r_values[5]);
        }

        // Only the interest is returned; the premium, GST and total are read from
        // IllustrationState.
        return (long) interest;
    }

    /**
     * Draw the scroll view onto a bitmap.
     */
    public static Bitmap getBitmapFromScrollView(final ScrollView scrollView, final int totalHeight
            , final int totalWidth) {

        // The bitmap takes the given size, not the view's on-screen size; anything drawn beyond it
        // is clipped.
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The background is painted first, or white when there is none, so transparent areas are
        // not left transparent in the image.
        Drawable drawable = scrollView.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        // Draws the scroll view and its children on top of the background at their current
        // positions.
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Draw the view onto a PNG stream.
     */
    public static ByteArrayOutputStream getPublicBitmapFromView(final View view, final int totalHeight
            , final int totalWidth) {
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Same background-then-view drawing as getBitmapFromScrollView.
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);

        // The view is returned as PNG bytes in a new in-memory stream rather than as the bitmap.
        ByteArrayOutputStream strem = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, strem);
        return strem;
    }

    /**
     * Recursive function for IRR.
     */
    public static BigDecimal calculateIrrRecursively(final BigDecimal start, final BigDecimal limit
            , final BigDecimal previous, final double[] cashFlows) {

        int flowIndex;
        double flow;
        // The last flow is kept out of the loop; it is already at the final period and is added to
        // the compounded sum.
        double lastCashFlow = cashFlows[cashFlows.length - 1];
        Double previousNpv = null, npv;
        // Tries rates from start to limit inclusive, stepping by previous, which is the step size
        // rather than an earlier rate.
        for (BigDecimal current = start; current.compareTo(limit) != 1; current = current.add(previous)) {
            BigDecimal result = new BigDecimal(0);
            for (flowIndex = 0; flowIndex < cashFlows.length - 1; flowIndex++) {
                flow = cashFlows[flowIndex];
                // An earlier flow is compounded over the whole periods left before the final one;
                // days divided by 365.0 is just that count.
                int days = ((cashFlows.length - 1) - flowIndex) * 365;
                // Dividing by 100 always ends, so the exact BigDecimal division cannot throw; rate
                // 10 gives a factor of 1.10.
                double pow = Math.pow(BigDecimal.valueOf(1L).add(current.divide(BigDecimal.valueOf(100L))).doubleValue(),
                        days / 365.0);

                result = result.add(BigDecimal.valueOf(pow * flow));
            }

            // Signs count: npv is the final flow plus the grown sum, the value of all the flows at
            // the final period.
            npv = lastCashFlow + result.doubleValue();
            // The first rate tried seeds the previous value so the comparisons below have a
            // partner.
            if (previousNpv == null) {
                previousNpv = npv;
            }
            // A gap under one unit counts as a hit, and the closer of this rate and the one before
            // it is returned. On the first rate both npv values are equal, so a hit there returns
            // start.
            if ((npv < 1.0 && npv > -1.0)) {
                if (Math.abs(npv) <= Math.abs(previousNpv)) {
                    return current;
                } else {
                    return current.subtract(previous);
                }

            } else {
                // A sign change means the root lies between the previous rate and this one.
                if ((previousNpv < 0.0 && npv > 0.0)
                        || (previousNpv > 0.0 && npv < 0.0)) {
                    // The next search uses a step one tenth as large: 1, then 0.1, 0.01 and 0.001.
                    BigDecimal newAttempt = previous.divide(BigDecimal.valueOf(10L));

                    // Once the step would fall below 0.001, recursion stops and the rate with the
                    // smaller absolute value wins, so results are at most 0.001 percent apart from
                    // the step grid.
                    if (newAttempt.compareTo(BigDecimal.valueOf(0.001)) == -1) {
                        if (Math.abs(npv) < Math.abs(previousNpv)) {
                            return current;
                        } else {
                            return current.subtract(previous);
                        }
                    } else {
                        // Searches again from the previous rate up to this one with the finer step
                        // and returns its answer unchanged. For flows [-1000, 0, 1210], rate 10
                        // gives 1210 - 1000 * 1.21 = 0 and is returned.
                        return calculateIrrRecursively(current.subtract(previous), current, newAttempt, cashFlows);
                    }
                }
            }
            previousNpv = npv;
        }
        // No hit and no sign change in range returns the limit less one step, 99 for the top-level
        // call. An empty array fails earlier on the last-element read.
        return limit.subtract(previous);
    }

    /**
     * Get month Name.
     */
    public static String getMonthName(final String monthString) {

        String[] monthNames = {"January", "February", "March", "April", "May", "June",
                "July", "August", "September", "October", "November", "December"};
        // Integer.parseInt throws NumberFormatException on non-digit input; "01" and "1" both map
        // to January.
        int month = Integer.parseInt(monthString) - 1;
        // Values outside 1 to 12 return a fixed text rather than throwing.
        if (month >= 0 && month < 12) {
            return monthNames[month];
        } else {
            return "Invalid month";
        }
    }

    /**
     * Get day ordinal suffix (st, nd, rd or th).
     */
    public static String getOrdinalSuffix(final int dayOfMonth) {

        // The last two digits catch 11, 12 and 13 in any hundred, so 112 gets "th" while 22 gets
        // "nd"; a negative input has negative remainders and always gets "th".
        int last = dayOfMonth % 100;
        int remainder = dayOfMonth % 10;

        if (last < 11 || last > 13) {
            switch (remainder) {
                case 1:
                    return "st";

                case 2:
                    return "nd";

                case 3:
                    return "rd";

                default:
                    return "th";
            }
        } else {
            return "th";
        }
    }

    /**
     * Check whether valid date.
     */
    public static boolean isValidDate(final String dateToValidate) {
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Strict parsing rejects out-of-range fields such as 31/02/2024 instead of rolling them
        // over.
        sdf.setLenient(false);

        try {
            // DateFormat.parse(String) need not consume the whole string, so text after a valid
            // date does not make it fail.
            sdf.parse(dateToValidate);
            return true;
        } catch (ParseException exception) {
            return false;
        }
    }

    /**
     * Calculate RiskCover Schedule.
     */
    public static double[] calculateRiskCoverSchedule(double loanAmount, final int tenure, final double interestRate) {

        // One entry per year; tenure must be at least 1 because slot 0 is always written.
        double[] loanOutstanding = new double[tenure];
        double monthlyInterestRate = (interestRate / 100.0)
                / 12.0;
        // Standard amortised monthly instalment over tenure * 12 months: 100000 at 12% for 2 years
        // uses r = 0.01 and gives about 4707.35.
        double monthlyPayment = (loanAmount * monthlyInterestRate)
                * Math.pow((1 + monthlyInterestRate), tenure * 12)
                / (Math.pow((1 + monthlyInterestRate)
                , tenure * 12) - 1.0);

        // Year 0 holds the full loan amount.
        loanOutstanding[0] = loanAmount;

        for (int year = 1; year < tenure; year++) {
            for (int month = 0; month < 12; month++) {
                // Each month repays the instalment less interest on the current balance;
                // loanAmount is the running balance here.
                double principalPayment = (monthlyPayment - (loanAmount * monthlyInterestRate));
                loanAmount -= principalPayment;
            }
            // Entry year holds the balance after 12 * year payments; the example gives about 52982
            // in slot 1, and the balance after the final year is not stored.
            loanOutstanding[year] = loanAmount;
        }
        return loanOutstanding;
    }

    /**
     * Function to load locale.
     */
    public static void loadLocale(final Activity activity) {

        SharedPreferences prefs = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // Reads the saved language code from the private "Settings" preferences under "My_Lang".
        String Language = prefs.getString("My_Lang", "");

        Locale locale = new Locale(Language);
        // Changes the process-wide default locale, so later locale-sensitive formatting anywhere
        // in the app uses it.
        Locale.setDefault(locale);

        Log.d("pubFunc", "Locale:" + Language);

        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);

        // Create a context with the updated configuration.
        activity.createConfigurationContext(config);
        // Apply the configuration to the activity's resources.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Scaling of Bitmap.
     */
    public static Bitmap resizeBitmap(final Bitmap source, final float maxWidth, final float maxHeight) {

        int width = source.getWidth();
        int height = source.getHeight();

        // Only width decides whether to scale; a bitmap taller than maxHeight but narrow enough is
        // just copied.
        if (width > maxWidth) {
            Matrix matrix = new Matrix();
            // Width and height scale independently, so the aspect ratio can change: 2000x1000 into
            // 1000x800 uses 0.5 and 0.8.
            matrix.postScale(maxWidth / width, maxHeight / height);
            return Bitmap.createBitmap(source, 0, 0, width, height, matrix, false);
        }
        // The unscaled path returns a mutable copy with the source's config.
        return source.copy(source.getConfig(), true);
    }

    /**
     * Append the ordinal suffix to the day portion.
     */
    public static String reformatDayPortion(final String backDatStr) {

        // Integer.parseInt throws on non-digit text; "07" parses to 7 and gets "th".
        int day = Integer.parseInt(backDatStr);
        String reformattedDate;
        int lastDigit = day % 10;

        // Only 11 to 13 are special-cased, which matches getOrdinalSuffix for days 1 to 31; the
        // helper receives the day and its suffix.
        if (day >= 11 && day <= 13) {
            reformattedDate = CalcHelper.concatIntString(day, "th");
        } else {
            switch (lastDigit) {
                case 1:
                    reformattedDate = CalcHelper.concatIntString(day, "st");
                    break;

                case 2:
                    reformattedDate = CalcHelper.concatIntString(day, "nd");
                    break;

                case 3:
                    reformattedDate = CalcHelper.concatIntString(day, "rd");
                    break;

                default:
                    reformattedDate = CalcHelper.concatIntString(day, "th");
                    break;
            }
        }
        return reformattedDate;
    }

    /**
     * Round Down To Nearest Multiple.
     */
    public static long roundDownToNearestMultiple(final long number, final long multiple) {
        // A zero multiple returns the number unchanged, because long division by zero would throw
        // ArithmeticException.
        if (multiple == 0L) {
            return number;
        } else {
            // Integer division truncates toward zero: 1234 with 100 gives 1200, and -1234 gives
            // -1200.
            return (number / multiple) * multiple;
        }
    }

    /**
     * Round premium; a remainder of exactly .5 is rounded down.
     */
    public static Long roundPrem(final Double premium) {
        // Fractional part; for a negative premium it is negative, so only the last branch applies
        // and the value is cut toward zero, -2.7 becoming -2. The Double is unboxed, so null is
        // not accepted.
        double remBetRoundValues = premium % 1.0;
        double rinded;

        if (remBetRoundValues == 0.5) {
            rinded = premium - remBetRoundValues;
        } else if (remBetRoundValues > 0.5) {
            // Fractions above one half round up: 1234.51 gives 1235, while 1234.49 falls through
            // to 1234.
            rinded = (premium - remBetRoundValues) + 1.0;
        } else {
            rinded = premium - remBetRoundValues;
        }
        // The value is already whole here; Math.round only turns it into a long.
        return Math.round(rinded);
    }

    /**
     * Split a date string on "/".
     */
    public static String[] splitDate(String value) {
        // split takes a regex, but "/" matches literally; "12/03/2024" gives three parts, and
        // trailing empty parts are dropped.
        return value.split("/");
    }

}
