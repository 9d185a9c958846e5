/*
 * When an item is picked from the client dropdown, fills the notes field with the entry that
 * clientNotes holds for the name now shown in the client name field.
 */
package app.schedule;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final AddSchedule schedule;

    public DropdownItemClickListener(AddSchedule schedule, int kind) {
        this.kind = kind;
        this.schedule = schedule;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Both branches run the same steps, so kind does not change the result.
        switch (this.kind) {
            case 0:
                AddSchedule addSchedule = this.schedule;
                // The key is the field's current text, not the clicked position or id, so the
                // notes follow whatever name the field shows when the click is handled.
                String clientName = addSchedule.clientNameField.getText().toString();
                addSchedule.notesLayout.getEditText().setText((String) addSchedule.clientNotes.get(clientName));
                break;
            default:
                AddSchedule otherSchedule = this.schedule;
                String otherClientName = otherSchedule.clientNameField.getText().toString();
                otherSchedule.notesLayout.getEditText().setText((String) otherSchedule.clientNotes.get(otherClientName));
                break;
        }
    }
}
