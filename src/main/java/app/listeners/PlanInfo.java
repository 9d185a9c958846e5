/*
 * An immutable pair of a plan's display name and launch-date text, created by PlanCatalog and read
 * through its two getters.
 */
package app.listeners;

public final class PlanInfo {
    public final String planName;
    public final String launchDate;

    public PlanInfo(String planName, String launchDate) {
        this.planName = planName;
        this.launchDate = launchDate;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public String getPlanName() {
        return planName;
    }
}
