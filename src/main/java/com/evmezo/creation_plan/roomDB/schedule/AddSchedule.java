package com.evmezo.creation_plan.roomDB.schedule;

import app.client.ClientModel;
import app.client.ClientViewModel;

import app.databinding.ActivityAddScheduleBinding;

import app.listeners.ClickHandler;

import app.policy.ProposalObserver;

import schedule.ClientNameTextWatcher;
import app.schedule.CombinedSchedule;
import app.schedule.DatePickerClickListener;
import app.schedule.DateTextWatcher;
import app.schedule.DrawableTouchListener;
import app.schedule.DropdownItemClickListener;
import app.schedule.NotificationSettingsClickListener;
import app.schedule.ScheduleUpdateObserver;
import app.schedule.ScheduleViewModel;
import app.schedule.TimePickerClickListener;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.TaskNotificationReceiver;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Adds or edits a schedule entry; only a "c_action" extra of exactly "1" means add, and any other
 * value, including none, opens edit mode.
 */
public class AddSchedule extends AppCompatActivity {

    public final String tag="ScheduleAdd";

     public static final int INITIAL_VALUE=0;

    public AutoCompleteTextView clientNameField;
    public EditText dateField, timeField;

    public Spinner typeSpinner;

    public TextInputLayout notesLayout;

    public ScheduleViewModel scheduleViewModel;

    public ClientViewModel clientViewModel;
    public boolean isEditMode;


    /**
     * Keyed by client name, so when two clients share a name only the notes of the later one are
     * kept.
     */
    public final HashMap<String, String> clientNotes = new HashMap<>();


    public ActivityAddScheduleBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // dateWatcher is set by a field initializer, which runs when the activity is constructed,
        // so it is already non-null here even though it is declared further down.
        binding.etAppointmentDate.addTextChangedListener(dateWatcher);

        scheduleViewModel = new ViewModelProvider(this).get(ScheduleViewModel.class);
        clientViewModel = new ViewModelProvider(this).get(ClientViewModel.class);

        clientNameField = binding.actvClientName;
        dateField = binding.etAppointmentDate;
        timeField = binding.etAppointmentTime;
        notesLayout = binding.addCustNotes;
        typeSpinner = binding.spinnerAppointmentType;

        // Initialize your dropdown options
        List<String> chooseTaskItems = new ArrayList<>();
        // Edit mode selects the spinner by position from the "s_task_type" extra, so this order
        // fixes what each stored index means (0 is Call, 4 is Task).
        chooseTaskItems.add("Call");
        chooseTaskItems.add("WhatsApp");
        chooseTaskItems.add("e-Mail");
        chooseTaskItems.add("Meeting");
        chooseTaskItems.add("Task");

        // Set the adapter for the Spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, chooseTaskItems);
        binding.spinnerAppointmentType.setAdapter(adapter);


        // Check if the Intent has the extra
        if ("1".equals(getIntent().getStringExtra("c_action"))) {  // Add action
            isEditMode =false;

            // Only add mode loads the client list for the dropdown; in edit mode the name comes
            // straight from the intent.
            clientViewModel.getAllClients().observe(this, new ProposalObserver(AddSchedule.this, 5));

            // Set onClick listener for date field
            dateField.setOnClickListener(new DatePickerClickListener(this));

            // Set a touch listener for the calendar icon
            dateField.setOnTouchListener(new DrawableTouchListener(this));

            timeField.setOnClickListener(new TimePickerClickListener(this));

            // Set an item click listener for the dropdown
            clientNameField.setOnItemClickListener(new DropdownItemClickListener(this,0));

        } else { // Edit Mode
           clientNameField.setText(getIntent().getStringExtra("c_Name"));
           // "s_task_type" must be a numeric string, because parseInt throws on null or
           // non-digits.
           typeSpinner.setSelection(Integer.parseInt(getIntent().getStringExtra("s_task_type")));
           dateField.setText(getIntent().getStringExtra("s_date"));
           timeField.setText(getIntent().getStringExtra("s_time"));
           notesLayout.getEditText().setText(getIntent().getStringExtra("c_notes"));

            // Set onClick listener for date field
            dateField.setOnClickListener(new DatePickerClickListener(this));

            // Set a touch listener for the calendar icon
            dateField.setOnTouchListener(new DrawableTouchListener(this));

            timeField.setOnClickListener(new TimePickerClickListener(this));

            // Set an item click listener for the dropdown
            clientNameField.setOnItemClickListener(new DropdownItemClickListener(this,1));

           isEditMode=true;
        }

        binding.cFab.setOnClickListener(new ClickHandler(this,13));

        // check Notification Permission
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // The dialog is only a prompt; Cancel just dismisses it and the screen keeps working
        // without notifications.
        if (!notificationManager.areNotificationsEnabled()) {
            // If notifications are disabled, prompt user to enable them
            new AlertDialog.Builder(this)
                    .setTitle("Enable Notifications")
                    .setMessage("To stay updated, please enable notifications for our app.")
                    .setPositiveButton("Enable", new NotificationSettingsClickListener(this))
                    .setNegativeButton("Cancel", null)
                    .show();
        }

        binding.actvClientName.addTextChangedListener(new ClientNameTextWatcher(this));

    }

    public final DateTextWatcher dateWatcher = new DateTextWatcher(this);

    /**
     * Strict dd/MM/yyyy check that rejects past days; because parsing is not lenient, 31/02 fails
     * instead of rolling into March.
     */
    public static boolean isValidDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        dateFormat.setLenient(false);
        try {
            Date parsedDate = dateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            // Both sides are cut to midnight so that today's date passes whatever the current time
            // of day is.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            // If the date is before today, return false
            return !calendar.before(today);
        } catch (ParseException e) {
            return false;
        }
    }

    // Method to Schedule a Task Notification on the specified date and time.
    public final void scheduleNotification(CombinedSchedule combinedSchedule, String message) {
        // Retrieve the date and time from the combinedSchedule
        String scheduleDate = combinedSchedule.getScheduleDate(); // Format: "dd/MM/yyyy"
        String scheduleTime = combinedSchedule.getScheduleTime();

        // Combine date and time into a single string
        String scheduleDateTime = scheduleDate + " " + scheduleTime;

        // The time is read as the picker writes it, on the 12-hour clock with AM/PM ("03:45 PM")
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());

        // Initialize the timeInMillis variable
        long timeInMillis;
        try {
            Date date = sdf.parse(scheduleDateTime);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timeInMillis = -1; // Indicates an error occurred during parsing
        }

        if (timeInMillis == -1) {
            return; // Exit the method if parsing failed
        }

        Intent intent = new Intent(this, TaskNotificationReceiver.class);
        intent.putExtra("NOTIFICATION_MESSAGE", message);

        // Create a PendingIntent
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, combinedSchedule.getScheduleId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (alarmManager == null) {
            Log.d("NotificationDebug","alarm Manager Null ...");
            return;
        }

        // Check for permission on Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // Without the exact-alarm grant this opens the settings screen and returns without
            // scheduling, so nothing is set until this method is called again after the grant.
            if (!alarmManager.canScheduleExactAlarms()) {
                // Permission is not granted, guide the user to enable it
                Toast.makeText(this, "Permission to set exact alarms is required.", Toast.LENGTH_SHORT).show();
                Intent settingsIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(settingsIntent);
                Log.d("NotificationDebug","Permission Required...");
                return; // Exit the method if permission is not granted
            }else{
                Log.d("NotificationDebug","Permission Available...");
            }
        }

        try {
            // Set the alarm
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
            Log.d("NotificationDebug","Setting Alarm in alarmManager ...");
        } catch (SecurityException e) {
            // Handle the SecurityException if it occurs
            Toast.makeText(this, "Failed to set the exact alarm.", Toast.LENGTH_SHORT).show();
        }
    }





    // Method to populate the AutoCompleteTextView with the given clients
    public final void populateClients(List<ClientModel> clients) {

        List<String> clientNames = new ArrayList<>();
        // Names keep the order of the list, and a repeated name shows up twice in the dropdown.
        for (ClientModel client : clients) {
            clientNames.add(client.getName()); // Get client name
            clientNotes.put(client.getName(), client.getNotes()); // Map client name to notes
        }

        // Create an adapter to show client names in the dropdown
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, clientNames);
        AutoCompleteTextView clientName = findViewById(R.id.actvClientName);
        clientName.setAdapter(adapter);
    }

    /**
     * Each call registers another observer tied to this activity's lifecycle and passes it the
     * LiveData it observes.
     */
    public void updateClientNotes(int AUTO_ID, String notes) {
        LiveData<ClientModel> clientLiveData = clientViewModel.getClientById(AUTO_ID);

        clientLiveData.observe(AddSchedule.this, new ScheduleUpdateObserver(AddSchedule.this, notes, clientLiveData));
    }

}
