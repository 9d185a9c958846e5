/*
 * Builds a fixed lookup from numeric plan id to a PlanInfo holding a name and a launch-date
 * string, filled once in the constructor. getUlipPlanDetails answers queries against it by id and
 * column.
 */
package app.listeners;

import java.util.HashMap;

public final class PlanCatalog {
    /**
     * A raw map keyed by autoboxed Integer ids, so a lookup must pass an int or Integer; a Long or
     * String key never matches.
     */
    public final HashMap plans;

    public PlanCatalog() {
        this.plans = new HashMap();

        // Launch dates are kept as day/month/year text and never parsed here. The same name can
        // appear under different ids, but each id holds exactly one entry.
        plans.put(172, new PlanInfo("Future Plus", "04/03/2005"));
        plans.put(173, new PlanInfo("Jeevan Plus", "18/10/2005"));
        plans.put(180, new PlanInfo("Money Plus", "20/12/2006"));
        plans.put(181, new PlanInfo("Market Plus", "05/07/2006"));
        plans.put(187, new PlanInfo("Fortune Plus", "23/08/2007"));
        plans.put(188, new PlanInfo("Profit Plus", "23/08/2007"));
        plans.put(191, new PlanInfo("Market Plus", "17/06/2008"));
        plans.put(193, new PlanInfo("Money Plus", "22/05/2008"));
        plans.put(194, new PlanInfo("Child Fortune Plus", "01/11/2008"));
        plans.put(197, new PlanInfo("Jeevan Sathi", "29/06/2009"));
        plans.put(802, new PlanInfo("Endowment Plus", "20/09/2010"));
        plans.put(803, new PlanInfo("Pension Plus", "02/09/2010"));
        plans.put(935, new PlanInfo("New Endowment Plus", "19/08/2015"));
        plans.put(849, new PlanInfo("Nivesh Plus", "02/03/2020"));
        plans.put(852, new PlanInfo("SIIP", "02/03/2020"));
        plans.put(867, new PlanInfo("New Pension Plus", "05/09/2022"));
        plans.put(873, new PlanInfo("New Index Plus", "06/02/2024"));
        plans.put(901, new PlanInfo("Health Plus", "04/02/2008"));
        plans.put(902, new PlanInfo("Health Protection Plus", "29/04/2009"));
    }

    /**
     * Column 0 gives the name and column 1 the launch date. An unknown id returns the text "Plan
     * not found" before the column is checked, so a bad column throws IllegalArgumentException
     * only for known ids.
     */
    public String getUlipPlanDetails(int planId, int index) {
        PlanInfo planInfo = (PlanInfo) plans.get(planId);
        if (planInfo != null) {
            switch (index) {
                case 0:
                    return planInfo.getPlanName();
                case 1:
                    return planInfo.getLaunchDate();
                default:
                    throw new IllegalArgumentException("Invalid column index. Must be 0 (Plan Name) or 1 (Launch Date).");
            }
        } else {
            return "Plan not found";
        }
    }
}
