/*
 * Starts each home tile screen through tile, reads its list's adapter count, clicks rows through
 * row and checks the intent each click started. The brochure test first clicks with no app able to
 * handle the link, so a toast shows and nothing starts. It then registers a fake viewer for that
 * exact view intent with the package-manager shadow and clicks again.
 */
package com.evmezo.creation_plan.tools;

import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.brochure.BrochureSelect;
import com.evmezo.creation_plan.forms.FormSelect;
import com.evmezo.creation_plan.helpVideos.HelpSelect;
import com.evmezo.creation_plan.planVideos.PlanVideoSelect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home's forms, brochures, plan videos and help tiles: each list entry opens its link. */
@RunWith(RobolectricTestRunner.class)
public class MarketingListsTest {

    /**
     * Builds an intent for the screen class on the test application and starts it through
     * Screens.start; the type parameter returns the screen without a cast.
     */
    private static <T extends android.app.Activity> T tile(Class<T> screen) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void formsOfTheChosenCategoryOpenTheirLinks() {
        FormSelect forms = tile(FormSelect.class);
        RecyclerView list = forms.findViewById(R.id.rvForms);
        assertEquals(19, list.getAdapter().getItemCount());
        ((Spinner) forms.findViewById(R.id.spinner_formType)).setSelection(6);
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        Intent view = shadowOf(forms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://forms.example/file/702", view.getDataString());
    }

    @Test
    public void brochureOpensInAViewerOrSaysNoneIsInstalled() {
        BrochureSelect brochures = tile(BrochureSelect.class);
        RecyclerView list = brochures.findViewById(R.id.rvBrochures);
        assertEquals(48, list.getAdapter().getItemCount());
        // SIIP has no cover of its own: the shared image, not Nivesh Plus's cover
        ImageView siip = row(list, 1).findViewById(R.id.ivBrochure);
        // getCreatedFromResId shows which drawable resource the row image came from.
        assertEquals(R.drawable.bro_common, shadowOf(siip.getDrawable()).getCreatedFromResId());
        row(list, 0).performClick();
        // No app resolves the view intent yet, so the row shows the toast instead of starting an
        // activity.
        assertNull(shadowOf(brochures).getNextStartedActivity());
        assertEquals("Check if a PDF viewer installed. Also check is google drive available in your phone!",
                ShadowToast.getTextOfLatestToast());

        Intent pdf = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://drive.google.com/file/d/BROCHURE_849/view?usp=sharing"));
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "Viewer";
        // The ResolveInfo is matched only to an intent equal to pdf, so its URL must be exactly
        // the link that row 0 builds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(pdf, viewer);
        row(list, 0).performClick();
        assertEquals(pdf.getDataString(), shadowOf(brochures).getNextStartedActivity().getDataString());
    }

    @Test
    public void planVideoRowsOpenOrShareTheirVideo() {
        PlanVideoSelect videos = tile(PlanVideoSelect.class);
        RecyclerView list = videos.findViewById(R.id.rvPlanVideo);
        assertEquals(8, list.getAdapter().getItemCount());
        // Row 2 has two targets: the layout opens the video, and the share icon sends its link as
        // text.
        row(list, 2).findViewById(R.id.planLayout).performClick();
        Intent watch = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://youtu.be/X_ZVfk4BSAw", watch.getDataString());
        row(list, 2).findViewById(R.id.imgShareIcon).performClick();
        Intent share = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://youtu.be/X_ZVfk4BSAw"));
    }

    @Test
    public void helpVideoOpensItsLink() {
        HelpSelect help = tile(HelpSelect.class);
        RecyclerView list = help.findViewById(R.id.rvHelp);
        assertEquals(9, list.getAdapter().getItemCount());
        // Row 1 of the nine help entries opens its video link.
        row(list, 1).performClick();
        assertEquals("https://youtu.be/0Dv3Jh8alPg", shadowOf(help).getNextStartedActivity().getDataString());
    }
}
