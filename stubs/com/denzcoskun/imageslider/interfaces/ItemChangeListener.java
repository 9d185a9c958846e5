// Stand-in for the ImageSlider library's ItemChangeListener: told which slide is now shown.
package com.denzcoskun.imageslider.interfaces;

public interface ItemChangeListener {
    void onItemChanged(int position);
}
