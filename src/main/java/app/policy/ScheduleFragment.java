/*
 * Shows the schedule list and lets the user filter it with a radio group. onCreateView inflates
 * the binding and gets a ScheduleViewModel scoped to this fragment. onViewCreated then wires the
 * add button, selects All, shows all schedules and installs ScheduleTypeChangeListener. The
 * binding, viewModel and scheduleRecyclerView fields are public so the listener and
 * ScheduleObserver can read and replace them.
 */
package app.policy;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import app.databinding.FragScheduleBinding;
import app.schedule.ScheduleViewModel;

public class ScheduleFragment extends Fragment {
    public FragScheduleBinding binding;
    public final String logTag = "ScheduleFragment";
    public ScheduleViewModel viewModel;
    public RecyclerView scheduleRecyclerView;

    /**
     * scheduleRecyclerView must be assigned before observing, because ScheduleObserver sets its
     * adapter on this field when data arrives.
     */
    public final void showAllSchedules() {
        Log.d(logTag, "Type:All");

        scheduleRecyclerView = binding.rvScheduleList;
        scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.getCombinedScheduleData().observe(getViewLifecycleOwner(), new ScheduleObserver(this, 0));
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        binding = FragScheduleBinding.inflate(inflater, container, false);
        CoordinatorLayout view = binding.getRoot();

        // Using this fragment's own ViewModelStore gives the fragment its own ScheduleViewModel
        // rather than one shared with the activity.
        viewModel = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        ).get(ScheduleViewModel.class);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Click Listener
        binding.fabLayOut.cFab.setOnClickListener(new ScheduleAddClickListener(this));

        // Initially Set ALL
        binding.rbAll.setChecked(true);
        // rbAll is checked before the change listener is attached, so that check does not fire the
        // listener, and the list is loaded here explicitly once.
        showAllSchedules();

        // Change Listener
        binding.rgScheduleType.setOnCheckedChangeListener(new ScheduleTypeChangeListener(this));
    }
}
