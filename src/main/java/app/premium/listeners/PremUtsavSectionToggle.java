/*
 * Expands or collapses one section of the Utsav report per click. Each instance is fixed to a
 * section index. A click flips that section's open flag on the report, swaps the arrow between
 * drop-down and drop-up icons, and shows or hides the section's views. Most sections also copy the
 * new state into a static IllustrationState flag, which every instance shares; the custom PDF and
 * withdrawal sections do not. The report's open flags alone record the state, so views and flags
 * match only while this listener makes the changes.
 */
package app.premium.listeners;

import android.view.View;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class PremUtsavSectionToggle implements View.OnClickListener {
    /**
     * Selects the section. Indices 0 to 9 each have a case, and any other value falls through to
     * the withdrawal section.
     */
    public final int sectionIndex;
    public final PremUtsavReport report;

    public PremUtsavSectionToggle(PremUtsavReport report, int sectionIndex) {
        this.sectionIndex = sectionIndex; this.report = report;
    }

    @Override
    public final void onClick(View view) {
        // Case labels are matched by value, not by position. The default placed second therefore
        // still runs only for an index with no case, for example 10 or -1.
        switch (sectionIndex) {
            case 0: {
                // Opening option 2 also shows its disclaimer, sets the end-of-year payment note
                // and starts the report's blink animation. Closing hides the disclaimer along with
                // the scroll view.
                if (report.option2Open) { report.binding.subHead8.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.option2Scroll.setVisibility(View.GONE); IllustrationState.r_showOption_2 = false;
                    report.binding.tvOption2Disclaimer.setVisibility(View.GONE); report.option2Open = false;
                } else { report.binding.subHead8.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.option2Scroll.setVisibility(View.VISIBLE); report.binding.tvOption2Disclaimer.setVisibility(View.VISIBLE);
                    IllustrationState.r_showOption_2 = true;
                    report.binding.tvOption2Disclaimer.setText("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.");
                    report.binding.tvOption2Disclaimer.startAnimation(report.blinkAnimation);
                    report.option2Open = true;
                }
                break;
            }
            default: {
                // The withdrawal set-up toggles only its view and report.withdrawalOpen; no
                // IllustrationState flag records it.
                if (report.withdrawalOpen) { report.binding.subHead7.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeWithdrawalSetUp.getRoot().setVisibility(View.GONE); report.withdrawalOpen = false;
                } else { report.binding.subHead7.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeWithdrawalSetUp.getRoot().setVisibility(View.VISIBLE); report.withdrawalOpen = true;
                }
                break;
            }
            case 9: {
                // Index 9 works like index 0 but uses subHead6, option1Scroll, tvOption1Disclaimer
                // and r_showOption_1.
                if (report.option1Open) { report.binding.subHead6.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.option1Scroll.setVisibility(View.GONE); report.binding.tvOption1Disclaimer.setVisibility(View.GONE);
                    report.option1Open = false; IllustrationState.r_showOption_1 = false;
                } else { report.binding.subHead6.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.option1Scroll.setVisibility(View.VISIBLE); report.binding.tvOption1Disclaimer.setVisibility(View.VISIBLE);
                    report.option1Open = true; IllustrationState.r_showOption_1 = true;
                    report.binding.tvOption1Disclaimer.setText("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.");
                    report.binding.tvOption1Disclaimer.startAnimation(report.blinkAnimation);
                }
                break;
            }
            case 8: {
                // Index 8 toggles the how-the-plan include together with r_showHowPlan.
                if (report.howPlanOpen) { report.binding.subHead5.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeHowPlan.getRoot().setVisibility(View.GONE); IllustrationState.r_showHowPlan = false;
                    report.howPlanOpen = false;
                } else { report.binding.subHead5.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeHowPlan.getRoot().setVisibility(View.VISIBLE);
                    IllustrationState.r_showHowPlan = true; report.howPlanOpen = true;
                }
                break;
            }
            case 7: {
                // Index 7 toggles the benefit illustration include together with
                // r_showIllustration.
                if (report.illustrationOpen) { report.binding.subHead4.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeBenefitIllustration.getRoot().setVisibility(View.GONE);
                    IllustrationState.r_showIllustration = false; report.illustrationOpen = false;
                } else { report.binding.subHead4.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeBenefitIllustration.getRoot().setVisibility(View.VISIBLE);
                    IllustrationState.r_showIllustration = true; report.illustrationOpen = true;
                }
                break;
            }
            case 6: {
                // Index 6 toggles the benefit table, tracked by maturityOpen and r_showMaturity.
                if (report.maturityOpen) { report.binding.subHead3.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeBenefitTable.getRoot().setVisibility(View.GONE); IllustrationState.r_showMaturity = false;
                    report.maturityOpen = false;
                } else { report.binding.subHead3.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeBenefitTable.getRoot().setVisibility(View.VISIBLE); IllustrationState.r_showMaturity = true;
                    report.maturityOpen = true;
                }
                break;
            }
            case 5: {
                // Index 5 shows and hides the FYP and SYP includes together under one flag, so
                // this listener never opens one without the other.
                if (report.premiumOpen) { report.binding.subHead2.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeFYP.getRoot().setVisibility(View.GONE); report.binding.includeSYP.getRoot().setVisibility(View.GONE);
                    IllustrationState.r_showPremium = false; report.premiumOpen = false;
                } else { report.binding.subHead2.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeFYP.getRoot().setVisibility(View.VISIBLE); report.binding.includeSYP.getRoot().setVisibility(View.VISIBLE);
                    IllustrationState.r_showPremium = true; report.premiumOpen = true;
                }
                break;
            }
            case 3: {
                // Index 3 toggles the why section, with its arrow on subHead1.
                if (report.whyOpen) { report.binding.subHead1.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeWhySection.getRoot().setVisibility(View.GONE); IllustrationState.r_showWhy = false;
                    report.whyOpen = false;
                } else { report.binding.subHead1.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeWhySection.getRoot().setVisibility(View.VISIBLE); IllustrationState.r_showWhy = true;
                    report.whyOpen = true;
                }
                break;
            }
            case 4: {
                // Index 4 toggles the profile include, with its arrow on subHead11.
                if (report.profileOpen) { report.binding.subHead11.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeProfile.getRoot().setVisibility(View.GONE); IllustrationState.r_showProfile = false;
                    report.profileOpen = false;
                } else { report.binding.subHead11.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeProfile.getRoot().setVisibility(View.VISIBLE); IllustrationState.r_showProfile = true;
                    report.profileOpen = true;
                }
                break;
            }
            case 2: {
                // Index 2 toggles the custom PDF include. Like the withdrawal section, it leaves
                // IllustrationState unchanged.
                if (report.customPdfOpen) { report.binding.subHead10.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.includeCustPdf.getRoot().setVisibility(View.GONE); report.customPdfOpen = false;
                } else { report.binding.subHead10.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.includeCustPdf.getRoot().setVisibility(View.VISIBLE); report.customPdfOpen = true;
                }
                break;
            }
            case 1: {
                // Index 1 toggles the paid-up table together with r_showPaidUp.
                if (report.paidUpOpen) { report.binding.subHead9.arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_24);
                    report.binding.puTable.setVisibility(View.GONE); IllustrationState.r_showPaidUp = false;
                    report.paidUpOpen = false;
                } else { report.binding.subHead9.arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_24);
                    report.binding.puTable.setVisibility(View.VISIBLE); IllustrationState.r_showPaidUp = true;
                    report.paidUpOpen = true;
                }
                break;
            }
        }
    }
}
