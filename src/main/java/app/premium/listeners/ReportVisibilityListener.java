/*
 * Toggles one section of the report between shown and hidden, choosing the section and direction
 * from a mode fixed at construction. Each case sets the section layout's visibility, shows one of
 * its two toggle buttons and hides the other, and records the choice in a boolean field of the
 * report. Modes mostly come in hide/show pairs for the same section. The benefit paid-up section
 * is the exception: mode 1 shows it and the default case hides it.
 */
package app.premium.listeners;

import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.PremShiroReport;

public final class ReportVisibilityListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values 0 to 18 have their own case, and any other value hides
     * the benefit paid-up section.
     */
    public final int mode;
    public final PremShiroReport report;

    /**
     * The mode is final, so each instance always performs the same toggle on every click.
     */
    public ReportVisibilityListener(PremShiroReport report, int mode) {
        this.mode = mode;
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        // Each mode shows or hides one report section and swaps its toggle buttons
        switch (mode) {
            // Hides the premium table, and mode 2 shows it again. In each pair the visible toggle
            // button is the opposite of the section's state, so the user can always reverse it.
            case 0:
                report.showPremiumTable = false;
                report.premiumLayout.setVisibility(View.GONE);
                report.showPremButton.setVisibility(View.VISIBLE);
                report.hidePremButton.setVisibility(View.GONE);
                break;
            // Shows the benefit paid-up section. Its hide counterpart is the default case rather
            // than a numbered mode, so any unlisted mode value hides it.
            case 1:
                report.benPaidUpLayout.setVisibility(View.VISIBLE);
                report.showBenPaidUpButton.setVisibility(View.GONE);
                report.hideBenPaidUpButton.setVisibility(View.VISIBLE);
                report.showBenefitAdvanced = true;
                break;
            case 2:
                report.showPremiumTable = true;
                report.premiumLayout.setVisibility(View.VISIBLE);
                report.showPremButton.setVisibility(View.GONE);
                report.hidePremButton.setVisibility(View.VISIBLE);
                break;
            // Modes 3 to 18 pair up as hide then show: maturity, how the plan works, basic death
            // cover, CIR, profile card, why section, graphs and benefit image.
            case 3:
                report.maturityLayout.setVisibility(View.GONE);
                report.showMaturityButton.setVisibility(View.VISIBLE);
                report.hideMaturityButton.setVisibility(View.GONE);
                report.showMaturityBenefit = false;
                break;
            case 4:
                report.maturityLayout.setVisibility(View.VISIBLE);
                report.showMaturityButton.setVisibility(View.GONE);
                report.hideMaturityButton.setVisibility(View.VISIBLE);
                report.showMaturityBenefit = true;
                break;
            case 5:
                report.howPlanLayout.setVisibility(View.GONE);
                report.showPlanWorksButton.setVisibility(View.VISIBLE);
                report.hidePlanWorksButton.setVisibility(View.GONE);
                report.showHowPlan = false;
                break;
            case 6:
                report.howPlanLayout.setVisibility(View.VISIBLE);
                report.showPlanWorksButton.setVisibility(View.GONE);
                report.hidePlanWorksButton.setVisibility(View.VISIBLE);
                report.showHowPlan = true;
                break;
            case 7:
                report.benCoverBasicLayout.setVisibility(View.GONE);
                report.showBenCoverBasicButton.setVisibility(View.VISIBLE);
                report.hideBenCoverBasicButton.setVisibility(View.GONE);
                report.showDeathCover = false;
                break;
            case 8:
                report.benCoverBasicLayout.setVisibility(View.VISIBLE);
                report.showBenCoverBasicButton.setVisibility(View.GONE);
                report.hideBenCoverBasicButton.setVisibility(View.VISIBLE);
                report.showDeathCover = true;
                break;
            case 9:
                report.cirLayout.setVisibility(View.GONE);
                report.showCirButton.setVisibility(View.VISIBLE);
                report.hideCirButton.setVisibility(View.GONE);
                report.showCir = false;
                break;
            case 10:
                report.cirLayout.setVisibility(View.VISIBLE);
                report.showCirButton.setVisibility(View.GONE);
                report.hideCirButton.setVisibility(View.VISIBLE);
                report.showCir = true;
                break;
            case 11:
                report.profileCard.setVisibility(View.GONE);
                report.showProfileButton.setVisibility(View.VISIBLE);
                report.hideProfileButton.setVisibility(View.GONE);
                report.showProfile = false;
                break;
            case 12:
                report.profileCard.setVisibility(View.VISIBLE);
                report.showProfileButton.setVisibility(View.GONE);
                report.hideProfileButton.setVisibility(View.VISIBLE);
                report.showProfile = true;
                break;
            case 13:
                report.whyLayout.setVisibility(View.GONE);
                report.showWhyButton.setVisibility(View.VISIBLE);
                report.hideWhyButton.setVisibility(View.GONE);
                // The why section's state is stored in showIllustrationTable, so that flag follows
                // whyLayout.
                report.showIllustrationTable = false;
                break;
            case 14:
                report.whyLayout.setVisibility(View.VISIBLE);
                report.showWhyButton.setVisibility(View.GONE);
                report.hideWhyButton.setVisibility(View.VISIBLE);
                report.showIllustrationTable = true;
                break;
            case 15:
                // The graph cases set the flag before or between the visibility changes; the order
                // makes no difference because all of them run within the same click.
                report.mainGraphLayout.setVisibility(View.GONE);
                report.showGraphs = false;
                report.showGraphButton.setVisibility(View.VISIBLE);
                report.hideGraphButton.setVisibility(View.GONE);
                break;
            case 16:
                report.showGraphs = true;
                report.mainGraphLayout.setVisibility(View.VISIBLE);
                report.showGraphButton.setVisibility(View.GONE);
                report.hideGraphButton.setVisibility(View.VISIBLE);
                break;
            case 17:
                report.benefitImgLayout.setVisibility(View.GONE);
                report.showBenefitImgButton.setVisibility(View.VISIBLE);
                report.hideBenefitImgButton.setVisibility(View.GONE);
                report.showBenefitPattern = false;
                break;
            case 18:
                report.benefitImgLayout.setVisibility(View.VISIBLE);
                report.showBenefitImgButton.setVisibility(View.GONE);
                report.hideBenefitImgButton.setVisibility(View.VISIBLE);
                report.showBenefitPattern = true;
                break;
            // Reached for every mode outside 0 to 18, including negative values.
            default:
                report.benPaidUpLayout.setVisibility(View.GONE);
                report.showBenPaidUpButton.setVisibility(View.VISIBLE);
                report.hideBenPaidUpButton.setVisibility(View.GONE);
                report.showBenefitAdvanced = false;
        }
    }
}
