/*
 * Caches the views of one inflated plan_video_item_list row so that binds do not search the layout
 * again. findViewById returns null for any id that the layout lacks. The adapter argument is
 * accepted but not stored.
 */
package app.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public final ImageView videoImage;
    public final TextView planName, planNumber, videoDescription;
    public final ImageView shareIcon;
    public final LinearLayout planLayout;


    public PlanViewHolder(PlanVideoAdapter adapter, @NonNull View itemView) {
        super(itemView);

        videoImage = itemView.findViewById(R.id.ivVideoImage);
        planName = itemView.findViewById(R.id.tvPlanName);
        planNumber = itemView.findViewById(R.id.tvPlanNumber);
        videoDescription = itemView.findViewById(R.id.videoDescription);
        shareIcon = itemView.findViewById(R.id.imgShareIcon);
        planLayout = itemView.findViewById(R.id.planLayout);

    }
}
