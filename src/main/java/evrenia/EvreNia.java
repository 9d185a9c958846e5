/*
 * Mutable holder for one help entry, read by HelpAdapter to fill a row and by
 * EvreNiaClickListener, which uses index to choose the link to open.
 */
package evrenia;

public final class EvreNia {
    public String category;
    public String name;
    public String desc;
    /**
     * Drawable resource id shown in the row's ImageView.
     */
    public Integer image;
    /**
     * Only values 1 to 9 map to a link in EvreNiaClickListener.
     */
    public int index;
    public Integer shareImage;

    /**
     * Arguments come in the order name, desc, category, index, image, shareImage, not the field
     * declaration order.
     */
    public EvreNia(String name, String desc, String category, int index, Integer image, Integer shareImage) {
        this.name = name;
        this.desc = desc;
        this.category = category;
        this.index = index;
        this.image = image;
        this.shareImage = shareImage;
    }

    public String getEvreNiaCategory() {
        return this.category;
    }

    public String getEvreNiaDesc() {
        return this.desc;
    }

    public Integer getEvreNiaImage() {
        return this.image;
    }

    public int getEvreNiaIndex() {
        return this.index;
    }

    public String getEvreNiaName() {
        return this.name;
    }

    public Integer getShareVideoImage() {
        return this.shareImage;
    }

    public void setEvreNiaCategory(String category) {
        this.category = category;
    }

    public void setEvreNiaDesc(String desc) {
        this.desc = desc;
    }

    public void setEvreNiaImage(Integer image) {
        this.image = image;
    }

    public void setEvreNiaIndex(int index) {
        this.index = index;
    }

    public void setEvreNiaName(String name) {
        this.name = name;
    }

    public void setShareVideoImage(Integer shareImage) {
        this.shareImage = shareImage;
    }
}
