/*
 * Mutable holder for one poster row: two image resource ids, a poster id, a category name and
 * description, and a premium flag. The adapter reads it when binding a row, and the click listener
 * copies its id and flag into shared state.
 */
package app.poster;

public final class PosterItem {
    public String posterCatDescription;
    public String posterCategory;
    /**
     * Copied into shared state on click; it is boxed, so it can be null.
     */
    public Integer posterId;
    /**
     * Image resource id for the poster picture; the adapter unboxes it, so a null value fails at
     * bind time.
     */
    public Integer posterImage;
    /**
     * Image resource id shown in the category image slot; it is also unboxed at bind time.
     */
    public Integer posterPremImage;
    public boolean premiumPoster;

    /**
     * Argument order differs from field order: images first, then the id, the two texts and the
     * premium flag.
     */
    public PosterItem(Integer posterImage, Integer posterPremImage, Integer posterId, String posterCategory, String posterCatDescription, boolean premiumPoster) {
        this.posterImage = posterImage;
        this.posterPremImage = posterPremImage;
        this.posterId = posterId;
        this.posterCategory = posterCategory;
        this.posterCatDescription = posterCatDescription;
        this.premiumPoster = premiumPoster;
    }

    public String getPosterCatDescription() {
        return this.posterCatDescription;
    }

    public String getPosterCategory() {
        return this.posterCategory;
    }

    public Integer getPosterId() {
        return this.posterId;
    }

    public Integer getPosterImage() {
        return this.posterImage;
    }

    public Integer getPosterPremImage() {
        return this.posterPremImage;
    }

    public boolean isPremiumPoster() {
        return this.premiumPoster;
    }

    public void setPosterCatDescription(String posterCatDescription) {
        this.posterCatDescription = posterCatDescription;
    }

    public void setPosterCategory(String posterCategory) {
        this.posterCategory = posterCategory;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
    }

    public void setPosterImage(Integer posterImage) {
        this.posterImage = posterImage;
    }

    public void setPosterPremImage(Integer posterPremImage) {
        this.posterPremImage = posterPremImage;
    }

    public void setPremiumPoster(boolean premiumPoster) {
        this.premiumPoster = premiumPoster;
    }
}
