/*
 * Handles taps on one plan-video row, where the action code given by the adapter decides what
 * happens. Every tap first maps the plan's video index to a video link and stores it in the
 * adapter's shared videoUrl field. Actions 0 and 1 then open that link in a viewer. Any other
 * action sends a plain-text share message that carries the same link. Each listener is tied to one
 * PlanVideo and one adapter, so taps on any row overwrite the same videoUrl on the adapter.
 */
package app.plan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.listeners.IllustrationState;
import text.MessageFormatter;

public final class PlanClickListener implements View.OnClickListener {

    /**
     * The plan whose video index and name drive the link and the share text.
     */
    public final PlanVideo plan;
    /**
     * Owns the shared videoUrl and the host activity that starts every intent.
     */
    public final PlanVideoAdapter adapter;
    /** 0 and 1 open the video, any other value shares its link. */
    public final int action;

    public PlanClickListener(PlanVideoAdapter planVideoAdapter, PlanVideo it, int action) {
        this.action = action;
        this.adapter = planVideoAdapter;
        this.plan = it;
    }

    @Override
    public void onClick(View view) {
        // Actions 0 and 1 run the same steps; only the default branch shares instead of opening.
        switch (action) {
            case 0: {
                // Indices 1 to 8 each pick a fixed link. Any other index leaves adapter.videoUrl
                // as it was, so the link from the last tap on any row, or the field's initial
                // value, is used.
                switch (plan.getPlanVideoIndex()) {
                    case 1:
                        adapter.videoUrl = "https://youtu.be/eDKIhYvWuKs";
                        break;
                    case 2:
                        adapter.videoUrl = "https://youtu.be/8ui-Lckn4Wo";
                        break;
                    case 3:
                        adapter.videoUrl = "https://youtu.be/X_ZVfk4BSAw";
                        break;
                    case 4:
                        adapter.videoUrl = "https://youtu.be/bxGqrCpqeq4";
                        break;
                    case 5:
                        adapter.videoUrl = "https://youtu.be/uBm8r0oC6GU";
                        break;
                    case 6:
                        adapter.videoUrl = "https://youtu.be/3yCCaYX5KeY";
                        break;
                    case 7:
                        adapter.videoUrl = "https://youtu.be/WtRMFYdTyjM";
                        break;
                    case 8:
                        adapter.videoUrl = "https://youtu.be/W1w9H6k41C8";
                        break;
                    default:
                        break;
                }
                // ACTION_VIEW with the BROWSABLE category lets an app that handles web links open
                // the video.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(adapter.videoUrl));
                // Started through the host activity passed to the adapter, since the listener has
                // no context of its own.
                adapter.host.startActivity(i);
                return;
            }
            // Action 1 comes from the whole row layout; it repeats action 0's mapping and viewer
            // intent.
            case 1: {
                switch (plan.getPlanVideoIndex()) {
                    case 1:
                        adapter.videoUrl = "https://youtu.be/eDKIhYvWuKs";
                        break;
                    case 2:
                        adapter.videoUrl = "https://youtu.be/8ui-Lckn4Wo";
                        break;
                    case 3:
                        adapter.videoUrl = "https://youtu.be/X_ZVfk4BSAw";
                        break;
                    case 4:
                        adapter.videoUrl = "https://youtu.be/bxGqrCpqeq4";
                        break;
                    case 5:
                        adapter.videoUrl = "https://youtu.be/uBm8r0oC6GU";
                        break;
                    case 6:
                        adapter.videoUrl = "https://youtu.be/3yCCaYX5KeY";
                        break;
                    case 7:
                        adapter.videoUrl = "https://youtu.be/WtRMFYdTyjM";
                        break;
                    case 8:
                        adapter.videoUrl = "https://youtu.be/W1w9H6k41C8";
                        break;
                    default:
                        break;
                }
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(adapter.videoUrl));
                adapter.host.startActivity(i);
                return;
            }
            // Any action other than 0 or 1 (the adapter passes 2 from the share icon) shares the
            // link instead of opening it.
            default: {
                switch (plan.getPlanVideoIndex()) {
                    case 1:
                        adapter.videoUrl = "https://youtu.be/eDKIhYvWuKs";
                        break;
                    case 2:
                        adapter.videoUrl = "https://youtu.be/8ui-Lckn4Wo";
                        break;
                    case 3:
                        adapter.videoUrl = "https://youtu.be/X_ZVfk4BSAw";
                        break;
                    case 4:
                        adapter.videoUrl = "https://youtu.be/bxGqrCpqeq4";
                        break;
                    case 5:
                        adapter.videoUrl = "https://youtu.be/uBm8r0oC6GU";
                        break;
                    case 6:
                        adapter.videoUrl = "https://youtu.be/3yCCaYX5KeY";
                        break;
                    case 7:
                        adapter.videoUrl = "https://youtu.be/WtRMFYdTyjM";
                        break;
                    case 8:
                        adapter.videoUrl = "https://youtu.be/W1w9H6k41C8";
                        break;
                    default:
                        break;
                }
                // No chooser is wrapped around this intent; it goes straight to the host's
                // startActivity.
                Intent i = new Intent(Intent.ACTION_SEND);
                // The body is a fixed greeting, then the plan name, then a closing line, with the
                // link appended last. For example, a plan named "Alpha" gives "...plan Alpha.
                // \nPlease click the link provided below to view the Video.\n" followed by the
                // link.
                String text = MessageFormatter.builder(MessageFormatter.concat("Dear Sir/Madam,\n Here is a link to view a video on LIC of India's one of the most popular plan ",
                        plan.getPlanVideoName(), ". \nPlease click the link provided below to view the Video.\n"))
                        .append(adapter.videoUrl).toString();
                i.setType("text/plain");
                // The subject ends with IllustrationState.r_name, separated only by the space in the
                // literal.
                i.putExtra(Intent.EXTRA_SUBJECT, plan.getPlanVideoName() + " plan video " + IllustrationState.r_name);
                i.putExtra(Intent.EXTRA_TEXT, text);
                adapter.host.startActivity(i);
                return;
            }
        }
    }
}
