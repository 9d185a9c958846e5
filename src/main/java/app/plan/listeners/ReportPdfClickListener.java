package app.plan.listeners;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import app.ui.listeners.CalcHelper;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.main.MasterReport;

import java.io.File;

// Saves the report as a PDF file in the app's "Reports" folder.
public final class ReportPdfClickListener implements View.OnClickListener {

    public final MasterReport report;

    public ReportPdfClickListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        MasterReport a = this.report;
        // Remove every slash so the text can be used in a file name: "a/b" and "a//b" become "ab".
        String reportDate = a.insuredName.replaceAll("/", "");
        StringBuilder builder = new StringBuilder("Report_");
        ReportFormHelper.appendFour(builder, a.planName, "_", reportDate, "_");
        String fileName = CalcHelper.appendLongAndString(builder.append(a.planCode).append("_").append(a.policyTerm).append("_").append(a.ppt)
                .append("_Age_").append(a.age).append("_SA_"), a.sumAssured, ".pdf");
        // Without mounted, writable external storage, no file is set and nothing is written. The
        // failure only goes to the log, so the user sees no message.
        boolean validExternalStorage = "mounted".equals(Environment.getExternalStorageState())
                && !MasterReport.isExternalStorageReadOnly();
        if (validExternalStorage) {
            a.pdfFile = new File(a.getExternalFilesDir("Reports"), fileName);
            a.viewOrSharePdf(2);
        } else {
            Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
        }
    }
}
