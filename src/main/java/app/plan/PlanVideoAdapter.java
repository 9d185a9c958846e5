/*
 * Feeds an array of PlanVideo items to a RecyclerView, one row per element. Each bind fills the
 * row's views and attaches three PlanClickListener instances with action codes 0, 1 and 2. The
 * videoUrl field is written by those listeners and read back when they open or share a link. host
 * is the activity that starts their intents.
 */
package app.plan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.planVideos.PlanVideoSelect;

public final class PlanVideoAdapter extends RecyclerView.Adapter<PlanViewHolder> {


    /**
     * The caller's array is stored as given, so changing its elements changes what later binds
     * show.
     */
    public final PlanVideo[] planVideos;
    /**
     * Holds the link from the most recent tap on any row.
     */
    public String videoUrl;
    public final PlanVideoSelect host;

    public PlanVideoAdapter(PlanVideo[] plans, PlanVideoSelect host) {
        super();
        this.planVideos = plans;
        this.host = host;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without being attached to the parent; RecyclerView attaches them
        // itself.
        return new PlanViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.plan_video_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        final PlanVideo it = planVideos[position];
        holder.planName.setText(it.getPlanVideoName());
        // For example, a plan number "814" is shown as "Plan: 814".
        final String planNumber = "Plan: " + it.getPlanNumber();
        holder.planNumber.setText(planNumber);
        holder.videoDescription.setText(it.getPlanVideoDesc());
        holder.videoImage.setImageResource(it.getPlanVideoImage());
        holder.shareIcon.setImageResource(it.getShareVideoImage());

        /*
        Click listener for watching the video
         */
        holder.videoImage.setOnClickListener(new PlanClickListener(this, it, 0));

        /*
        Click listener for watching the video
         */
        holder.planLayout.setOnClickListener(new PlanClickListener(this, it, 1));

        /*
        Click Listener for sharing the video
         */
        holder.shareIcon.setOnClickListener(new PlanClickListener(this, it, 2));


    }

    @Override
    public int getItemCount() {
        return planVideos.length;
    }
}
