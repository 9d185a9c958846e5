/*
 * Builds a plain text summary of the current illustration and sends it through the system share
 * flow. Customer, plan and presenter details come from the static IllustrationState fields.
 * Premiums, purchase price, annuity amounts and the amount formatter come from the AkshayReport
 * instance. Three switches on r_plan_no pick the per-plan pieces: plans 857 and 862 report
 * purchase price, single premium and annuity amounts, while any other plan falls back to sum
 * assured, term and premium paying term.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.pension.AkshayReport;

public final class ShareClickListener implements View.OnClickListener {
        public final AkshayReport report;

        public ShareClickListener(AkshayReport report) {
            this.report = report;
        }

        @Override
        public void onClick(View v) {
            Intent shareMainIntent = new Intent(Intent.ACTION_SEND);
            String personDetails, illustrationDetails, death_sv_text;
            // payT stays 1 for plans 857 and 862; only the default case replaces it with r_ppt.
            String payT = "1";
            String polT;
            String ppt_or_pp;
            String death;
            switch (IllustrationState.r_plan_no) {
                case 857:
                    ppt_or_pp = "Purchase Price";
                    death = report.amountFormat.format(report.purchasePrice);
                    // The term runs to age 100, so an r_age of 60 gives 40.
                    polT = String.valueOf(100 - IllustrationState.r_age);
                    break;
                case 862:
                    ppt_or_pp = "Purchase Price";
                    polT = String.valueOf(100 - IllustrationState.r_age);
                    death = report.amountFormat.format(report.purchasePrice);
                    break;
                default:
                    death = report.amountFormat.format(IllustrationState.r_sa);
                    polT = String.valueOf(IllustrationState.r_term);
                    payT = String.valueOf(IllustrationState.r_ppt);
                    ppt_or_pp = "Sum Assured";
                    break;
            }

            personDetails = IllustrationState.r_suffix + " " + IllustrationState.r_name + "\n" + "Plan: " + IllustrationState.r_plan_name;
            // For age 60 under plan 857 this reads "Age : 60", then "Plan-Term-PPT :857-40-1",
            // then "Purchase Price:" followed by the formatted amount.
            illustrationDetails = "Age : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + polT + "-" + payT + "\n" + ppt_or_pp + ":" + death;
            String personDetails_illustrationDetails = personDetails + "\n\n" + illustrationDetails;

            switch (IllustrationState.r_plan_no) {
                case 857:
                    death_sv_text = "Single Premium :" + report.amountFormat.format(report.singlePremium);
                    break;
                case 862:
                    death_sv_text = "Single Premium :" + report.amountFormat.format(report.singlePremium);
                    break;
                // Other plans get an empty single premium line, which leaves an extra blank gap
                // between sections of the message.
                default:
                    death_sv_text = "";

            }


            String benefit;
            // Both annuity plans list the yearly, half-yearly, quarterly and monthly amounts; 857
            // adds the option description and 862 adds the deferment term in years.
            switch (IllustrationState.r_plan_no) {
                case 857:
                    String app_plan = "Annuity Option :" + "\n" + IllustrationState.r_spinner_annuity_option_text;
                    String opt = "Option Details :" + IllustrationState.r_spinner_annuity_option_full_text;
                    String ret_benefit = "Annuity :" + "\n" + "Yearly :" + report.amountFormat.format(report.yearlyPension) + "\n" + "Half Yearly :" + report.amountFormat.format(report.halfYearlyPension) + "\n" + "Quarterly :" + report.amountFormat.format(report.quarterlyPension) + "\n" + "Monthly :" + report.amountFormat.format(report.monthlyPension);
                    benefit = app_plan + "\n\n" + opt + "\n\n" + ret_benefit;
                    break;
                case 862:
                    String app_plan1 = "Annuity Option :" + "\n" + IllustrationState.r_spinner_annuity_option_text;
                    String defTerm = "Deferment Term :" + report.defermentTerm + " Year";
                    String ret_benefit1 = "Annuity :" + "\n" + "Yearly :" + report.amountFormat.format(report.yearlyPension) + "\n" + "Half Yearly :" + report.amountFormat.format(report.halfYearlyPension) + "\n" + "Quarterly :" + report.amountFormat.format(report.quarterlyPension) + "\n" + "Monthly :" + report.amountFormat.format(report.monthlyPension);
                    benefit = app_plan1 + "\n\n" + defTerm + "\n\n" + ret_benefit1;
                    break;
                default:
                    benefit =  "No specific benefits available for this plan.";
                    break;
            }

            // Presenter details are concatenated straight from IllustrationState, so any that are
            // null print as the text null.
            String Representative = "Plan presented by :" +
                    "\n" + "Name: " + IllustrationState.r_p_name +
                    "\n" + "Designation: " + IllustrationState.r_p_designation +
                    "\n" + "Mobile: " + IllustrationState.r_p_mobile +
                    "\n" + "Email: " + IllustrationState.r_p_email;

            // Sections are joined with blank lines in a fixed order: addressee, person and
            // illustration details, single premium, benefits, presenter.
            String shareMessage =
                    "To" + "\n" +
                            personDetails_illustrationDetails + "\n\n" +
                            death_sv_text + "\n\n" +
                            benefit + "\n\n" +
                            Representative;

            shareMainIntent.setType("text/plain");
            shareMainIntent.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for " + IllustrationState.r_name);
            shareMainIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // ACTION_SEND is started directly rather than through a chooser, so the system decides
            // which app receives the text.
            report.startActivity(shareMainIntent);
        }
    }
