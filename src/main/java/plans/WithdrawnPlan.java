package plans;

/**
 * One withdrawn plan of the list: its number, name, a short description and the date it was
 * withdrawn on.
 */
public final class WithdrawnPlan {
    public final int no;
    public final String name;
    public final String desc;
    public final String date;

    public WithdrawnPlan(int no, String name, String desc, String date) {
        this.no = no;
        this.name = name;
        this.desc = desc;
        this.date = date;
    }
}
