/*
 * Runnable that builds a proposal PDF for the fragment it holds, with mode choosing the job. Mode
 * 0 passes the form data to the fragment's Form 300 or Form 360 builder, picked by getForm300.
 * Every other mode writes a two-page ACR. It reads agent details from shared preferences, lays a
 * form image on each page and draws the proposal's values and fixed answers at absolute positions.
 * It then asks a PDF viewer to open the result. The output File is stored in the fragment's
 * pdfFile before writing starts.
 */
package app.policy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.proposal2.ProposalModal;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public final class AcrPdfTask implements Runnable {

    /**
     * Selects the job: 0 delegates to the Form 300 or Form 360 builders, and every other value
     * builds the ACR.
     */
    public final int mode;
    public final ProposalModal formData;
    /**
     * Supplies the context, the progress bar, the static drawing helpers and the pdfFile field
     * that receives the output file.
     */
    public final ProposalPdfFragment parentFragment;
    /**
     * Leading part of the output file name; the ACR branch appends an underscore, a random number
     * and "_.pdf".
     */
    public final String fileNamePrefix;

    public AcrPdfTask(ProposalPdfFragment fragment, ProposalModal data, String fileName, int mode) {
        super();
        this.mode = mode;
        this.parentFragment = fragment;
        this.formData = data;
        this.fileNamePrefix = fileName;
    }

    @Override
    public final void run() {
        String generatedFileNamePrefix;
        ProposalPdfFragment proposalPdfFragment;
        switch (mode) {
            default:
            {
                Document document = new Document();
                ProposalModal data = this.formData;
                ProposalPdfFragment fragment = this.parentFragment;
                // The progress bar is hidden before any file work, so it stays hidden whether
                // writing succeeds or fails.
                fragment.progressBar.setVisibility(View.GONE);
                Random random = new Random();
                // Agent fields come from private shared preferences and default to empty strings,
                // so a missing key leaves its box blank rather than failing.
                SharedPreferences prefs = fragment.requireContext().getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
                String agtCode = prefs.getString("agentCode", "");
                String agentName = prefs.getString("agentName", "");
                String agentPhone = prefs.getString("agentPhone", "");
                String doCode = prefs.getString("doCode", "");
                String customerImagePath = prefs.getString("customerImage", "");
                // nextInt(10000) yields 0 to 9999, so the suffix runs from 1 to 10000; prefix ACR
                // and number 42 give ACR_42_.pdf. Two runs can draw the same number, and the later
                // file then replaces the earlier one.
                int randomNumber = 1 + random.nextInt(10000);
                String finalPdfName = this.fileNamePrefix + "_" + randomNumber + "_.pdf";
                // The file goes in the app's external files directory under Proposal and is kept
                // on the fragment, so the error path below can delete it.
                fragment.pdfFile = new File(fragment.requireContext().getExternalFilesDir("Proposal"), finalPdfName);
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(fragment.pdfFile);
                    // The writer must be bound to the document before open(); it streams pages
                    // into outputStream, which document.close() later closes.
                    PdfWriter writer = PdfWriter.getInstance(document, outputStream);
                    document.open();
                    // Strict image sequence keeps each page image in the order it was added,
                    // rather than letting iText defer it when space runs short.
                    writer.setStrictImageSequence(true);

                    document.setPageSize(PageSize.A4);
                    Font headerFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, new BaseColor(65, 90, 225));
                    Font contentFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, new BaseColor(65, 90, 225));

                    // Page width and margins are passed to loadFormImage so that each form scan is
                    // sized to fit between the margins.
                    float pageWidthFloat = document.getPageSize().getWidth();
                    float marginLeft = document.leftMargin();
                    float marginRight = document.rightMargin();

                    // Text is drawn at absolute coordinates on the direct content layer, over the
                    // form image added below; y counts up from the page bottom.
                    PdfContentByte content = writer.getDirectContent();

                    Image image1 = ProposalPdfFragment.loadFormImage(fragment.requireContext(), "img_acr_1.png", pageWidthFloat, marginLeft, marginRight);
                    document.add(image1);

                    // Rows move down the page by subtracting from yPos: 761 for agent name, phone
                    // and DO code, then 750 for the agent code, 687 for the proposer and 675 for
                    // the age. Each box is 80 wide and 8 high at the given x.
                    int yPos = 770 - 9;
                    ProposalPdfFragment.drawBoxedText(content, agentName, 120, yPos, 80, 8, contentFont);
                    ProposalPdfFragment.drawBoxedText(content, agentPhone, 215, yPos, 80, 8, contentFont);
                    ProposalPdfFragment.drawBoxedText(content, doCode, 305, yPos, 80, 8, contentFont);
                    yPos -= 11;
                    ProposalPdfFragment.drawBoxedText(content, agtCode, 120, yPos, 80, 8, contentFont);
                    yPos -= 63;
                    String proposer;
                    // Form 300 prints only the life assured. Otherwise proposer and life assured
                    // are joined with a slash, and the ages follow the same way: proposer age 40
                    // and life assured age 12 give 40/12.
                    if (data.getForm300()) {
                        proposer = data.getLifeAssured();
                    } else {
                        proposer = data.getProposer() + "/" + data.getLifeAssured();
                    }
                    ProposalPdfFragment.drawBoxedText(content, proposer, 305, yPos, 80, 8, contentFont);
                    yPos -= 12;
                    String age;
                    if (data.getForm300()) {
                        age = String.valueOf(data.getLaAge());
                    } else {
                        age = data.getPropAge() + "/" + data.getLaAge();
                    }
                    ProposalPdfFragment.drawBoxedText(content, age, 305, yPos, 80, 8, contentFont);

                    // Plan, term and ppt are joined with dashes, so plan 914, term 20 and ppt 15
                    // give 914-20-15. This goes at y 662, with the sum assured at x 445 on the
                    // same row.
                    String value = data.getPolicyDetails().getPlanNo() + "-" + data.getPolicyDetails().getTerm() + "-" + data.getPolicyDetails().getPpt();
                    yPos -= 13;
                    ProposalPdfFragment.drawBoxedText(content, value, 210, yPos, 80, 8, contentFont);
                    int leftMargin = 445;
                    ProposalPdfFragment.drawBoxedText(content, String.valueOf(data.getPolicyDetails().getSumAssured()), leftMargin, yPos, 80, 8, contentFont);

                    // Fixed answers follow at x 395: YES at y 642, 618 and 600.
                    yPos -= 20;
                    ProposalPdfFragment.drawBoxedText(content, "YES", 395, yPos, 80, 8, contentFont);
                    yPos -= 24;
                    ProposalPdfFragment.drawBoxedText(content, "YES", 395, yPos, 80, 8, contentFont);
                    yPos -= 18;
                    ProposalPdfFragment.drawBoxedText(content, "YES", 395, yPos, 80, 8, contentFont);

                    // From here yPos is reset to an absolute value at each block start, so a
                    // spacing change in one block does not shift the next. Education sits at 518,
                    // then NO at 495 and 470, and YES at 400 and 370.
                    yPos = 518;
                    ProposalPdfFragment.drawBoxedText(content, data.getFinancialDetails().getEducation(), 395, yPos, 80, 8, contentFont);

                    yPos -= 23;
                    ProposalPdfFragment.drawBoxedText(content, "NO", 395, yPos, 80, 8, contentFont);

                    yPos -= 25;
                    ProposalPdfFragment.drawBoxedText(content, "NO", 395, yPos, 80, 8, contentFont);
                    yPos -= 70;
                    ProposalPdfFragment.drawBoxedText(content, "YES", 395, yPos, 80, 8, contentFont);
                    yPos -= 30;
                    ProposalPdfFragment.drawBoxedText(content, "YES", 395, yPos, 80, 8, contentFont);

                    // Occupation at 324 and annual income at 312, then NO at 300 and NIL at 289.
                    yPos = 324;
                    ProposalPdfFragment.drawBoxedText(content, data.getFinancialDetails().getOccupation(), 395, yPos, 80, 8, contentFont);
                    yPos -= 12;
                    ProposalPdfFragment.drawBoxedText(content, String.valueOf(data.getFinancialDetails().getAnnualIncome()), 395, yPos, 80, 8, contentFont);
                    yPos -= 12;
                    ProposalPdfFragment.drawBoxedText(content, "NO", 395, yPos, 80, 8, contentFont);
                    yPos -= 11;
                    ProposalPdfFragment.drawBoxedText(content, "NIL", 395, yPos, 80, 8, contentFont);

                    yPos = 270;
                    ProposalPdfFragment.drawBoxedText(content, "NIL", 395, yPos, 80, 8, contentFont);

                    yPos = 185;
                    ProposalPdfFragment.drawBoxedText(content, data.getFinancialDetails().getPan(), 395, yPos, 80, 8, contentFont);
                    yPos -= 30;
                    ProposalPdfFragment.drawBoxedText(content, "YES", 395, yPos, 80, 8, contentFont);

                    yPos = 100;
                    ProposalPdfFragment.drawBoxedText(content, "YES", 395, yPos, 80, 8, contentFont);
                    yPos = 60;
                    ProposalPdfFragment.drawBoxedText(content, "NO", 395, yPos, 80, 8, contentFont);

                    // newPage ends the first page; the later drawBoxedText calls still go through
                    // content, which the writer attaches to the new page.
                    document.newPage();

                    Image image2 = ProposalPdfFragment.loadFormImage(fragment.requireContext(), "img_acr_2.png", pageWidthFloat, marginLeft, marginRight);
                    document.add(image2);

                    // The second page starts at 772: GOOD, then NO at 760 and 725, height at 700,
                    // weight at 688, NO at 660 and NIL at 620.
                    yPos = 765+7;
                    ProposalPdfFragment.drawBoxedText(content, "GOOD", 395, yPos, 80, 8, contentFont);

                    yPos -= 12;
                    ProposalPdfFragment.drawBoxedText(content, "NO", 395, yPos, 80, 8, contentFont);

                    yPos -= 35;
                    ProposalPdfFragment.drawBoxedText(content, "NO", 395, yPos, 80, 8, contentFont);
                    yPos -= 25;
                    ProposalPdfFragment.drawBoxedText(content, data.getHealthDetails().getHeight() + "  CMs", 395, yPos, 80, 8, contentFont);

                    yPos -= 12;
                    ProposalPdfFragment.drawBoxedText(content, data.getHealthDetails().getWeight() + " Kgs", 395, yPos, 80, 8, contentFont);
                    yPos -= 28;
                    ProposalPdfFragment.drawBoxedText(content, "NO", 395, yPos, 80, 8, contentFont);
                    yPos -= 40;
                    ProposalPdfFragment.drawBoxedText(content, "NIL", 395, yPos, 80, 8, contentFont);

                    // Closing writes the PDF out and closes outputStream, so the file is complete
                    // before a viewer is asked to open it.
                    document.close();

                    // The file is shared as a content URI from the FileProvider with this
                    // authority. If the file is outside that provider's paths, getUriForFile
                    // throws IllegalArgumentException and the outer catch handles it.
                    Uri pdfUri = FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.example.creation_plan.provider",
                            fragment.pdfFile
                    );

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(pdfUri, "application/pdf");
                    // The read grant lets the viewer open the content URI; setFlags replaces any
                    // earlier flags, so CLEAR_TOP is added after it.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    try {
                        // The viewer starts only when the fragment's context is an Activity;
                        // otherwise the PDF is still written but nothing opens.
                        if (fragment.requireContext() instanceof Activity)
                            ((Activity) fragment.requireContext()).startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        int duration = Toast.LENGTH_SHORT;
                        Toast.makeText(fragment.requireContext(), "PDF Viewer app not installed.", duration).show();
                    }
                } catch (Exception e) {
                    // Any failure while writing, sharing or launching ends here: the stream is
                    // closed if it was opened, and the partial file is deleted.
                    Log.e("pdfCreation", "ACR creation error!", e);
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    fragment.pdfFile.delete();
                    // getContext() is used rather than requireContext(): a detached fragment
                    // yields null, and the toast is skipped instead of throwing inside the
                    // handler.
                    Context errorContext = fragment.getContext();
                    if (errorContext != null) {
                        Toast.makeText(errorContext, "Could not create ACR PDF.", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Mode 0 hands the form data and the fragment's address maps to a form builder; the
            // Form 300 builder also receives the NRI address map.
            case 0:
            {
                proposalPdfFragment = this.parentFragment;
                ProposalModal formData2 = formData;
                proposalPdfFragment.progressBar.setVisibility(View.GONE);
                if (formData2.getForm300()) {
                    Log.d("pdfCreation", "Form 300");
                    generatedFileNamePrefix = fileNamePrefix;
                    proposalPdfFragment.createForm300Pdf(formData2, generatedFileNamePrefix, proposalPdfFragment.addressesByType, proposalPdfFragment.nriAddressesByType);
                } else {
                    Log.d("pdfCreation", "Form 360");
                    generatedFileNamePrefix = fileNamePrefix;
                    proposalPdfFragment.createForm360Pdf(formData2, generatedFileNamePrefix, proposalPdfFragment.addressesByType);
                }
                return;
            }
        }
    }
}
