// Stand-in for the ImageSlider library's ItemClickListener: told which slide was tapped.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
