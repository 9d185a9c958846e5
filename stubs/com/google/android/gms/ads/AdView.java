// Stand-in for Google Mobile Ads' banner AdView: no ads here, so it stays an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad server here: nothing is filled and the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
