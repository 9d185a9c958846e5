/*
 * Runs one queued previous-policy write on the repository's dao, choosing by operation code: 0
 * inserts, 1 updates, and any other value deletes. These codes differ from HusbandPolicyTask,
 * where 0 updates and 1 inserts.
 */
package policy.store;

public final class PreviousPolicyTask implements Runnable {
    public final int operation;
    public final PreviousPolicy policy;
    public final PreviousPolicyRepository repository;

    public PreviousPolicyTask(PreviousPolicyRepository repository, PreviousPolicy policy, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.policy = policy;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                ((PreviousPolicyDaoImpl) repository.dao).insert(policy);
                return;
            case 1:
                ((PreviousPolicyDaoImpl) repository.dao).update(policy);
                return;
            // Any code besides 0 and 1 deletes. The cast to PreviousPolicyDaoImpl throws
            // ClassCastException if the repository holds another DAO type.
            default:
                ((PreviousPolicyDaoImpl) repository.dao).delete(policy);
        }
    }
}
