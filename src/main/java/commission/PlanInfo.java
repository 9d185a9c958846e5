/*
 * Plain record of four int values for one plan; the PlanRegistry argument is accepted but not
 * stored.
 */
package commission;

public final class PlanInfo {
	
	public int isRegularPremium;
	public int isBonusAvailable;
	public int commissionStructureIndex;
	public int commissionReportRowNumber;
	
	public PlanInfo(PlanRegistry planRegistry, int isRegularPremium, int isBonusAvailable, int commissionStructureIndex, int commissionReportRowNumber) {
		this.isRegularPremium = isRegularPremium;
		this.isBonusAvailable = isBonusAvailable;
		this.commissionStructureIndex = commissionStructureIndex;
		this.commissionReportRowNumber = commissionReportRowNumber;
	}

}
