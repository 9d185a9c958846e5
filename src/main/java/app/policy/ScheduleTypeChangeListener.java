/*
 * Reacts to the schedule filter radio group by swapping which ScheduleObserver watches the
 * fragment's combined schedule LiveData. Each change first removes the existing observers. It then
 * registers a new observer with caseId 1 for Today, 2 for Overdue or 3 for Completed, while All
 * goes through showAllSchedules with caseId 0.
 */
package app.policy;

import android.util.Log;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScheduleTypeChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final ScheduleFragment fragment;

    public ScheduleTypeChangeListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        ScheduleFragment fragment = this.fragment;
        // Removal must come first, or the earlier filter's observer would stay active and keep
        // replacing the adapter on every emission. This removes every observer tied to the view
        // lifecycle owner on this LiveData.
        fragment.viewModel.getCombinedScheduleData().removeObservers(fragment.getViewLifecycleOwner());

        // The checked state is read from the binding, not from the id argument. If no button is
        // checked, the observers stay removed and the list stops updating.
        if (fragment.binding.rbToday.isChecked()) {
            Log.d(fragment.logTag, "Type:Today");

            fragment.scheduleRecyclerView = fragment.binding.rvScheduleList;
            fragment.scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

            // A newly registered observer on LiveData that already holds a value receives that
            // value right away, so the list refreshes without waiting for a new emission.
            fragment.viewModel.getCombinedScheduleData()
                    .observe(fragment.getViewLifecycleOwner(), new ScheduleObserver(fragment, 1));

        } else if (fragment.binding.rbOverDue.isChecked()) {
            Log.d(fragment.logTag, "Type:Overdue");

            fragment.scheduleRecyclerView = fragment.binding.rvScheduleList;
            fragment.scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

            fragment.viewModel.getCombinedScheduleData()
                    .observe(fragment.getViewLifecycleOwner(), new ScheduleObserver(fragment, 2));

        } else if (fragment.binding.rbAll.isChecked()) {
            fragment.showAllSchedules();

        } else if (fragment.binding.rbCompleted.isChecked()) {
            Log.d(fragment.logTag, "Type:Completed Tasks");

            fragment.scheduleRecyclerView = fragment.binding.rvScheduleList;
            fragment.scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

            fragment.viewModel.getCombinedScheduleData()
                    .observe(fragment.getViewLifecycleOwner(), new ScheduleObserver(fragment, 3));
        }
    }
}
