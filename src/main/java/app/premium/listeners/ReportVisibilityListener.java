package app.premium.listeners;

import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.PremShiroReport;

/**
 * Click handler whose mode selects one report section and whether to show or hide it. Each case
 * keeps the section's Shown flag, its layout visibility and its show/hide buttons in step: only
 * one button is visible at a time.
 */
public final class ReportVisibilityListener implements View.OnClickListener {
    public final int mode;
    public final PremShiroReport report;

    public ReportVisibilityListener(PremShiroReport report, int mode) {
        this.mode = mode;
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        // Each mode shows or hides one report section and swaps its toggle buttons
        switch (mode) {
            // Mode 0 hides and mode 2 shows the first section. Mode 1 shows the sixth section, and
            // the default case hides it.
            case 0:
                report.firstSectionShown = false;
                report.firstSectionLayout.setVisibility(View.GONE);
                report.firstSectionShowButton.setVisibility(View.VISIBLE);
                report.firstSectionHideButton.setVisibility(View.GONE);
                break;
            case 1:
                report.sixthSectionLayout.setVisibility(View.VISIBLE);
                report.sixthSectionShowButton.setVisibility(View.GONE);
                report.sixthSectionHideButton.setVisibility(View.VISIBLE);
                report.sixthSectionShown = true;
                break;
            case 2:
                report.firstSectionShown = true;
                report.firstSectionLayout.setVisibility(View.VISIBLE);
                report.firstSectionShowButton.setVisibility(View.GONE);
                report.firstSectionHideButton.setVisibility(View.VISIBLE);
                break;
            // From mode 3 onward, odd modes hide and even modes show: 3/4 second, 5/6 fourth, 7/8
            // fifth, 9/10 seventh, 11/12 tenth, 13/14 eighth, 15/16 ninth, 17/18 third.
            case 3:
                report.secondSectionLayout.setVisibility(View.GONE);
                report.secondSectionShowButton.setVisibility(View.VISIBLE);
                report.secondSectionHideButton.setVisibility(View.GONE);
                report.secondSectionShown = false;
                break;
            case 4:
                report.secondSectionLayout.setVisibility(View.VISIBLE);
                report.secondSectionShowButton.setVisibility(View.GONE);
                report.secondSectionHideButton.setVisibility(View.VISIBLE);
                report.secondSectionShown = true;
                break;
            case 5:
                report.fourthSectionLayout.setVisibility(View.GONE);
                report.fourthSectionShowButton.setVisibility(View.VISIBLE);
                report.fourthSectionHideButton.setVisibility(View.GONE);
                report.fourthSectionShown = false;
                break;
            case 6:
                report.fourthSectionLayout.setVisibility(View.VISIBLE);
                report.fourthSectionShowButton.setVisibility(View.GONE);
                report.fourthSectionHideButton.setVisibility(View.VISIBLE);
                report.fourthSectionShown = true;
                break;
            case 7:
                report.fifthSectionLayout.setVisibility(View.GONE);
                report.fifthSectionShowButton.setVisibility(View.VISIBLE);
                report.fifthSectionHideButton.setVisibility(View.GONE);
                report.fifthSectionShown = false;
                break;
            case 8:
                report.fifthSectionLayout.setVisibility(View.VISIBLE);
                report.fifthSectionShowButton.setVisibility(View.GONE);
                report.fifthSectionHideButton.setVisibility(View.VISIBLE);
                report.fifthSectionShown = true;
                break;
            case 9:
                report.seventhSectionLayout.setVisibility(View.GONE);
                report.seventhSectionShowButton.setVisibility(View.VISIBLE);
                report.seventhSectionHideButton.setVisibility(View.GONE);
                report.seventhSectionShown = false;
                break;
            case 10:
                report.seventhSectionLayout.setVisibility(View.VISIBLE);
                report.seventhSectionShowButton.setVisibility(View.GONE);
                report.seventhSectionHideButton.setVisibility(View.VISIBLE);
                report.seventhSectionShown = true;
                break;
            case 11:
                report.tenthSectionLayout.setVisibility(View.GONE);
                report.tenthSectionShowButton.setVisibility(View.VISIBLE);
                report.tenthSectionHideButton.setVisibility(View.GONE);
                report.tenthSectionShown = false;
                break;
            case 12:
                report.tenthSectionLayout.setVisibility(View.VISIBLE);
                report.tenthSectionShowButton.setVisibility(View.GONE);
                report.tenthSectionHideButton.setVisibility(View.VISIBLE);
                report.tenthSectionShown = true;
                break;
            case 13:
                report.eighthSectionLayout.setVisibility(View.GONE);
                report.eighthSectionShowButton.setVisibility(View.VISIBLE);
                report.eighthSectionHideButton.setVisibility(View.GONE);
                report.eighthSectionShown = false;
                break;
            case 14:
                report.eighthSectionLayout.setVisibility(View.VISIBLE);
                report.eighthSectionShowButton.setVisibility(View.GONE);
                report.eighthSectionHideButton.setVisibility(View.VISIBLE);
                report.eighthSectionShown = true;
                break;
            case 15:
                report.ninthSectionLayout.setVisibility(View.GONE);
                report.ninthSectionShown = false;
                report.ninthSectionShowButton.setVisibility(View.VISIBLE);
                report.ninthSectionHideButton.setVisibility(View.GONE);
                break;
            case 16:
                report.ninthSectionShown = true;
                report.ninthSectionLayout.setVisibility(View.VISIBLE);
                report.ninthSectionShowButton.setVisibility(View.GONE);
                report.ninthSectionHideButton.setVisibility(View.VISIBLE);
                break;
            case 17:
                report.thirdSectionLayout.setVisibility(View.GONE);
                report.thirdSectionShowButton.setVisibility(View.VISIBLE);
                report.thirdSectionHideButton.setVisibility(View.GONE);
                report.thirdSectionShown = false;
                break;
            case 18:
                report.thirdSectionLayout.setVisibility(View.VISIBLE);
                report.thirdSectionShowButton.setVisibility(View.GONE);
                report.thirdSectionHideButton.setVisibility(View.VISIBLE);
                report.thirdSectionShown = true;
                break;
            // Any mode outside 0 to 18 lands here and hides the sixth section.
            default:
                report.sixthSectionLayout.setVisibility(View.GONE);
                report.sixthSectionShowButton.setVisibility(View.VISIBLE);
                report.sixthSectionHideButton.setVisibility(View.GONE);
                report.sixthSectionShown = false;
        }
    }
}
