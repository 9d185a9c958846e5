/*
 * Spinner handler on the add-member screen that turns the chosen relation label into an age range,
 * a gender code and whether the term rider checkbox is shown. It writes these into fields of the
 * ArogyaAddMember activity, where the submit listener later checks the age against them, and it
 * clears the shared IllustrationState spouse rider flags. The relation is matched by exact string
 * against eight labels; any other label leaves the earlier range, gender and flags unchanged.
 */
package health.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.evmezo.creation_plan.health.ArogyaAddMember;
import com.google.android.material.textfield.TextInputLayout;

public final class AddMemberRelationSelectListener implements AdapterView.OnItemSelectedListener {
    public final ArogyaAddMember member;
    public final Spinner relationSpinner;
    /**
     * Input layout whose hint is rewritten to show the allowed age range for the chosen relation.
     */
    public final TextInputLayout ageLayout;

    public AddMemberRelationSelectListener(ArogyaAddMember member,
                                          Spinner relationSpinner, TextInputLayout ageLayout) {
        this.member = member;
        this.relationSpinner = relationSpinner;
        this.ageLayout = ageLayout;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The toString of the selected item must match one of the labels below exactly, including
        // case and spacing such as "Father in Law"; the AdapterView argument and position are not
        // used.
        member.relation = relationSpinner.getSelectedItem().toString();
        TextInputLayout ageLayout = this.ageLayout;

        // Age range, gender code ("0"/"1") and spouse rider option depend on the relation
        if (member.relation.equals("Husband")) {
            // minAge and maxAge are the age bounds, both
            // inclusive, as the submit listener compares them. Here the range is 18 to 65.
            member.minAge = 18;
            member.maxAge = 65;
            // Husband, Son, Father and Father in Law get "0"; Wife, Daughter, Mother and Mother in
            // Law get "1".
            member.gender = "0";
            ageLayout.setHint("Enter Age(18 to 65)");
            // Only Husband and Wife show the term rider checkbox, unticked. Every branch clears
            // both spouse rider flags so an earlier choice does not carry over.
            member.trCheckBox.setVisibility(View.VISIBLE);
            member.trCheckBox.setChecked(false);
            member.abCheckBox.setChecked(false);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
        // The branches are separate ifs, not else-ifs, so every label is tested even after a
        // match; because the labels differ, at most one branch runs.
        if (member.relation.equals("Wife")) {
            member.minAge = 18;
            member.maxAge = 65;
            member.gender = "1";
            ageLayout.setHint("Enter Age(18 to 65)");
            member.trCheckBox.setVisibility(View.VISIBLE);
            member.trCheckBox.setChecked(false);
            member.abCheckBox.setChecked(false);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
        // Children allow 0 to 20 inclusive, so an age of 21 entered for a Son fails the submit
        // check.
        if (member.relation.equals("Son")) {
            member.minAge = 0;
            member.maxAge = 20;
            member.gender = "0";
            ageLayout.setHint("Enter Age(0 to 20)");
            // Only the checkbox itself is hidden; its checked state and the sum layouts are left
            // as they are, while the cleared flags make the submit listener skip the rider checks.
            member.trCheckBox.setVisibility(View.GONE);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
        if (member.relation.equals("Daughter")) {
            member.minAge = 0;
            member.maxAge = 20;
            member.gender = "1";
            ageLayout.setHint("Enter Age(0 to 20)");
            member.trCheckBox.setVisibility(View.GONE);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
        // Parents and parents-in-law share the 18 to 65 range with spouses but do not get the term
        // rider checkbox.
        if (member.relation.equals("Father")) {
            member.minAge = 18;
            member.maxAge = 65;
            member.gender = "0";
            ageLayout.setHint("Enter Age(18 to 65)");
            member.trCheckBox.setVisibility(View.GONE);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
        if (member.relation.equals("Mother")) {
            member.minAge = 18;
            member.maxAge = 65;
            member.gender = "1";
            ageLayout.setHint("Enter Age(18 to 65)");
            member.trCheckBox.setVisibility(View.GONE);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
        if (member.relation.equals("Father in Law")) {
            member.minAge = 18;
            member.maxAge = 65;
            member.gender = "0";
            ageLayout.setHint("Enter Age(18 to 65)");
            member.trCheckBox.setVisibility(View.GONE);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
        if (member.relation.equals("Mother in Law")) {
            member.minAge = 18;
            member.maxAge = 65;
            member.gender = "1";
            ageLayout.setHint("Enter Age(18 to 65)");
            member.trCheckBox.setVisibility(View.GONE);
            IllustrationState.r_arogya_spouseTR = false;
            IllustrationState.r_arogya_spouseAB = false;
        }
    }

    /**
     * No selection leaves the previous relation settings in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
