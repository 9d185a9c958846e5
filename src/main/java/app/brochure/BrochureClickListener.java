/*
 * Handles a click on one brochure row. It shows the plan name in a short toast, then maps the
 * plan's number to a brochure link and stores it in the adapter's url field. Finally it asks the
 * system to open that link with a view intent. The adapter is shared by every row's listener and
 * supplies both the activity, used as the Context for toasts and for starting the viewer, and the
 * url field, which each click overwrites before reading it back. A plan number that matches no
 * case gets the default link. If nothing on the device can open the link, a long toast explains
 * that instead.
 */
package app.brochure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.brochure.BrochureSelect;

public final class BrochureClickListener implements View.OnClickListener {
    /**
     * Adapter that created this listener; onClick writes its url field and uses its activity for
     * every toast and for starting the viewer.
     */
    public final BrochureAdapter owner;
    /**
     * Row data this listener was bound to; its plan number alone decides which link is opened.
     */
    public final Brochure plan;

    public BrochureClickListener(BrochureAdapter adapter, Brochure plan) {
        this.owner = adapter;
        this.plan = plan;
    }

    /**
     * Runs on the main thread for each tap, so it may touch views and start activities directly.
     */
    @Override
    public void onClick(View view) {
        BrochureAdapter brochureAdapter = this.owner;
        BrochureSelect brochureSelect = brochureAdapter.activity;
        Brochure brochure = this.plan;
        // Feedback is shown before the link is resolved, so the name appears even when no viewer
        // is found later.
        Toast.makeText(brochureSelect, brochure.getPlanName(), Toast.LENGTH_SHORT).show();
        // Matching on the plan number is exact and case-sensitive, so "849 " or "AB_RIDER" would
        // fall to the default link; a null number would throw NullPointerException at the string
        // switch.
        String planNo = brochure.getPlanNo();
        switch (planNo) {
            case "849":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_849/view?usp=sharing";
                break;
            // Position in the switch does not matter: default is taken only when no case label
            // equals the plan number, whichever order the labels are written in.
            default:
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_DEFAULT/view?usp=sharing";
                break;
            case "852":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_852/view?usp=sharing";
                break;
            case "854":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_854/view?usp=sharing";
                break;
            case "855":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_855/view?usp=sharing";
                break;
            case "856":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_856/view?usp=sharing";
                break;
            case "857":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_857/view?usp=sharing";
                break;
            case "858":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_858/view?usp=sharing";
                break;
            case "859":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_859/view?usp=sharing";
                break;
            case "860":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_860/view?usp=share_link";
                break;
            case "862":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_862/view?usp=share_link";
                break;
            case "863":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_863/view?usp=share_link";
                break;
            case "864":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_864/view?usp=sharing";
                break;
            case "865":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_865/view?usp=share_link";
                break;
            case "866":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_866/view?usp=sharing";
                break;
            case "867":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_867/view?usp=sharing";
                break;
            case "868":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_868/view?usp=share_link";
                break;
            case "869":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_869/view?usp=sharing";
                break;
            case "870":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_870/view?usp=sharing";
                break;
            case "871":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_871/view?usp=sharing";
                break;
            case "872":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_872/view?usp=sharing";
                break;
            case "873":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_873/view?usp=sharing";
                break;
            case "874":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_874/view?usp=sharing";
                break;
            case "904":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_904/view?usp=sharing";
                break;
            case "905":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_905/view?usp=sharing";
                break;
            case "914":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_914/view?usp=sharing";
                break;
            case "915":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_915/view?usp=sharing";
                break;
            case "916":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_916/view?usp=sharing";
                break;
            case "917":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_917/view?usp=sharing";
                break;
            case "920":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_920/view?usp=share_link";
                break;
            case "921":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_921/view?usp=share_link";
                break;
            case "932":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_932/view?usp=sharing";
                break;
            case "933":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_933/view?usp=sharing";
                break;
            case "934":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_934/view?usp=sharing";
                break;
            case "935":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_935/view?usp=sharing";
                break;
            case "936":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_936/view?usp=sharing";
                break;
            case "943":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_943/view?usp=sharing";
                break;
            case "944":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_944/view?usp=sharing";
                break;
            case "945":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_945/view?usp=sharing";
                break;
            case "947":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_947/view?usp=sharing";
                break;
            case "948":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_948/view?usp=sharing";
                break;
            case "951":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_951/view?usp=sharing";
                break;
            case "954":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_954/view?usp=share_link";
                break;
            case "955":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_955/view?usp=share_link";
                break;
            // Rider entries use text keys rather than numbers but are matched the same way as the
            // numbered plans.
            case "ab_rider":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_AB_RIDER/view?usp=share_link";
                break;
            case "ad_db_rider":
                // This value and the next carry surrounding spaces; the trim() applied before
                // Uri.parse removes them, so they still parse as normal links.
                brochureAdapter.url = " https://drive.google.com/file/d/BROCHURE_AD_DB_RIDER/view?usp=share_link ";
                break;
            case "pwb_rider":
                brochureAdapter.url = " https://drive.google.com/file/d/BROCHURE_PWB_RIDER/view?usp=share_link";
                break;
            case "term_rider":
                brochureAdapter.url = "https://drive.google.com/file/d/BROCHURE_TERM_RIDER/view?usp=share_link";
                break;
        }
        // The action string is the standard view action, letting any app that handles this kind of
        // link answer.
        Intent intent = new Intent("android.intent.action.VIEW");
        // Trimming here covers every entry, so a stray leading or trailing space in any link
        // cannot end up in the parsed Uri.
        intent.setData(Uri.parse(brochureAdapter.url.trim()));
        // startActivity is only reached when the package manager lists at least one activity able
        // to handle the intent, rather than assuming a browser or Drive app is present.
        if (brochureAdapter.activity.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
            brochureAdapter.activity.startActivity(intent);
        } else {
            // Reached when the query returns an empty list; nothing is started and the stored url
            // stays set until the next click replaces it.
            Toast.makeText(brochureAdapter.activity, "Check if a PDF viewer installed. Also check is google drive available in your phone!", Toast.LENGTH_LONG).show();
        }
    }
}
