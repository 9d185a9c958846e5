/*
 * Runs one queued husband-policy write on the repository's executor thread, choosing the DAO call
 * by operation code: 0 updates, 1 inserts, and any other value deletes.
 */
package policy.store;

public final class HusbandPolicyTask implements Runnable {
    public final int operation;
    public final HusbandPolicy policy;
    public final HusbandPolicyRepository repository;

    public HusbandPolicyTask(HusbandPolicyRepository repository, HusbandPolicy policy, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.policy = policy;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                ((HusbandPolicyDaoImpl) repository.dao).update(policy);
                return;
            case 1:
                ((HusbandPolicyDaoImpl) repository.dao).insert(policy);
                return;
            // Every code other than 0 and 1 falls through to delete, so an unknown code deletes
            // the policy.
            default:
                ((HusbandPolicyDaoImpl) repository.dao).delete(policy);
        }
    }
}
