/*
 * Builds a PDF file name that starts from MessageFormatter.builder on the slash-free insured name
 * and "_". It then appends plan code, policy term, ppt, age, sum assured and a random number. When
 * external storage is mounted and writable, it places that name in the activity's own "Reports"
 * folder under external files and calls exportReport(1); otherwise it only logs.
 */
package app.plan.listeners;

import android.os.Environment;
import android.util.Log;
import android.view.View;


import com.evmezo.creation_plan.main.MasterReport;

import java.io.File;
import java.util.Random;
import text.MessageFormatter;

// Saves the alternate report as a PDF file with a random number in its name.
public final class ReportPdfRandomAltClickListener implements View.OnClickListener {

    public final MasterReport report;

    public ReportPdfRandomAltClickListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        MasterReport a = this.report;
        // Remove every slash so the text can be used in a file name
        String reportDate = a.insuredName.replaceAll("/", "");
        // nextInt(100) yields 0 to 99, so randInt runs from 1 to 100; a draw of 0 becomes 1 and 99
        // becomes 100.
        int randInt = new Random().nextInt(100) + 1;
        String fileName = MessageFormatter.builder(reportDate, "_").append(a.planCode)
                .append("_").append(a.policyTerm).append("_").append(a.ppt).append("_Age_").append(a.age)
                .append("_SA_").append(a.sumAssured).append("_").append(randInt).append(".pdf")
                .toString();
        // Both tests must pass: the storage state must equal "mounted", and
        // MasterReport.isExternalStorageReadOnly must return false.
        boolean validExternalStorage = "mounted".equals(Environment.getExternalStorageState())
                && !MasterReport.isExternalStorageReadOnly();
        if (validExternalStorage) {
            a.pdfFile = new File(a.getExternalFilesDir("Reports"), fileName);
            // The two random-name listeners pass 1, while the Alt listener without a random part
            // passes 2 to this same method.
            a.exportReport(1);
        } else {
            Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
        }
    }
}
