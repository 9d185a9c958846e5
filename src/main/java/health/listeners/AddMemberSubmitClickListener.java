/*
 * Validates the add-member form when submit is pressed and calls ArogyaAddMember.saveMember only
 * after every check passes. The checks run in a fixed order: name, age, the age range set by the
 * relation listener, then the spouse term rider and AB rider sums when the IllustrationState flags
 * set by the checkbox listener are on. Each failure shows a field error or an alert and returns at
 * once, so one press shows at most one message.
 */
package health.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.app.AlertDialog;
import android.view.View;

import com.evmezo.creation_plan.health.ArogyaAddMember;

public final class AddMemberSubmitClickListener implements View.OnClickListener {
    public final ArogyaAddMember member;

    public AddMemberSubmitClickListener(ArogyaAddMember member) {
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        ArogyaAddMember member = this.member;
        if (member.nameField.getText().length() == 0) {
            member.nameField.requestFocus();
            member.nameField.setError("Name is required");
            return;
        }
        if (member.ageField.getText().length() == 0) {
            member.ageField.requestFocus();
            member.ageField.setError("Age is required");
            return;
        }
        // Age is parsed only after the empty check, and the bounds are inclusive: with 18 to 65,
        // both 18 and 65 pass while 17 opens the alert.
        member.age = ReportFormHelper.readIntField(member.ageField);
        if (member.age > member.maxAge || member.age < member.minAge) {
            AlertDialog.Builder builder = new AlertDialog.Builder(member);
            builder.setMessage("Check the age entered!!");
            builder.setTitle("Alert!");
            builder.setCancelable(true);
            builder.create().show();
            return;
        }
        String termMultipleMessage = "Term rider allowed in multiples of 5000 only";
        String termRangeMessage = "Check term rider Sum Assured entered (Min term rider 100000 and maximum less than SA)";
        String abMultipleMessage = "AB rider allowed in multiples of 5000 only";
        // With the term rider flag off, the rider fields are never read and the member is saved
        // directly at the end.
        if (IllustrationState.r_arogya_spouseTR) {
            if (member.trSumField.getText().length() == 0) {
                member.message = "Enter term rider sum assured";
                ArogyaAddMember.showAlert(member);
                return;
            }
            // The parsed sums are stored on the activity before validation, so a rejected value
            // remains there; the range checks below call Long.parseLong on the hcbSpinner text,
            // which throws NumberFormatException unless that text is a plain number.
            member.trSumAssured = ReportFormHelper.readLongField(member.trSumField);
            if (IllustrationState.r_arogya_spouseAB) {
                if (member.abSumField.getText().length() == 0) {
                    member.message = "Enter AB rider sum assured";
                    ArogyaAddMember.showAlert(member);
                    return;
                }
                member.abSumAssured = ReportFormHelper.readLongField(member.abSumField);
                // Term rider must lie between 100000 and 100 times the selected sum assured
                if (member.trSumAssured < 100000L
                        || member.trSumAssured > Long.parseLong(member.hcbSpinner.getSelectedItem().toString()) * 100L) {
                    member.message = termRangeMessage;
                    ArogyaAddMember.showAlert(member);
                    return;
                } else if (member.abSumAssured < 20000L || member.abSumAssured > member.trSumAssured) {
                    member.message = "Check AB rider Sum Assured entered (Min AB rider 20000 and maximum less than term SA)";
                    ArogyaAddMember.showAlert(member);
                    return;
                } else if (member.trSumAssured % 5000 != 0) {
                    member.message = termMultipleMessage;
                    ArogyaAddMember.showAlert(member);
                    return;
                } else if (member.abSumAssured % 5000 != 0) {
                    member.message = abMultipleMessage;
                    ArogyaAddMember.showAlert(member);
                    return;
                } else {
                    IllustrationState.r_arogya_spouseTR = true;
                    IllustrationState.r_arogya_spouseAB = true;
                    ArogyaAddMember.saveMember(member);
                    return;
                }
            } else if (member.trSumAssured < 100000L
                    || member.trSumAssured > Long.parseLong(member.hcbSpinner.getSelectedItem().toString()) * 100L) {
                // Term-only path: with 2000 selected on hcbSpinner, term sums from 100000 to
                // 200000 in steps of 5000 pass and lead to saveMember.
                member.message = termRangeMessage;
                ArogyaAddMember.showAlert(member);
                return;
            } else if (member.trSumAssured % 5000 != 0) {
                member.message = termMultipleMessage;
                ArogyaAddMember.showAlert(member);
                return;
            } else {
                IllustrationState.r_arogya_spouseTR = true;
                ArogyaAddMember.saveMember(member);
                return;
            }
        }
        ArogyaAddMember.saveMember(member);
    }
}
