package app.handlers;

import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.BranchLocator;

/**
 * Clear button listener: removes all views from the result table.
 */
public final class BranchClearClickListener implements android.view.View.OnClickListener {

    private final BranchLocator branchLocator;

    public BranchClearClickListener(BranchLocator branchLocator) {
        this.branchLocator = branchLocator;
    }

    @Override
    public void onClick(View v) {
        // Removes every child view, header rows included, leaving the table empty until new
        // results are added.
        branchLocator.resultTable.removeAllViews();
    }
}
