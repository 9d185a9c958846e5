package dashboard;

/**
 * One plan of the premium dashboard; id is the presentation id the data entry screens branch on.
 */
public final class PlanItem {
    public final String name;
    public final String planNo;
    public final String desc;
    public final int icon;
    public final int id;

    public PlanItem(String name, String planNo, String desc, int icon, int id) {
        this.name = name;
        this.planNo = planNo;
        this.desc = desc;
        this.icon = icon;
        this.id = id;
    }
}
