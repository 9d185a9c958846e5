/*
 * On each selection in the image spinner, takes the two-character code at the start of the chosen
 * item of mPdfImgSelect, maps it to a file name in the screen's planImageName and calls
 * loadPreviewImage. Before mapping, it stores the code and the prefix spinner position in the
 * static IllustrationState, copies IllustrationState.r_plan_no into the screen's planNo and
 * re-reads the age field, because the "01" branch consults age, plan and prefix. r_plan_no must
 * therefore be set before a selection arrives for planNo to be current.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.main.MasterDataEntry;

public final class ImageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MasterDataEntry screen;

    public ImageSpinnerListener(MasterDataEntry screen) { this.screen = screen; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MasterDataEntry master = screen;

        // Characters 0 to 2 of the selected item form the code the switch matches. For example, an
        // item beginning "07" selects img_family_new_2.png, and a code outside "01" to "26" falls
        // to savings1.png.
        IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(master.mPdfImgSelect, 0, 2);

        // Stored in shared state, and also read by the "01" branch below, which tests positions 1,
        // 3 and 7.
        IllustrationState.r_suffix_position = master.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
        // Overwrites the screen's planNo from shared state; PlanTermSpinnerListener and the "01"
        // branch below then read it.
        master.planNo = IllustrationState.r_plan_no;
        // Blank or whitespace-only text counts as age 0. Any other text must parse as an int,
        // because nothing here catches a NumberFormatException.
        master.ageEnt = master.binding.includeAgeDate.etEVAge.getText().toString().trim().isEmpty() ? 0
                : Integer.parseInt(master.binding.includeAgeDate.etEVAge.getText().toString().trim());

        // The two-digit code at the start of the selected item picks the image
        switch (IllustrationState.r_select_img)
        {
            case "01":
                // Under 18, neither the plan number nor the prefix position is consulted.
                if(master.ageEnt < 18){
                    master.planImageName = "img_children_new_1.png";
                    master.planImageName = "man1.png";}
                else
                {
                    // Plans 914, 915, 860, 947 and 948 share one branch, and every other plan
                    // number falls to default; both paths test the same three prefix positions.
                    switch (master.planNo)
                    {
                        case 914:
                        case 915:
                        case 860:
                        case 947:
                        case 948:
                            if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7)
                            {
                                master.planImageName = "business_woman.png";
                                master.planImageName = "man1.png";
                            }
                            else
                            {
                                master.planImageName = "img_man_new_1.png";
                                master.planImageName = "man1.png";
                            }
                            break;
                        default:
                            if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7)
                            {
                                master.planImageName = "business_woman.png";
                                master.planImageName = "man1.png";
                            }
                            else
                            {
                                master.planImageName = "img_family_1.png";
                                master.planImageName = "man1.png";
                            }
                            break;
                    }
                }
                break;
            // Codes "02" to "26" each map to one fixed file, whatever the age, plan or prefix.
            case "02":
                master.planImageName = "man1.png";
                break;
            case "03":
                master.planImageName = "woman1.png";
                break;
            case "04":
                master.planImageName = "children1.png";
                break;
            case "05":
                master.planImageName = "children2.png";
                break;
            case "06":
                master.planImageName = "img_child_1.png";
                break;
            case "07":
                master.planImageName = "img_family_new_2.png";
                break;
            case "08":
                master.planImageName = "img_family_new_3.png";
                break;
            case "09":
                master.planImageName = "img_family_3.png";
                break;
            case "10":
                master.planImageName = "img_family_5.png";
                break;
            case "11":
                master.planImageName = "img_family_6.png";
                break;
            case "12":
                master.planImageName = "img_family_7.png";
                break;
            case "13":
                master.planImageName = "img_family_8.png";
                break;
            case "14":
                master.planImageName = "img_family_new_4.png";
                break;
            case "15":
                master.planImageName = "img_graduation_male.png";
                break;
            case "16":
                master.planImageName = "img_graduation_female.png";
                break;
            case "17":
                master.planImageName = "retirement1.png";
                break;
            case "18":
                master.planImageName = "retirement2.png";
                break;
            case "19":
                master.planImageName = "retirement3.png";
                break;
            case "20":
                master.planImageName = "share_market1.png";
                break;
            case "21":
                master.planImageName = "img_doctor_male.png";
                break;
            case "22":
                master.planImageName = "img_doctor_female.png";
                break;
            case "23":
                master.planImageName = "money1.png";
                break;
            case "24":
                master.planImageName = "money2.png";
                break;
            case "25":
                master.planImageName = "health_insurance1.png";
                break;
            case "26":
                master.planImageName = "health_insurance2.png";
                break;
            default:
                master.planImageName = "savings1.png";
                break;
        }

        // Runs after every selection, including unmatched codes, so the preview always loads with
        // a name set by this call.
        master.loadPreviewImage();
    }

    /**
     * When nothing is selected, planImageName and the shared state stay as they were.
     */
    @Override public void onNothingSelected(AdapterView<?> parent) { }
}
