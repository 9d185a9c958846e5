/*
 * Holds the data shown in one plan-video row, with a getter and setter for each field. The adapter
 * reads the name, number, description and the two image ids when it binds a row. The click
 * listener reads the video index to choose the video link. The constructor takes planNumber first
 * and planVideoIndex fifth, which is not the order in which the fields are declared.
 */
package app.plan;

public final class PlanVideo {

    /**
     * Only the values 1 to 8 select a link in PlanClickListener; other values leave the adapter's
     * link unchanged.
     */
    public int planVideoIndex;
    public String planVideoName;
    public String planVideoDesc;
    public String planVideoCategory;
    public String planNumber;
    /**
     * Drawable resource id passed to setImageResource(int). Auto-unboxing means it must not be
     * null when the row is bound.
     */
    public Integer planVideoImage;
    /**
     * Also unboxed when bound, so a null value throws NullPointerException at that point.
     */
    public Integer shareVideoImage;

    /**
     * The planImage argument is stored in planVideoImage.
     */
    public PlanVideo(String planNumber, String planVideoName, String planVideoDesc, String planVideoCategory, int planVideoIndex, Integer planImage, Integer shareVideoImage) {

        this.planVideoName = planVideoName;
        this.planVideoDesc = planVideoDesc;
        this.planVideoCategory = planVideoCategory;
        this.planVideoIndex = planVideoIndex;
        this.planVideoImage = planImage;
        this.shareVideoImage = shareVideoImage;
        this.planNumber = planNumber;
    }

    public int getPlanVideoIndex() {
        return planVideoIndex;
    }

    public void setPlanVideoIndex(int planVideoIndex) {
        this.planVideoIndex = planVideoIndex;
    }

    public String getPlanVideoName() {
        return planVideoName;
    }

    public void setPlanVideoName(String planVideoName) {
        this.planVideoName = planVideoName;
    }

    public String getPlanVideoDesc() {
        return planVideoDesc;
    }

    public void setPlanVideoDesc(String planVideoDesc) {
        this.planVideoDesc = planVideoDesc;
    }

    public String getPlanVideoCategory() {
        return planVideoCategory;
    }

    public void setPlanVideoCategory(String planVideoCategory) {
        this.planVideoCategory = planVideoCategory;
    }

    public Integer getPlanVideoImage() {
        return planVideoImage;
    }

    public void setPlanVideoImage(Integer planVideoImage) {
        this.planVideoImage = planVideoImage;
    }

    public Integer getShareVideoImage() {
        return shareVideoImage;
    }

    public void setShareVideoImage(Integer shareVideoImage) {
        this.shareVideoImage = shareVideoImage;
    }

    public String getPlanNumber() {
        return planNumber;
    }

    public void setPlanNumber(String planNumber) {
        this.planNumber = planNumber;
    }
}
