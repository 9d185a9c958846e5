/*
 * Filters the combined schedule LiveData for ScheduleFragment and either fills its RecyclerView or
 * shows an empty-state panel. caseId picks the view: 0 shows every item, 1 keeps open items dated
 * today, 2 keeps open items dated before today, and any other value keeps finished items. Each
 * emission builds a new ScheduleAdapter from the filtered list and sets it on the fragment's
 * scheduleRecyclerView, so that field must already point at the list view. Dates are compared in
 * the dd/MM/yyyy form, and completion is read as 0 for open and 1 for done.
 */
package app.policy;

import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.schedule.CombinedSchedule;
import app.schedule.ScheduleAdapter;

public final class ScheduleObserver implements androidx.lifecycle.Observer {
    public final int caseId;
    public final ScheduleFragment fragment;

    public ScheduleObserver(ScheduleFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast happens before the switch, so every case reads the same list. It may be null,
        // which each case checks.
        List<CombinedSchedule> domainList = (List<CombinedSchedule>) obj;
        ScheduleFragment fragment = this.fragment;

        switch (this.caseId) {
            case 0: {
                // Observer Prospect-All
                if (domainList != null && !domainList.isEmpty()) {
                    // No filtering here: any non-empty list is shown as it is, completed tasks
                    // included.
                    fragment.binding.rvScheduleList.setVisibility(View.VISIBLE);
                    fragment.binding.llFragScheduleImg.setVisibility(View.GONE);

                    ScheduleAdapter adapter = new ScheduleAdapter(domainList);
                    fragment.scheduleRecyclerView.setAdapter(adapter);

                } else {
                    Log.d(fragment.logTag, "Prospect List Empty");
                    fragment.binding.rvScheduleList.setVisibility(View.GONE);
                    fragment.binding.llFragScheduleImg.setVisibility(View.VISIBLE);

                    // Each empty state sets its own texts and image, because all filters share the
                    // panel and it still holds whatever the previous filter put there.
                    fragment.binding.tvFragScheduleDesc1.setText("You haven't added any schedule/task yet!!");
                    fragment.binding.tvFragScheduleDesc2.setText("Click on the yellow button to add New schedule/tasks...");
                    fragment.binding.ivScheduleBackground.setImageResource(R.drawable.img_task_today);
                }

                return;
            }

            case 1: {
                // Observer: Prospect - Today
                if (domainList != null && !domainList.isEmpty()) {
                    List<CombinedSchedule> sortedList = new ArrayList<>();

                    // Get current date in dd/MM/yyyy format
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    // A new formatter per emission, using the device's default locale, gives
                    // today's date in the same pattern the stored dates are compared against.
                    String currentDateString = sdf.format(new Date());

                    for (CombinedSchedule schedule : domainList) {
                        String scheduleDateString = schedule.getScheduleDate();

                        // Check if the schedule date matches today's date
                        boolean scheduleStatus = schedule.getScheduleCompleted() == 0;
                        // This is plain string equality, so a stored date in any other layout,
                        // such as one without leading zeros, does not count as today. Only a
                        // completed value of exactly 0 counts as open.
                        if (scheduleDateString.equals(currentDateString) && scheduleStatus) {
                            sortedList.add(schedule);
                        }
                    }

                    // A non-empty source whose items are all filtered out gets the same empty
                    // state as a null or empty source.
                    if (sortedList.isEmpty()) {
                        fragment.binding.rvScheduleList.setVisibility(View.GONE);
                        fragment.binding.llFragScheduleImg.setVisibility(View.VISIBLE);
                        fragment.binding.tvFragScheduleDesc1.setText("You don't have any tasks for today!!");
                        fragment.binding.tvFragScheduleDesc2.setText("Click on the yellow button to add New schedule/tasks...");
                        fragment.binding.ivScheduleBackground.setImageResource(R.drawable.img_task_today);
                    } else {
                        fragment.binding.rvScheduleList.setVisibility(View.VISIBLE);
                        fragment.binding.llFragScheduleImg.setVisibility(View.GONE);

                        ScheduleAdapter adapter = new ScheduleAdapter(sortedList);
                        fragment.scheduleRecyclerView.setAdapter(adapter);
                    }
                } else {
                    Log.d(fragment.logTag, "Today List Empty");
                    fragment.binding.rvScheduleList.setVisibility(View.GONE);
                    fragment.binding.llFragScheduleImg.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragScheduleDesc1.setText("You don't have any tasks for today!!");
                    fragment.binding.tvFragScheduleDesc2.setText("Click on the yellow button to add New schedule/tasks...");
                    fragment.binding.ivScheduleBackground.setImageResource(R.drawable.img_task_today);
                }

                return;
            }

            case 2: {
                // Observer: Prospect - OverDue
                if (domainList != null && !domainList.isEmpty()) {
                    List<CombinedSchedule> sortedList = new ArrayList<>();

                    // Get current date in dd/MM/yyyy format
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    String currentDateString = sdf.format(new Date());

                    for (CombinedSchedule schedule : domainList) {
                        // Check if the schedule date is before today's date
                        boolean scheduleDateBeforeToday;
                        try {
                            // Both sides are parsed with the same pattern, so today becomes
                            // midnight and items dated today are not before it. Only strictly
                            // earlier days qualify.
                            scheduleDateBeforeToday = sdf.parse(schedule.getScheduleDate()).before(sdf.parse(currentDateString));
                        } catch (ParseException e) {
                            // If either string fails to parse, the raw strings are compared
                            // lexicographically instead. The item is still classified, and the
                            // exception does not escape onChanged.
                            scheduleDateBeforeToday = schedule.getScheduleDate().compareTo(currentDateString) < 0;
                        }
                        boolean scheduleStatus = schedule.getScheduleCompleted() == 0;

                        if (scheduleDateBeforeToday && scheduleStatus) {
                            sortedList.add(schedule);
                        }
                    }

                    if (sortedList.isEmpty()) {
                        fragment.binding.rvScheduleList.setVisibility(View.GONE);
                        fragment.binding.llFragScheduleImg.setVisibility(View.VISIBLE);
                        fragment.binding.tvFragScheduleDesc1.setText("You don't have any over due tasks... Keep it up!!");
                        fragment.binding.tvFragScheduleDesc2.setText("Click on the yellow button to add New schedule/tasks...");
                        fragment.binding.ivScheduleBackground.setImageResource(R.drawable.img_task_overdue);
                    } else {
                        fragment.binding.rvScheduleList.setVisibility(View.VISIBLE);
                        fragment.binding.llFragScheduleImg.setVisibility(View.GONE);

                        ScheduleAdapter adapter = new ScheduleAdapter(sortedList);
                        fragment.scheduleRecyclerView.setAdapter(adapter);
                    }
                } else {
                    Log.d(fragment.logTag, "Overdue List Empty");
                    fragment.binding.rvScheduleList.setVisibility(View.GONE);
                    fragment.binding.llFragScheduleImg.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragScheduleDesc1.setText("You don't have any over due tasks... Keep it up!!");
                    fragment.binding.tvFragScheduleDesc2.setText("Click on the yellow button to add New schedule/tasks...");
                    fragment.binding.ivScheduleBackground.setImageResource(R.drawable.img_task_overdue);
                }
                return;
            }

            default: {
                // Observer: Completed Tasks
                if (domainList != null && !domainList.isEmpty()) {
                    List<CombinedSchedule> sortedList = new ArrayList<>();
                    for (CombinedSchedule schedule : domainList) {
                        // Only a value of exactly 1 counts as completed. Other non-zero values
                        // match none of the filtered views and appear only under All.
                        boolean scheduleStatus = schedule.getScheduleCompleted() == 1;
                        if (scheduleStatus) {
                            sortedList.add(schedule);
                        }
                    }

                    if (sortedList.isEmpty()) {
                        fragment.binding.rvScheduleList.setVisibility(View.GONE);
                        fragment.binding.llFragScheduleImg.setVisibility(View.VISIBLE);
                        fragment.binding.tvFragScheduleDesc1.setText("You don't have any completed tasks yet!!");
                        fragment.binding.tvFragScheduleDesc2.setText("Click on 'Task Completed' switch to move any task to completed list...");
                        fragment.binding.ivScheduleBackground.setImageResource(R.drawable.img_task_completed);
                    } else {
                        fragment.binding.rvScheduleList.setVisibility(View.VISIBLE);
                        fragment.binding.llFragScheduleImg.setVisibility(View.GONE);

                        ScheduleAdapter adapter = new ScheduleAdapter(sortedList);
                        fragment.scheduleRecyclerView.setAdapter(adapter);
                    }
                } else {
                    // Unlike the other empty branches, this one only hides the list and makes the
                    // background image visible. The description texts and the llFragScheduleImg
                    // panel keep whatever state they last had.
                    Log.d(fragment.logTag, "List Empty");
                    fragment.binding.rvScheduleList.setVisibility(View.GONE);
                    fragment.binding.ivScheduleBackground.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
