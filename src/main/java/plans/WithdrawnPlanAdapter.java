/*
 * Binds an array of withdrawn plans to RecyclerView rows. Each row shows the plan's number, name,
 * description and formatted withdrawal date. Tapping a row stores the plan number in static state
 * and then starts the report activity.
 */
package plans;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.withdrawn_plans.WithdrawnPlanReport;
import com.evmezo.creation_plan.withdrawn_plans.WithdrawnPlanSelect;

/**
 * Lists the withdrawn plans; a click hands the plan number to WithdrawnPlanReport through
 * IllustrationState.r_plan_no.
 */
public final class WithdrawnPlanAdapter extends RecyclerView.Adapter<WithdrawnPlanAdapter.Holder> {
    public final WithdrawnPlan[] items;
    public final WithdrawnPlanSelect activity;

    public WithdrawnPlanAdapter(WithdrawnPlan[] items, WithdrawnPlanSelect activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself. The
        // parent is still passed so the layout params apply.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.withdrawn_plan_item_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WithdrawnPlan plan = items[position];
        holder.no.setText(String.valueOf(plan.no));
        holder.name.setText(plan.name);
        holder.desc.setText(plan.desc);
        // The plan's date fills the format argument of the withdrawn_on string resource.
        holder.date.setText(activity.getString(R.string.withdrawn_on, plan.date));
        // The listener is set on every bind because holders are reused for other positions. It
        // captures this position's plan, so a recycled row never opens the previous plan.
        holder.itemView.setOnClickListener(view -> {
            IllustrationState.r_plan_no = plan.no;
            activity.startActivity(new Intent(activity, WithdrawnPlanReport.class));
        });
    }

    /**
     * Looks up the four text views once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView no;
        final TextView name;
        final TextView desc;
        final TextView date;

        Holder(View view) {
            super(view);
            no = view.findViewById(R.id.tvWithdrawnItemNo);
            name = view.findViewById(R.id.tvWithdrawnItemName);
            desc = view.findViewById(R.id.tvWithdrawnItemDesc);
            date = view.findViewById(R.id.tvWithdrawnItemDate);
        }
    }
}
