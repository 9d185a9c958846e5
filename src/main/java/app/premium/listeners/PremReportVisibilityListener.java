/*
 * Each instance is bound to one action code, so every show and hide button gets its own instance.
 * Codes 0 to 20 each hide or show one of eleven sections, and any other code, negatives included,
 * falls to the default and shows the eleventh. Each case sets the panel, swaps which of the
 * section's two buttons is visible so only the opposite action stays clickable, and, for every
 * section but the sixth, writes the report's matching visibility field.
 */
package app.premium.listeners;

import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.premiumPresentations.UmangPremReport;

/**
 * Expands or collapses one of the report's sections, chosen by {@code action}:
 * toggles the section panel, swaps its show/hide buttons and records the
 * section's state.
 */
public final class PremReportVisibilityListener implements View.OnClickListener {
    /**
     * The report whose panels, buttons and visibility fields every case writes to.
     */
    private final UmangPremReport report;
    /**
     * Fixed at construction; it selects the one case that onClick runs on every click.
     */
    private final int action;

    public PremReportVisibilityListener(UmangPremReport report, int action) {
        this.report = report;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // One class covers both buttons of all eleven sections, switching on the stored code.
        switch (action) {
            // Hide and show codes are not always consecutive: the why section uses 0 and 1, but
            // the second section uses 2 to show and 10 to hide.
            case 0:
                report.whyPanel.setVisibility(View.GONE);
                report.whyShowButton.setVisibility(View.VISIBLE);
                // Only the why section also writes the static IllustrationState flag, which outlives
                // this report; the other sections record their state on the report alone.
                IllustrationState.r_showWhy = false;
                report.whyHideButton.setVisibility(View.GONE);
                // whyPanelVisible and the static flag are both set false here and both set true in
                // case 1, which keeps the report's field and the shared state in step.
                report.whyPanelVisible = false;
                break;
            case 1:
                report.whyPanel.setVisibility(View.VISIBLE);
                report.whyShowButton.setVisibility(View.GONE);
                IllustrationState.r_showWhy = true;
                report.whyHideButton.setVisibility(View.VISIBLE);
                report.whyPanelVisible = true;
                break;
            // Shows the second section; its hide code is 10, not 3, because 3 belongs to the third
            // section.
            case 2:
                report.secondPanelVisible = true;
                report.secondPanel.setVisibility(View.VISIBLE);
                report.secondShowButton.setVisibility(View.GONE);
                report.secondHideButton.setVisibility(View.VISIBLE);
                break;
            // From 3 to 8, codes pair up as hide then show for the third, fourth and fifth
            // sections.
            case 3:
                report.thirdPanel.setVisibility(View.GONE);
                report.thirdPanelVisible = false;
                report.thirdShowButton.setVisibility(View.VISIBLE);
                report.thirdHideButton.setVisibility(View.GONE);
                break;
            case 4:
                report.thirdPanelVisible = true;
                report.thirdPanel.setVisibility(View.VISIBLE);
                report.thirdShowButton.setVisibility(View.GONE);
                report.thirdHideButton.setVisibility(View.VISIBLE);
                break;
            case 5:
                report.fourthPanel.setVisibility(View.GONE);
                report.fourthShowButton.setVisibility(View.VISIBLE);
                report.fourthHideButton.setVisibility(View.GONE);
                report.fourthPanelVisible = false;
                break;
            case 6:
                report.fourthPanel.setVisibility(View.VISIBLE);
                report.fourthShowButton.setVisibility(View.GONE);
                report.fourthHideButton.setVisibility(View.VISIBLE);
                report.fourthPanelVisible = true;
                break;
            case 7:
                report.fifthPanel.setVisibility(View.GONE);
                report.fifthShowButton.setVisibility(View.VISIBLE);
                report.fifthHideButton.setVisibility(View.GONE);
                report.fifthPanelVisible = false;
                break;
            case 8:
                report.fifthPanel.setVisibility(View.VISIBLE);
                report.fifthShowButton.setVisibility(View.GONE);
                report.fifthHideButton.setVisibility(View.VISIBLE);
                report.fifthPanelVisible = true;
                break;
            // Hides the sixth section, whose show code is 11; neither of those two cases writes a
            // visibility field on the report.
            case 9:
                report.sixthPanel.setVisibility(View.GONE);
                report.sixthShowButton.setVisibility(View.VISIBLE);
                report.sixthHideButton.setVisibility(View.GONE);
                break;
            // Hides the second section, the counterpart of code 2, clearing secondPanelVisible
            // before the views change.
            case 10:
                report.secondPanelVisible = false;
                report.secondPanel.setVisibility(View.GONE);
                report.secondShowButton.setVisibility(View.VISIBLE);
                report.secondHideButton.setVisibility(View.GONE);
                break;
            // Shows the sixth section, the counterpart of code 9.
            case 11:
                report.sixthPanel.setVisibility(View.VISIBLE);
                report.sixthShowButton.setVisibility(View.GONE);
                report.sixthHideButton.setVisibility(View.VISIBLE);
                break;
            // From 12 to 20, codes again pair as hide then show for the seventh to tenth sections,
            // and 20 hides the eleventh.
            case 12:
                report.seventhPanel.setVisibility(View.GONE);
                report.seventhShowButton.setVisibility(View.VISIBLE);
                report.seventhHideButton.setVisibility(View.GONE);
                report.seventhPanelVisible = false;
                break;
            case 13:
                report.seventhPanel.setVisibility(View.VISIBLE);
                report.seventhShowButton.setVisibility(View.GONE);
                report.seventhHideButton.setVisibility(View.VISIBLE);
                report.seventhPanelVisible = true;
                break;
            case 14:
                report.eighthPanel.setVisibility(View.GONE);
                report.eighthShowButton.setVisibility(View.VISIBLE);
                report.eighthHideButton.setVisibility(View.GONE);
                report.eighthPanelVisible = false;
                break;
            case 15:
                report.eighthPanel.setVisibility(View.VISIBLE);
                report.eighthShowButton.setVisibility(View.GONE);
                report.eighthHideButton.setVisibility(View.VISIBLE);
                report.eighthPanelVisible = true;
                break;
            case 16:
                report.ninthPanel.setVisibility(View.GONE);
                report.ninthShowButton.setVisibility(View.VISIBLE);
                report.ninthHideButton.setVisibility(View.GONE);
                report.ninthPanelVisible = false;
                break;
            case 17:
                report.ninthPanel.setVisibility(View.VISIBLE);
                report.ninthShowButton.setVisibility(View.GONE);
                report.ninthHideButton.setVisibility(View.VISIBLE);
                report.ninthPanelVisible = true;
                break;
            case 18:
                report.tenthPanel.setVisibility(View.GONE);
                report.tenthShowButton.setVisibility(View.VISIBLE);
                report.tenthHideButton.setVisibility(View.GONE);
                report.tenthPanelVisible = false;
                break;
            case 19:
                report.tenthPanel.setVisibility(View.VISIBLE);
                report.tenthShowButton.setVisibility(View.GONE);
                report.tenthHideButton.setVisibility(View.VISIBLE);
                report.tenthPanelVisible = true;
                break;
            case 20:
                report.eleventhPanel.setVisibility(View.GONE);
                report.eleventhShowButton.setVisibility(View.VISIBLE);
                report.eleventhHideButton.setVisibility(View.GONE);
                report.eleventhPanelVisible = false;
                break;
            // Any code not listed above, such as 21 or -1, lands here and shows the eleventh
            // section, so an unexpected code still changes the view instead of doing nothing.
            default:
                report.eleventhPanel.setVisibility(View.VISIBLE);
                report.eleventhShowButton.setVisibility(View.GONE);
                report.eleventhHideButton.setVisibility(View.VISIBLE);
                report.eleventhPanelVisible = true;
                break;
        }
    }
}
