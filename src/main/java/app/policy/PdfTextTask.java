package app.policy;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.policy2.PolicyData;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Reads the picked PDF and turns its text into PolicyData rows. A policy number not stored yet is
 * added for its client; a stored one has its FUP moved forward when the due list's is later.
 */
public final class PdfTextTask implements Runnable {
    public final PolicyFragment fragment;
    public final Uri pdfUri;

    public PdfTextTask(PolicyFragment fragment, Uri pdfUri) {
        this.fragment = fragment;
        this.pdfUri = pdfUri;
    }

    public void run() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the task runs.
        Context context = fragment.requireContext();

        try {
            Log.d("PolicyFagment", "Opening Input Stream");
            InputStream inputStream = context.getContentResolver().openInputStream(pdfUri);
            PdfReader pdfReader = new PdfReader(inputStream);
            StringBuilder extractedText = new StringBuilder();

            Log.d("PolicyFagment", "StringBuilder Created");

            // Loop through each page and extract text
            for (int i = 1; i <= pdfReader.getNumberOfPages(); i++) {
                Log.d("PolicyFagment", "Pages:" + pdfReader.getNumberOfPages());
                // iText numbers pages from 1, so the loop bound is inclusive.
                String pageText = PdfTextExtractor.getTextFromPage(pdfReader, i);
                Log.d("PolicyFagment", pageText);
                extractedText.append(pageText);
            }
            pdfReader.close();

            Log.d("PDFText", extractedText.toString());
            // Parse the extracted text into policy rows
            List<PolicyData> policyDataList = fragment.processExtractedData(extractedText.toString());

            // Hand the rows to the main thread to store the new policies
            fragment.requireActivity().runOnUiThread(
                    () -> {
                        // LiveData.observe must be called on the main thread, hence the post. An
                        // insert happens only when the lookup emits null.
                        for (PolicyData policyData : policyDataList)
                            fragment.policyViewModel.findFupByPolicyNumber(policyData.getPolicyNumber()).observe(fragment,
                                    new PolicyFormObserver(fragment, policyData, new SimpleDateFormat("dd/MM/yyyy"), policyData.getPolicyNumber(), new ExtractedPolicyCallback(fragment, policyData)));
                        Log.d("App bug", "4. extraction finished");
                    }
            );

        } catch (IOException e) {
            e.printStackTrace();
            fragment.requireActivity().runOnUiThread(
                    () -> Toast.makeText(context, "Could not read the PDF", Toast.LENGTH_SHORT).show());
        } catch (ParseException e) {
            Log.e("PolicyFagment", "Could not parse the PDF text", e);
            fragment.requireActivity().runOnUiThread(
                    () -> Toast.makeText(context, "Could not read the policy data in the PDF", Toast.LENGTH_SHORT).show());
        }
    }
}
