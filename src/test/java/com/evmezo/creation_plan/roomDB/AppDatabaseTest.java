package com.evmezo.creation_plan.roomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.client.ClientModel;
import app.onboarding.StepPolicyDetails;
import app.policy2.CombinedPolicy;
import app.policy2.Policy;
import app.policy2.PolicyRepository;
import app.proposal2.ProposalRecord;
import app.proposal2.ProposalRepository;
import app.schedule.CombinedSchedule;
import app.schedule.ScheduleModel;
import family.FamilyMember;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CRM's Room database "client_database" through its own DAOs and repositories. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /** Room refuses the main thread; the screens reach the DAOs from worker threads too. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Waits for a LiveData built by Room's invalidation tracker to deliver a value. */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        for (int i = 0; i < 200 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    @Test
    public void clientsPoliciesProposalsAndSchedulesAreStoredAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app);

        onWorker(() -> {
            db.clientDao().insert(new ClientModel("Mr.", "Ravi Kumar", "01/01/1980", 45, "Engineer",
                    "9876543210", null, "ravi@example.com", "Pune", "", 1));
            return null;
        });
        int clientId = onWorker(() -> db.clientDao().getClientIdFromName("Ravi Kumar"));
        onWorker(() -> {
            db.clientDao().updateClientTypeById(clientId, 3);
            return null;
        });
        assertEquals(3, (int) onWorker(() -> db.clientDao().getClientTypeById(clientId)));
        assertEquals(1, await(db.clientDao().getCustomers()).size());

        PolicyRepository policies = new PolicyRepository(app);
        long policyId = policies.insert(new Policy(clientId, "Ravi Kumar", "", "123456789", 1, 936, "Jeevan Labh",
                500000L, 21, 15, "15/03/2020", "03/2025", 0, false, 0L, false, 0L, 24000L, 0, false, "", 0));
        assertTrue(policyId > 0);
        List<CombinedPolicy> combined = await(policies.getCombinedPolicyData());
        assertEquals("Ravi Kumar", combined.get(0).getClientName());
        assertTrue(policies.policyNumberExists("123456789").get());

        ProposalRepository proposals = new ProposalRepository(app);
        long[] proposalId = {0};
        proposals.insert(new ProposalRecord(clientId, "Ravi Kumar", 0, "01/01/1980", 45, "Ravi Kumar", 0, "01/01/1980", 45,
                "Pune", "9876543210", "ravi@example.com", 0, 0, 1, "Indian", "Pune", false, false,
                null, null, null, null), id -> proposalId[0] = id);
        for (int i = 0; i < 200 && proposalId[0] == 0; i++) Thread.sleep(10);
        int pid = (int) proposalId[0];
        assertTrue(pid > 0);
        onWorker(() -> {
            db.proposalDao().updateStepPolicyDetails(pid, new StepPolicyDetails(936, 21, 15, 500000,
                    true, false, false, false, false, 500000L, 0L, 0L, 1));
            db.proposalDao().updateStageCompleted(pid, 2);
            db.familyMemberDao().insert(new FamilyMember(pid, "Father", 1, 70, null, ""));
            return null;
        });
        StepPolicyDetails stored = (StepPolicyDetails) await(db.proposalDao().getStepPolicyDetailsByProposalId(pid));
        assertEquals(936, stored.getPlanNo());
        assertTrue(stored.isTermRider());
        assertEquals(2, (int) (Integer) await(db.proposalDao().findStageByProposalID(pid)));
        List<FamilyMember> members = await(db.familyMemberDao().getFamilyMembersByProposalId(pid));
        assertEquals("Father", members.get(0).getRelationType());
        // Deleting the proposal takes its family members with it (ON DELETE CASCADE).
        onWorker(() -> {
            db.proposalDao().deleteByProposalId(pid);
            return null;
        });
        assertTrue(onWorker(() -> db.query("SELECT * FROM FamilyMemberTable", null).getCount() == 0));

        long scheduleId = onWorker(() -> db.scheduleDao().insert(new ScheduleModel(clientId, 0, "10:30", "20/05/2025", 0)));
        onWorker(() -> {
            db.scheduleDao().updateTaskStatusById(1, (int) scheduleId);
            return null;
        });
        List<CombinedSchedule> schedules = await(db.scheduleDao().getCombinedScheduleData());
        assertEquals("Ravi Kumar", schedules.get(0).getClientName());
        assertEquals(1, schedules.get(0).getScheduleCompleted());
    }
}
