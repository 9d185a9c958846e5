/*
 * Gives typed access to the views of the activity_magic_mix_select layout: a banner AdView and a
 * RecyclerView under a RelativeLayout root. inflate builds the layout and passes it to bind. bind
 * looks up the two views by id in that order and throws an exception naming the first one that is
 * absent; otherwise it wraps both in a binding whose getRoot returns the RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;


public final class MagicMixSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only found here; loading an ad into it is up to the caller.
   */
  @NonNull
  public final AdView adViewBannerMagicMixSelect;

  @NonNull
  public final RecyclerView rvMagicMix;

  public MagicMixSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewBannerMagicMixSelect, @NonNull RecyclerView rvMagicMix) {
    this.rootView = rootView;
    this.adViewBannerMagicMixSelect = adViewBannerMagicMixSelect;
    this.rvMagicMix = rvMagicMix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicMixSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicMixSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added afterwards by addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_magic_mix_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicMixSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView_banner_magic_mix_select;
      AdView adViewBannerMagicMixSelect = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerMagicMixSelect == null) {
        break missingId;
      }

      id = R.id.rvMagicMix;
      RecyclerView rvMagicMix = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMagicMix == null) {
        break missingId;
      }

      return new MagicMixSelectBinding((RelativeLayout) rootView, adViewBannerMagicMixSelect,
          rvMagicMix);
    }
    // id still holds the lookup that failed; if both views were missing, it is the banner's id,
    // because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
