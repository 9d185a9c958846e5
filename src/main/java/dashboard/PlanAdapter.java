/*
 * Binds each PlanItem to a presentation row showing its name, plan number, description and icon. A
 * row click records the plan number, name and presentation id in IllustrationState, then starts
 * the matching data entry activity from the dashboard, which reads those values.
 */
package dashboard;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.allavex.presentation.PresentationViewHolder;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;
import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;
import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

/**
 * Lists the premium plans. A click hands the plan to its data entry screen through
 * IllustrationState: Umang for presentations 1 and 2, Utsav for 7, Shiromani's screen for 3 to 6.
 */
public final class PlanAdapter extends RecyclerView.Adapter<PresentationViewHolder> {
    public final PlanItem[] items;
    public final PremiumDashBoard board;

    public PlanAdapter(PlanItem[] items, PremiumDashBoard board) {
        this.items = items;
        this.board = board;
    }

    @Override
    public PresentationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        return new PresentationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_presentation_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(PresentationViewHolder holder, int position) {
        PlanItem item = items[position];
        holder.name.setText(item.name + " (" + item.planNo + ")");
        holder.details.setText(item.desc);
        holder.image.setImageResource(item.icon);
        holder.itemView.setOnClickListener(view -> {
            // planNo is text, so a value that is not a whole number throws NumberFormatException
            // here, before anything starts.
            IllustrationState.r_plan_no = Integer.parseInt(item.planNo);
            IllustrationState.r_plan_name = item.name;
            IllustrationState.r_presentationId = item.id;
            // Any id of 2 or less opens the Umang entry and 7 opens Utsav. Every other id, not
            // only 3 to 6, opens the Shiromani entry.
            Class<?> entry = item.id <= 2 ? UmangPremDataEntry.class
                    : item.id == 7 ? PremUtsavDataEntry.class : ShiromaniPremiumDataEntry.class;
            board.startActivity(new Intent(board, entry));
        });
    }
}
