/*
 * Maps plan code strings to PlanInfo records, filled once in the constructor and shared through a
 * lazily created singleton. getPlanInfo is a plain HashMap lookup, so an unknown code returns null
 * and callers must check for it. Each record's commissionStructureIndex is an Integer of the same
 * kind CommissionStructure uses as its outer keys.
 */
package commission;

import java.util.HashMap;

public final class PlanRegistry {
	
	public static PlanRegistry instance;
	public final HashMap plans;
	
	public PlanRegistry() {
		this.plans = new HashMap();
				
				// Entries with index 1 and report row 4 have both flags set to 1.
				this.plans.put("871", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("905", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("914", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("915", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("932", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("933", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("934", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("936", new PlanInfo(this, 1, 1, 1, 4));
				this.plans.put("945", new PlanInfo(this, 1, 1, 1, 4));
				// Codes ending in _s use index 2 and row 2 with both flags 0, and are keys
				// separate from the bare code, so "955" and "955_s" resolve to different records.
				this.plans.put("916_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("917_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("849_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("857_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("858_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("859_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("862_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("863_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("865_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("867_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("869_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("872_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("874_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("955_s", new PlanInfo(this, 0, 0, 2, 2));
				this.plans.put("955", new PlanInfo(this, 1, 1, 3, 4));
				this.plans.put("870", new PlanInfo(this, 1, 1, 4, 4));
				this.plans.put("874", new PlanInfo(this, 1, 1, 5, 4));
				this.plans.put("943", new PlanInfo(this, 1, 1, 6, 4));
				this.plans.put("944", new PlanInfo(this, 1, 1, 6, 4));
				this.plans.put("859", new PlanInfo(this, 1, 1, 7, 4));
				this.plans.put("863", new PlanInfo(this, 1, 1, 8, 4));
				this.plans.put("865", new PlanInfo(this, 1, 1, 9, 4));
				this.plans.put("873", new PlanInfo(this, 1, 1, 10, 4));
				this.plans.put("920", new PlanInfo(this, 1, 1, 11, 4));
				this.plans.put("921", new PlanInfo(this, 1, 1, 11, 4));
				this.plans.put("935", new PlanInfo(this, 1, 1, 12, 4));
				// 852 is the only entry with report row 5.
				this.plans.put("852", new PlanInfo(this, 1, 1, 13, 5));
				this.plans.put("947", new PlanInfo(this, 1, 1, 14, 4));
				this.plans.put("948", new PlanInfo(this, 1, 1, 14, 4));
				this.plans.put("860", new PlanInfo(this, 1, 1, 15, 4));
				this.plans.put("867", new PlanInfo(this, 1, 1, 16, 4));
				this.plans.put("868", new PlanInfo(this, 1, 1, 17, 4));
				// 872 is the only entry with isRegularPremium 1 but isBonusAvailable 0.
				this.plans.put("872", new PlanInfo(this, 1, 0, 18, 4));
	}
	
	/**
	 * Synchronized so concurrent first calls build a single registry.
	 */
	public static synchronized PlanRegistry getInstance() {
		if (instance == null) {
			instance = new PlanRegistry();
		}
		return instance;
	}
	
	public PlanInfo getPlanInfo(String plan) {
		return (PlanInfo)this.plans.get(plan);
	}

}
