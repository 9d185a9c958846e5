/*
 * Binds the activity_premium_dash_board layout: a LinearLayout root holding a banner AdView, a
 * header CardView, an ImageView, a LottieAnimationView, a RecyclerView and a TextView. inflate
 * builds the tree and passes it to bind. bind looks up the six children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

/**
 * References are final and fixed at construction; the object only holds views and does not load,
 * animate or fill any of them.
 */
public final class PremiumDashBoardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AdView adViewBannerPremiumDashBoard;

  @NonNull
  public final CardView crdHeader;

  @NonNull
  public final ImageView ivUmgSingleLifehelp;

  /**
   * Named progressBar but typed as LottieAnimationView, so it is driven through the Lottie API,
   * not ProgressBar's.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rvPremiumDashBoard;

  @NonNull
  public final TextView tvUmangSingleLifeHelp;

  /**
   * Stores the arguments unchecked; bind is the path that ensures each was found beneath the root.
   */
  public PremiumDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerPremiumDashBoard, @NonNull CardView crdHeader,
      @NonNull ImageView ivUmgSingleLifehelp, @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rvPremiumDashBoard, @NonNull TextView tvUmangSingleLifeHelp) {
    this.root = rootView;
    this.adViewBannerPremiumDashBoard = adViewBannerPremiumDashBoard;
    this.crdHeader = crdHeader;
    this.ivUmgSingleLifehelp = ivUmgSingleLifehelp;
    this.progressBar = progressBar;
    this.rvPremiumDashBoard = rvPremiumDashBoard;
    this.tvUmangSingleLifeHelp = tvUmangSingleLifeHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PremiumDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which the
    // LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_premium_dash_board, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the AdView first and tvUmangSingleLifeHelp last, in field order; if two views are
   * absent, only the earlier one is named.
   */
  @NonNull
  public static PremiumDashBoardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids and field names differ, so adView_banner_premiumDashBoard is held as
      // adViewBannerPremiumDashBoard; search the layout by the id form.
      id = R.id.adView_banner_premiumDashBoard;
      AdView adViewBannerPremiumDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerPremiumDashBoard == null) {
        break missingId;
      }

      id = R.id.crd_header;
      CardView crdHeader = ViewBindings.findChildViewById(rootView, id);
      if (crdHeader == null) {
        break missingId;
      }

      id = R.id.iv_umgSingleLifehelp;
      ImageView ivUmgSingleLifehelp = ViewBindings.findChildViewById(rootView, id);
      if (ivUmgSingleLifehelp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPremiumDashBoard;
      RecyclerView rvPremiumDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumDashBoard == null) {
        break missingId;
      }

      id = R.id.tvUmangSingleLifeHelp;
      TextView tvUmangSingleLifeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvUmangSingleLifeHelp == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new PremiumDashBoardBinding((LinearLayout) rootView, adViewBannerPremiumDashBoard,
          crdHeader, ivUmgSingleLifehelp, progressBar, rvPremiumDashBoard, tvUmangSingleLifeHelp);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
