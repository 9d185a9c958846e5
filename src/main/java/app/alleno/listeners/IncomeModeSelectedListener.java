/*
 * Reacts to a new choice in incomeSpinner by storing its text in inputString and relabelling the
 * income and personal-expense input hints with that text.
 */
package app.alleno.listeners;

import android.view.View;
import android.widget.AdapterView;


import com.evmezo.creation_plan.alleNo.NeedDataEntry;
import text.MessageFormatter;

public final class IncomeModeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final NeedDataEntry entry;

    public IncomeModeSelectedListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        NeedDataEntry owner = entry;
        owner.incomeSpinner.getSelectedItemPosition();
        // The item is read from owner.incomeSpinner, not from the parent or position arguments.
        String modesVal = owner.incomeSpinner.getSelectedItem().toString();
        owner.inputString = modesVal;
        String inputString = modesVal;
        String incomeLabel = MessageFormatter.appendAndBuild(new StringBuilder("Enter "), inputString, " Income");
        String expensesLabel = MessageFormatter.appendAndBuild(new StringBuilder(), inputString, " Personal Expenses");
        // The expenses label also goes into lifeExpectancyLabel, which NeedDataClickListener shows
        // when a card 2 entry is out of range.
        owner.lifeExpectancyLabel = expensesLabel;
        owner.incomePeriodLayout.setHint(incomeLabel);
        owner.needLayout2.setHint(expensesLabel);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
