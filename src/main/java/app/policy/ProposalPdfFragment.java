/*
 * Builds filled-in proposal-form PDFs from a ProposalModal, opens them in a PDF viewer, and hosts
 * the proposal list screen that starts these builds. Each create method puts a form page image,
 * loaded from the app assets, across every page. It then writes answers over that image at fixed
 * PDF coordinates through the static helpers for boxed text, tick marks and strike-out lines.
 * Address lines and previous-policy data are read from instance fields, so they must hold the
 * fetched data before a create method runs. onShareClicked starts the address, policy and family
 * fetches against one shared PdfTaskCounter, and onShareAcrClicked posts an AcrPdfTask instead.
 */
package app.policy;

import com.evmezo.creation_plan.R;
import app.databinding.FragmentProposalBinding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import address.AddressViewModel;
import androidx.fragment.app.Fragment;
import app.plan.listeners.PublicFunctions;
import tasks.PdfTaskCounter;
import app.proposal.ShareListener;
import app.proposal2.ProposalModal;
import app.proposal2.ProposalViewModel;
import com.denzcoskun.imageslider.models.SlideModel;
import app.ui.listeners.CalcHelper;
import policy.store.HusbandPolicyViewModel;
import policy.store.PolicyDetailsViewModel;
import policy.store.PreviousPolicy;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Every drawing call in the builders goes to one PdfContentByte taken once from the writer. iText
 * ties that direct content to whichever page is current, so drawing after document.newPage() lands
 * on the new page. Direct content is rendered above material added through document.add, which is
 * why the white boxes cover the form image beneath them. onShareClicked and onShareAcrClicked
 * implement ShareListener.
 */
public class ProposalPdfFragment extends Fragment implements ShareListener {
    /**
     * Holds the file written by the most recent create call; each call replaces it with a new
     * randomised name under the app's external "Proposal" directory.
     */
    public File pdfFile;
    public FragmentProposalBinding binding;
    public ProposalViewModel proposalViewModel;
    public RecyclerView proposalList;
    public ProgressBar progressBar;
    /**
     * Set by the share handlers from the life-assured name with slashes removed plus the proposal
     * id, e.g. "Proposal_AB_id_7"; it becomes the base of the PDF file name.
     */
    public String shareName = "";
    /**
     * Read by both builders for the previous-policy grid: null counts as zero policies and draws
     * nothing, while an empty list draws a strike-out line over the grid.
     */
    public List<PreviousPolicy> previousPolicies;
    /**
     * Parallel arrays in which index i of each describes the same previous policy, in list order.
     * populatePolicyArrays replaces all of them together, and the grid loops read at most the
     * first five entries.
     */
    public String[] policyNumbers;
    public String[] insurerNames;
    public String[] planTerms;
    public Long[] sumAssureds;
    public Long[] termRiderSums;
    public Long[] cirRiderSums;
    public Long[] abSums;
    public String[] docs;
    public String[] revivalDates;
    public boolean[] ordinaryRates;
    public boolean[] medNonMed;
    public boolean[] inForce;
    public String[] fups;
    /**
     * Five lines per address kind, drawn one per form row. They start as empty strings, so an
     * address that was never loaded prints as blank white boxes rather than failing.
     */
    public String currentAddressLine1 = "";
    public String currentAddressLine2 = "";
    public String currentAddressLine3 = "";
    public String currentAddressLine4 = "";
    public String currentAddressLine5 = "";
    public String permanentAddressLine1 = "";
    public String permanentAddressLine2 = "";
    public String permanentAddressLine3 = "";
    public String permanentAddressLine4 = "";
    public String permanentAddressLine5 = "";
    public String nriAddressLine1 = "";
    public String nriAddressLine2 = "";
    public String nriAddressLine3 = "";
    public String nriAddressLine4 = "";
    public String nriAddressLine5 = "";

    /**
     * Both maps are replaced with new empty maps on each share click before any fetch starts, so
     * nothing from an earlier click remains in them.
     */
    public Map addressesByType;
    public Map nriAddressesByType;


    /**
     * Strikes out an unused form block with a steep line. The end point moves right by
     * lengthOfLine and down by twice that, because slantAngle acts as a slope rather than an
     * angle. Example: start (230, 693) with length 26 ends at (256, 641). Horizontal ticks 5 units
     * wide cap both ends. No line width is set here, so the stroke uses the content stream's
     * current width, such as the 2 units left by drawTickMark.
     */
    public static void drawSlantingLineWithMarkers(PdfContentByte content, float startX, float startY, float lengthOfLine, int numberOfSlants) {
        float slantAngle = 2;

        // Set the color for the lines
        content.setColorStroke(new BaseColor(65, 105, 225)); // Royal Blue

        // Draw multiple slanting lines
        for (int i = 0; i < numberOfSlants; i++) {
            // With numberOfSlants 3 the lines would start at startY, startY - 12 and startY - 24;
            // every shown caller passes 1.
            float offsetY = i * 12; // Vertical offset for each slant

            // Starting point
            float x1 = startX;
            float y1 = startY - offsetY;

            // Ending point of the slanting line
            float x2 = x1 + lengthOfLine;
            float y2 = y1 - slantAngle * lengthOfLine;

            // Draw the primary slanting line
            content.moveTo(x1, y1);
            content.lineTo(x2, y2);
            content.stroke();

            // Draw markers at the starting point
            content.moveTo(x1 - 2.5f, y1);
            content.lineTo(x1 + 2.5f, y1);
            content.stroke();

            // Draw markers at the ending point
            content.moveTo(x2 - 2.5f, y2);
            content.lineTo(x2 + 2.5f, y2);
            content.stroke();
        }
    }

    /**
     * Allocates every array at the list's size before copying, so a second call fully replaces an
     * earlier proposal's data and leaves no stale tail entries. An empty list yields zero-length
     * arrays. The three rider-sum arrays are read only by the 300 form grid.
     */
    public void populatePolicyArrays(List<PreviousPolicy> policies) {
        int n = policies.size();

        // Initialize arrays with the number of policies
        policyNumbers = new String[n];
        insurerNames = new String[n];
        planTerms = new String[n];
        sumAssureds = new Long[n];
        termRiderSums = new Long[n];
        cirRiderSums = new Long[n];
        abSums = new Long[n];
        docs = new String[n];
        revivalDates = new String[n];
        ordinaryRates = new boolean[n];
        medNonMed = new boolean[n];
        inForce = new boolean[n];
        fups = new String[n];

        // Populate arrays with policy data
        int index = 0;
        // The shared running index keeps all thirteen arrays aligned with the list's iteration
        // order.
        for (PreviousPolicy policy : policies) {
            policyNumbers[index] = policy.getPpPolicyNo();
            insurerNames[index] = policy.getPpNameInsurer();
            planTerms[index] = policy.getPpPlanTerm();
            sumAssureds[index] = policy.getPpSumAssured();
            termRiderSums[index] = policy.getPpTermRiderSA();
            cirRiderSums[index] = policy.getPpCirRiderSA();
            abSums[index] = policy.getPpAbSA();
            docs[index] = policy.getPpDOC();
            revivalDates[index] = policy.getPpRevivalDate();
            ordinaryRates[index] = policy.isPpOrdinaryRates();
            medNonMed[index] = policy.isPpMedNonMed();
            inForce[index] = policy.isPpInForce();
            fups[index] = policy.getPpFUP();
            index++;
        }
    }

    /**
     * Turns one grid cell into text. Boolean true and false become "Yes" and "No", and every other
     * value uses toString(), so a Long sum of 500000 prints as "500000". A null value throws
     * NullPointerException from the toString() call. The box is always 8 units high.
     */
    public static void drawValue(PdfContentByte content, Object value, float xPos, float yPos, float colWidth, Font font) {
        String text = value instanceof Boolean ? ((Boolean) value) ? "Yes" : "No" : value.toString();
        float boxWidth = colWidth;
        float boxHeight = 8;
        drawBoxedText(content, text, xPos, yPos, boxWidth, boxHeight, font);
    }

    /**
     * Paints a white rectangle from (x, y) to (x + width, y + height), then writes the text
     * left-aligned with its baseline at (x, y). The text therefore sits inside the white box,
     * which hides the form image under it. showTextAligned writes a single unwrapped line, so
     * width only sizes the white backing, and longer text runs past the box's right edge.
     */
    public static void drawBoxedText(PdfContentByte content, String text, float x, float y, float width, float height, Font font) {
        content.setColorFill(BaseColor.WHITE);
        content.rectangle(x, y, width, height);
        content.fill();
        ColumnText.showTextAligned(content, Element.ALIGN_LEFT, new Phrase(text, font), x, y, 0);
    }

    /**
     * Writes the ten-page 360 form covering both the proposer and the life assured. Each page
     * first adds its form image and then draws answers at coordinates tuned to that image, so
     * moving a field means changing its numbers here. Agent details come from SharedPreferences,
     * addresses and previous policies from the instance fields, and relatives' ages from
     * familyInfo. After closing the document it opens the file in a PDF viewer through a
     * FileProvider URI.
     */
    public final void createForm360Pdf(ProposalModal proposalModal, String name, Map familyInfo) {
        int proposalId = proposalModal.getProposalID();
        Random rand = new Random();

        // Agent values default to empty strings when never saved, and the header then shows only
        // the labels, e.g. "DO Code: ".
        SharedPreferences preferences = requireContext().getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
        String aCode = preferences.getString("agentCode", "");
        String ageName = preferences.getString("agentName", "");
        String ageNumber = preferences.getString("agentPhone", "");
        String doCode = preferences.getString("doCode", "");

        // Both photos are Base64 strings; an empty string means no photo, and the matching image
        // block is skipped.
        String strBase = proposalModal.getOtherDetails().getStrImage();
        String propBase = proposalModal.getOtherDetails().getPropImg();

        // nextInt(10000) + 1 gives 1 to 10000, so repeated builds for one proposal usually get
        // different files. Example: "Proposal_AB_id_7" with 4821 becomes
        // "Proposal_AB_id_7_4821_.pdf".
        int randomNo = rand.nextInt(10000) + 1;
        name = name + "_" + randomNo + "_";
        name = name + ".pdf";
        // getExternalFilesDir returns app-specific external storage, which needs no storage
        // permission; the same File is later turned into a content URI for the viewer.
        pdfFile = new File(requireContext().getExternalFilesDir("Proposal"), name);

        Document document = new Document();
        try {
            // The writer must be attached before open(); from then on every add and every
            // direct-content call writes into this file stream.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            // Strict image sequence keeps each image in the order it was added, instead of letting
            // iText hold back an image that does not fit, so each form image stays on its own
            // page.
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            Font minorFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, new BaseColor(65, 90, 225));
            Font smallFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, new BaseColor(65, 90, 225));

            // These values fix the width available to loadFormImage, and every page's form image
            // is scaled with them.
            float a4Width = document.getPageSize().getWidth();
            float a4LeftMargin = document.leftMargin();
            float a4RightMargin = document.rightMargin();

            //FirstPage
            Image useImage;
            useImage = loadFormImage(requireContext(), "img_form_s_360_1.png", a4Width, a4LeftMargin, a4RightMargin);
            // Add the image to page 1
            PdfContentByte directContent = writer.getDirectContent();

            // The form image goes through the document flow, which renders beneath the direct
            // content, so the boxes drawn after it appear on top.
            document.add(useImage);

            // Absolute position and size of the photo
            float x = 471;
            float y = 726;
            float width = 75;
            float height = 90;

            if (strBase.length() != 0) {
                try {

                    byte[] imageBytes;

                    imageBytes = Base64.decode(strBase, Base64.DEFAULT);

                    // Image.getInstance detects the format from the decoded bytes. A format it
                    // cannot read raises one of the caught exceptions, and the form continues
                    // without this photo.
                    Image image = Image.getInstance(imageBytes);

                    // Set the absolute position and size
                    image.setAbsolutePosition(x, y);
                    image.scaleAbsolute(width, height);
                    document.add(image);
                } catch (BadElementException | IOException e) {
                    // Handle the exception
                    Log.d("pdfCreation", "Error in image");
                }
            }
            // The second photo goes 80 units left of the first, at x 391, with the same size and
            // height, so the two photos stand side by side.
            x = 391;
            y = 726;
            width = 75;
            height = 90;
            if (propBase.length() != 0) {
                try {

                    byte[] imageBytes;

                    imageBytes = Base64.decode(propBase, Base64.DEFAULT);

                    Image image = Image.getInstance(imageBytes);

                    // Set the absolute position and size
                    image.setAbsolutePosition(x, y);
                    image.scaleAbsolute(width, height);
                    document.add(image);
                } catch (BadElementException | IOException e) {
                    // Handle the exception
                    Log.d("pdfCreation", "Error in image");
                }
            }

            // The four agent rows step down by 10 units, from 545 to 515, in the 10-point font.
            drawBoxedText(directContent, "DO Code: " + doCode, 420, 545, 300, 8, minorFont);
            drawBoxedText(directContent, "Agency Code: " + aCode, 420, 535, 300, 8, minorFont);
            drawBoxedText(directContent, "Agent Name: " + ageName, 420, 525, 300, 8, minorFont);
            drawBoxedText(directContent, "Mobile: " + ageNumber, 420, 515, 300, 8, minorFont);

            // Titles are looked up by the stored index. An index absent from the map yields an
            // empty title, which still leaves the joining space: index 4 gives "Dr. Name", while
            // index 11 gives " Name".
            Map<Integer, String> propSuffixMap = new HashMap<>();

            propSuffixMap.put(0, "Mr.");
            propSuffixMap.put(1, "Mrs.");
            propSuffixMap.put(2, "Ms.");
            propSuffixMap.put(3, "Miss.");
            propSuffixMap.put(4, "Dr.");
            propSuffixMap.put(5, "Adv.");
            propSuffixMap.put(6, "Lt.");
            propSuffixMap.put(7, "Capt.");
            propSuffixMap.put(8, "Maj.");
            propSuffixMap.put(9, "Col.");
            propSuffixMap.put(10, "Gen.");

            String propTitle = propSuffixMap.getOrDefault(proposalModal.getPropSuffix(), "");

            // The life assured's title list depends on age. Above 17 it matches the adult list;
            // otherwise only Master., Ms. and Miss. exist, so index 4 for a 10-year-old yields an
            // empty title instead of "Dr.".
            Map<Integer, String> laSuffixMap = new HashMap<>();

            //if Age>17
            if (proposalModal.getLaAge() > 17) {
                laSuffixMap.put(0, "Mr.");
                laSuffixMap.put(1, "Mrs.");
                laSuffixMap.put(2, "Ms.");
                laSuffixMap.put(3, "Miss.");
                laSuffixMap.put(4, "Dr.");
                laSuffixMap.put(5, "Adv.");
                laSuffixMap.put(6, "Lt.");
                laSuffixMap.put(7, "Capt.");
                laSuffixMap.put(8, "Maj.");
                laSuffixMap.put(9, "Col.");
                laSuffixMap.put(10, "Gen.");
                //if Age<=17
            } else {
                laSuffixMap.put(0, "Master.");
                laSuffixMap.put(1, "Ms.");
                laSuffixMap.put(2, "Miss.");
            }

            String laTitle = laSuffixMap.getOrDefault(proposalModal.getLaSuffix(), "");

            Map<Integer, String> propRelationMap = new HashMap<>();

            propRelationMap.put(0, "Father");
            propRelationMap.put(1, "Mother");
            propRelationMap.put(2, "GrandFather");
            propRelationMap.put(3, "GrandMother");
            propRelationMap.put(4, "Brother");
            propRelationMap.put(5, "Sister");
            propRelationMap.put(6, "Uncle");
            propRelationMap.put(7, "Other");

            Map<Integer, String> laRelationMap = new HashMap<>();

            // Index i is the life assured's relation for proposer relation i, so proposer "Father"
            // (0) pairs with "Son" or "Daughter". A gender index of 1 selects the male words.
            if (proposalModal.getGenderIndex() == 1) {
                laRelationMap.put(0, "Son");
                laRelationMap.put(1, "Son");
                laRelationMap.put(2, "Grand Son");
                laRelationMap.put(3, "Grand Son");
                laRelationMap.put(4, "Brother");
                laRelationMap.put(5, "Brother");
            } else {
                laRelationMap.put(0, "Daughter");
                laRelationMap.put(1, "Daughter");
                laRelationMap.put(2, "Grand Daughter");
                laRelationMap.put(3, "Grand Daughter");
                laRelationMap.put(4, "Sister");
                laRelationMap.put(5, "Sister");
            }

            // Index 6 follows the gender, and index 7 is the same for either gender.
            laRelationMap.put(6, proposalModal.getGenderIndex() == 1 ? "Nephew" : "Niece");
            laRelationMap.put(7, "Other");

            // Both relations are chosen by the same proposer-relation index. Example: index 2 with
            // gender index 1 gives proposer "GrandFather" and life assured "Grand Son". An index
            // outside 0 to 7 gives empty strings for both.
            String propRelation = propRelationMap.getOrDefault(proposalModal.getOtherDetails().getPropRelationIndex(), "");
            String laRelation = laRelationMap.getOrDefault(proposalModal.getOtherDetails().getPropRelationIndex(), "");

            String proposerName = propTitle + " " + proposalModal.getProposer();
            String laName = laTitle + " " + proposalModal.getLifeAssured();
            String fatherName = proposalModal.getHealthDetails().getFatherName();
            String motherName = proposalModal.getHealthDetails().getMotherName();
            String propFather = proposalModal.getOtherDetails().getPropFather();
            String propMother = proposalModal.getOtherDetails().getPropMother();

            // Gender index 1 prints Male, 2 prints Female, and any other value, including 0,
            // prints Transgender.
            int genderIndex = proposalModal.getGenderIndex();
            String gender = "Transgender";

            if (genderIndex == 1) gender = "Male";
            else if (genderIndex == 2) gender = "Female";
            String propDob = proposalModal.getPropDob();
            String laDob = proposalModal.getLaDob();

            // Proposer data goes in the column at x 180 and life-assured data at x 365, one form
            // row per falling y value, so each pair of calls fills one row.
            drawBoxedText(directContent, proposerName, 180, 365, 60, 8, minorFont);
            drawBoxedText(directContent, laName, 365, 365, 60, 8, minorFont);
            drawBoxedText(directContent, fatherName, 365, 338, 60, 8, minorFont);
            drawBoxedText(directContent, motherName, 365, 311, 60, 8, minorFont);
            drawBoxedText(directContent, propFather, 180, 338, 60, 8, minorFont);
            drawBoxedText(directContent, propMother, 180, 311, 60, 8, minorFont);


            drawBoxedText(directContent, propDob, 180, 258, 60, 8, minorFont);
            drawBoxedText(directContent, gender, 364, 290, 120, 8, minorFont);
            drawBoxedText(directContent, laDob, 365, 258, 60, 8, minorFont);


            drawBoxedText(directContent, proposalModal.getOtherDetails().getPropFather(), 180, 338, 60, 8, minorFont);
            drawBoxedText(directContent, proposalModal.getOtherDetails().getPropMother(), 180, 311, 60, 8, minorFont);
            // Ages are ints printed with a suffix, e.g. 34 becomes "34 years".
            drawBoxedText(directContent, proposalModal.getPropAge() + " years", 180, 247, 60, 8, minorFont);
            drawBoxedText(directContent, proposalModal.getLaAge() + " years", 365, 247, 60, 8, minorFont);
            // The fixed "NA" answers fill two life-assured rows at y 280 and 269 in the smaller
            // font; the proposer's marital status and spouse name take the same rows on the left.
            drawBoxedText(directContent, "NA", 365, 280, 60, 8, smallFont);
            drawBoxedText(directContent, "NA", 365, 269, 60, 8, smallFont);

            drawBoxedText(directContent, proposalModal.getLaPOB(), 365, 205, 60, 8, smallFont);
            drawBoxedText(directContent, proposalModal.getOtherDetails().getPropPOB(), 183, 205, 60, 8, smallFont);
            drawBoxedText(directContent, proposalModal.getNationality(), 365, 173, 60, 8, smallFont);
            // Residence is a String compared with "0": that value prints "Resident Indian", and
            // any other value prints "NRI/FNOI".
            drawBoxedText(directContent, proposalModal.getResidence().equals("0") ? "Resident Indian" : "NRI/FNOI", 365, 163, 60, 8, smallFont);

            drawBoxedText(directContent, proposalModal.getOtherDetails().isMarried() ? "Married" : "Un Married", 180, 280, 60, 8, smallFont);
            // The spouse name is used only when the married flag is set; otherwise "NA" fills the
            // box.
            drawBoxedText(directContent, proposalModal.getOtherDetails().isMarried() ? proposalModal.getOtherDetails().getPropSpouseName() : "NA", 180, 269, 60, 8, smallFont);
            // Proposer residence index 0 prints INDIAN, 1 prints NRI, and every other value prints
            // FNOI.
            drawBoxedText(directContent, proposalModal.getOtherDetails().getPropResIndex() == 0 ? "INDIAN" : (proposalModal.getOtherDetails().getPropResIndex() == 1 ? "NRI" : "FNOI"), 183, 173, 60, 8, smallFont);


            Log.d("pdfCreation", "(" + proposalModal.getOtherDetails().getPropRelationIndex() + "PropserRelation:" + propRelation + " LA:" + laRelation);
            drawBoxedText(directContent, propRelation, 183, 148, 60, 8, smallFont);
            drawBoxedText(directContent, laRelation, 365, 148, 60, 8, smallFont);


            //SecondPage
            document.newPage();
            // Page two holds identity proof, addresses, PAN and tax status, ID-proof ticks, child
            // schooling and occupation, all drawn on this new page.
            document.add(loadFormImage(requireContext(), "img_form_s_360_2.png", a4Width, a4LeftMargin, a4RightMargin));

            Map<Integer, String> idProofMap = new HashMap<>();

            idProofMap.put(0, "Aadhaar");
            idProofMap.put(1, "Driving Licence");
            idProofMap.put(2, "Voter ID");
            idProofMap.put(3, "PassPort");
            idProofMap.put(4, "Employer ID");
            idProofMap.put(5, "Other");
            // idProof is drawn again lower on this page at y 360; indexes outside 0 to 5 give an
            // empty string.
            String idProof = idProofMap.getOrDefault(proposalModal.getOtherDetails().getPropIdProofIndex(), "");
            drawBoxedText(directContent, idProof, 243, 785, 60, 8, smallFont);


            // With a permanent address, its five lines fill the upper block (y 771 to 722) and the
            // communication lines fill the lower block (y 685 to 636). Each block is written
            // twice, at x 185 and x 365, once under each column of the form.
            if (proposalModal.getPermanentAddressAdded()) {
                drawBoxedText(directContent, permanentAddressLine1, 185, 771, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine2, 185, 753, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine3, 185, 742, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine4, 185, 732, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine5, 185, 722, 60, 8, smallFont);

                drawBoxedText(directContent, currentAddressLine1, 185, 685, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine2, 185, 668, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine3, 185, 657, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine4, 185, 646, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine5, 185, 636, 60, 8, smallFont);

                drawBoxedText(directContent, permanentAddressLine1, 365, 771, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine2, 365, 753, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine3, 365, 742, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine4, 365, 732, 60, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine5, 365, 722, 60, 8, smallFont);

                drawBoxedText(directContent, currentAddressLine1, 365, 685, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine2, 365, 668, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine3, 365, 657, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine4, 365, 646, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine5, 365, 636, 60, 8, smallFont);

            } else {

                // Without a permanent address, the communication lines take the upper block and
                // the lower block is struck out.
                drawBoxedText(directContent, currentAddressLine1, 185, 771, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine2, 185, 753, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine3, 185, 742, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine4, 185, 732, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine5, 185, 722, 60, 8, smallFont);

                drawBoxedText(directContent, currentAddressLine1, 365, 771, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine2, 365, 753, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine3, 365, 742, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine4, 365, 732, 60, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine5, 365, 722, 60, 8, smallFont);

                // Starting at (230, 693) with length 26, the stroke ends at (256, 641) and crosses
                // the lower block's rows from 685 down to 641.
                drawSlantingLineWithMarkers(directContent, 230f, 693f, 26, 1);
                drawSlantingLineWithMarkers(directContent, 370f, 693f, 26, 1);
            }

            // Any resident index other than 1 prints the NRI address lines in both columns; index
            // 1 strikes that block out.
            if (proposalModal.getResidentIndex() != 1) {

                drawBoxedText(directContent, nriAddressLine1, 185, 559, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine2, 185, 541, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine3, 185, 531, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine4, 185, 520, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine5, 185, 510, 60, 8, smallFont);

                drawBoxedText(directContent, nriAddressLine1, 365, 559, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine2, 365, 541, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine3, 365, 531, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine4, 365, 520, 60, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine5, 365, 510, 60, 8, smallFont);

            } else {
                // From (230, 565) with length 25 the stroke ends at (255, 515) and runs through
                // the NRI rows 559 to 520.
                drawSlantingLineWithMarkers(directContent, 230f, 565f, 25, 1);
                drawSlantingLineWithMarkers(directContent, 370f, 565f, 25, 1);
            }


            // The life assured's PAN comes from the financial details and the proposer's from the
            // other details, giving the right and left columns.
            drawBoxedText(directContent, proposalModal.getFinancialDetails().getPan(), 370, 453, 60, 8, smallFont);
            drawBoxedText(directContent, proposalModal.getOtherDetails().getPropPan(), 185, 453, 60, 8, smallFont);

            String itLA, itProp;

            itLA = proposalModal.getFinancialDetails().isItAssesee() ? "Yes" : "No";
            itProp = proposalModal.getOtherDetails().isItAssessee() ? "Yes" : "No";

            drawBoxedText(directContent, itLA, 395, 473, 60, 8, smallFont);
            drawBoxedText(directContent, itProp, 205, 473, 60, 8, smallFont);

            // Only the first three indexes choose a specific box: 3, 4, 5 or any out-of-range
            // value all tick the second column of the second row.
            int idProofIndex = proposalModal.getOtherDetails().getPropIdProofIndex();
            // Draw tick marks for "Other" based on idProofIndex
            if (idProofIndex == 0) {
                // Draw tick mark for first column, first row
                drawTickMark(directContent, 190, 410, 10);
            } else if (idProofIndex == 1) {
                // Draw tick mark for second column, first row
                drawTickMark(directContent, 290, 410, 10);
            } else if (idProofIndex == 2) {
                // Draw tick mark for first column, second row
                drawTickMark(directContent, 190, 400, 10);
            } else {
                // Draw tick mark for second column, second row
                drawTickMark(directContent, 290, 400, 10);
            }

            drawBoxedText(directContent, idProof, 185, 360, 60, 8, smallFont);


            // The class box shows "Class " plus the stored value, e.g. "Class 6", only when the
            // studying flag is set, and "NA" otherwise.
            drawBoxedText(directContent, proposalModal.getOtherDetails().isChildStudying() ? "Yes" : "No", 185, 300, 60, 8, smallFont);

            if (proposalModal.getOtherDetails().isChildStudying()) {
                drawBoxedText(directContent, "Class " + proposalModal.getOtherDetails().getChildClass(), 185, 280, 60, 8, smallFont);
            } else {
                drawBoxedText(directContent, "NA", 185, 280, 60, 8, smallFont);
            }

            String education, employer, occupation, service, income;

            education = proposalModal.getOtherDetails().getPropEducation();
            employer = proposalModal.getOtherDetails().getPropEmployer();
            occupation = proposalModal.getOtherDetails().getPropDuties();
            // Service gets a suffix, e.g. 12 becomes "12 Years"; the income is drawn exactly as
            // stored.
            service = proposalModal.getOtherDetails().getPropService() + " Years";
            income = proposalModal.getOtherDetails().getPropIncome();

            drawBoxedText(directContent, education, 185, 230, 60, 8, smallFont);
            drawBoxedText(directContent, occupation, 185, 219, 60, 8, smallFont);
            drawBoxedText(directContent, employer, 185, 197, 60, 8, smallFont);
            drawBoxedText(directContent, service, 185, 167, 60, 8, smallFont);
            drawBoxedText(directContent, income, 185, 157, 60, 8, smallFont);

            //ThirdPage
            document.newPage();
            // Page three holds three fixed "No" answers, the previous-policy grid, four more fixed
            // "No" answers and the contact details.
            document.add(loadFormImage(requireContext(), "img_form_s_360_3.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, "No", 460, 785, 60, 8, smallFont);
            drawBoxedText(directContent, "No", 460, 740, 60, 8, smallFont);
            drawBoxedText(directContent, "No", 460, 715, 60, 8, smallFont);

            int b = 0;

            // A null list leaves b at 0 and draws neither grid nor strike-out. An empty list
            // strikes from (180, 608) to (265, 438). A non-empty list refreshes the parallel
            // arrays before the grid reads them.
            if (previousPolicies != null) {
                b = previousPolicies.size();

                if (b > 0) {
                    populatePolicyArrays(previousPolicies);
                } else {
                    drawSlantingLineWithMarkers(directContent, 180f, 608f, 85, 1);
                }
                for (PreviousPolicy policy : previousPolicies) {
                    Log.d("pdfCreation", "PreviousPolicy" + policy.getPpPolicyNo());
                }
            }

            // The form has room for five policy columns, so any further policies are left out;
            // seven policies give b = 5.
            b = Math.min(b, 5);


            // colWidth starts at 30, but the first drawValue call assigns 65 inside its argument
            // list. Once at least one policy is drawn, every cell and every later use of colWidth
            // therefore sees 65.
            float xPos = (float) 180.0, yPos = 611, colWidth = 30;

            for (int i = 0; i < b; i++) {
                // Row offsets below yPos follow the form's row heights; for example, the in-force
                // row sits 138 units below the policy number.
                drawValue(directContent, policyNumbers[i], xPos, yPos, colWidth = 65, smallFont);
                drawValue(directContent, insurerNames[i], xPos, yPos - 15, colWidth, smallFont);
                drawValue(directContent, planTerms[i], xPos, yPos - 32, colWidth, smallFont);
                drawValue(directContent, sumAssureds[i], xPos, yPos - 43, colWidth, smallFont);
                drawValue(directContent, docs[i], xPos, yPos - 60, colWidth, smallFont);
                drawValue(directContent, revivalDates[i], xPos, yPos - 77, colWidth, smallFont);
                drawValue(directContent, ordinaryRates[i], xPos, yPos - 105, colWidth, smallFont);
                drawValue(directContent, medNonMed[i], xPos, yPos - 127, colWidth, smallFont);
                drawValue(directContent, inForce[i], xPos, yPos - 138, colWidth, smallFont);
                drawValue(directContent, fups[i], xPos, yPos - 157, colWidth, smallFont);

                // Each column advances by 65 + 20 = 85, placing the columns at x 180, 265, 350,
                // 435 and 520.
                xPos += colWidth + 20;
            }

            // These boxes are sized by colWidth, so their white backing is 65 wide after any
            // policy column has been drawn and 30 when none was.
            drawBoxedText(directContent, "No", 415, 401, colWidth, 8, smallFont);
            drawBoxedText(directContent, "No", 415, 390, colWidth, 8, smallFont);
            drawBoxedText(directContent, "No", 415, 378, colWidth, 8, smallFont);
            drawBoxedText(directContent, "No", 415, 365, colWidth, 8, smallFont);

            String ema = proposalModal.getEmailID();

            // Mobile and e-mail are drawn without labels, in the larger font, and their boxes are
            // also sized by colWidth.
            drawBoxedText(directContent, proposalModal.getMobileNo(), 158, 154, colWidth, 8, minorFont);
            drawBoxedText(directContent, ema, 153, 143, colWidth, 8, minorFont);

            //FourthPage
            document.newPage();
            // Page four holds plan details, payment mode, rider, SSS details, bank account and
            // height and weight.
            document.add(loadFormImage(requireContext(), "img_form_s_360_4.png", a4Width, a4LeftMargin, a4RightMargin));

            String pn, term, ppt, sa, mode;

            // Numbers become text through String.valueOf, so a sum assured of 500000 prints as
            // "500000" with no grouping.
            pn = String.valueOf(proposalModal.getPolicyDetails().getPlanNo());
            term = String.valueOf(proposalModal.getPolicyDetails().getTerm());
            ppt = String.valueOf(proposalModal.getPolicyDetails().getPpt());
            sa = String.valueOf(proposalModal.getPolicyDetails().getSumAssured());

            mode = "Unknown Mode";
            // Mode indexes 0 to 11 map to the form's wording; any other index keeps "Unknown
            // Mode".
            int indexss = proposalModal.getPolicyDetails().getModeIndex();

            switch (indexss) {
                case 0:
                    mode = "Yearly";
                    break;
                case 1:
                    mode = "Half Yearly";
                    break;
                case 2:
                    mode = "Quarterly";
                    break;
                case 3:
                    mode = "Monthly(SSS)";
                    break;
                case 4:
                    mode = "Yearly - NACH";
                    break;
                case 5:
                    mode = "Half Yearly - NACH";
                    break;
                case 6:
                    mode = "Quarterly - NACH";
                    break;
                case 7:
                    mode = "Monthly - NACH";
                    break;
                case 8:
                    mode = "Yearly - E-NACH";
                    break;
                case 9:
                    mode = "Half Yearly - E-NACH";
                    break;
                case 10:
                    mode = "Quarterly - E-NACH";
                    break;
                case 11:
                    mode = "Monthly - E-NACH";
                    break;
            }

            drawTickMark(directContent, 400f, 780f, 10);
            drawBoxedText(directContent, pn, 65, 705, 20, 8, minorFont);
            drawBoxedText(directContent, term, 125, 705, 20, 8, minorFont);
            drawBoxedText(directContent, ppt, 170, 705, 20, 8, minorFont);
            drawBoxedText(directContent, sa, 210, 705, 20, 8, minorFont);
            drawBoxedText(directContent, mode, 275, 705, 20, 8, minorFont);

            // The rider box is written only when the rider is taken; otherwise the form image
            // shows through unchanged.
            if (proposalModal.getPolicyDetails().isPwbRider()) {
                drawBoxedText(directContent, "Yes", 390, 705, 20, 8, minorFont);
            }

            // SSS details print only when the SSS flag is set. PA code and branch share one line,
            // so code X and branch Y give "X (Branch:Y)".
            if (proposalModal.getFinancialDetails().isSss()) {
                String panCode, branch, address;

                panCode = proposalModal.getFinancialDetails().getSssPaCode();
                branch = proposalModal.getFinancialDetails().getSssServicingBranch();
                address = proposalModal.getFinancialDetails().getSssPaAddress();

                drawBoxedText(directContent, panCode + " (Branch:" + branch + ")", 310, 680, 20, 8, smallFont);
                drawBoxedText(directContent, "PA Address:" + address, 310, 670, 20, 8, smallFont);
            }

            // These four ticks have no condition, so every 360 form gets them at the same places.
            drawTickMark(directContent, 378, 600, 6);
            drawTickMark(directContent, 375, 588, 6);
            drawTickMark(directContent, 395, 517, 10);
            drawTickMark(directContent, 395, 478, 10);


            int ai = proposalModal.getFinancialDetails().getAccountTypeIndex();

            // "Savings" is preset, so an index outside 0 to 4 still prints "Savings".
            String accountType = "Savings";

            switch (ai) {
                case 0:
                    accountType = "Savings";
                    break;
                case 1:
                    accountType = "Current";
                    break;
                case 2:
                    accountType = "Savings(NRE)";
                    break;
                case 3:
                    accountType = "Savings(NRO)";
                    break;
                case 4:
                    accountType = "Savings(FCNR)";
                    break;
            }

            String accountNo, ifsc, bankAddress;

            accountNo = proposalModal.getFinancialDetails().getAccountNo();
            ifsc = proposalModal.getFinancialDetails().getIfsc();
            bankAddress = proposalModal.getFinancialDetails().getBankAddress();

            drawBoxedText(directContent, accountNo, 180, 405, 70, 8, smallFont);
            drawBoxedText(directContent, accountType, 236, 416, 70, 8, smallFont);
            drawBoxedText(directContent, ifsc, 360, 396, 70, 8, smallFont);
            drawBoxedText(directContent, bankAddress, 235, 385, 70, 8, smallFont);


            drawTickMark(directContent, 380, 242, 9);
            drawTickMark(directContent, 380, 211, 9);
            drawTickMark(directContent, 380, 181, 9);


            String heightValue, weightValue;

            heightValue = String.valueOf(proposalModal.getHealthDetails().getHeight());
            weightValue = String.valueOf(proposalModal.getHealthDetails().getWeight());

            // Height and weight are drawn with " Cm" and " Kg" suffixes next to each other on the
            // same row.
            drawBoxedText(directContent, heightValue + " Cm", 400, 249, 10, 8, minorFont);
            drawBoxedText(directContent, weightValue + " Kg", 485, 249, 10, 8, minorFont);

            //FifthPage
            document.newPage();
            // Page five holds fixed "N" answers to the health questions in two columns (x 279 and
            // 518), a fixed "GOOD", and the family table.
            document.add(loadFormImage(requireContext(), "img_form_s_360_5.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, "N", 279, 752, 10, 8, minorFont);
            drawBoxedText(directContent, "N", 518, 752, 10, 8, minorFont);

            drawBoxedText(directContent, "N", 279, 712, 10, 8, minorFont);
            drawBoxedText(directContent, "N", 518, 712, 10, 8, minorFont);

            drawBoxedText(directContent, "N", 279, 672, 10, 8, minorFont);
            drawBoxedText(directContent, "N", 518, 672, 10, 8, minorFont);

            drawBoxedText(directContent, "N", 279, 631, 10, 8, minorFont);
            drawBoxedText(directContent, "N", 518, 631, 10, 8, minorFont);

            drawBoxedText(directContent, "N", 279, 593, 10, 8, minorFont);
            drawBoxedText(directContent, "N", 518, 593, 10, 8, minorFont);

            drawBoxedText(directContent, "N", 279, 572, 10, 8, minorFont);
            drawBoxedText(directContent, "N", 518, 572, 10, 8, minorFont);

            drawBoxedText(directContent, "N", 279, 552, 10, 8, minorFont);
            drawBoxedText(directContent, "N", 518, 552, 10, 8, minorFont);

            // The last question row gets only the left-hand answer, at x 279.
            drawBoxedText(directContent, "N", 279, 537, 10, 8, minorFont);

            drawBoxedText(directContent, "GOOD", 420, 424, 10, 8, minorFont);
            String fatherAlive;
            String motherAlive;

            // Without family data the table stays blank and an error is logged; the remaining
            // pages are still written.
            if (familyInfo != null) {
                Log.d("pdfCreation", "Starting to process familyInfo for PDF creation.");

                // Absent keys default to "", which the length checks below treat as no entry. Each
                // value is cast to String, so the map must hold Strings for these keys.
                fatherAlive = (String) familyInfo.getOrDefault("fatherAliveAge", "");
                motherAlive = (String) familyInfo.getOrDefault("motherAliveAge", "");
                Log.d("pdfCreation", "Retrieved familyInfo: FatherAliveAge - " + fatherAlive + ", MotherAliveAge - " + motherAlive + ", ...");

                String brotherAlive = (String) familyInfo.getOrDefault("brotherAliveAge", "");
                String sisterAlive = (String) familyInfo.getOrDefault("sisterAliveAge", "");
                String spouseAlive = (String) familyInfo.getOrDefault("spouseAliveAge", "");
                String childAlive = (String) familyInfo.getOrDefault("childAliveAge", "");
                String fatherDead = (String) familyInfo.getOrDefault("fatherAgeDead", "");
                String motherDead = (String) familyInfo.getOrDefault("motherAgeDead", "");
                String brotherDead = (String) familyInfo.getOrDefault("brotherAgeDead", "");
                String sisterDead = (String) familyInfo.getOrDefault("sisterAgeDead", "");
                String spouseDead = (String) familyInfo.getOrDefault("spouseAgeDead", "");
                String childDead = (String) familyInfo.getOrDefault("childAgeDead", "");
                String fatherReason = (String) familyInfo.getOrDefault("fatherDeathReason", "");
                String motherReason = (String) familyInfo.getOrDefault("motherDeathReason", "");
                String brotherReason = (String) familyInfo.getOrDefault("brotherDeathReason", "");
                String sisterReason = (String) familyInfo.getOrDefault("sisterDeathReason", "");
                String spouseReason = (String) familyInfo.getOrDefault("spouseDeathReason", "");
                String childReason = (String) familyInfo.getOrDefault("childDeathReason", "");

                // Each relative has one row. An alive age fills the age and "Good" cells (x 210
                // and 280), and a death age fills the age and cause cells (x 360 and 420). If both
                // keys are set, both halves of the row are filled.
                if (fatherAlive.length() != 0) {
                    Log.d("pdfCreation", "Adding father's alive age and status to PDF.");

                    drawBoxedText(directContent, fatherAlive, 210, 274, 10, 8, smallFont);
                    drawBoxedText(directContent, "Good", 280, 274, 10, 8, smallFont);
                }
                if (motherAlive.length() != 0) {
                    drawBoxedText(directContent, motherAlive, 210, 264, 10, 8, smallFont);
                    drawBoxedText(directContent, "Good", 280, 264, 10, 8, smallFont);
                }
                if (brotherAlive.length() != 0) {
                    drawBoxedText(directContent, brotherAlive, 210, 240, 10, 8, smallFont);
                    drawBoxedText(directContent, "Good", 280, 240, 10, 8, smallFont);
                }
                if (sisterAlive.length() != 0) {
                    drawBoxedText(directContent, sisterAlive, 210, 216, 10, 8, smallFont);
                    drawBoxedText(directContent, "Good", 280, 216, 10, 8, smallFont);
                }
                if (spouseAlive.length() != 0) {
                    drawBoxedText(directContent, spouseAlive, 210, 190, 10, 8, smallFont);
                    drawBoxedText(directContent, "Good", 280, 190, 10, 8, smallFont);
                }
                if (childAlive.length() != 0) {
                    drawBoxedText(directContent, childAlive, 210, 170, 10, 8, smallFont);
                    drawBoxedText(directContent, "Good", 280, 170, 10, 8, smallFont);
                }
                if (fatherDead.length() != 0) {
                    Log.d("pdfCreation", "Adding father's deceased age and death reason to PDF.");

                    drawBoxedText(directContent, fatherDead, 360, 274, 10, 8, smallFont);
                    drawBoxedText(directContent, fatherReason, 420, 274, 10, 8, smallFont);

                }
                if (motherDead.length() != 0) {
                    drawBoxedText(directContent, motherDead, 360, 264, 10, 8, smallFont);
                    drawBoxedText(directContent, motherReason, 420, 264, 10, 8, smallFont);
                }
                if (brotherDead.length() != 0) {
                    drawBoxedText(directContent, brotherDead, 360, 240, 10, 8, smallFont);
                    drawBoxedText(directContent, brotherReason, 420, 240, 10, 8, smallFont);
                }
                if (sisterDead.length() != 0) {
                    drawBoxedText(directContent, sisterDead, 360, 216, 10, 8, smallFont);
                    drawBoxedText(directContent, sisterReason, 420, 216, 10, 8, smallFont);
                }
                if (spouseDead.length() != 0) {
                    drawBoxedText(directContent, spouseDead, 360, 190, 10, 8, smallFont);
                    drawBoxedText(directContent, spouseReason, 420, 190, 10, 8, smallFont);
                }
                if (childDead.length() != 0) {
                    drawBoxedText(directContent, childDead, 360, 170, 10, 8, smallFont);
                    drawBoxedText(directContent, childReason, 420, 170, 10, 8, smallFont);
                }

                Log.d("pdfCreation", "Completed processing familyInfo for PDF creation.");
            } else {
                Log.e("pdfCreation", "familyInfo is null, cannot process for PDF creation.");
            }

            //SixthPage
            document.newPage();
            // Page six holds the proposer name at the top, the witness place, an optional
            // agent-witness line and the proposal date.
            document.add(loadFormImage(requireContext(), "img_form_s_360_6.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, proposerName, 75, 744, 10, 8, smallFont);

            // place is reused on pages eight to ten, where it is drawn again and appended to the
            // date line.
            String place = proposalModal.getOtherDetails().getWitnessPlace();
            drawBoxedText(directContent, place, 100, 368, 10, 8, smallFont);

            // The witness line reuses the agent name and agency code read from SharedPreferences
            // at the start.
            if (proposalModal.getOtherDetails().isAgtWitness()) {
                drawBoxedText(directContent, ageName + ",   Agency Code: " + aCode, 80, 334, 10, 8, smallFont);
            }
            // The date appears only when the show-date flag is set and PublicFunctions accepts it.
            // splitDate's parts are used as day, month and year in that order, with day and month
            // passed through their formatters first.
            if (proposalModal.getOtherDetails().isShowPropDate()) {


                String date;

                date = proposalModal.getOtherDetails().getStPropDate();

                if (PublicFunctions.isValidDate(date)) {
                    String[] ssDate = PublicFunctions.splitDate(date);
                    String day, month, year;

                    day = ssDate[0];
                    day = PublicFunctions.reformatDayPortion(day);

                    month = ssDate[1];
                    month = PublicFunctions.getMonthName(month);

                    year = ssDate[2];

                    drawBoxedText(directContent, day, 245, 368, 10, 8, smallFont);
                    drawBoxedText(directContent, month, 360, 368, 10, 8, smallFont);
                    drawBoxedText(directContent, year, 390, 368, 60, 8, smallFont);
                } else {
                    Log.d("pdfCreation", "invalid date format");
                }
            }


            //SeventhPage
            document.newPage();
            // Page seven carries only the form image.
            document.add(loadFormImage(requireContext(), "img_form_s_360_7.png", a4Width, a4LeftMargin, a4RightMargin));


            //EighthPage

            document.newPage();
            // Page eight holds the witness place, the agent-witness block and a split date.
            document.add(loadFormImage(requireContext(), "img_form_s_360_8.png", a4Width, a4LeftMargin, a4RightMargin));

            // Box width for the remaining pages; widened once the year has been drawn
            float dateWidth = 20;

            drawBoxedText(directContent, place, 100, 623, 20, 8, smallFont);

            // The three agent lines at y 570, 560 and 549 appear only when the agent is the
            // witness.
            if (proposalModal.getOtherDetails().isAgtWitness()) {
                drawBoxedText(directContent, ageName, 80, 570, 20, 8, smallFont);
                drawBoxedText(directContent, "LIC Agent", 95, 560, 20, 8, smallFont);
                drawBoxedText(directContent, "Agency Code: " + aCode, 85, 549, 20, 8, smallFont);
            }

            if (proposalModal.getOtherDetails().isShowPropDate()) {

                String date;

                date = proposalModal.getOtherDetails().getStPropDate();

                if (PublicFunctions.isValidDate(date)) {
                    String[] ssDate = PublicFunctions.splitDate(date);
                    String day, month, year;

                    day = ssDate[0];
                    day = PublicFunctions.reformatDayPortion(day);

                    month = ssDate[1];
                    month = PublicFunctions.getMonthName(month);

                    year = ssDate[2];

                    drawBoxedText(directContent, day, 190, 623, 20, 8, smallFont);
                    drawBoxedText(directContent, month, 275, 623, 20, 8, smallFont);
                    // dateWidth changes only on this valid-date path, so pages nine and ten get
                    // 60-wide boxes only when a date was drawn here, and 20-wide ones otherwise.
                    dateWidth = 60;
                    drawBoxedText(directContent, year, 328, 623, 60, 8, smallFont);
                } else {
                    Log.d("pdfCreation", "invalid date format");
                }
            }

            //NinethPage
            document.newPage();

            // Page nine holds the proposer name, a fixed tick and a combined date-and-place line.
            document.add(loadFormImage(requireContext(), "img_form_s_360_9.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, proposerName, 160, 318, dateWidth, 8, smallFont);

            drawTickMark(directContent, 419, 682, 9);

            if (proposalModal.getOtherDetails().isShowPropDate()) {
                String date;

                date = proposalModal.getOtherDetails().getStPropDate();

                if (PublicFunctions.isValidDate(date)) {
                    String[] ssDate = PublicFunctions.splitDate(date);
                    String day, month, year;

                    day = ssDate[0];
                    day = PublicFunctions.reformatDayPortion(day);

                    month = ssDate[1];
                    month = PublicFunctions.getMonthName(month);

                    year = ssDate[2];

                    // The joined line reads "<day> <month>  <year>,  <place>." with two spaces
                    // before the year and after the comma; since text is not wrapped, it can run
                    // past the dateWidth box.
                    date = day + " " + month + "  " + year + ",  " + place + ".";

                    drawBoxedText(directContent, date, 115, 356, dateWidth, 8, smallFont);

                } else {
                    Log.d("pdfCreation", "invalid date format");
                }
            }
            //TenthPage
            document.newPage();

            // Page ten repeats page nine's layout at other coordinates.
            document.add(loadFormImage(requireContext(), "img_form_s_360_10.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, proposerName, 185, 264, dateWidth, 8, smallFont);

            drawTickMark(directContent, 438, 681, 9);

            if (proposalModal.getOtherDetails().isShowPropDate()) {
                String date;

                date = proposalModal.getOtherDetails().getStPropDate();

                if (PublicFunctions.isValidDate(date)) {
                    String[] ssDate = PublicFunctions.splitDate(date);
                    String day, month, year;

                    day = ssDate[0];
                    day = PublicFunctions.reformatDayPortion(day);

                    month = ssDate[1];
                    month = PublicFunctions.getMonthName(month);

                    year = ssDate[2];

                    date = day + " " + month + "  " + year + ",  " + place + ".";

                    drawBoxedText(directContent, date, 165, 308, dateWidth, 8, smallFont);

                } else {
                    Log.d("pdfCreation", "invalid date format");
                }
            }
            // Closing finishes the PDF file, so the isOpen() check in the finally block then finds
            // nothing to do.
            document.close();

            // getUriForFile turns the file into a content URI under this authority; the authority
            // must match a provider declared in the app manifest, or the call throws
            // IllegalArgumentException.
            Uri pdfUri = FileProvider.getUriForFile(requireContext(), "com.example.creation_plan.provider", pdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pdfUri, "application/pdf");
            // The read grant lets the viewer open the content URI without storage permission.
            // setFlags replaces any earlier flags, and addFlags then adds CLEAR_TOP on top of the
            // grant.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                // The viewer starts only when the context is an Activity; otherwise nothing opens
                // and no message is shown.
                if (requireContext() instanceof Activity) {
                    ((Activity) requireContext()).startActivity(intent);
                }

            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
            }

        } catch (DocumentException | FileNotFoundException e) {
            // Handle the exception
            Log.e("pdfCreation", "PDF Creation error");
            // Only DocumentException and FileNotFoundException end here. A RuntimeException from
            // loadFormImage skips this block, runs the finally block and then reaches the caller.
            Toast.makeText(requireContext(), "Could not create the PDF.", Toast.LENGTH_SHORT).show();

        } finally {
            // Runs on every exit. The document is still open only if an error stopped the build
            // before the normal close. A failing close is logged instead of thrown, so it cannot
            // replace the first error.
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (RuntimeException closeError) {
                    Log.e("pdfCreation", "PDF close error");
                }
            }
        }
    }

    /**
     * Writes the ten-page 300 form, which records only the life assured. It follows the same
     * sequence as the 360 builder: file naming, agent header, one form image per page,
     * fixed-coordinate answers and viewer launch. It draws a different field set, including rider
     * sums, nominee, armed-forces details and a table of policies from husbandPolicyInfo. The
     * communication address continues onto page two when a permanent address exists.
     */
    public final void createForm300Pdf(ProposalModal proposalModal, String name, Map familyInfo, Map husbandPolicyInfo) {
        int proposalId = proposalModal.getProposalID();
        Random rand = new Random();

        SharedPreferences preferences = requireContext().getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
        String aCode = preferences.getString("agentCode", "");
        String ageName = preferences.getString("agentName", "");
        String ageNumber = preferences.getString("agentPhone", "");
        String doCode = preferences.getString("doCode", "");

        // Only the life assured's photo is used here, placed at (452, 707) and scaled to 94 x 110.
        String strBase = proposalModal.getOtherDetails().getStrImage();

        int randomNo = rand.nextInt(10000) + 1;
        name = name + "_" + randomNo + "_";
        name = name + ".pdf";
        pdfFile = new File(requireContext().getExternalFilesDir("Proposal"), name);

        Document document = new Document();
        try {
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            Font minorFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, new BaseColor(65, 90, 225));
            Font smallFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, new BaseColor(65, 90, 225));

            float a4Width = document.getPageSize().getWidth();
            float a4LeftMargin = document.leftMargin();
            float a4RightMargin = document.rightMargin();

            //FirstPage
            Image useImage;
            useImage = loadFormImage(requireContext(), "img_form_s_300_1.png", a4Width, a4LeftMargin, a4RightMargin);
            PdfContentByte directContent = writer.getDirectContent();

            document.add(useImage);

            String laName = proposalModal.getLifeAssured();
            String fatherName = proposalModal.getHealthDetails().getFatherName();
            String motherName = proposalModal.getHealthDetails().getMotherName();
            // Gender index 1 prints Male, 2 prints Female and any other value Transgender; the
            // spouse name below is "NA" unless the married flag is set.
            String gender = proposalModal.getGenderIndex() == 1 ? "Male" : proposalModal.getGenderIndex() == 2 ? "Female" : "Transgender";
            String maritalStatus = proposalModal.getHealthDetails().isMarried() ? "Married" : "Unmarried";
            String spouseName = proposalModal.getHealthDetails().isMarried() ? proposalModal.getHealthDetails().getSpouseName() : "NA";
            String laDob = proposalModal.getLaDob();
            // laAge is kept as text because it is both drawn and parsed back for the title tick
            // below.
            String laAge = String.valueOf(proposalModal.getLaAge());
            String laPob = proposalModal.getLaPOB();
            int ageProofIndex = proposalModal.getFinancialDetails().getAgeProofIndex();

            if (strBase.length() != 0) {
                try {

                    byte[] imageBytes;

                    imageBytes = Base64.decode(strBase, Base64.DEFAULT);

                    Image image = Image.getInstance(imageBytes);

                    // Set the absolute position and size
                    image.setAbsolutePosition(452, 707);
                    image.scaleAbsolute(94, 110);
                    document.add(image);
                } catch (BadElementException | IOException e) {
                    // Handle the exception
                    Log.d("pdfCreation", "Error in image");
                }
            }

            String ageProof;

            // Indexes 0 to 9 map to proof names, with 9 printing "-"; any other index prints
            // "Unknown".
            switch (ageProofIndex) {
                case 0:
                    ageProof = "Aadhaar";
                    break;
                case 1:
                    ageProof = "Birth Certificate";
                    break;
                case 2:
                    ageProof = "Driving Licence";
                    break;
                case 3:
                    ageProof = "Employers Certificate";
                    break;
                case 4:
                    ageProof = "Election Id Card";
                    break;
                case 5:
                    ageProof = "PAN";
                    break;
                case 6:
                    ageProof = "Pass Port";
                    break;
                case 7:
                    ageProof = "School Certificate";
                    break;
                case 8:
                    ageProof = "Self Declaration";
                    break;
                case 9:
                    ageProof = "-";
                    break;
                default:
                    ageProof = "Unknown";
                    break;
            }

            String nationality = proposalModal.getNationality();
            // Residence is drawn exactly as stored, without the mapping the 360 form applies.
            String residence = proposalModal.getResidence();
            Log.d("pdfCreation", "Name:" + laName + " Father:" + fatherName + " Mother:" + motherName);

            try {
                // The tick marks a title box. Above 17, male ticks at x 183 and female at x 200;
                // otherwise male ticks at x 240 and female at x 225. Other gender indexes get no
                // tick.
                if (Integer.parseInt(laAge) > 17) {
                    if (proposalModal.getGenderIndex() == 1) {
                        drawTickMark(directContent, 183, 356, 10);
                    }
                    if (proposalModal.getGenderIndex() == 2) {
                        drawTickMark(directContent, 200, 356, 10);
                    }
                } else {
                    if (proposalModal.getGenderIndex() == 1) {
                        drawTickMark(directContent, 240, 356, 10);
                    }
                    if (proposalModal.getGenderIndex() == 2) {
                        drawTickMark(directContent, 225, 356, 10);
                    }
                }
            } catch (Exception e) {
                // The title tick is optional; the rest of the form is still drawn
            }

            // Every box on this page is 300 wide, so each white backing reaches well beyond its
            // text and covers the form image to the right of the field.
            drawBoxedText(directContent, laName, 280, 353, 300, 8, smallFont);
            drawBoxedText(directContent, fatherName, 190, 329, 300, 8, smallFont);
            drawBoxedText(directContent, motherName, 190, 318, 300, 8, smallFont);
            drawBoxedText(directContent, gender, 190, 306, 300, 8, smallFont);
            drawBoxedText(directContent, maritalStatus, 190, 294, 300, 8, smallFont);
            drawBoxedText(directContent, spouseName, 190, 283, 300, 8, smallFont);
            drawBoxedText(directContent, laDob, 190, 272, 300, 8, smallFont);
            drawBoxedText(directContent, laAge, 190, 260, 300, 8, smallFont);
            drawBoxedText(directContent, laPob, 225, 238, 300, 8, smallFont);
            drawBoxedText(directContent, ageProof, 225, 226, 300, 8, smallFont);
            drawBoxedText(directContent, nationality, 225, 215, 300, 8, smallFont);
            drawBoxedText(directContent, residence, 225, 203, 300, 8, smallFont);

            // Agent rows here are 15 units apart (525, 510, 495), with the mobile row further down
            // at 465.
            drawBoxedText(directContent, "DO Code: " + doCode, 420, 525, 300, 8, minorFont);
            drawBoxedText(directContent, "Agency Code: " + aCode, 420, 510, 300, 8, minorFont);
            drawBoxedText(directContent, "Agent Name: " + ageName, 420, 495, 300, 8, minorFont);
            drawBoxedText(directContent, "Mobile: " + ageNumber, 420, 465, 300, 8, minorFont);

            boolean permanentAdded = proposalModal.getPermanentAddressAdded();

            // With a permanent address, its five lines fill the page-one block, and only the first
            // communication line fits at y 91. Communication lines two to five continue at the top
            // of page two. Without a permanent address, the communication address fills the block
            // and page two strikes out the continuation area.
            if (permanentAdded) {
                drawBoxedText(directContent, permanentAddressLine1, 225, 171, 300, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine2, 225, 159, 300, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine3, 225, 147, 300, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine4, 225, 135, 300, 8, smallFont);
                drawBoxedText(directContent, permanentAddressLine5, 225, 124, 300, 8, smallFont);

                drawBoxedText(directContent, currentAddressLine1, 225, 91, 300, 8, smallFont);
            } else {
                drawBoxedText(directContent, currentAddressLine1, 225, 171, 300, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine2, 225, 159, 300, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine3, 225, 147, 300, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine4, 225, 135, 300, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine5, 225, 124, 300, 8, smallFont);
            }

            //SecondPage
            document.newPage();
            document.add(loadFormImage(requireContext(), "img_form_s_300_2.png", a4Width, a4LeftMargin, a4RightMargin));

            if (permanentAdded) {
                drawBoxedText(directContent, currentAddressLine2, 225, 795, 300, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine3, 225, 784, 300, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine4, 225, 772, 300, 8, smallFont);
                drawBoxedText(directContent, currentAddressLine5, 225, 760, 300, 8, smallFont);
            } else {
                // From (230, 797) with length 23 the strike ends at (253, 751), across the rows
                // 795 to 760 that would hold the continued lines.
                drawSlantingLineWithMarkers(directContent, 230f, 797f, 23, 1);
            }

            int residentIndex = proposalModal.getResidentIndex();
            // Resident index 1 prints "Resident Indian", 2 prints "Non Resident Indian", and any
            // other value prints the foreign-national wording.
            drawBoxedText(directContent, residentIndex == 1 ? "Resident Indian" : (residentIndex == 2 ? "Non Resident Indian" : "Foreign National of Indian Origin"), 225, 738, 300, 8, smallFont);

            if (residentIndex != 1) {
                drawBoxedText(directContent, nriAddressLine1, 225, 693, 300, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine2, 225, 682, 300, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine3, 225, 671, 300, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine4, 225, 659, 300, 8, smallFont);
                drawBoxedText(directContent, nriAddressLine5, 225, 648, 300, 8, smallFont);
            } else {
                // For index 1 the NRI block is struck out from (230, 697) to (255, 647), and the
                // question above it is answered "  No".
                drawSlantingLineWithMarkers(directContent, 230f, 697f, 25, 1);
                drawBoxedText(directContent, "  No", 223, 725, 300, 8, smallFont);
            }

            String itLA, pan, aadhaar, education, occupation, income, employer, service;

            itLA = proposalModal.getFinancialDetails().isItAssesee() ? "Yes" : "No";
            pan = proposalModal.getFinancialDetails().getPan();
            aadhaar = proposalModal.getFinancialDetails().getAadhaar();
            education = proposalModal.getFinancialDetails().getEducation();
            occupation = proposalModal.getFinancialDetails().getOccupation();
            income = String.valueOf(proposalModal.getFinancialDetails().getAnnualIncome());
            employer = proposalModal.getFinancialDetails().getEmployer();
            service = String.valueOf(proposalModal.getFinancialDetails().getServiceYear());

            drawBoxedText(directContent, itLA, 295, 614, 300, 8, smallFont);
            drawBoxedText(directContent, pan, 295, 602, 300, 8, smallFont);
            // The ID label depends only on residence: index 1 prints "Aadhar" and any other value
            // "Pass Port". The number below comes from the same aadhaar value either way. This box
            // is 380 wide and 9 high.
            drawBoxedText(directContent, residentIndex == 1 ? "Aadhar" : "Pass Port", 190, 569, 380, 9, smallFont);
            drawBoxedText(directContent, aadhaar, 190, 557, 300, 8, smallFont);
            drawBoxedText(directContent, education, 220, 490, 300, 8, smallFont);
            drawBoxedText(directContent, occupation, 220, 479, 300, 8, smallFont);
            drawBoxedText(directContent, employer, 220, 457, 300, 8, smallFont);
            // Service years and income are numbers turned into text, e.g. 8 becomes "8 years".
            drawBoxedText(directContent, service + " years", 220, 434, 300, 8, smallFont);
            drawBoxedText(directContent, income, 220, 422, 300, 8, smallFont);

            // Armed-forces details fill four rows plus a fixed "No"; without them the section is
            // struck from (225, 405) to (260, 335).
            if (proposalModal.getFinancialDetails().isArmedForces()) {
                String wing, rank, medDate, medCategory;

                wing = proposalModal.getFinancialDetails().getArmedWing();
                rank = proposalModal.getFinancialDetails().getArmedRank();
                medDate = proposalModal.getFinancialDetails().getArmedMedDate();
                medCategory = proposalModal.getFinancialDetails().getArmedMedCat();

                drawBoxedText(directContent, wing, 220, 400, 300, 8, smallFont);
                drawBoxedText(directContent, rank, 220, 388, 300, 8, smallFont);
                drawBoxedText(directContent, medDate, 220, 366, 300, 8, smallFont);
                drawBoxedText(directContent, medCategory, 220, 350, 300, 8, smallFont);
                drawBoxedText(directContent, "No", 220, 326, 300, 8, smallFont);
            } else {
                drawSlantingLineWithMarkers(directContent, 225f, 405f, 35, 1);
            }

            drawBoxedText(directContent, "No", 450, 275, 300, 8, smallFont);
            drawBoxedText(directContent, "No", 450, 245, 300, 8, smallFont);
            drawBoxedText(directContent, "No", 450, 205, 300, 8, smallFont);

            //ThirdPage
            document.newPage();
            document.add(loadFormImage(requireContext(), "img_form_s_300_3.png", a4Width, a4LeftMargin, a4RightMargin));

            int b = 0;

            // The previous-policy logic matches the 360 form, except that an empty list strikes
            // from (280, 790) to (390, 570).
            if (previousPolicies != null) {
                b = previousPolicies.size();

                if (b > 0) {
                    populatePolicyArrays(previousPolicies);
                } else {
                    drawSlantingLineWithMarkers(directContent, 280f, 790f, 110, 1);
                    Log.d("pdfCreation", "Slanting line drawn as there are no policies");
                }
                for (PreviousPolicy policy : previousPolicies) {
                    Log.d("pdfCreation", "PreviousPolicy" + policy.getPpPolicyNo());
                }
            }

            b = Math.min(b, 5);


            // colWidth is 300 until the first cell assigns 60, so the columns sit at x 180, 255,
            // 330, 405 and 480 (step 60 + 15). After the loop colWidth is 60 if any policy was
            // drawn and 300 otherwise, and that value also sizes the four "No" boxes below.
            float xPos = (float) 180.0, yPos = 795, colWidth = 300;

            for (int i = 0; i < b; i++) {
                drawValue(directContent, policyNumbers[i], xPos, yPos, colWidth = 60, smallFont);
                drawValue(directContent, insurerNames[i], xPos, yPos - 15, colWidth, smallFont);
                drawValue(directContent, planTerms[i], xPos, yPos - 33, colWidth, smallFont);
                drawValue(directContent, sumAssureds[i], xPos, yPos - 44, colWidth, smallFont);
                // Unlike the 360 grid, this grid has term-rider, CIR-rider and AB sum rows, read
                // from the extra arrays.
                drawValue(directContent, termRiderSums[i], xPos, yPos - 59, colWidth, smallFont);
                drawValue(directContent, cirRiderSums[i], xPos, yPos - 80, colWidth, smallFont);
                drawValue(directContent, abSums[i], xPos, yPos - 105, colWidth, smallFont);
                drawValue(directContent, docs[i], xPos, yPos - 130, colWidth, smallFont);
                drawValue(directContent, revivalDates[i], xPos, yPos - 150, colWidth, smallFont);
                drawValue(directContent, ordinaryRates[i], xPos, yPos - 170, colWidth, smallFont);
                drawValue(directContent, medNonMed[i], xPos, yPos - 195, colWidth, smallFont);
                drawValue(directContent, inForce[i], xPos, yPos - 206, colWidth, smallFont);
                drawValue(directContent, fups[i], xPos, yPos - 225, colWidth, smallFont);

                xPos += colWidth + 15;
            }

            drawBoxedText(directContent, "No", 410, 525, colWidth, 8, smallFont);
            drawBoxedText(directContent, "No", 410, 514, colWidth, 8, smallFont);
            drawBoxedText(directContent, "No", 410, 503, colWidth, 8, smallFont);
            drawBoxedText(directContent, "No", 410, 485, colWidth, 8, smallFont);

            String nominee, nomineeAge, nomineeRelation;

            nominee = proposalModal.getHealthDetails().getNominee();
            nomineeAge = String.valueOf(proposalModal.getHealthDetails().getNomineeAge());
            nomineeRelation = proposalModal.getHealthDetails().getNomineeRelation();

            drawBoxedText(directContent, nominee, 67, 364, 100, 8, smallFont);
            drawBoxedText(directContent, nomineeAge, 210, 364, 30, 8, smallFont);
            drawBoxedText(directContent, nomineeRelation, 245, 364, 30, 8, smallFont);

            // An appointee appears only for a nominee under 18, as the name followed by the age in
            // brackets, e.g. age 45 gives "<name> (45)".
            if (proposalModal.getHealthDetails().getNomineeAge() < 18) {
                String appointeeAge, appointee, appointeeRelation;

                appointeeAge = String.valueOf(proposalModal.getHealthDetails().getAppointeeAge());
                appointee = proposalModal.getHealthDetails().getAppointeeName() + " (" + appointeeAge + ")";
                appointeeRelation = proposalModal.getHealthDetails().getAppointeeRelation();

                drawBoxedText(directContent, appointee, 310, 364, 60, 8, smallFont);
                drawBoxedText(directContent, appointeeRelation, 390, 364, 60, 8, smallFont);
            }

            int ai = proposalModal.getFinancialDetails().getAccountTypeIndex();

            // "Savings" is preset, so an index outside 0 to 4 still prints "Savings".
            String accountType = "Savings";

            switch (ai) {
                case 0:
                    accountType = "Savings";
                    break;
                case 1:
                    accountType = "Current";
                    break;
                case 2:
                    accountType = "Savings(NRE)";
                    break;
                case 3:
                    accountType = "Savings(NRO)";
                    break;
                case 4:
                    accountType = "Savings(FCNR)";
                    break;
            }

            String accountNo, ifsc, bankAddress;

            accountNo = proposalModal.getFinancialDetails().getAccountNo();
            ifsc = proposalModal.getFinancialDetails().getIfsc();
            bankAddress = proposalModal.getFinancialDetails().getBankAddress();

            drawBoxedText(directContent, accountNo, 366, 266, 70, 8, smallFont);
            drawBoxedText(directContent, accountType, 147, 265, 70, 8, smallFont);
            drawBoxedText(directContent, ifsc, 275, 256, 70, 8, smallFont);
            drawBoxedText(directContent, bankAddress, 240, 245, 70, 8, smallFont);

            String ema = proposalModal.getEmailID();

            // Unlike the 360 form, mobile and e-mail are drawn with labels here.
            drawBoxedText(directContent, "Mobile: " + proposalModal.getMobileNo(), 120, 154, 70, 8, minorFont);
            drawBoxedText(directContent, "e-mail: " + ema, 120, 136, 70, 8, minorFont);

            //FourthPage
            document.newPage();
            document.add(loadFormImage(requireContext(), "img_form_s_300_4.png", a4Width, a4LeftMargin, a4RightMargin));

            // Fixed ticks with no condition; every 300 form gets them at the same places.
            drawTickMark(directContent, 390, 762, 10);
            drawTickMark(directContent, 255, 745, 10);
            drawTickMark(directContent, 390, 616, 10);

            String planTermPpt, sa, termSa, abSa, cirSa, mode;

            // Plan number, term and ppt are joined with hyphens into one box, e.g. 5, 20 and 16
            // give "5-20-16".
            planTermPpt = String.valueOf(proposalModal.getPolicyDetails().getPlanNo()) + "-"
                    + String.valueOf(proposalModal.getPolicyDetails().getTerm()) + "-"
                    + String.valueOf(proposalModal.getPolicyDetails().getPpt());
            sa = String.valueOf(proposalModal.getPolicyDetails().getSumAssured());
            termSa = String.valueOf(proposalModal.getPolicyDetails().getTermSA());
            abSa = String.valueOf(proposalModal.getPolicyDetails().getAbSA());
            cirSa = String.valueOf(proposalModal.getPolicyDetails().getCirSA());

            mode = "Unknown Mode";
            int indexss = proposalModal.getPolicyDetails().getModeIndex();

            // The mode table is the same as on the 360 form; other indexes keep "Unknown Mode".
            switch (indexss) {
                case 0:
                    mode = "Yearly";
                    break;
                case 1:
                    mode = "Half Yearly";
                    break;
                case 2:
                    mode = "Quarterly";
                    break;
                case 3:
                    mode = "Monthly(SSS)";
                    break;
                case 4:
                    mode = "Yearly - NACH";
                    break;
                case 5:
                    mode = "Half Yearly - NACH";
                    break;
                case 6:
                    mode = "Quarterly - NACH";
                    break;
                case 7:
                    mode = "Monthly - NACH";
                    break;
                case 8:
                    mode = "Yearly - E-NACH";
                    break;
                case 9:
                    mode = "Half Yearly - E-NACH";
                    break;
                case 10:
                    mode = "Quarterly - E-NACH";
                    break;
                case 11:
                    mode = "Monthly - E-NACH";
                    break;
            }

            drawBoxedText(directContent, planTermPpt, 70, 467, 30, 8, minorFont);
            drawBoxedText(directContent, sa, 145, 467, 30, 8, minorFont);
            drawBoxedText(directContent, mode, 215, 467, 30, 8, minorFont);
            drawBoxedText(directContent, termSa, 295, 467, 30, 8, minorFont);
            drawBoxedText(directContent, cirSa, 365, 467, 30, 8, minorFont);
            drawBoxedText(directContent, abSa, 415, 467, 30, 8, minorFont);

            drawTickMark(directContent, 450, 420, 10);
            drawTickMark(directContent, 450, 400, 10);
            drawTickMark(directContent, 400, 165, 10);
            drawTickMark(directContent, 400, 130, 10);

            //FifthPage
            document.newPage();
            // Page five holds fixed ticks, height and weight, and fixed "N" answers at x 285 and
            // 515. Those boxes are only 5 wide, so each letter extends past its white backing.
            document.add(loadFormImage(requireContext(), "img_form_s_300_5.png", a4Width, a4LeftMargin, a4RightMargin));

            drawTickMark(directContent, 450, 770, 10);
            drawTickMark(directContent, 450, 755, 10);
            drawTickMark(directContent, 330, 700, 10);

            String heightValue, weightValue;

            heightValue = String.valueOf(proposalModal.getHealthDetails().getHeight());
            weightValue = String.valueOf(proposalModal.getHealthDetails().getWeight());

            drawBoxedText(directContent, heightValue + " Cm", 400, 600, 30, 8, minorFont);
            drawBoxedText(directContent, weightValue + " Kg", 468, 600, 30, 8, minorFont);

            drawTickMark(directContent, 400, 593, 10);
            drawTickMark(directContent, 400, 563, 10);
            drawTickMark(directContent, 400, 533, 10);

            drawBoxedText(directContent, "N", 285, 450, 5, 8, minorFont);
            drawBoxedText(directContent, "N", 515, 450, 5, 8, minorFont);

            drawBoxedText(directContent, "N", 285, 410, 5, 8, minorFont);
            drawBoxedText(directContent, "N", 515, 410, 5, 8, minorFont);

            drawBoxedText(directContent, "N", 285, 370, 5, 8, minorFont);
            drawBoxedText(directContent, "N", 515, 370, 5, 8, minorFont);

            drawBoxedText(directContent, "N", 285, 325, 5, 8, minorFont);
            drawBoxedText(directContent, "N", 515, 325, 5, 8, minorFont);

            drawBoxedText(directContent, "N", 285, 285, 5, 8, minorFont);
            drawBoxedText(directContent, "N", 515, 285, 5, 8, minorFont);

            drawBoxedText(directContent, "N", 285, 265, 5, 8, minorFont);
            drawBoxedText(directContent, "N", 515, 265, 5, 8, minorFont);

            drawBoxedText(directContent, "N", 285, 240, 5, 8, minorFont);
            drawBoxedText(directContent, "N", 515, 240, 5, 8, minorFont);

            drawBoxedText(directContent, "N", 285, 215, 5, 8, minorFont);

            //SixthPage
            document.newPage();
            // Page six holds fixed "N" and "GOOD" answers, the husband section, the family table
            // and the husband-policy table.
            document.add(loadFormImage(requireContext(), "img_form_s_300_6.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, "N", 400, 752, 5, 8, smallFont);
            drawBoxedText(directContent, "N", 400, 740, 5, 8, smallFont);
            drawBoxedText(directContent, "N", 400, 729, 5, 8, smallFont);
            drawBoxedText(directContent, "N", 400, 695, 5, 8, smallFont);

            drawBoxedText(directContent, "GOOD", 400, 655, 5, 8, minorFont);

            // Gender index 2 fills the husband rows from the spouse name and the other details.
            // Any other index strikes the section from (400, 350) to (445, 260).
            if (proposalModal.getGenderIndex() == 2) {
                drawBoxedText(directContent, "No", 400, 350, 5, 8, smallFont);
                drawBoxedText(directContent, "No", 400, 317, 5, 8, smallFont);
                drawBoxedText(directContent, "No", 400, 295, 5, 8, smallFont);

                String husbandName, husbandOccupation, husbandIncome;

                husbandName = proposalModal.getHealthDetails().getSpouseName();
                husbandOccupation = proposalModal.getOtherDetails().getHusbandOccupation();
                husbandIncome = String.valueOf(proposalModal.getOtherDetails().getHusbandIncome());

                drawBoxedText(directContent, husbandName, 400, 271, 5, 8, smallFont);
                drawBoxedText(directContent, husbandOccupation, 400, 259, 5, 8, smallFont);
                drawBoxedText(directContent, husbandIncome, 400, 246, 5, 8, smallFont);
            } else {
                drawSlantingLineWithMarkers(directContent, 400f, 350f, 45, 1);
            }

            // The family table follows the same rules as on the 360 form, with columns at x 190,
            // 270, 360 and 420 and rows from 495 down to 386.
            if (familyInfo != null) {
                Log.d("pdfCreation", "Starting to process familyInfo for PDF creation.");

                String fatherAlive = (String) familyInfo.getOrDefault("fatherAliveAge", "");
                String motherAlive = (String) familyInfo.getOrDefault("motherAliveAge", "");
                Log.d("pdfCreation", "Retrieved familyInfo: FatherAliveAge - " + fatherAlive + ", MotherAliveAge - " + motherAlive + ", ...");

                String brotherAlive = (String) familyInfo.getOrDefault("brotherAliveAge", "");
                String sisterAlive = (String) familyInfo.getOrDefault("sisterAliveAge", "");
                String spouseAlive = (String) familyInfo.getOrDefault("spouseAliveAge", "");
                String childAlive = (String) familyInfo.getOrDefault("childAliveAge", "");
                String fatherDead = (String) familyInfo.getOrDefault("fatherAgeDead", "");
                String motherDead = (String) familyInfo.getOrDefault("motherAgeDead", "");
                String brotherDead = (String) familyInfo.getOrDefault("brotherAgeDead", "");
                String sisterDead = (String) familyInfo.getOrDefault("sisterAgeDead", "");
                String spouseDead = (String) familyInfo.getOrDefault("spouseAgeDead", "");
                String childDead = (String) familyInfo.getOrDefault("childAgeDead", "");
                String fatherReason = (String) familyInfo.getOrDefault("fatherDeathReason", "");
                String motherReason = (String) familyInfo.getOrDefault("motherDeathReason", "");
                String brotherReason = (String) familyInfo.getOrDefault("brotherDeathReason", "");
                String sisterReason = (String) familyInfo.getOrDefault("sisterDeathReason", "");
                String spouseReason = (String) familyInfo.getOrDefault("spouseDeathReason", "");
                String childReason = (String) familyInfo.getOrDefault("childDeathReason", "");

                if (fatherAlive.length() != 0) {
                    Log.d("pdfCreation", "Adding father's alive age and status to PDF.");

                    drawBoxedText(directContent, fatherAlive, 190, 495, 5, 8, smallFont);
                    drawBoxedText(directContent, "Good", 270, 496, 5, 8, smallFont);
                }
                if (motherAlive.length() != 0) {
                    drawBoxedText(directContent, motherAlive, 190, 484, 5, 8, smallFont);
                    drawBoxedText(directContent, "Good", 270, 484, 5, 8, smallFont);
                }
                if (brotherAlive.length() != 0) {
                    drawBoxedText(directContent, brotherAlive, 190, 458, 5, 8, smallFont);
                    drawBoxedText(directContent, "Good", 270, 458, 5, 8, smallFont);
                }
                if (sisterAlive.length() != 0) {
                    drawBoxedText(directContent, sisterAlive, 190, 420, 5, 8, smallFont);
                    drawBoxedText(directContent, "Good", 270, 420, 5, 8, smallFont);
                }
                if (spouseAlive.length() != 0) {
                    drawBoxedText(directContent, spouseAlive, 190, 405, 5, 8, smallFont);
                    drawBoxedText(directContent, "Good", 270, 405, 5, 8, smallFont);
                }
                if (childAlive.length() != 0) {
                    drawBoxedText(directContent, childAlive, 190, 386, 5, 8, smallFont);
                    drawBoxedText(directContent, "Good", 270, 386, 5, 8, smallFont);
                }
                if (fatherDead.length() != 0) {
                    Log.d("pdfCreation", "Adding father's deceased age and death reason to PDF.");

                    drawBoxedText(directContent, fatherDead, 360, 495, 5, 8, smallFont);
                    drawBoxedText(directContent, fatherReason, 420, 496, 5, 8, smallFont);
                }
                if (motherDead.length() != 0) {
                    drawBoxedText(directContent, motherDead, 360, 484, 5, 8, smallFont);
                    drawBoxedText(directContent, motherReason, 420, 484, 5, 8, smallFont);
                }
                if (brotherDead.length() != 0) {
                    drawBoxedText(directContent, brotherDead, 360, 458, 5, 8, smallFont);
                    drawBoxedText(directContent, brotherReason, 420, 458, 5, 8, smallFont);
                }
                if (sisterDead.length() != 0) {
                    drawBoxedText(directContent, sisterDead, 360, 420, 5, 8, smallFont);
                    drawBoxedText(directContent, sisterReason, 420, 420, 5, 8, smallFont);
                }
                if (spouseDead.length() != 0) {
                    drawBoxedText(directContent, spouseDead, 360, 405, 5, 8, smallFont);
                    drawBoxedText(directContent, spouseReason, 420, 405, 5, 8, smallFont);
                }
                if (childDead.length() != 0) {
                    drawBoxedText(directContent, childDead, 360, 386, 5, 8, smallFont);
                    drawBoxedText(directContent, childReason, 420, 386, 5, 8, smallFont);
                }

                Log.d("pdfCreation", "Completed processing familyInfo for PDF creation.");
            } else {
                Log.e("pdfCreation", "familyInfo is null, cannot process for PDF creation.");
            }

            // The table is drawn only when the map has the policy-number key. All four values are
            // comma-and-space separated Strings, split in parallel, so "A, B" gives ["A", "B"].
            // The other three must hold at least as many entries as the policy numbers, or the row
            // loop indexes past their end.
            if (husbandPolicyInfo != null && husbandPolicyInfo.containsKey("policiesNumbers")) {
                String[] policyNos = ((String) husbandPolicyInfo.get("policiesNumbers")).split(", ");
                String[] branches = ((String) husbandPolicyInfo.get("branches")).split(", ");
                String[] sums = ((String) husbandPolicyInfo.get("sumAssureds")).split(", ");
                String[] terms = ((String) husbandPolicyInfo.get("planTerms")).split(", ");

                int length = policyNos.length;
                Log.d("pdfCreation", "Husband Policy Length:" + length);

                // The strike-out covers the table when there are no entries or the life assured's
                // gender index is not 2.
                if (length == 0 || proposalModal.getGenderIndex() != 2) {
                    drawSlantingLineWithMarkers(directContent, 80f, 185f, 25, 1);
                }

                // At most five rows fit, so six policy numbers give a count of 5.
                int count = Math.min(length, 5);
                // rowY drops by 12, so the rows run down the page: 181, 169, 157, 145, 133. PDF y
                // runs upward from the bottom edge.
                int rowY = 181;

                for (int i = 0; i < count; i++) {
                    float rowPos = rowY;
                    drawBoxedText(directContent, policyNos[i], 70, rowPos, 5, 8, smallFont);
                    drawBoxedText(directContent, branches[i], 220, rowPos, 5, 8, smallFont);
                    drawBoxedText(directContent, sums[i], 345, rowPos, 5, 8, smallFont);
                    drawBoxedText(directContent, terms[i], 400, rowPos, 5, 8, smallFont);
                    // Every listed policy is printed as "In-force"; the map carries no status
                    // value.
                    drawBoxedText(directContent, "In-force", 470, rowPos, 5, 8, smallFont);
                    rowY -= 12;
                }
            }

            //SeventhPage
            document.newPage();
            // Page seven holds the life-assured name, the witness place, the agent-witness line
            // and the split date.
            document.add(loadFormImage(requireContext(), "img_form_s_300_7.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, laName, 80, 756, 5, 8, smallFont);

            String place = proposalModal.getOtherDetails().getWitnessPlace();
            drawBoxedText(directContent, place, 100, 377, 5, 8, smallFont);

            if (proposalModal.getOtherDetails().isAgtWitness()) {
                drawBoxedText(directContent, ageName + ",   Agency Code: " + aCode, 180, 327, 5, 8, smallFont);
            }

            // Box width for the remaining pages; widened once the year has been drawn
            float dateWidth;

            // dateWidth is assigned on every path: 60 after a valid date is drawn, and 5 when the
            // date is hidden or rejected. Pages nine and ten size the name and date-place backing
            // from it.
            if (proposalModal.getOtherDetails().isShowPropDate()) {
                String date;

                date = proposalModal.getOtherDetails().getStPropDate();

                if (PublicFunctions.isValidDate(date)) {
                    String[] ssDate = PublicFunctions.splitDate(date);
                    String day, month, year;

                    day = ssDate[0];
                    day = PublicFunctions.reformatDayPortion(day);

                    month = ssDate[1];
                    month = PublicFunctions.getMonthName(month);

                    year = ssDate[2];

                    drawBoxedText(directContent, day, 220, 377, 5, 8, smallFont);
                    drawBoxedText(directContent, month, 295, 377, 5, 8, smallFont);
                    drawBoxedText(directContent, year, 330, 377, 60, 8, smallFont);
                    dateWidth = 60;
                } else {
                    dateWidth = 5;
                    Log.d("pdfCreation", "invalid date format");
                }
            } else {
                dateWidth = 5;
            }

            //EighthPage
            document.newPage();
            // Page eight carries only the form image.
            document.add(loadFormImage(requireContext(), "img_form_s_300_8.png", a4Width, a4LeftMargin, a4RightMargin));

            //NinethPage
            document.newPage();
            // Page nine holds the name, a fixed tick and a date-and-place line built the same way
            // as on the 360 form.
            document.add(loadFormImage(requireContext(), "img_form_s_300_9.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, laName, 180, 285, dateWidth, 8, smallFont);

            drawTickMark(directContent, 420, 690, 10);

            if (proposalModal.getOtherDetails().isShowPropDate()) {
                String date;

                date = proposalModal.getOtherDetails().getStPropDate();

                if (PublicFunctions.isValidDate(date)) {
                    String[] ssDate = PublicFunctions.splitDate(date);

                    date = PublicFunctions.reformatDayPortion(ssDate[0]) + " " + PublicFunctions.getMonthName(ssDate[1]) + "  " + ssDate[2] + ",  " + place + ".";

                    drawBoxedText(directContent, date, 120, 330, dateWidth, 8, smallFont);
                } else {
                    Log.d("pdfCreation", "invalid date format");
                }
            }

            //TenthPage
            document.newPage();
            // Page ten repeats page nine's layout at other coordinates.
            document.add(loadFormImage(requireContext(), "img_form_s_300_10.png", a4Width, a4LeftMargin, a4RightMargin));

            drawBoxedText(directContent, laName, 190, 296, dateWidth, 8, smallFont);

            drawTickMark(directContent, 437, 699, 10);

            if (proposalModal.getOtherDetails().isShowPropDate()) {
                String date;

                date = proposalModal.getOtherDetails().getStPropDate();

                if (PublicFunctions.isValidDate(date)) {
                    String[] ssDate = PublicFunctions.splitDate(date);

                    date = PublicFunctions.reformatDayPortion(ssDate[0]) + " " + PublicFunctions.getMonthName(ssDate[1]) + "  " + ssDate[2] + ",  " + place + ".";

                    drawBoxedText(directContent, date, 140, 337, dateWidth, 8, smallFont);
                } else {
                    Log.d("pdfCreation", "invalid date format");
                }
            }
            // The close, viewer launch and error handling follow the same steps as in the 360
            // builder.
            document.close();

            Uri pdfUri = FileProvider.getUriForFile(requireContext(), "com.example.creation_plan.provider", pdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pdfUri, "application/pdf");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                if (requireContext() instanceof Activity) {
                    ((Activity) requireContext()).startActivity(intent);
                }

            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
            }

        } catch (DocumentException | FileNotFoundException e) {
            // Handle the exception
            Log.e("pdfCreation", "PDF Creation error");
            Toast.makeText(requireContext(), "Could not create the PDF.", Toast.LENGTH_SHORT).show();

        } finally {
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (RuntimeException closeError) {
                    Log.e("pdfCreation", "PDF close error");
                }
            }
        }
    }

    /**
     * Draws a check mark as two strokes. The first goes down-right from (x, y) to (x + size/2, y -
     * size/2), and the second goes up-right to (x + 1.5·size, y + size/2). Example: (190, 410)
     * with size 10 runs to (195, 405) and then to (205, 415), a mark 15 wide and 10 tall. The
     * stroke colour and 2-unit width it sets stay in effect for later strokes on the page.
     */
    public static void drawTickMark(PdfContentByte content, float x, float y, float size) {
        // Set the color for the tick mark
        content.setColorStroke(new BaseColor(65, 105, 225)); // Royal Blue

        // Set the line width for the tick mark
        content.setLineWidth(2f);

        // Calculate the midpoint
        float midX = x + size / 2;
        float midY = y - size / 2;

        // Draw the left part of the tick mark
        content.moveTo(x, y);
        content.lineTo(midX, midY);

        // Draw the right part of the tick mark
        content.moveTo(midX, midY);
        content.lineTo(x + 1.5f * size, y + size / 2);

        // Stroke the path
        content.stroke();
    }

    /**
     * Queries one address kind for the proposal and passes each LiveData emission to a
     * PolicyValueObserver built from this fragment, the callback and the address type. The
     * ViewModel is scoped to this fragment, and the observation follows the fragment's own
     * lifecycle rather than its view's.
     */
    public final void fetchAddressByType(int proposalId, String addressType, Consumer callback) {
        AddressViewModel viewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        viewModel.getAddressByType(proposalId, addressType).observe(this, new PolicyValueObserver(this, callback, addressType));
    }

    /**
     * Each of the three fetchers observes a different query and wraps its consumer in a
     * ConsumerObserver with its own integer: 1 here, 0 and 2 below.
     */
    public final void fetchFamilyMembers(int proposalId, ProposalDataConsumer consumer) {
        ProposalViewModel viewModel = new ViewModelProvider(this).get(ProposalViewModel.class);
        viewModel.getFamilyMembersByProposalId(proposalId).observe(this, new ConsumerObserver(consumer, 1));
    }


    /**
     * Policies are read from the husband-policy store, and the observer is tagged 0.
     */
    public final void fetchPolicies(int proposalId, ProposalDataConsumer consumer) {
        HusbandPolicyViewModel viewModel = new ViewModelProvider(this).get(HusbandPolicyViewModel.class);
        viewModel.getPoliciesByProposalId(proposalId).observe(this, new ConsumerObserver(consumer, 0));

    }

    public final void fetchPolicyDetails(int proposalId, ProposalDataConsumer consumer) {
        PolicyDetailsViewModel viewModel = new ViewModelProvider(this).get(PolicyDetailsViewModel.class);
        viewModel.getPoliciesByProposalId(proposalId).observe(this, new ConsumerObserver(consumer, 2));
    }

    /**
     * Loads a form page image from the app assets and returns it as an iText Image scaled for the
     * page. The asset is decoded to a Bitmap and re-encoded as PNG bytes, which Image.getInstance
     * can read; the quality argument 100 has no effect on PNG. The available width is pageWidth -
     * leftMargin - rightMargin, e.g. 595 - 36 - 36 = 523 for iText's A4 default. IO and image
     * errors are rethrown unchecked.
     */
    public static Image loadFormImage(Context context, String imageName, float pageWidth, float leftMargin, float rightMargin) {
        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(imageName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            // Convert bitmap to byte array
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            // Create iText image from byte array
            Image image = Image.getInstance(byteArray);

            // Calculate the desired width
            float imageWidth = pageWidth - leftMargin - rightMargin;

            // CalcHelper receives the target width, the image's own width and 100; the actual
            // scaling is applied there.
            CalcHelper.scaleImagePercent(imageWidth, image.getWidth(), 100, image);

            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Inflates the list layout through view binding, keeps the binding and progress bar for the
     * share handlers, and gets a ProposalViewModel scoped to this fragment.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProposalBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        proposalViewModel = new ViewModelProvider(this).get(ProposalViewModel.class);
        progressBar = binding.progressBar;
        return view;
    }

    /**
     * Fills the header slider with two drawables and gives the proposal RecyclerView a vertical
     * linear layout. All proposals are observed with the view's lifecycle, so updates stop when
     * the view is destroyed. The FAB click goes to a ProposalAddClickListener.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<SlideModel> sliderImageList = new ArrayList<>();

        sliderImageList.add(new SlideModel(R.drawable.img_proposal_1));
        sliderImageList.add(new SlideModel(R.drawable.img_proposal_2));

        binding.imgProposalSlider.refreshDrawableState();
        binding.imgProposalSlider.setImageList(sliderImageList);


        proposalList = binding.rvProposalList;

        proposalList.setLayoutManager(new LinearLayoutManager(getContext()));

        proposalViewModel.getAllProposals().observe(getViewLifecycleOwner(), new ProposalObserver(this, 0));
        binding.fabProposalLayOut.cFab.setOnClickListener(new ProposalAddClickListener(this));
    }

    /**
     * Starts the full proposal PDF only when all five stages are completed; any other stage shows
     * a toast with the completed count, e.g. "Only 3 stages completed!...". At stage 5 it shows
     * the progress bar, resets the address maps, and starts up to six data fetches that all report
     * to one shared PdfTaskCounter.
     */
    @Override
    public void onShareClicked(ProposalModal proposalModal) {
        int proposalId = proposalModal.getProposalID();
        int stage = proposalModal.getStageCompleted();
        String lifeAssured = proposalModal.getLifeAssured();
        boolean isForm300 = proposalModal.getForm300();
        // Strips all slashes so the name can become a file name without making a sub-path.
        // "A/B" becomes "AB", and "A//B" also becomes "AB".
        shareName = "Proposal_" + lifeAssured.replace("/", "") + "_id_" + proposalId;

        if (stage == 5) {
            progressBar.setVisibility(View.VISIBLE);
            String finalShareName = shareName;
            try {
                addressesByType = new HashMap<>();
                nriAddressesByType = new HashMap<>();
                int id = proposalModal.getProposalID();
                // The count starts at 1 for the communication address, or 2 when a permanent
                // address exists. It gains 1 more for a resident index other than 1, plus a fixed
                // 2. Example: permanent address and index 2 give 2 + 1 + 2 = 5; no permanent
                // address and index 1 give 1 + 0 + 2 = 3. An AtomicInteger lets this one mutable
                // count be shared with the counter object.
                AtomicInteger remaining = new AtomicInteger(0);

                remaining.set(proposalModal.getPermanentAddressAdded() ? 2 : 1); // 1 for permanent address
                if (proposalModal.getResidentIndex() != 1) {
                    remaining.incrementAndGet(); // 1 for NRI address
                }
                remaining.addAndGet(2);

                // Every consumer shares this one counter and carries its own slot number, from 0
                // to 5, one per fetch.
                PdfTaskCounter counter = new PdfTaskCounter(this, remaining, proposalModal, finalShareName, 2);
                // The communication, policy-details, policies and family fetches always run; the
                // permanent and NRI fetches use the same conditions as the count above.
                fetchAddressByType(id, "communication", new ProposalDataConsumer(this, counter, 0));
                if (proposalModal.getPermanentAddressAdded()) {
                    fetchAddressByType(id, "permanent", new ProposalDataConsumer(this, counter, 1));
                }
                if (proposalModal.getResidentIndex() != 1) {
                    fetchAddressByType(id, "nri", new ProposalDataConsumer(this, counter, 2));
                }
                fetchPolicyDetails(id, new ProposalDataConsumer(this, counter, 3));
                fetchPolicies(proposalModal.getProposalID(), new ProposalDataConsumer(this, counter, 4));
                fetchFamilyMembers(proposalModal.getProposalID(), new ProposalDataConsumer(this, counter, 5));
            } catch (Exception e) {
                Log.e("pdfCreation", "Error occurred while fetching data and creating PDF: " + e.getMessage());
            }

        } else {
            Toast.makeText(requireContext(), "Only " + stage + " stages completed! Complete all 5 stages to share.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the ACR name as "acr_" plus the life-assured name without slashes, then "_id_" and
     * the id, e.g. "acr_AB_id_7". At stage 5 it shows the progress bar and posts an AcrPdfTask to
     * the main thread one second later. Any other stage only shows a toast. During that second the
     * main thread is free to draw the progress bar.
     */
    @Override
    public void onShareAcrClicked(ProposalModal proposalModal) {
        int proposalId = proposalModal.getProposalID();
        int stage = proposalModal.getStageCompleted();
        String name = "acr_" + proposalModal.getLifeAssured().replace("/", "");
        name = name + "_id_" + proposalId;

        shareName = name;
        if (stage == 5) {
            progressBar.setVisibility(View.VISIBLE);
            String finalShareName = shareName; // Create a final variable
            new Handler(Looper.getMainLooper()).postDelayed(new AcrPdfTask(this, proposalModal, finalShareName, 1), 1000);
        } else {
            Toast.makeText(requireContext(), "Only " + stage + " stages completed! Complete all 5 stages to share ACR.", Toast.LENGTH_SHORT).show();
        }

    }
}
