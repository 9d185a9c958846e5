/*
 * Backs a RecyclerView of tool tiles from the ToolItem array given to the constructor.
 * onCreateViewHolder inflates tool_item_list into a ToolViewHolder, and onBindViewHolder copies
 * the item's icon and label into it. It also sets a click listener that hands the item's toolId to
 * openTool. openTool maps that id to a screen class and starts it with the stored Context, or
 * opens a web page for any id without a case. The array is the only item state, so the item count
 * is simply its length.
 */
package tools;

import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.postal.SelectPostalScheme;
import com.evmezo.creation_plan.tools.toolsList.AgeCalculator;
import com.evmezo.creation_plan.tools.toolsList.BmiCalculator;
import com.evmezo.creation_plan.tools.toolsList.BranchLocator;
import com.evmezo.creation_plan.tools.toolsList.ClubPlanner;
import com.evmezo.creation_plan.tools.toolsList.DateBack;
import com.evmezo.creation_plan.tools.toolsList.DigitalCard;
import com.evmezo.creation_plan.tools.toolsList.EarningsCalculator;
import com.evmezo.creation_plan.tools.toolsList.EnachRegistration;
import com.evmezo.creation_plan.tools.toolsList.MdrtPlanner;
import com.evmezo.creation_plan.tools.toolsList.NavView;
import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;
import com.evmezo.creation_plan.tools.toolsList.TaxCalc;
import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;
import com.evmezo.creation_plan.withdrawn_plans.WithdrawnPlanSelect;

/**
 * Home's horizontal tools strip: an icon and a label per tool; a tap opens the tool by its id.
 */
public final class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolViewHolder> {
    public final Context context;
    /**
     * Held by reference without a copy, so each bind shows whatever the array's elements hold at
     * that moment.
     */
    public final ToolItem[] tools;

    public ToolsAdapter(Context context, ToolItem[] tools) {
        this.context = context;
        this.tools = tools;
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params from the XML
        // apply, while RecyclerView does the attaching itself.
        return new ToolViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tool_item_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        ToolItem tool = tools[position];
        holder.toolIcon.setImageResource(tool.toolIcon);
        holder.toolName.setText(tool.toolName);
        // The lambda captures this position's item, and every bind replaces the listener. A
        // recycled holder therefore opens the tool it now shows, not one it showed earlier.
        holder.itemView.setOnClickListener(view -> openTool(tool.toolId));
    }

    @Override
    public int getItemCount() {
        return tools.length;
    }

    // Ids 8 and 15 both open NavView, which reads r_calc_option: 1 shows the ULIP NAV page, 2 the
    // online portal. Id 16 opens the agents' portal in a browser.
    public void openTool(int toolId) {
        // Each numbered case assigns screen before its break, and the default case returns, so
        // screen is always set when the final startActivity runs.
        Class<?> screen;
        switch (toolId) {
            case 1: screen = WithdrawnPlanSelect.class; break;
            case 2: screen = RevivalDataEntry.class; break;
            case 3: screen = AgeCalculator.class; break;
            case 4: screen = UwDataEntry.class; break;
            case 5: screen = MdrtPlanner.class; break;
            case 6: screen = ClubPlanner.class; break;
            case 7: screen = TaxCalc.class; break;
            // The static field is written before the Intent is started, so NavView finds 1 here
            // and 2 for id 15.
            case 8: IllustrationState.r_calc_option = 1; screen = NavView.class; break;
            case 9: screen = DigitalCard.class; break;
            case 10: screen = BmiCalculator.class; break;
            case 11: screen = BranchLocator.class; break;
            case 12: screen = DateBack.class; break;
            case 13: screen = SelectPostalScheme.class; break;
            case 14: screen = EnachRegistration.class; break;
            case 15: IllustrationState.r_calc_option = 2; screen = NavView.class; break;
            case 17: screen = EarningsCalculator.class; break;
            // Besides 16, any id without a case, such as 0 or 18, also ends up here.
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ebiz.licindia.in/AgentPortal/#Login"));
                // Limits the implicit Intent to activities that declare they can be opened from a
                // web link. The return keeps the explicit start below from running without a
                // screen.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                context.startActivity(intent);
                return;
        }
        context.startActivity(new Intent(context, screen));
    }

    /**
     * Looks up the icon and label views once, when the holder is created, so binding only has to
     * set their contents.
     */
    public static final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final ImageView toolIcon;
        public final TextView toolName;

        public ToolViewHolder(View view) {
            super(view);
            this.toolIcon = view.findViewById(R.id.ivTool);
            this.toolName = view.findViewById(R.id.tvRvToolName);
        }
    }
}
