package app.plan.listeners;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import app.ui.listeners.CalcHelper;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.main.MasterReport;

import java.io.File;

// Saves the alternate report as a PDF file in the app's "Reports" folder.
public final class ReportPdfAltClickListener implements View.OnClickListener {

    public final MasterReport report;

    public ReportPdfAltClickListener(MasterReport report) {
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
        // If external storage is not mounted or is read-only, pdfFile is not set and
        // exportReport is never called. Only a log line records it.
        boolean validExternalStorage = "mounted".equals(Environment.getExternalStorageState())
                && !MasterReport.isExternalStorageReadOnly();
        if (validExternalStorage) {
            a.pdfFile = new File(a.getExternalFilesDir("Reports"), fileName);
            a.exportReport(2);
        } else {
            Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
        }
    }
}
