package app.pension.handlers;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.pension.AkshayReport;

import java.io.File;

public final class PdfClickListener implements View.OnClickListener {
        public final int pdfOption;
        public final AkshayReport report;
        public PdfClickListener(AkshayReport report, int pdf_option) {
            this.pdfOption = pdf_option;
            this.report = report;
        }

        @Override
        public void onClick(View v) {

            // removes every slash, so the name cannot point into a folder
            String pdfname1 = report.planName.replace("/", "");
            // The suffix runs from 1 to 100, so two exports of the same plan and age can get the
            // same name.
            int pdfno = report.randomGenerator.nextInt(100) + 1;
            String pdfname = pdfname1+"_"+report.planNo+"_"+"Age_"+report.age+"_"+pdfno+".pdf";

            String ex_state = Environment.getExternalStorageState();
            if(Environment.MEDIA_MOUNTED.equals(ex_state)&&!report.isExternalStorageReadOnly()){
                // When storage is not writable, no PDF is made.
                report.reportFile = new File(report.getExternalFilesDir("Reports"), pdfname);
            }else{
                Log.v("GeneratePDF","External Storage not available or you don't have permission to write");
                return;
            }
            // option 0 generates in mode 2, any other option in mode 1
            report.createPdf(report.reportFile, pdfOption == 0 ? 2 : 1);

        }
    }
