/*
 * Gives the UI one lifecycle-aware entry point to proposal and family-member data. It delegates
 * each call to a ProposalRepository or a FamilyMemberRepository built from the Application. Reads
 * hand back the repositories' LiveData unchanged. Proposal writes are forwarded and return before
 * the database has changed. Insert wraps the caller's InsertListener in an InsertCallbackAdapter
 * so the listener receives the new row id.
 */
package app.proposal2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import family.FamilyMember;
import family.FamilyMemberRepository;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;

public final class ProposalViewModel extends AndroidViewModel {

    /**
     * Built per view model instance; every proposal call passes through it.
     */
    public final ProposalRepository repository;
    public final FamilyMemberRepository familyMemberRepository;
    /**
     * Taken once from the repository, which itself holds a single LiveData, so all observers share
     * one stream.
     */
    public final LiveData allProposals;


    public ProposalViewModel(Application application) {
        super(application);
        repository = new ProposalRepository(application);
        familyMemberRepository = new FamilyMemberRepository(application);
        allProposals = repository.getAllProposals();
    }

    //Proposal Table Functions

    public void delete(ProposalModal proposal) {
        // Queued on the write executor; the row may still exist when this returns.
        repository.delete(proposal);
    }

    public void deleteByProposalId(int id) {
        repository.deleteByProposalId(id);
    }

    //FamilyMembers Table Functions

    public void deleteFamilyMembersByProposalId(int proposalId) {
        // Family-member deletion goes through FamilyMemberRepository, separately from the proposal
        // deletes above.
        familyMemberRepository.deleteFamilyMembersByProposalId(proposalId);
    }

    /**
     * Pass-through to the repository's findHusbandPolicyCountByProposalID under a shorter name.
     */
    public LiveData findHusbandPolicyCount(int proposalId) {
        return repository.findHusbandPolicyCountByProposalID(proposalId);
    }

    public LiveData findStageByProposalID(int proposalId) {
        return repository.findStageByProposalID(proposalId);
    }

    public LiveData getAllProposals() {
        return allProposals;
    }

    public LiveData getFamilyMembersByProposalId(int proposalId) {
        return familyMemberRepository.getFamilyMembersByProposalId(proposalId);
    }

    public LiveData getProposalById(int proposalId) {
        return repository.getProposalById(proposalId);
    }

    public LiveData getStepFinancialDetailsByProposalId(int proposalId) {
        return repository.getStepFinancialDetailsByProposalId(proposalId);
    }

    public LiveData getStepHealthDetailsByProposalId(int proposalId) {
        return repository.getStepHealthDetailsByProposalId(proposalId);
    }

    public LiveData getStepOtherDetailsByProposalId(int proposalId) {
        return repository.getStepOtherDetailsByProposalId(proposalId);
    }

    public LiveData getStepPolicyDetailsByProposalId(int proposalId) {
        return repository.getStepPolicyDetailsByProposalId(proposalId);
    }

    public void insert(ProposalModal proposal, InsertListener listener) {
        // The adapter accepts a null listener. A listener that is set fires on a worker thread
        // with the id returned by the DAO insert.
        InsertCallback callback = new InsertCallbackAdapter(listener);
        repository.insert(proposal, callback);
    }

    public void insertFamilyMember(FamilyMember familyMember) {
        familyMemberRepository.insert(familyMember);
    }

    public void update(final ProposalModal proposal) {
        repository.update(proposal);
    }

    public void updateMainDetails(final int proposalId, final String lifeAssuredName, final int lifeAssuredSuffix,
                                  final String lifeAssuredDOB, final int lifeAssuredAge, final String proposerName,
                                  final int proposerSuffix, final String proposerDOB, final int proposerAge, final String lifeAssuredPOB,
                                  final String proposerMobile, final String proposerEmail, final int lifeAssuredGender, final int lifeAssuredResidentType,
                                  final String lifeAssuredNationality, final String lifeAssuredResidence, final Boolean prevDetailsCorrect, final Boolean prevDetailsConfirmed ) {
        // Lands on the repository's single-thread pool, not the write executor used by insert and
        // updateStageCompleted.
        repository.updateMainDetails(proposalId, lifeAssuredName, lifeAssuredSuffix, lifeAssuredDOB, lifeAssuredAge,
                proposerName, proposerSuffix, proposerDOB, proposerAge, lifeAssuredPOB, proposerMobile,
                proposerEmail, lifeAssuredGender, lifeAssuredResidentType, lifeAssuredNationality, lifeAssuredResidence,
                prevDetailsCorrect, prevDetailsConfirmed);
    }



    public void updateStageCompleted(int proposalId, int stageCompleted) {
        // Queued on the shared write executor.
        repository.updateStageCompleted(proposalId, stageCompleted);
    }

    public void updateStepFinancialDetails(final int proposalId, final StepFinancialDetails stepFinancialDetails) {
        // Queued on the repository's single-thread pool.
        repository.updateStepFinancialDetails(proposalId, stepFinancialDetails);
    }

    public void updateStepHealthDetails(final int proposalId, final StepPersonalDetails stepHealthDetails) {
        // The health step is passed as a StepPersonalDetails and queued on the write executor.
        repository.updateStepHealthDetails(proposalId, stepHealthDetails);
    }

    public void updateStepOtherDetails(final int proposalId, final StepOtherDetails stepOtherDetails) {
        // Queued on the repository's single-thread pool.
        repository.updateStepOtherDetails(proposalId, stepOtherDetails);
    }

    public void updateStepPolicyDetails(final int proposalId, final StepPolicyDetails stepPolicyDetails) {
        // Queued on the shared write executor.
        repository.updateStepPolicyDetails(proposalId, stepPolicyDetails);
    }
}
