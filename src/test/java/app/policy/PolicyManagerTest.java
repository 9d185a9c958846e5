/*
 * Drives the policies tab against a fresh Room database and checks both what the list shows and
 * what lands in policy_table. Saves, deletes, filters and imports complete asynchronously, so
 * checks poll with CrmTest.waitFor, and database reads run through onWorker. Policies enter
 * through the add form, through direct DAO inserts, and through CSV and PDF due lists. Each import
 * is fed by clicking the tab's floating button, confirming its bottom sheet, and returning a file
 * Uri as the picker's result.
 */
package app.policy;

import static com.evmezo.creation_plan.roomDB.CrmTest.onWorker;
import static com.evmezo.creation_plan.roomDB.CrmTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.roomDB.AppDatabase;
import com.evmezo.creation_plan.roomDB.CrmTest;
import com.evmezo.creation_plan.roomDB.policy.AddPolicy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.policy2.Policy;
import app.policy2.PolicyViewHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Policies tab: add, edit, filter, delete, and the due-list imports from CSV and PDF. */
@RunWith(RobolectricTestRunner.class)
public class PolicyManagerTest {
    AppDatabase db;
    AppCompatActivity activity;
    PolicyFragment tab;

    @Before
    public void policiesTab() {
        // Each test starts on a new database holding a client stored by CrmTest.storedClient, with
        // the policies tab shown.
        db = CrmTest.freshDatabase();
        CrmTest.storedClient(db, 3);
        tab = CrmTest.tab(R.id.cm_nav_policies);
        activity = (AppCompatActivity) tab.requireActivity();
    }

    /** Every stored policy, in the order added. */
    List<Policy> stored() {
        return onWorker(() -> {
            java.util.ArrayList<Policy> out = new java.util.ArrayList<>();
            // Ordering by policyId gives insertion order. Each number is then looked up again
            // through the DAO so the list holds full Policy objects.
            android.database.Cursor c = db.query("SELECT policyNo FROM policy_table ORDER BY policyId", null);
            while (c.moveToNext()) out.add(db.policyDao().findPolicyByNumber(c.getString(0)));
            c.close();
            return out;
        });
    }

    /**
     * With an argument of 8, for example, the result is the date eight months before today written
     * as dd/MM/yyyy, the text form these rows use for FUP.
     */
    static String monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    /** The add form opened by the tab's button, filled in for a policy of {@code client}. */
    AddPolicy filledForm(String client) {
        tab.binding.fabLayOut.cFab3.performClick();
        // The Intent the tab started is replayed into a real AddPolicy, so any extras the tab put
        // on it reach the form.
        Intent add = shadowOf(activity).getNextStartedActivity();
        AddPolicy form = Robolectric.buildActivity(AddPolicy.class, add).setup().get();
        form.clientNameView.setText(client);
        form.binding.includePolicyData.tlLifeAssuredName.getEditText().setText(client);
        form.binding.includePolicyData.tlPolicyNumber.getEditText().setText("123456789");
        form.binding.includePolicyData.tlSumAssured.getEditText().setText("500000");
        form.binding.includePolicyData.tlPlanNo.getEditText().setText("936");
        form.binding.includePolicyData.tlTerm.getEditText().setText("21");
        form.binding.includePolicyData.tlPpt.getEditText().setText("15");
        form.binding.includePolicyData.tlBasicPremium.getEditText().setText("24000");
        form.binding.includePolicyData.tlDoc.getEditText().setText("15/03/2020");
        Screens.idle();
        return form;
    }

    @Test
    public void aPolicyIsAddedAndAnEditUpdatesItInsteadOfAddingAnother() {
        AddPolicy form = filledForm("Ravi Kumar");
        form.binding.cFab.performClick();
        // The save finishes asynchronously, so the test polls until the row appears before reading
        // it.
        waitFor(() -> stored().size() == 1);
        assertEquals("15/03/2020", stored().get(0).getPolicyDoc());

        waitFor(() -> tab.policyAdapter.getItemCount() == 1);
        // The holder is created and bound by hand, so its buttons can be clicked without the list
        // laying out rows.
        PolicyViewHolder row = tab.policyAdapter.onCreateViewHolder(tab.binding.rvPolicyList, 0);
        tab.policyAdapter.onBindViewHolder(row, 0);
        row.editButton.performClick();
        AddPolicy edit = Screens.follow(activity);
        edit.binding.includePolicyData.tlSumAssured.getEditText().setText("750000");
        edit.binding.cFab.performClick();
        // Once the sum assured reaches 750000, a count still at 1 shows that the edit updated the
        // row rather than inserting a second one.
        waitFor(() -> stored().get(0).getPolicySa() == 750000L);
        assertEquals(1, stored().size());

        // Reuses the holder bound before the edit. Its delete must empty the table and hide the
        // list.
        row.deleteButton.performClick();
        waitFor(() -> stored().isEmpty());
        waitFor(() -> tab.binding.rvPolicyList.getVisibility() == View.GONE);
    }

    @Test
    public void aPolicyForANewClientIsSavedUnderThatClientOnceAdded() {
        // Saving under a name with no client yet brings up an AlertDialog, and the next line's
        // positive button agrees to add the client.
        filledForm("Sita Devi").binding.cFab.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> stored().size() == 1);
        // The policy must carry the id of the client created by that answer.
        assertEquals(onWorker(() -> db.clientDao().getClientIdFromName("Sita Devi")), stored().get(0).getClientId());
    }

    @Test
    public void lapsedLateAndDueFiltersSortByTheFup() {
        onWorker(() -> {
            // FUPs of 8, 3 and 1 months before today, one for each filter checked below.
            String[][] rows = {{"123456789", monthsAgo(8)}, {"223456789", monthsAgo(3)}, {"323456789", monthsAgo(1)}};
            for (String[] r : rows) {
                db.policyDao().insert(new Policy(1, "Ravi Kumar", "", r[0], 0, 936, "", 500000L, 21, 15, "15/03/2020", r[1],
                        0, false, 0L, false, 0L, 24000L, 0, false, "", 0));
            }
            return null;
        });
        waitFor(() -> tab.policyAdapter.getItemCount() == 3);
        // Lapsed leaves only the 8-month row, Late puts the 3-month row first, and Due list shows
        // the 1-month row and nothing else.
        tab.binding.rblapsed.setChecked(true);
        waitFor(() -> tab.policyAdapter.getItemCount() == 1);
        assertEquals("123456789", tab.policyAdapter.policies.get(0).getPolicyNo());
        tab.binding.rbLate.setChecked(true);
        waitFor(() -> "223456789".equals(tab.policyAdapter.policies.get(0).getPolicyNo()));
        tab.binding.rbDueList.setChecked(true);
        waitFor(() -> "323456789".equals(tab.policyAdapter.policies.get(0).getPolicyNo()));
        assertEquals(1, tab.policyAdapter.getItemCount());
    }

    @Test
    public void aCsvDueListImportsItsGoodRowsAndSkipsTheBadOne() throws Exception {
        File csv = new File(activity.getCacheDir(), "due.csv");
        // The second row gives its sum assured as a word, and all dates use two-digit years.
        Files.write(csv.toPath(), ("PolicyNumber,Name,DOC,FUP,Mode,Plan,SumAssured,Term,Ppt,BasicPremium\n"
                + "123456789,Ravi Kumar,15/03/20,15/03/25,0,936,500000,21,15,24000\n"
                + "223456789,Ravi Kumar,01/06/21,01/06/25,0,936,lakh,21,15,12000\n"
                + "323456789,Sita Devi,10/01/22,10/01/25,1,945,300000,16,10,9000\n").getBytes());

        // cFab2 opens the CSV sheet, and Continue launches a picker for a result. receiveResult
        // with -1, the platform's RESULT_OK, returns the file's Uri to it.
        tab.binding.fabLayOut.cFab2.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((Button) sheet.findViewById(R.id.buttonContinue)).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(csv)));

        waitFor(() -> stored().size() == 2);
        waitFor(() -> tab.policyAdapter.getItemCount() == 2);
        // The two-digit DOC 15/03/20 must come back as 15/03/2020.
        assertEquals("15/03/2020", onWorker(() -> db.policyDao().findPolicyByNumber("123456789")).getPolicyDoc());
        // The Name column is stored as the life assured.
        assertEquals("Sita Devi", onWorker(() -> db.policyDao().findPolicyByNumber("323456789")).getPolicyLa());
    }

    @Test
    public void aCsvRowWithAnUnreadableDateIsSkipped() throws Exception {
        File csv = new File(activity.getCacheDir(), "due.csv");
        // Only the first row's DOC is written year first; everything else matches the good row
        // after it.
        Files.write(csv.toPath(), ("PolicyNumber,Name,DOC,FUP,Mode,Plan,SumAssured,Term,Ppt,BasicPremium\n"
                + "123456789,Ravi Kumar,2020-03-15,15/03/25,0,936,500000,21,15,24000\n"
                + "223456789,Ravi Kumar,01/06/21,01/06/25,0,936,400000,21,15,12000\n").getBytes());

        tab.binding.fabLayOut.cFab2.performClick();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue)).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(csv)));

        waitFor(() -> stored().size() == 1);
        // Settles after the good row lands, so a late insert of the other row would be counted
        // before the final checks.
        CrmTest.settle();
        assertEquals("223456789", stored().get(0).getPolicyNo());
        assertEquals(1, stored().size());
    }

    @Test
    public void aPdfDueListAddsThePoliciesOfKnownClients() throws Exception {
        File pdf = new File(activity.getCacheDir(), "due.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        // A header line and one due row, written with iText as plain paragraphs.
        document.add(new Paragraph("Sl Policy Name DOC Mon/Age Mode FUP Premium"));
        document.add(new Paragraph("1 123456789 Ravi Kumar 15/03/2020 03/45 Yly 03/2025 24000.00"));
        document.close();

        // cFab1 opens the PDF sheet, whose continue button is buttonContinuePdf.
        tab.binding.fabLayOut.cFab1.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((Button) sheet.findViewById(R.id.buttonContinuePdf)).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(pdf)));

        waitFor(() -> stored().size() == 1);
        Policy policy = stored().get(0);
        // The row gives FUP only as 03/2025 and DOC as 15/03/2020, yet the stored FUP must be the
        // full date 15/03/2025.
        assertEquals("15/03/2025", policy.getPolicyFup());
        // The premium 24000.00 must be stored as the whole number 24000.
        assertEquals(24000L, (long) policy.getPolicyBasicPrem());
    }
}
