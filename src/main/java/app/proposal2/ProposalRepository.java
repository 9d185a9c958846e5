/*
 * Sits in front of the proposal DAO. Reads return LiveData straight from the DAO. Every write is
 * queued as a Runnable on a background executor, so callers return at once. Depending on the
 * method, a write goes either to the database's shared write executor or to a single-thread pool
 * shared by all instances. Only insert reports back, passing the new row id to an optional
 * callback on the worker thread.
 */
package app.proposal2;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;

public final class ProposalRepository {

    public final ProposalDao proposalDao;
    /**
     * Fetched once in the constructor, so every getAllProposals call hands out the same LiveData.
     */
    public final LiveData allProposals;
    public final ExecutorService executor;

    /**
     * Static, so every repository instance funnels its updates through this one worker thread.
     */
    private static final ExecutorService UPDATE_EXECUTOR = Executors.newSingleThreadExecutor();

    public ProposalRepository(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        proposalDao = db.proposalDao();
        allProposals = proposalDao.getAllProposals();
        db.familyMemberDao();
        // The instance field only aliases the static pool.
        executor = UPDATE_EXECUTOR;
    }

    public void delete(final ProposalModal proposal) {
        // Runs on the database write executor; the method returns before the delete has happened.
        AppDatabase.getDatabaseWriteExecutor().execute(() -> {
            proposalDao.delete(proposal);
        });
    }

    public void deleteByProposalId(int id) {
        AppDatabase.getDatabaseWriteExecutor().execute(() -> {
            proposalDao.deleteByProposalId(id);
        });
    }

    public LiveData findHusbandPolicyCountByProposalID(int proposalId) {
        return proposalDao.findHusbandPolicyCountByProposalID(proposalId);
    }

    public LiveData findStageByProposalID(int proposalId) {
        return proposalDao.findStageByProposalID(proposalId);
    }

    public LiveData getAllProposals() {
        return allProposals;
    }

    public LiveData getProposalById(int proposalId) {
        return proposalDao.getProposalById(proposalId);
    }

    public LiveData getStepFinancialDetailsByProposalId(int proposalId) {
        return proposalDao.getStepFinancialDetailsByProposalId(proposalId);
    }

    public LiveData getStepHealthDetailsByProposalId(int proposalId) {
        return proposalDao.getStepHealthDetailsByProposalId(proposalId);
    }

    public LiveData getStepOtherDetailsByProposalId(int proposalId) {
        return proposalDao.getStepOtherDetailsByProposalId(proposalId);
    }

    public LiveData getStepPolicyDetailsByProposalId(int proposalId) {
        return proposalDao.getStepPolicyDetailsByProposalId(proposalId);
    }

    public void insert(ProposalModal proposal, InsertCallback callback) {
        AppDatabase.getDatabaseWriteExecutor().execute(() -> {
            // The DAO's returned id goes to the callback, which therefore runs on the worker
            // thread, not the caller's.
            long id = proposalDao.insert(proposal);
            if (callback != null) {
                callback.onInsertFinished(id); // Notify callback after insertion
            }
        });
    }

    public void update(final ProposalModal proposal) {
        AppDatabase.getDatabaseWriteExecutor().execute(() -> {
            proposalDao.update(proposal);
        });
    }

    public void updateMainDetails(final int proposalId, String lifeAssuredName, int lifeAssuredSuffix,
                                  String lifeAssuredDOB, int lifeAssuredAge, String proposerName, int proposerSuffix,
                                  String proposerDOB, int proposerAge, String lifeAssuredPOB, String proposerMobile,
                                  String proposerEmail, int lifeAssuredGender, int lifeAssuredResidentType,
                                  String lifeAssuredNationality, String lifeAssuredResidence, Boolean prevDetailsCorrect, Boolean prevDetailsConfirmed) {
        // This goes to this class's single-thread pool, so calls run one at a time in the order
        // they were submitted. They are not ordered against tasks on the shared write executor.
        Runnable updateTask = () -> proposalDao.updateMainDetails(
                proposalId, lifeAssuredName, lifeAssuredSuffix, lifeAssuredDOB, lifeAssuredAge,
                proposerName, proposerSuffix, proposerDOB, proposerAge, lifeAssuredPOB, proposerMobile,
                proposerEmail, lifeAssuredGender, lifeAssuredResidentType, lifeAssuredNationality,
                lifeAssuredResidence, prevDetailsCorrect, prevDetailsConfirmed);
        executor.execute(updateTask);
    }

    public void updateStageCompleted(int proposalId, int stageCompleted) {
        Runnable updateTask = () -> proposalDao.updateStageCompleted(proposalId, stageCompleted);
        // Stage updates go to the shared write executor, not this class's pool.
        AppDatabase.getDatabaseWriteExecutor().execute(updateTask);
    }

    public void updateStepFinancialDetails(final int proposalId, final StepFinancialDetails stepFinancialDetails) {
        Runnable updateTask = () -> proposalDao.updateStepFinancialDetails(proposalId, stepFinancialDetails);
        // Financial and other details use the single-thread pool; health and policy details use
        // the write executor.
        executor.execute(updateTask);
    }

    public void updateStepHealthDetails(final int proposalId, final StepPersonalDetails stepHealthDetails) {
        Runnable task = () -> proposalDao.updateStepHealthDetails(proposalId, stepHealthDetails);
        // Health details are written from a StepPersonalDetails object, on the shared write
        // executor.
        AppDatabase.getDatabaseWriteExecutor().execute(task);
    }

    public void updateStepOtherDetails(final int proposalId, final StepOtherDetails stepOtherDetails) {
        Runnable updateTask = () -> proposalDao.updateStepOtherDetails(proposalId, stepOtherDetails);
        // Same single-thread pool as updateMainDetails and updateStepFinancialDetails.
        executor.execute(updateTask);
    }

    public void updateStepPolicyDetails(final int proposalId, final StepPolicyDetails stepPolicyDetails) {
        Runnable task = () -> proposalDao.updateStepPolicyDetails(proposalId, stepPolicyDetails);
        // Policy details use the shared write executor, like stage and health updates.
        AppDatabase.getDatabaseWriteExecutor().execute(task);
    }
}
