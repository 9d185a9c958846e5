package app.brochure;

/**
 * Plain data for one brochure row: plan name, plan number (or rider code) and its image.
 */
public final class Brochure {
    public final String planName;
    public final String planNo;
    public final int image;

    public Brochure(String planName, String planNo, int image) {
        this.planName = planName;
        this.planNo = planNo;
        this.image = image;
    }

    public String getPlanName() {
        return this.planName;
    }

    public String getPlanNo() {
        return this.planNo;
    }

    public int getImage() {
        return this.image;
    }
}
