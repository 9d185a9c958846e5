// Stand-in for the ImageSlider library's SlideModel: one slide, an image URL or resource.
package com.denzcoskun.imageslider.models;

public final class SlideModel {
    public final String imageUrl;
    public final Integer imagePath;

    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
        this.imagePath = null;
    }

    public SlideModel(Integer imagePath) {
        this.imageUrl = null;
        this.imagePath = imagePath;
    }
}
