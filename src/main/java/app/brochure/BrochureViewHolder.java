/*
 * Holds the three views of one brochure row (image, plan name and plan number), looked up by id
 * once when the holder is created so binding can reuse them. The adapter argument is accepted but
 * not stored.
 */
package app.brochure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class BrochureViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView planName;
    public final TextView planNo;

    public BrochureViewHolder(BrochureAdapter brochureAdapter, View view) {
        super(view);
        this.image = view.findViewById(R.id.ivBrochure);
        this.planName = view.findViewById(R.id.tvRvPlanName);
        this.planNo = view.findViewById(R.id.tvRvPlanNo);
    }
}
