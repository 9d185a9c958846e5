/*
 * Plain mutable holder for a work item's UUID, raw tag set and WorkState.
 */
package app.work;

import app.model.WorkState;

import java.util.Set;
import java.util.UUID;

public final class WorkRecord {
    public UUID id;
    public Set tags;
    public WorkState state;


}
