/*
 * Receives the lists of work specs whose constraints have all become met, or not met.
 */
package work.constraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List workSpecs);

    void onAllConstraintsNotMet(List workSpecs);
}
