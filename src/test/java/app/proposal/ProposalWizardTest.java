/*
 * Walks the proposal wizard from the proposals tab against a fresh database. Each step's save must
 * write its rows and raise stageCompleted, and Next must refuse to leave an unsaved step. Forms
 * are filled by recursively typing into empty fields, and results are read back with small SQL
 * queries run on a worker. Stored proposals can be opened at a chosen stage by clicking Next
 * through the steps. Further tests cover saving under a new client, re-saving step 1 after later
 * steps, a rejected income, agent fields kept in preferences, and PDF sharing followed by delete.
 * The last test covers ordering on the husband-policy repository's executor.
 */
package app.proposal;

import static com.evmezo.creation_plan.roomDB.CrmTest.onWorker;
import static com.evmezo.creation_plan.roomDB.CrmTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.roomDB.AppDatabase;
import com.evmezo.creation_plan.roomDB.CrmTest;
import com.evmezo.creation_plan.roomDB.proposal.AddProposal;
import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import address.Address;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;
import app.proposal2.ProposalModal;
import policy.store.HusbandPolicy;
import policy.store.HusbandPolicyRepository;
import app.policy.ProposalPdfFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The proposal wizard (AddProposal): each step is saved and Next moves on only past a saved step. */
@RunWith(RobolectricTestRunner.class)
public class ProposalWizardTest {
    AppDatabase db;
    AppCompatActivity activity;
    ProposalPdfFragment tab;

    @Before
    public void proposalsTab() {
        db = CrmTest.freshDatabase();
        CrmTest.storedClient(db, 3);
        tab = CrmTest.tab(R.id.cm_nav_proposals);
        activity = (AppCompatActivity) tab.requireActivity();
    }

    /** Types "12" into every empty text field of a step (all numbers and texts the steps check). */
    static void fillEmpty(View view) {
        // TextInputLayout is itself a ViewGroup, so it is tested first. Its field is filled only
        // when empty, which keeps any value a test typed beforehand.
        if (view instanceof TextInputLayout) {
            EditText field = ((TextInputLayout) view).getEditText();
            if (field != null && field.getText().length() == 0) field.setText("12");
        } else if (view instanceof ViewGroup) {
            // Walks every child, so fields nested at any depth within a step are reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fillEmpty(((ViewGroup) view).getChildAt(i));
        }
    }

    int count(String table) {
        return onWorker(() -> {
            // Counts rows by the cursor's size, over whichever table name is passed in.
            android.database.Cursor c = db.query("SELECT * FROM " + table, null);
            int n = c.getCount();
            c.close();
            return n;
        });
    }

    int stage() {
        return onWorker(() -> {
            // Reads the first row only, which is the one proposal these tests store.
            android.database.Cursor c = db.query("SELECT stageCompleted FROM proposals_table", null);
            c.moveToFirst();
            int n = c.getInt(0);
            c.close();
            return n;
        });
    }

    <T extends Fragment> T shownStep(AddProposal wizard) {
        // Idles first so a pending fragment change has been applied before the container is looked
        // up.
        Screens.idle();
        // The cast is unchecked, so the caller's variable type decides T. A step of another type
        // fails with a ClassCastException where it is assigned, while inside an instanceof check T
        // is just Fragment.
        @SuppressWarnings("unchecked") T step = (T) wizard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return step;
    }

    @Test
    public void eachStepIsSavedAndNextMovesOnOnlyPastASavedStep() {
        // Step 1, basic details: a new proposal (a woman of 40, form 300) with its addresses; Next
        // then goes on to step 2.
        tab.binding.fabProposalLayOut.cFab.performClick();
        AddProposal wizard = Screens.follow(activity);
        ProposalBasicDetailsFragment basic = shownStep(wizard);
        basic.lifeAssuredNameView.setText("Ravi Kumar");
        basic.binding.includeBasicDetails.rbFemale.setChecked(true);
        basic.binding.includeBasicDetails.etAgeTl.getEditText().setText("40");
        basic.binding.includeBasicDetails.rb300.setChecked(true);
        fillEmpty(basic.binding.getRoot());
        basic.binding.fabLayOut.cFab.performClick();
        // One save of step 1 must produce three Address rows and one proposal.
        waitFor(() -> count("Address") == 3);
        assertEquals(1, count("proposals_table"));
        wizard.binding.nextButton.performClick();
        waitFor(() -> shownStep(wizard) instanceof PolicyDetailsFragment);

        // The list shows it; its edit button reopens the wizard on that proposal.
        waitFor(() -> tab.proposalList.getAdapter() != null && tab.proposalList.getAdapter().getItemCount() == 1);
        ProposalAdapter adapter = (ProposalAdapter) tab.proposalList.getAdapter();
        ProposalViewHolder row = adapter.onCreateViewHolder(tab.proposalList, 0);
        adapter.onBindViewHolder(row, 0);
        row.editButton.performClick();
        AddProposal edit = Screens.follow(activity);
        // The reopened wizard starts on step 1 again. Because that step is already saved, Next
        // goes straight on to step 2.
        edit.binding.nextButton.performClick();
        waitFor(() -> shownStep(edit) instanceof PolicyDetailsFragment);

        // Step 2, the plan and one previous policy. Next before saving keeps the step; after the save
        // the table shows the stored policy and the step stays until Next.
        edit.binding.nextButton.performClick();
        waitFor(() -> "Please complete the current stage first.".equals(ShadowToast.getTextOfLatestToast()));
        PolicyDetailsFragment policy = shownStep(edit);
        // Entering 1 sets up one previous-policy column. Row 4 is labelled Sum Assured, and row 1,
        // column 1 takes the policy number.
        policy.binding.includePolicyDetails.etPrevPolicyNoTl.getEditText().setText("1");
        assertEquals("Sum Assured", ((TextView) ((TableRow) policy.previousPolicyTable.getChildAt(4)).getChildAt(0)).getText().toString());
        ((EditText) ((TableRow) policy.previousPolicyTable.getChildAt(1)).getChildAt(1)).setText("987654321");
        fillEmpty(policy.binding.getRoot());
        policy.binding.fabLayOut.cFab.performClick();
        // Saving step 2 sets stageCompleted to 2 and stores one PreviousPolicy row.
        waitFor(() -> stage() == 2 && count("PreviousPolicy") == 1);
        CrmTest.settle();
        assertEquals("987654321", ((EditText) ((TableRow) policy.previousPolicyTable.getChildAt(1)).getChildAt(1)).getText().toString());
        // currentStep counts from 0, so step 2 is 1, and the save alone does not move it.
        assertEquals(1, edit.currentStep);
        edit.binding.nextButton.performClick();
        waitFor(() -> shownStep(edit) instanceof ProposalFinDetailsFragment);

        // Step 3, identity and bank details.
        ProposalFinDetailsFragment financial = shownStep(edit);
        fillEmpty(financial.binding.getRoot());
        financial.binding.fabLayOut.cFab.performClick();
        waitFor(() -> stage() == 3);
        edit.binding.nextButton.performClick();
        waitFor(() -> shownStep(edit) instanceof ProposalHealthDetailsFragment);

        // Step 4, health and family: one family member added with its button.
        ProposalHealthDetailsFragment health = shownStep(edit);
        // Adds one member row before the fill, so the save stores one family member.
        health.binding.includeHealthDetails.btnAddMember.performClick();
        fillEmpty(health.binding.getRoot());
        health.binding.fabLayOut.cFab.performClick();
        waitFor(() -> stage() == 4 && count("FamilyMemberTable") == 1);
        edit.binding.nextButton.performClick();
        waitFor(() -> shownStep(edit) instanceof OtherDetailsFragment);

        // Step 5, agent, dates and the husband's two policies; Next then closes the wizard.
        OtherDetailsFragment other = shownStep(edit);
        // Two husband's policies: columns 1 and 2 of row 1 get 555000001 and 555000002.
        other.binding.includeFemale.etHusbandsPolicyNoTl.getEditText().setText("2");
        for (int column = 1; column <= 2; column++) {
            ((EditText) ((TableRow) other.policyTable.getChildAt(1)).getChildAt(column)).setText("55500000" + column);
        }
        fillEmpty(other.binding.getRoot());
        other.binding.fabLayOut.cFab.performClick();
        waitFor(() -> stage() == 5 && count("HusbandPolicy") == 2);
        // The second stored policy is the one typed in column 2, so the column order is kept.
        assertEquals("555000002", CrmTest.await(db.husbandPolicyDao().getPoliciesByProposalId(1)).get(1).getHusbandPolicyNo());
        edit.binding.nextButton.performClick();
        // Next after the last saved step closes the wizard.
        waitFor(edit::isFinishing);
    }

    /** A stored proposal (a woman, form 300) at {@code stage}, opened by its row's edit button; Next up to that step. */
    AddProposal storedAt(int stage) {
        onWorker(() -> db.proposalDao().insert(new ProposalModal(1, "Ravi Kumar", 0, "01/01/1980", 45, "Ravi Kumar", 0,
                "01/01/1980", 45, "Pune", "9876543210", "ravi@example.com", 2, 1, stage, "Indian", "1", false, true,
                StepPolicyDetails.createWithDefaults(), StepFinancialDetails.createWithDefaults(),
                StepPersonalDetails.createWithDefaults(), StepOtherDetails.createWithDefaults())));
        waitFor(() -> tab.proposalList.getAdapter() != null && tab.proposalList.getAdapter().getItemCount() == 1);
        ProposalAdapter adapter = (ProposalAdapter) tab.proposalList.getAdapter();
        ProposalViewHolder row = adapter.onCreateViewHolder(tab.proposalList, 0);
        adapter.onBindViewHolder(row, 0);
        row.editButton.performClick();
        AddProposal wizard = Screens.follow(activity);
        // Next is pressed stage times, waiting each time for currentStep to reach step.
        // storedAt(2) ends on index 2, the third step, and storedAt(4) on index 4, the fifth.
        for (int step = 1; step <= stage; step++) {
            // Copied into an effectively final local so the lambda can capture it.
            int next = step;
            wizard.binding.nextButton.performClick();
            waitFor(() -> wizard.currentStep == next);
        }
        return wizard;
    }

    /** The value of {@code column} in the one stored proposal. */
    String stored(String column) {
        return onWorker(() -> {
            // The column name is spliced into the SQL, and only the first row is read.
            android.database.Cursor c = db.query("SELECT " + column + " FROM proposals_table", null);
            c.moveToFirst();
            String value = c.getString(0);
            c.close();
            return value;
        });
    }

    /** Saves the basic step under a name that is no client yet, answering Yes to adding it. */
    static void saveForNewClient(ProposalBasicDetailsFragment basic, String name) {
        basic.lifeAssuredNameView.setText(name);
        fillEmpty(basic.binding.getRoot());
        // The save brings up a dialog asking to add the name as a client, and the next line
        // confirms it.
        basic.binding.fabLayOut.cFab.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aProposalForANewClientIsSavedUnderThatClient() {
        tab.binding.fabProposalLayOut.cFab.performClick();
        AddProposal wizard = Screens.follow(activity);
        ProposalBasicDetailsFragment basic = shownStep(wizard);
        basic.binding.includeBasicDetails.etAgeTl.getEditText().setText("40");
        saveForNewClient(basic, "Sita Devi");
        waitFor(() -> count("proposals_table") == 1);
        // clientID is read as text, so the id is turned into a string for the comparison.
        assertEquals(String.valueOf(onWorker(() -> db.clientDao().getClientIdFromName("Sita Devi"))), stored("clientID"));
    }

    /** The basic step of a proposal stored at step 2, reopened with Back and loaded. */
    ProposalBasicDetailsFragment basicStepPastStepOne() {
        AddProposal wizard = storedAt(2);
        // Two presses of Back go from index 2, where storedAt(2) leaves the wizard, to step 1.
        wizard.binding.backButton.performClick();
        wizard.binding.backButton.performClick();
        waitFor(() -> shownStep(wizard) instanceof ProposalBasicDetailsFragment);
        ProposalBasicDetailsFragment basic = shownStep(wizard);
        // Waits for the stored residence to load, so the test's own typing comes after the load
        // and is not overwritten by it.
        waitFor(() -> basic.binding.includeBasicDetails.etResidenceTl.getEditText().getText().length() > 0);
        return basic;
    }

    @Test
    public void anEditPastStepOneKeepsTheResidenceTyped() {
        ProposalBasicDetailsFragment basic = basicStepPastStepOne();
        basic.binding.includeBasicDetails.etResidenceTl.getEditText().setText("Pune");
        saveForNewClient(basic, "Sita Devi");
        waitFor(() -> "Pune".equals(stored("residence")));
    }

    @Test
    public void anEditOfTheBasicStepPastStepOneKeepsTheLaterSteps() {
        ProposalBasicDetailsFragment basic = basicStepPastStepOne();
        // planNo is changed directly in SQL. Saving step 1 must leave it at 936 and keep
        // stageCompleted at 2.
        onWorker(() -> { db.getOpenHelper().getWritableDatabase().execSQL("UPDATE proposals_table SET planNo = 936"); return null; });
        fillEmpty(basic.binding.getRoot());
        basic.binding.fabLayOut.cFab.performClick();
        waitFor(() -> "Proposal updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        CrmTest.settle();
        assertEquals("936", stored("planNo"));
        assertEquals(2, stage());
    }

    @Test
    public void anIncomeTypedWithCommasShowsTheFormErrorOnSave() {
        ProposalFinDetailsFragment financial = shownStep(storedAt(2));
        fillEmpty(financial.binding.getRoot());
        // The commas make the income fail the form's check. The toast is read right after the
        // click, without polling.
        financial.binding.includeFinDetails.etIncomeTl.getEditText().setText("5,00,000");
        financial.binding.fabLayOut.cFab.performClick();
        assertEquals("Please correct the errors in current form.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agentDetailsTypedOneAfterAnotherAreAllKept() {
        OtherDetailsFragment other = shownStep(storedAt(4));
        other.binding.includeAgentDetails.etAgentCodeTl.getEditText().setText("A1234");
        other.binding.includeAgentDetails.etAgentNameTl.getEditText().setText("Sunil");
        // Runs main-looper work due within one second; after that, both typed values must be in
        // the shared preferences.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("A1234", Screens.prefs("YourPreferenceName").getString("agentCode", ""));
        assertEquals("Sunil", Screens.prefs("YourPreferenceName").getString("agentName", ""));
    }

    @Test
    public void aFinishedProposalIsSharedAsFormAndAcrPdfsAndDeleted() throws Exception {
        // A stored proposal at stage 5 with one address row; both are removed by the delete at the
        // end.
        long id = onWorker(() -> {
            long proposalId = db.proposalDao().insert(new ProposalModal(1, "Ravi Kumar", 0, "01/01/1980", 45, "Ravi Kumar", 0,
                    "01/01/1980", 45, "Pune", "9876543210", "ravi@example.com", 1, 1, 5, "Indian", "1", false, false,
                    StepPolicyDetails.createWithDefaults(), StepFinancialDetails.createWithDefaults(),
                    StepPersonalDetails.createWithDefaults(), StepOtherDetails.createWithDefaults()));
            db.addressDao().insert(new Address((int) proposalId, "communication", "12 MG Road", "Camp", "Pune", "India", "411001"));
            return proposalId;
        });
        waitFor(() -> tab.proposalList.getAdapter() != null && tab.proposalList.getAdapter().getItemCount() == 1);
        ProposalAdapter adapter = (ProposalAdapter) tab.proposalList.getAdapter();
        ProposalViewHolder row = adapter.onCreateViewHolder(tab.proposalList, 0);
        adapter.onBindViewHolder(row, 0);
        File folder = activity.getExternalFilesDir("Proposal");

        row.sharePdfCard.performClick();
        // The form PDF must be the only file in the Proposal folder. A view Intent for it, typed
        // application/pdf and using a content Uri, must have been started.
        waitFor(() -> folder.list().length == 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().startsWith("content://com.example.creation_plan.provider/"));
        // The file name starts with the life assured's name and the proposal id.
        assertTrue(folder.list()[0].startsWith("Proposal_Ravi Kumar_id_" + id + "_"));
        // A male life assured whose proposer is his father is the father's son.
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(new File(folder, folder.list()[0]).getPath()), 1).contains("Son"));

        row.shareAcrPdfCard.performClick();
        // Idles the main looper for a second before waiting for the second file.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor(() -> folder.list().length == 2);

        row.deleteButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // A confirmed delete must remove both the proposal and its address.
        waitFor(() -> count("proposals_table") == 0 && count("Address") == 0);
    }

    @Test
    public void aHusbandPolicyDeletedRightAfterItsInsertIsGone() throws Exception {
        onWorker(() -> db.proposalDao().insert(new ProposalModal(1, "Ravi Kumar", 0, "01/01/1980", 45, "Ravi Kumar", 0,
                "01/01/1980", 45, "Pune", "9876543210", "ravi@example.com", 2, 1, 4, "Indian", "1", false, true,
                StepPolicyDetails.createWithDefaults(), StepFinancialDetails.createWithDefaults(),
                StepPersonalDetails.createWithDefaults(), StepOtherDetails.createWithDefaults())));
        HusbandPolicyRepository repository = new HusbandPolicyRepository(activity.getApplication());
        // the write thread is still busy while the insert and then the delete are queued
        CountDownLatch busy = new CountDownLatch(1);
        // A task that blocks on the latch occupies the executor, so the insert and delete below
        // queue up behind it.
        HusbandPolicyRepository.executor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching InterruptedException clears.
                Thread.currentThread().interrupt();
            }
        });
        HusbandPolicy policy = new HusbandPolicy(1, 1, "555000001", "Pune", 100000L, "20");
        repository.insertHusbandPolicy(policy);
        repository.delete(policy);
        busy.countDown();
        // An empty task is submitted last and get() waits for it. On an executor that runs tasks
        // in submission order, the insert and delete have both run by then.
        HusbandPolicyRepository.executor.submit(() -> { }).get();
        assertEquals(0, count("HusbandPolicy"));
    }
}
