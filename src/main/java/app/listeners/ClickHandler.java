/*
 * Handles clicks for many screens through one listener class. Each instance pairs an action code
 * with the screen object it acts on, and onClick switches on the code, casts the target to that
 * code's screen type and reads or writes the screen's public fields directly. Branches open
 * date-of-birth dialogs, start other activities, toggle a term-rider option, add family-member
 * rows, save or update a schedule with a notification, compute an age, and total monthly policy
 * figures for a report. Several branches pass results to later screens through static fields on
 * IllustrationState rather than intent extras, so those writes must come before the startActivity
 * call that follows them.
 */
package app.listeners;

import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.DownloadPage;
import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;
import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.health.ArogyaAddMember;
import com.evmezo.creation_plan.health.ArogyaReport;
import com.evmezo.creation_plan.health.CancerCoverDataEntry;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.pension.AkshayDataEntry;
import com.evmezo.creation_plan.pension.ShantiDataEntry;
import com.evmezo.creation_plan.planNew.NewPlanDataEntry;
import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;
import com.evmezo.creation_plan.tools.toolsList.AgeCalculator;
import com.evmezo.creation_plan.tools.toolsList.MdrtPlanner;
import com.evmezo.creation_plan.tools.toolsList.MdrtReport;
import com.evmezo.creation_plan.tools.toolsList.TaxReport;
import com.evmezo.creation_plan.ulip.UlipDataEntry;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ReportFormHelper;
import text.MessageFormatter;
import app.schedule.CombinedSchedule;
import app.schedule.ScheduleModel;
import app.proposal.ProposalHealthDetailsFragment;
import app.proposal.RemoveMemberClickListener;
import app.proposal.VisibilityToggleListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds no state beyond its two final fields. One instance is made per view and action, and the
 * same class serves all these screens, so wiring a new screen means adding a case and passing the
 * matching target type.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and is fixed at construction. Codes 0 to 6, 9 to 13, 17
     * and 18 have their own branch, and any other value falls to the default branch.
     */
    public final int action;
    /**
     * Screen object that the chosen branch casts and reads. Its runtime type must match the cast
     * for the action code, or onClick throws ClassCastException; for example, code 4 with anything
     * but an ArogyaReport throws.
     */
    public final Object target;
    /**
     * Takes the target first and the action code second, the reverse of the field order, so new
     * ClickHandler(screen, 17) wires the age calculator branch.
     */
    public ClickHandler(Object o, int i) {
        this.action = i;
        this.target = o;
    }

    /**
     * Runs on the main thread for each click. Every branch ends in a return, so nothing runs after
     * the switch.
     */
    @Override
    public final void onClick(View view) {
        // Local copy of the field, read once; each branch casts this value rather than the field.
        Object target = this.target;
        // Codes 7, 8 and 14 to 16 have no case and go to default, as do negative codes and codes
        // above 18.
        switch (action) {
            // Codes 0, 3, 5, 6, 10 and 11 share one shape: open a DateDialog titled for
            // date-of-birth entry on the target activity's support fragment manager. Code 9
            // differs only in how its title is capitalised.
            case 0:
                FragmentManager supportFragmentManager = ((UlipDataEntry) target).getSupportFragmentManager();
                // The tag activity_date_dialog is the same in every date branch, so a lookup by
                // that tag finds whichever of these dialogs is showing. show() commits a fragment
                // transaction, so calling it after the activity has saved its state throws
                // IllegalStateException.
                DateDialog.newInstance("Enter date of birth").show(supportFragmentManager, "activity_date_dialog");
                return;
            case 1:
                // Term-rider checkbox on the MixMainDataEntry screen. A tick is accepted only for
                // the plan numbers listed below, and once accepted it prepares either a maximum
                // term sum assured hint or a copied, capped sum assured.
                MixMainDataEntry mixMainDataEntry = (MixMainDataEntry) target;
                // The clicked view must be a CheckBox. By the time onClick runs the box has
                // already toggled, so isChecked() gives the state the user just chose.
                if (((CheckBox) view).isChecked()) {
                    // The eleven numbers tested below form an allow list; any other plan number
                    // takes the alert path.
                    int planNumber = mixMainDataEntry.planNo;
                    // Only these plans offer the term rider
                    if (planNumber != 914 && planNumber != 936 && planNumber != 915 && planNumber != 933 && planNumber != 920 && planNumber != 921 && planNumber != 945 && planNumber != 948
                            && planNumber != 947 && planNumber != 860 && planNumber != 865) {
                        // Disallowed plan: the dialog is built on the activity context, can be
                        // cancelled, and is shown without buttons. The tick is then reversed so
                        // the box does not stay ticked for such a plan.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mixMainDataEntry);
                        builder.setMessage("Term rider is not available for the selected plan!!");
                        builder.setTitle("Alert!");
                        builder.setCancelable(true);
                        builder.create().show();
                        // setChecked does not call click listeners, so unticking here does not
                        // re-enter onClick.
                        mixMainDataEntry.termCheck.setChecked(false);
                        // INVISIBLE, so the hidden rider layout keeps its space.
                        mixMainDataEntry.termSaLayout.setVisibility(View.INVISIBLE);
                    } else {
                        // Allowed plan: the sum-assured layout is shown first and then filled in,
                        // based on which value the plan uses as its base.
                        mixMainDataEntry.termSaLayout.setVisibility(View.VISIBLE);
                        // Plan 865 bases the rider limit on the premium field and only shows it as
                        // a hint. Every other allowed plan copies the sum assured straight into
                        // termSaEdit.
                        if (mixMainDataEntry.planNo == 865) {
                            // An empty premium leaves r_term_flag unchanged and shows an error.
                            // Unlike the empty sum-assured path below, it keeps the box ticked and
                            // the layout visible.
                            if (mixMainDataEntry.sanchayPremEdit.getText().length() != 0) {
                                // Set to 1 only once the needed input is present; the unticked
                                // branch further down resets it to 0.
                                IllustrationState.r_term_flag = 1;
                                // 11 times the premium, rounded down to 5000, capped at 25 lakh
                                long maxTermSumAssured = Math.min(Math.round(Math.floor(ReportFormHelper.readIntField(mixMainDataEntry.sanchayPremEdit) * 11L / 5000.0)
                                        * 5000.0), 2500000L);
                                // Worked example: a premium of 123456 times 11 gives 1358016.
                                // Divided by 5000 that is 271.6, floored to 271, and times 5000 it
                                // is 1355000, shown as Max 1355000. A premium of 300000 gives
                                // 3300000, which is capped to 2500000. The multiplier is a long,
                                // so the product is computed in long arithmetic and does not
                                // overflow int.
                                mixMainDataEntry.termSaLayout.setHint("Max " + maxTermSumAssured);
                            } else {
                                mixMainDataEntry.sanchayPremEdit.setError("Premium is required!");
                            }
                        } else {
                            // Read as text so it can be copied into termSaEdit unchanged when it
                            // is under the cap.
                            String sumAssured = mixMainDataEntry.calcValueInput.getText().toString();
                            if (mixMainDataEntry.calcValueInput.getText().length() != 0) {
                                IllustrationState.r_term_flag = 1;
                                // Example: 3000000 parses above 2500000 and is replaced by the
                                // string 2500000. 1500000 passes through exactly as typed, so the
                                // copied text keeps the user's own form of the number.
                                String termSumAssured = Integer.parseInt(sumAssured) > 2500000 ? "2500000" : sumAssured;
                                mixMainDataEntry.termSaEdit.setText(termSumAssured);
                            } else {
                                // Empty sum assured: focus moves to the field before the error is
                                // set, so the error shows on that field. The tick and the layout
                                // are then undone, returning the form to its unticked look.
                                mixMainDataEntry.calcValueInput.requestFocus();
                                mixMainDataEntry.calcValueInput.setError("Sum Assured is required");
                                mixMainDataEntry.termCheck.setChecked(false);
                                mixMainDataEntry.termSaLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } else {
                    // Unticking hides the rider layout and clears the shared flag, whatever the
                    // plan.
                    mixMainDataEntry.termSaLayout.setVisibility(View.INVISIBLE);
                    IllustrationState.r_term_flag = 0;
                }
                return;
            case 2:
                // Moves from MixSubDataEntry to MixData. finish() after startActivity removes this
                // screen from the back stack, so pressing back in MixData skips it.
                MixSubDataEntry mixSubDataEntry = (MixSubDataEntry) target;
                Intent intent = new Intent(mixSubDataEntry, MixData.class);
                // MixData receives this integer extra under the key load_method_id; the value is
                // fixed for this button.
                intent.putExtra("load_method_id", 51039);
                mixSubDataEntry.startActivity(intent);
                mixSubDataEntry.finish();
                return;
            case 3:
                // Same date-of-birth dialog as code 0, shown on the ArogyaAddMember screen.
                FragmentManager supportFragmentManager2 = ((ArogyaAddMember) target).getSupportFragmentManager();
                DateDialog.newInstance("Enter date of birth").show(supportFragmentManager2, "activity_date_dialog");
                return;
            case 4:
                // Assigned to a Context only to build the explicit intent, since the report
                // activity is its own context. No extras are put on this intent.
                Context context = (ArogyaReport) target;
                context.startActivity(new Intent(context, DownloadPage.class));
                return;
            case 5:
                // Same dialog on the CancerCoverDataEntry screen.
                FragmentManager supportFragmentManager3 = ((CancerCoverDataEntry) target).getSupportFragmentManager();
                DateDialog.newInstance("Enter date of birth").show(supportFragmentManager3, "activity_date_dialog");
                return;
            case 6:
                // Same dialog on the MasterDataEntry screen.
                FragmentManager supportFragmentManager4 = ((MasterDataEntry) target).getSupportFragmentManager();
                DateDialog.newInstance("Enter date of birth").show(supportFragmentManager4, "activity_date_dialog");
                return;
            case 9:
                FragmentManager supportFragmentManager5 = ((AkshayDataEntry) target).getSupportFragmentManager();
                // The title text here is capitalised differently from the other date branches; the
                // dialog tag is the same.
                DateDialog.newInstance("Enter Date Of Birth").show(supportFragmentManager5, "activity_date_dialog");
                return;
            case 10:
                // Same dialog on the ShantiDataEntry screen.
                FragmentManager supportFragmentManager7 = ((ShantiDataEntry) target).getSupportFragmentManager();
                DateDialog.newInstance("Enter date of birth").show(supportFragmentManager7, "activity_date_dialog");
                return;
            case 11:
                // Same dialog on the NewPlanDataEntry screen.
                FragmentManager supportFragmentManager6 = ((NewPlanDataEntry) target).getSupportFragmentManager();
                DateDialog.newInstance("Enter date of birth").show(supportFragmentManager6, "activity_date_dialog");
                return;
            case 12:
                // Adds one family-member row for the member type chosen in memberSpinner, and
                // wires the row's remove button and alive checkbox.
                ProposalHealthDetailsFragment fragment = (ProposalHealthDetailsFragment) target;
                // getSelectedItem() returns null when the spinner has no selection, and toString()
                // would then throw. The spinner must therefore hold a selection before this button
                // is clicked.
                String selectedMemberType = fragment.memberSpinner.getSelectedItem().toString();
                // Inflated with the container as parent so layout attributes resolve, but not
                // attached yet (false), because the row is wired before addView adds it.
                View memberView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.ev_family_member_item, fragment.familyMembersContainer, false);
                // MATCH_PARENT and WRAP_CONTENT: each row takes the full width and
                // only the height it needs.
                memberView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ((TextView) memberView.findViewById(R.id.tvMemberType)).setText(selectedMemberType);
                ((ImageButton) memberView.findViewById(R.id.btnRemoveMember)).setOnClickListener(new RemoveMemberClickListener(fragment, memberView, selectedMemberType));
                ((CheckBox) memberView.findViewById(R.id.cbIsAlive)).setOnCheckedChangeListener(new VisibilityToggleListener((TextInputLayout) memberView.findViewById(R.id.tilCurrentAge), (TextInputLayout) memberView.findViewById(R.id.tilAgeAtDeath), (TextInputLayout) memberView.findViewById(R.id.tilCauseOfDeath)));
                // The row is added only after its listeners are set, so it never appears on screen
                // unwired.
                fragment.familyMembersContainer.addView(memberView);
                // Only Father, Mother and Spouse are recorded, by exact and case-sensitive
                // comparison. Any other type is not recorded and can be added again.
                if (selectedMemberType.equals("Father") || selectedMemberType.equals("Mother") || selectedMemberType.equals("Spouse")) {
                    fragment.selectedMemberTypes.add(selectedMemberType);
                }
                // Runs after the set is updated, so anything it reads from selectedMemberTypes
                // already includes the type just added.
                fragment.populateMemberSpinner();
                fragment.populateMemberSpinner();
                return;
            case 13:
                // Saves the schedule form. Edit mode updates the row whose id came in the
                // launching intent; otherwise a new row is inserted. On success a notification is
                // scheduled and the screen closes; each failure shows a toast and leaves the
                // screen open.
                final AddSchedule addSchedule = (AddSchedule) target;
                if (addSchedule.isEditMode) {
                    // Trimmed so stray spaces around a typed name still match. A name made only of
                    // spaces becomes empty and is rejected.
                    final String clientName = addSchedule.clientNameField.getText().toString().trim();
                    // Looks the client up by name; null means no client with that name. The
                    // empty-name test shares one condition with the null test, so both show the
                    // same message.
                    final Integer clientIdFromName = addSchedule.clientViewModel.getClientIdFromName(clientName);
                    if (clientName.isEmpty() || clientIdFromName == null) {
                        Toast.makeText(addSchedule, "No such client name found!! Please add client first", Toast.LENGTH_SHORT).show();
                    } else if (clientIdFromName.intValue() <= 0) {
                        Toast.makeText(addSchedule, "No such client name found!! Please add client first.", Toast.LENGTH_SHORT).show();
                    } else {
                        final int clientId = clientIdFromName;
                        // In edit mode both time and date are trimmed; insert mode below reads
                        // them untrimmed.
                        final String time = addSchedule.timeField.getText().toString().trim();
                        String date = addSchedule.dateField.getText().toString().trim();
                        // isValidDate decides validity; going by its message, it expects
                        // dd/MM/yyyy and a day not before today. A failed check returns before
                        // anything is written.
                        if (!AddSchedule.isValidDate(date)) {
                            Toast.makeText(addSchedule, "Please provide a valid date in the format dd/MM/yyyy.(Not less than today)", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Non-lenient hh:mm checks the hour against the 12-hour field, so 10:30
                        // parses while 13:30 throws ParseException and reaches the catch. The
                        // parsed Date is discarded; the call serves only as a check.
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
                        timeFormat.setLenient(false);
                        try {
                            timeFormat.parse(time);
                            addSchedule.clientViewModel.getClientById(clientId);
                            final String notes = addSchedule.binding.etNotes.getText().toString();
                            final int selectedItemPosition = addSchedule.typeSpinner.getSelectedItemPosition();
                            // The launching intent must carry s_id as a numeric string; a missing
                            // or non-numeric extra makes parseInt throw NumberFormatException.
                            int scheduleId = Integer.parseInt(addSchedule.getIntent().getStringExtra("s_id"));
                            // Notes are written before the schedule update, so they are kept even
                            // when the update then reports failure.
                            addSchedule.updateClientNotes(clientId, notes);
                            // Arguments are the client id, the task type as the spinner position,
                            // the time, the date and a trailing 0 that is the same in both modes.
                            ScheduleModel scheduleModel = new ScheduleModel(clientId, selectedItemPosition, time, date, 0);
                            // The id from the intent is set so update() targets the existing row
                            // instead of creating a new one.
                            scheduleModel.setScheduleId(scheduleId);
                            // update() reports success as a boolean; a notification is scheduled
                            // and the screen closed only when it returns true.
                            if (addSchedule.scheduleViewModel.update(scheduleModel)) {
                                Toast.makeText(addSchedule, "Update successful!", Toast.LENGTH_SHORT).show();
                                // Maps spinner positions 0 to 4 to the verb used in the
                                // notification text, so the spinner's item order must match these
                                // keys.
                                HashMap taskTypes = new HashMap();
                                taskTypes.put(0, "Call");
                                taskTypes.put(1, "WhatsApp");
                                taskTypes.put(2, "Send e-Mail");
                                taskTypes.put(3, "Meeting with");
                                taskTypes.put(4, "Complete Task regarding");
                                if (((String) taskTypes.get(Integer.valueOf(selectedItemPosition))) == null) {
                                    taskTypes.put(0, "Call");
                                }
                                // Example: position 3 for client N, date D and time T gives "You
                                // have an upcoming updated task. Meeting with N on D at T".
                                StringBuilder messagePrefix = MessageFormatter.builder("You have an upcoming updated task. ", (String) taskTypes.get(Integer.valueOf(selectedItemPosition)), " ", clientName, " on ");
                                // The CombinedSchedule carries the client name, schedule id, type,
                                // time and date. Its other text fields are empty and its last two
                                // ints are 0 and 1.
                                addSchedule.scheduleNotification(new CombinedSchedule("", clientName, "", "", "", "", scheduleId, selectedItemPosition, time, date, 0, 1), MessageFormatter.appendAndBuild(messagePrefix, date, " at ", time));
                                // Closes the screen only after scheduleNotification has been
                                // called on the still-open activity.
                                addSchedule.finish();
                                return;
                            }
                            // Reached only when update returned false; the screen stays open so
                            // the user can try again.
                            Toast.makeText(addSchedule, "Update failed!", Toast.LENGTH_SHORT).show();
                            return;
                        } catch (ParseException e) {
                            // Only the time parse throws ParseException in this try block, which
                            // is why the message names the time format.
                            Toast.makeText(addSchedule, "Please provide a valid time in the format hh:mm.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    // Insert mode: the same name lookup, but without edit mode's positive-id
                    // check.
                    String clientName = addSchedule.clientNameField.getText().toString().trim();
                    final Integer clientIdFromName = addSchedule.clientViewModel.getClientIdFromName(clientName);
                    if (clientName.isEmpty() || clientIdFromName == null) {
                        Toast.makeText(addSchedule, "No such client name found!! Please add client first", Toast.LENGTH_SHORT).show();
                    } else {
                        final int clientId = clientIdFromName;
                        addSchedule.clientViewModel.getClientById(clientId);
                        final String notes = addSchedule.binding.etNotes.getText().toString();
                        final int selectedItemPosition = addSchedule.typeSpinner.getSelectedItemPosition();
                        final String time = addSchedule.timeField.getText().toString();
                        String date = addSchedule.dateField.getText().toString();
                        // Logs the raw date and time under the screen's tag before validation, so
                        // rejected input also shows in logcat.
                        Log.d(addSchedule.tag, CommonUtils.concatFourStrings("Date:", date, " Time:", time));
                        // Same date check as edit mode; only the message omits the limit on past
                        // days.
                        if (!AddSchedule.isValidDate(date)) {
                            Toast.makeText(addSchedule, "Please provide a valid date in the format dd/MM/yyyy", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
                        timeFormat.setLenient(false);
                        try {
                            timeFormat.parse(time);
                            addSchedule.updateClientNotes(clientId, notes);
                            // Same model as in edit mode, but no id is set, so the insert assigns
                            // a new one.
                            ScheduleModel scheduleModel = new ScheduleModel(clientId, selectedItemPosition, time, date, 0);
                            // insert() returns the new row id, and -1 is treated as failure. On
                            // success the id is reused below as the notification's schedule id.
                            long insert = addSchedule.scheduleViewModel.insert(scheduleModel);
                            if (insert != -1) {
                                Toast.makeText(addSchedule, "Insertion successful!", Toast.LENGTH_SHORT).show();
                                HashMap taskTypes = new HashMap();
                                taskTypes.put(0, "Call");
                                taskTypes.put(1, "WhatsApp");
                                taskTypes.put(2, "Send e-Mail");
                                taskTypes.put(3, "Meeting with");
                                taskTypes.put(4, "Complete Task regarding");
                                if (((String) taskTypes.get(Integer.valueOf(selectedItemPosition))) == null) {
                                    taskTypes.put(0, "Call");
                                }
                                // Example: position 0 for client N and time T gives "You have an
                                // upcoming task. Call N today at T". Unlike edit mode, the date is
                                // not part of the text.
                                StringBuilder messageBuilder = MessageFormatter.builder("You have an upcoming task. ", (String) taskTypes.get(Integer.valueOf(selectedItemPosition)), " ", clientName, " today at ");
                                messageBuilder.append(time);
                                String message = messageBuilder.toString();
                                Log.d(addSchedule.tag, "Message:" + message);
                                // Math.toIntExact throws ArithmeticException if the row id exceeds
                                // the int range, rather than silently truncating it.
                                addSchedule.scheduleNotification(new CombinedSchedule("", clientName, "", "", "", "", Math.toIntExact(insert), selectedItemPosition, time, date, 0, 1), message);
                                addSchedule.finish();
                                return;
                            }
                            // The insert returned -1: the screen stays open and nothing is
                            // scheduled, although the notes were already written above.
                            Toast.makeText(addSchedule, "Insertion failed!", Toast.LENGTH_SHORT).show();
                            return;
                        } catch (ParseException e) {
                            Toast.makeText(addSchedule, "Please provide a valid time in the format hh:mm.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                return;
            case 17:
                // Parses the typed dd/MM/yyyy date into birthDate and shows two results from
                // PublicFunctions.calcAge, one for each boolean flag.
                AgeCalculator ageCalculator = (AgeCalculator) target;
                // A new formatter is created on every click and stored on the calculator.
                // Locale.US keeps parsing independent of the device locale.
                ageCalculator.dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String dateText = ageCalculator.ageInput.getText().toString();
                // Stored on the calculator as well as used locally, so its fields hold the last
                // input after the click.
                ageCalculator.dateText = dateText;
                // Empty input stops here with a toast; birthDate and both result views keep their
                // previous values.
                if (dateText.isEmpty()) {
                    Toast.makeText(ageCalculator, "Please enter a date", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Text that does not fit the pattern throws ParseException, caught below.
                    // birthDate is replaced only when parsing succeeds.
                    ageCalculator.birthDate = ageCalculator.dateFormat.parse(ageCalculator.dateText);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(ageCalculator.birthDate);
                    new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
                    // Both calls take the birth time in milliseconds from the same Calendar and
                    // differ only in the flag: true feeds ageResultView and false feeds
                    // ageLabelView.
                    ageCalculator.ageResultView.setText(String.valueOf(PublicFunctions.calcAge(calendar.getTimeInMillis(), true)));
                    ageCalculator.ageLabelView.setText(String.valueOf(PublicFunctions.calcAge(calendar.getTimeInMillis(), false)));
                    return;
                } catch (ParseException e) {
                    // The stack trace goes to standard error and the toast informs the user; the
                    // result views keep their old text.
                    e.printStackTrace();
                    Toast.makeText(ageCalculator, "Invalid Date Format", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 18:
                // Reads twelve monthly policy counts, premiums and commissions and totals them
                // from January up to the month in monthAbbreviation. It then saves all inputs to
                // shared preferences, puts totals and targets in IllustrationState and opens
                // MdrtReport.
                MdrtPlanner mdrtPlanner = (MdrtPlanner) target;
                // Read before the fields are filled; it decides how many months count toward the
                // totals.
                String monthAbbreviation = mdrtPlanner.monthAbbreviation;
                // The MDRT, COT and TOT radio buttons map to selection 1, 2 or 3. If none is
                // checked, the static field keeps whatever value it had before.
                if (mdrtPlanner.mdrtRadioButton.isChecked()) {
                    IllustrationState.r_mdrtSelection = 1;
                } else if (mdrtPlanner.cotRadioButton.isChecked()) {
                    IllustrationState.r_mdrtSelection = 2;
                } else if (mdrtPlanner.totRadioButton.isChecked()) {
                    IllustrationState.r_mdrtSelection = 3;
                }
                // Each count field follows the same rule: empty text gives 0, and anything else
                // goes through readIntField. Slot n holds month n, with January as 1.
                if (mdrtPlanner.janPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot1 = ReportFormHelper.readIntField(mdrtPlanner.janPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot1 = 0;
                }
                if (mdrtPlanner.febPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot2 = ReportFormHelper.readIntField(mdrtPlanner.febPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot2 = 0;
                }
                if (mdrtPlanner.marPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot3 = ReportFormHelper.readIntField(mdrtPlanner.marPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot3 = 0;
                }
                if (mdrtPlanner.aprPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot4 = ReportFormHelper.readIntField(mdrtPlanner.aprPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot4 = 0;
                }
                if (mdrtPlanner.mayPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot5 = ReportFormHelper.readIntField(mdrtPlanner.mayPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot5 = 0;
                }
                if (mdrtPlanner.junPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot6 = ReportFormHelper.readIntField(mdrtPlanner.junPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot6 = 0;
                }
                if (mdrtPlanner.julPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot7 = ReportFormHelper.readIntField(mdrtPlanner.julPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot7 = 0;
                }
                if (mdrtPlanner.augPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot8 = ReportFormHelper.readIntField(mdrtPlanner.augPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot8 = 0;
                }
                if (mdrtPlanner.sepPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot9 = ReportFormHelper.readIntField(mdrtPlanner.sepPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot9 = 0;
                }
                if (mdrtPlanner.octPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot10 = ReportFormHelper.readIntField(mdrtPlanner.octPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot10 = 0;
                }
                if (mdrtPlanner.novPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot11 = ReportFormHelper.readIntField(mdrtPlanner.novPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot11 = 0;
                }
                if (mdrtPlanner.decPolicyCount.getText().length() != 0) {
                    mdrtPlanner.monthlySlot12 = ReportFormHelper.readIntField(mdrtPlanner.decPolicyCount);
                } else {
                    mdrtPlanner.monthlySlot12 = 0;
                }
                // Premiums and commissions share one run of amount slots. Month m's premium goes
                // to odd slot 2m-1 and its commission to even slot 2m, so January uses slots 1 and
                // 2 and December uses 23 and 24.
                if (mdrtPlanner.janPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot1 = ReportFormHelper.readLongField(mdrtPlanner.janPremium);
                } else {
                    mdrtPlanner.amountSlot1 = 0;
                }
                // The February premium therefore lands in slot 3, not slot 2.
                if (mdrtPlanner.febPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot3 = ReportFormHelper.readLongField(mdrtPlanner.febPremium);
                } else {
                    mdrtPlanner.amountSlot3 = 0;
                }
                if (mdrtPlanner.marPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot5 = ReportFormHelper.readLongField(mdrtPlanner.marPremium);
                } else {
                    mdrtPlanner.amountSlot5 = 0;
                }
                if (mdrtPlanner.aprPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot7 = ReportFormHelper.readLongField(mdrtPlanner.aprPremium);
                } else {
                    mdrtPlanner.amountSlot7 = 0;
                }
                if (mdrtPlanner.mayPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot9 = ReportFormHelper.readLongField(mdrtPlanner.mayPremium);
                } else {
                    mdrtPlanner.amountSlot9 = 0;
                }
                if (mdrtPlanner.junPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot11 = ReportFormHelper.readLongField(mdrtPlanner.junPremium);
                } else {
                    mdrtPlanner.amountSlot11 = 0;
                }
                if (mdrtPlanner.julPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot13 = ReportFormHelper.readLongField(mdrtPlanner.julPremium);
                } else {
                    mdrtPlanner.amountSlot13 = 0;
                }
                if (mdrtPlanner.augPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot15 = ReportFormHelper.readLongField(mdrtPlanner.augPremium);
                } else {
                    mdrtPlanner.amountSlot15 = 0;
                }
                if (mdrtPlanner.sepPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot17 = ReportFormHelper.readLongField(mdrtPlanner.sepPremium);
                } else {
                    mdrtPlanner.amountSlot17 = 0;
                }
                if (mdrtPlanner.octPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot19 = ReportFormHelper.readLongField(mdrtPlanner.octPremium);
                } else {
                    mdrtPlanner.amountSlot19 = 0;
                }
                if (mdrtPlanner.novPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot21 = ReportFormHelper.readLongField(mdrtPlanner.novPremium);
                } else {
                    mdrtPlanner.amountSlot21 = 0;
                }
                if (mdrtPlanner.decPremium.getText().length() != 0) {
                    mdrtPlanner.amountSlot23 = ReportFormHelper.readLongField(mdrtPlanner.decPremium);
                } else {
                    mdrtPlanner.amountSlot23 = 0;
                }
                // Commission fields fill the even slots and are read as longs, like the premiums.
                if (mdrtPlanner.janCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot2 = ReportFormHelper.readLongField(mdrtPlanner.janCommission);
                } else {
                    mdrtPlanner.amountSlot2 = 0;
                }
                if (mdrtPlanner.febCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot4 = ReportFormHelper.readLongField(mdrtPlanner.febCommission);
                } else {
                    mdrtPlanner.amountSlot4 = 0;
                }
                if (mdrtPlanner.marCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot6 = ReportFormHelper.readLongField(mdrtPlanner.marCommission);
                } else {
                    mdrtPlanner.amountSlot6 = 0;
                }
                if (mdrtPlanner.aprCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot8 = ReportFormHelper.readLongField(mdrtPlanner.aprCommission);
                } else {
                    mdrtPlanner.amountSlot8 = 0;
                }
                if (mdrtPlanner.mayCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot10 = ReportFormHelper.readLongField(mdrtPlanner.mayCommission);
                } else {
                    mdrtPlanner.amountSlot10 = 0;
                }
                if (mdrtPlanner.junCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot12 = ReportFormHelper.readLongField(mdrtPlanner.junCommission);
                } else {
                    mdrtPlanner.amountSlot12 = 0;
                }
                if (mdrtPlanner.julCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot14 = ReportFormHelper.readLongField(mdrtPlanner.julCommission);
                } else {
                    mdrtPlanner.amountSlot14 = 0;
                }
                if (mdrtPlanner.augCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot16 = ReportFormHelper.readLongField(mdrtPlanner.augCommission);
                } else {
                    mdrtPlanner.amountSlot16 = 0;
                }
                if (mdrtPlanner.sepCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot18 = ReportFormHelper.readLongField(mdrtPlanner.sepCommission);
                } else {
                    mdrtPlanner.amountSlot18 = 0;
                }
                if (mdrtPlanner.octCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot20 = ReportFormHelper.readLongField(mdrtPlanner.octCommission);
                } else {
                    mdrtPlanner.amountSlot20 = 0;
                }
                if (mdrtPlanner.novCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot22 = ReportFormHelper.readLongField(mdrtPlanner.novCommission);
                } else {
                    mdrtPlanner.amountSlot22 = 0;
                }
                if (mdrtPlanner.decCommission.getText().length() != 0) {
                    mdrtPlanner.amountSlot24 = ReportFormHelper.readLongField(mdrtPlanner.decCommission);
                } else {
                    mdrtPlanner.amountSlot24 = 0;
                }
                // Year-to-date totals up to the selected month
                switch (monthAbbreviation) {
                    // Example: with Mar selected, January 2 policies, 50000 premium and 12000
                    // commission, February 3, 70000 and 15000, and March empty, the totals are 5
                    // policies, 120000 premium and 27000 commission. A value that is not one of
                    // the twelve abbreviations matches no case and leaves the three totals as they
                    // were.
                    case "Jan":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2;
                        break;
                    case "Feb":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4;
                        break;
                    case "Mar":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6;
                        break;
                    case "Apr":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8;
                        break;
                    case "May":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10;
                        break;
                    case "Jun":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5 + mdrtPlanner.monthlySlot6;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9 + mdrtPlanner.amountSlot11;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10 + mdrtPlanner.amountSlot12;
                        break;
                    case "Jul":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5 + mdrtPlanner.monthlySlot6 + mdrtPlanner.monthlySlot7;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9 + mdrtPlanner.amountSlot11 + mdrtPlanner.amountSlot13;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10 + mdrtPlanner.amountSlot12 + mdrtPlanner.amountSlot14;
                        break;
                    case "Aug":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5 + mdrtPlanner.monthlySlot6 + mdrtPlanner.monthlySlot7 + mdrtPlanner.monthlySlot8;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9 + mdrtPlanner.amountSlot11 + mdrtPlanner.amountSlot13 + mdrtPlanner.amountSlot15;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10 + mdrtPlanner.amountSlot12 + mdrtPlanner.amountSlot14 + mdrtPlanner.amountSlot16;
                        break;
                    case "Sep":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5 + mdrtPlanner.monthlySlot6 + mdrtPlanner.monthlySlot7 + mdrtPlanner.monthlySlot8 + mdrtPlanner.monthlySlot9;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9 + mdrtPlanner.amountSlot11 + mdrtPlanner.amountSlot13 + mdrtPlanner.amountSlot15 + mdrtPlanner.amountSlot17;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10 + mdrtPlanner.amountSlot12 + mdrtPlanner.amountSlot14 + mdrtPlanner.amountSlot16 + mdrtPlanner.amountSlot18;
                        break;
                    case "Oct":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5 + mdrtPlanner.monthlySlot6 + mdrtPlanner.monthlySlot7 + mdrtPlanner.monthlySlot8 + mdrtPlanner.monthlySlot9 + mdrtPlanner.monthlySlot10;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9 + mdrtPlanner.amountSlot11 + mdrtPlanner.amountSlot13 + mdrtPlanner.amountSlot15 + mdrtPlanner.amountSlot17 + mdrtPlanner.amountSlot19;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10 + mdrtPlanner.amountSlot12 + mdrtPlanner.amountSlot14 + mdrtPlanner.amountSlot16 + mdrtPlanner.amountSlot18 + mdrtPlanner.amountSlot20;
                        break;
                    case "Nov":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5 + mdrtPlanner.monthlySlot6 + mdrtPlanner.monthlySlot7 + mdrtPlanner.monthlySlot8 + mdrtPlanner.monthlySlot9 + mdrtPlanner.monthlySlot10 + mdrtPlanner.monthlySlot11;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9 + mdrtPlanner.amountSlot11 + mdrtPlanner.amountSlot13 + mdrtPlanner.amountSlot15 + mdrtPlanner.amountSlot17 + mdrtPlanner.amountSlot19 + mdrtPlanner.amountSlot21;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10 + mdrtPlanner.amountSlot12 + mdrtPlanner.amountSlot14 + mdrtPlanner.amountSlot16 + mdrtPlanner.amountSlot18 + mdrtPlanner.amountSlot20 + mdrtPlanner.amountSlot22;
                        break;
                    case "Dec":
                        mdrtPlanner.spareCounter = mdrtPlanner.monthlySlot1 + mdrtPlanner.monthlySlot2 + mdrtPlanner.monthlySlot3 + mdrtPlanner.monthlySlot4 + mdrtPlanner.monthlySlot5 + mdrtPlanner.monthlySlot6 + mdrtPlanner.monthlySlot7 + mdrtPlanner.monthlySlot8 + mdrtPlanner.monthlySlot9 + mdrtPlanner.monthlySlot10 + mdrtPlanner.monthlySlot11 + mdrtPlanner.monthlySlot12;
                        mdrtPlanner.spareAmountA = mdrtPlanner.amountSlot1 + mdrtPlanner.amountSlot3 + mdrtPlanner.amountSlot5 + mdrtPlanner.amountSlot7 + mdrtPlanner.amountSlot9 + mdrtPlanner.amountSlot11 + mdrtPlanner.amountSlot13 + mdrtPlanner.amountSlot15 + mdrtPlanner.amountSlot17 + mdrtPlanner.amountSlot19 + mdrtPlanner.amountSlot21 + mdrtPlanner.amountSlot23;
                        mdrtPlanner.spareAmountB = mdrtPlanner.amountSlot2 + mdrtPlanner.amountSlot4 + mdrtPlanner.amountSlot6 + mdrtPlanner.amountSlot8 + mdrtPlanner.amountSlot10 + mdrtPlanner.amountSlot12 + mdrtPlanner.amountSlot14 + mdrtPlanner.amountSlot16 + mdrtPlanner.amountSlot18 + mdrtPlanner.amountSlot20 + mdrtPlanner.amountSlot22 + mdrtPlanner.amountSlot24;
                        break;
                }
                // decimalFormat belongs to the planner, so the grouping and decimals shown here
                // are set there.
                mdrtPlanner.totalPolicyCountView.setText(mdrtPlanner.decimalFormat.format(mdrtPlanner.spareCounter));
                mdrtPlanner.totalPremiumView.setText(mdrtPlanner.decimalFormat.format(mdrtPlanner.spareAmountA));
                mdrtPlanner.totalCommissionView.setText(mdrtPlanner.decimalFormat.format(mdrtPlanner.spareAmountB));
                // All twelve months are saved whatever month is selected. Each value is stored as
                // a string under p_ plus the month and Nop, Prem or Com, in a private preferences
                // file named MDRT; empty fields are saved as 0.
                SharedPreferences.Editor editor = mdrtPlanner.getSharedPreferences("MDRT", Context.MODE_PRIVATE).edit();
                editor.putString("p_janNop", String.valueOf(mdrtPlanner.monthlySlot1));
                editor.putString("p_janPrem", String.valueOf(mdrtPlanner.amountSlot1));
                editor.putString("p_janCom", String.valueOf(mdrtPlanner.amountSlot2));
                editor.putString("p_febNop", String.valueOf(mdrtPlanner.monthlySlot2));
                editor.putString("p_febPrem", String.valueOf(mdrtPlanner.amountSlot3));
                editor.putString("p_febCom", String.valueOf(mdrtPlanner.amountSlot4));
                editor.putString("p_marNop", String.valueOf(mdrtPlanner.monthlySlot3));
                editor.putString("p_marPrem", String.valueOf(mdrtPlanner.amountSlot5));
                editor.putString("p_marCom", String.valueOf(mdrtPlanner.amountSlot6));
                editor.putString("p_aprNop", String.valueOf(mdrtPlanner.monthlySlot4));
                editor.putString("p_aprPrem", String.valueOf(mdrtPlanner.amountSlot7));
                editor.putString("p_aprCom", String.valueOf(mdrtPlanner.amountSlot8));
                editor.putString("p_mayNop", String.valueOf(mdrtPlanner.monthlySlot5));
                editor.putString("p_mayPrem", String.valueOf(mdrtPlanner.amountSlot9));
                editor.putString("p_mayCom", String.valueOf(mdrtPlanner.amountSlot10));
                editor.putString("p_junNop", String.valueOf(mdrtPlanner.monthlySlot6));
                editor.putString("p_junPrem", String.valueOf(mdrtPlanner.amountSlot11));
                editor.putString("p_junCom", String.valueOf(mdrtPlanner.amountSlot12));
                editor.putString("p_julNop", String.valueOf(mdrtPlanner.monthlySlot7));
                editor.putString("p_julPrem", String.valueOf(mdrtPlanner.amountSlot13));
                editor.putString("p_julCom", String.valueOf(mdrtPlanner.amountSlot14));
                editor.putString("p_augNop", String.valueOf(mdrtPlanner.monthlySlot8));
                editor.putString("p_augPrem", String.valueOf(mdrtPlanner.amountSlot15));
                editor.putString("p_augCom", String.valueOf(mdrtPlanner.amountSlot16));
                editor.putString("p_sepNop", String.valueOf(mdrtPlanner.monthlySlot9));
                editor.putString("p_sepPrem", String.valueOf(mdrtPlanner.amountSlot17));
                editor.putString("p_sepCom", String.valueOf(mdrtPlanner.amountSlot18));
                editor.putString("p_octNop", String.valueOf(mdrtPlanner.monthlySlot10));
                editor.putString("p_octPrem", String.valueOf(mdrtPlanner.amountSlot19));
                editor.putString("p_octCom", String.valueOf(mdrtPlanner.amountSlot20));
                editor.putString("p_novNop", String.valueOf(mdrtPlanner.monthlySlot11));
                editor.putString("p_novPrem", String.valueOf(mdrtPlanner.amountSlot21));
                editor.putString("p_novCom", String.valueOf(mdrtPlanner.amountSlot22));
                editor.putString("p_decNop", String.valueOf(mdrtPlanner.monthlySlot12));
                editor.putString("p_decPrem", String.valueOf(mdrtPlanner.amountSlot23));
                editor.putString("p_decCom", String.valueOf(mdrtPlanner.amountSlot24));
                if (mdrtPlanner.mdrtRadioButton.isChecked()) {
                    IllustrationState.r_mdrtSelection = 1;
                } else if (mdrtPlanner.cotRadioButton.isChecked()) {
                    IllustrationState.r_mdrtSelection = 2;
                } else if (mdrtPlanner.totRadioButton.isChecked()) {
                    IllustrationState.r_mdrtSelection = 3;
                }
                // The selection is stored as well, after being read again from the radio buttons.
                editor.putString("p_mdrtSel", String.valueOf(IllustrationState.r_mdrtSelection));
                // apply() writes to disk in the background and returns at once; the in-memory
                // preferences already hold the new values for readers in this process.
                editor.apply();
                // Totals go to static fields before MdrtReport is started, since the intent below
                // carries no extras.
                IllustrationState.r_totNOP = mdrtPlanner.spareCounter;
                IllustrationState.r_totPrem = mdrtPlanner.spareAmountA;
                IllustrationState.r_totCom = mdrtPlanner.spareAmountB;
                // monthIndex is copied as it stands; this branch does not derive it from
                // monthAbbreviation.
                IllustrationState.r_compMonths = mdrtPlanner.monthIndex;
                int mdrtSelection = IllustrationState.r_mdrtSelection;
                // Required premium and commission for the selected target level
                if (mdrtSelection == 1) {
                    // Level 2's figures are exactly three times level 1's, and level 3's are six
                    // times. At every level the premium is four times the commission. Any other
                    // selection value leaves both fields as they were.
                    IllustrationState.r_ReqPrem = 3939600;
                    IllustrationState.r_ReqCom = 984900;
                } else if (mdrtSelection == 2) {
                    IllustrationState.r_ReqPrem = 11818800;
                    IllustrationState.r_ReqCom = 2954700;
                } else if (mdrtSelection == 3) {
                    IllustrationState.r_ReqPrem = 23637600;
                    IllustrationState.r_ReqCom = 5909400;
                }
                // Started last, after every static field above has been set.
                mdrtPlanner.startActivity(new Intent(mdrtPlanner, MdrtReport.class));
                return;
            default:
                // Any action code without a case ends here, so the target must be a TaxReport or
                // the cast throws ClassCastException.
                TaxReport taxReport = (TaxReport) target;
                // The plan number and name are set before DownloadPage starts, overwriting whatever
                // an earlier screen left in r_plan_no and r_plan_name.
                IllustrationState.r_plan_no = 1001;
                IllustrationState.r_plan_name = "Income Tax";
                // No extras are put on the intent; r_plan_no and r_plan_name set above are the
                // only values this branch supplies.
                taxReport.startActivity(new Intent(taxReport, DownloadPage.class));
                return;
        }
    }
}
