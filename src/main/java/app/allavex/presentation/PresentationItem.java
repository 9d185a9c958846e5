/*
 * Plain mutable holder for one row of the presentation list: display name, description, drawable
 * resource id, plan number and language id.
 */
package app.allavex.presentation;

public final class PresentationItem {
    public String presentationName;
    public String presentationDesc;
    /**
     * Boxed Integer, so null is possible; the adapter unboxes it into an int and would throw a
     * NullPointerException on null.
     */
    public Integer presentationImage;
    /**
     * Copied into the shared plan number on tap; values such as 945 are plan codes, while the
     * career row uses 101.
     */
    public Integer presentationId;
    /**
     * Equals the spinner position that built the item, 0 or 1.
     */
    public Integer languageId;

    public PresentationItem(String presentationName, String presentationDesc, Integer presentationImage, Integer presentationId, Integer languageId){
        this.presentationName = presentationName;
        this.presentationDesc = presentationDesc;
        this.presentationImage = presentationImage;
        this.presentationId = presentationId;
        this.languageId = languageId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getPresentationDesc() {
        return presentationDesc;
    }

    public Integer getPresentationId() {
        return presentationId;
    }

    public Integer getPresentationImage() {
        return presentationImage;
    }

    public String getPresentationName() {
        return presentationName;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setPresentationDesc(String presentationDesc) {
        this.presentationDesc = presentationDesc;
    }

    public void setPresentationId(Integer presentationId) {
        this.presentationId = presentationId;
    }

    public void setPresentationImage(Integer presentationImage) {
        this.presentationImage = presentationImage;
    }

    public void setPresentationName(String presentationName) {
        this.presentationName = presentationName;
    }
}
