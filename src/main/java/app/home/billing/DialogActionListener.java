package app.home.billing;

import android.content.DialogInterface;

import com.evmezo.creation_plan.BachatReport;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int actionCode;

    public DialogActionListener(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionCode) {
            case 0:
                break;
            case 1: {
                // Reading the table makes sure the report class is loaded.
                double[][] table = BachatReport.RATE_TABLE;
                break;
            }
            default: {
                double[][] table = PremUtsavReport.valueTable;
                return;
            }
        }
    }

    private final void handleDialog(DialogInterface dialog, int which) {
    }
}
