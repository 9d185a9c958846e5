/*
 * Holds typed references to the views of the home_content layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind finds
 * each required child by id and stops at the first one that is absent, throwing an exception that
 * names it. Otherwise bind hands all the found views to the constructor, which stores them in
 * final fields. The root must be a ScrollView, because bind casts it to one and getRoot returns it
 * as one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.denzcoskun.imageslider.ImageSlider;


/**
 * The binding cannot change once built: every field is final and set once in the constructor, so a
 * re-inflated layout needs a new binding object rather than an update to this one.
 */
public final class HomeContentBinding implements ViewBinding {
  /**
   * The scroll container the layout was inflated as; it is the same object bind received and
   * getRoot returns, so attaching it to a window also attaches every other view held here.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageButton btShowPopUp;

  @NonNull
  public final CardView crdSlider;

  /**
   * Typed as the image slider library's ImageSlider, so the view with this id in the layout must
   * be of that class, or the cast in bind fails.
   */
  @NonNull
  public final ImageSlider imgDashboardSlider;

  @NonNull
  public final ImageView ivBrochure;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLiveCardDB;

  @NonNull
  public final ImageView ivMagicMix;

  @NonNull
  public final ImageView ivAlleNo;

  @NonNull
  public final ImageView ivPlanPresentation;

  @NonNull
  public final ImageView ivPremiumPresentation;

  @NonNull
  public final ImageView ivNorvoVex;

  @NonNull
  public final ImageView ivAllaVex;

  @NonNull
  public final ImageView ivQuickPresentation;

  @NonNull
  public final ImageView ivVideos;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivforms;

  @NonNull
  public final ImageView ivposters;

  @NonNull
  public final LinearLayout llBrochures;

  @NonNull
  public final LinearLayout llForms;

  @NonNull
  public final LinearLayout llGmail;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMagicMix;

  @NonNull
  public final LinearLayout llAlleNo;

  @NonNull
  public final LinearLayout llPlanPresentation;

  @NonNull
  public final LinearLayout llPosters;

  @NonNull
  public final LinearLayout llPremiumPresentation;

  @NonNull
  public final LinearLayout llNorvoVex;

  @NonNull
  public final LinearLayout llAllaVex;

  @NonNull
  public final LinearLayout llResources;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * Only the reference is found here; the caller still has to give it an adapter and a layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvBrochures;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvForms;

  @NonNull
  public final TextView tvGmail;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMagicMix;

  @NonNull
  public final TextView tvAlleNo;

  @NonNull
  public final TextView tvPlanPresentation;

  @NonNull
  public final TextView tvPosters;

  @NonNull
  public final TextView tvPremiumDate;

  @NonNull
  public final TextView tvPremiumPresentation;

  @NonNull
  public final TextView tvNorvoVex;

  @NonNull
  public final TextView tvQuickPresentation;

  @NonNull
  public final TextView tvResources;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Declared as a plain View, so a view of any type with the id v_hLine1 satisfies bind; it is the
   * only lookup in this class with no cast.
   */
  @NonNull
  public final View vHLine1;

  public HomeContentBinding(@NonNull ScrollView rootView, @NonNull ImageButton btShowPopUp,
      @NonNull CardView crdSlider, @NonNull ImageSlider imgDashboardSlider,
      @NonNull ImageView ivBrochure, @NonNull ImageView ivEmail, @NonNull ImageView ivHelp,
      @NonNull ImageView ivLiveCardDB, @NonNull ImageView ivMagicMix,
      @NonNull ImageView ivAlleNo, @NonNull ImageView ivPlanPresentation,
      @NonNull ImageView ivPremiumPresentation, @NonNull ImageView ivNorvoVex,
      @NonNull ImageView ivAllaVex, @NonNull ImageView ivQuickPresentation,
      @NonNull ImageView ivVideos, @NonNull ImageView ivWhatsapp, @NonNull ImageView ivforms,
      @NonNull ImageView ivposters, @NonNull LinearLayout llBrochures,
      @NonNull LinearLayout llForms, @NonNull LinearLayout llGmail, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llMagicMix, @NonNull LinearLayout llAlleNo,
      @NonNull LinearLayout llPlanPresentation, @NonNull LinearLayout llPosters,
      @NonNull LinearLayout llPremiumPresentation, @NonNull LinearLayout llNorvoVex,
      @NonNull LinearLayout llAllaVex, @NonNull LinearLayout llResources,
      @NonNull LinearLayout llVideos, @NonNull LinearLayout llWhatsapp,
      @NonNull RecyclerView rvTools, @NonNull TextView tvBrochures, @NonNull TextView tvFeedback,
      @NonNull TextView tvForms, @NonNull TextView tvGmail, @NonNull TextView tvHelp,
      @NonNull TextView tvMagicMix, @NonNull TextView tvAlleNo,
      @NonNull TextView tvPlanPresentation, @NonNull TextView tvPosters,
      @NonNull TextView tvPremiumDate, @NonNull TextView tvPremiumPresentation,
      @NonNull TextView tvNorvoVex, @NonNull TextView tvQuickPresentation,
      @NonNull TextView tvResources, @NonNull TextView tvVersion, @NonNull TextView tvVideos,
      @NonNull TextView tvWhatsapp, @NonNull View vHLine1) {
    // Each parameter is copied into the field of the same name, one for one, with no other work.
    this.rootView = rootView;
    this.btShowPopUp = btShowPopUp;
    this.crdSlider = crdSlider;
    this.imgDashboardSlider = imgDashboardSlider;
    this.ivBrochure = ivBrochure;
    this.ivEmail = ivEmail;
    this.ivHelp = ivHelp;
    this.ivLiveCardDB = ivLiveCardDB;
    this.ivMagicMix = ivMagicMix;
    this.ivAlleNo = ivAlleNo;
    this.ivPlanPresentation = ivPlanPresentation;
    this.ivPremiumPresentation = ivPremiumPresentation;
    this.ivNorvoVex = ivNorvoVex;
    this.ivAllaVex = ivAllaVex;
    this.ivQuickPresentation = ivQuickPresentation;
    this.ivVideos = ivVideos;
    this.ivWhatsapp = ivWhatsapp;
    this.ivforms = ivforms;
    this.ivposters = ivposters;
    this.llBrochures = llBrochures;
    this.llForms = llForms;
    this.llGmail = llGmail;
    this.llHelp = llHelp;
    this.llMagicMix = llMagicMix;
    this.llAlleNo = llAlleNo;
    this.llPlanPresentation = llPlanPresentation;
    this.llPosters = llPosters;
    this.llPremiumPresentation = llPremiumPresentation;
    this.llNorvoVex = llNorvoVex;
    this.llAllaVex = llAllaVex;
    this.llResources = llResources;
    this.llVideos = llVideos;
    this.llWhatsapp = llWhatsapp;
    this.rvTools = rvTools;
    this.tvBrochures = tvBrochures;
    this.tvFeedback = tvFeedback;
    this.tvForms = tvForms;
    this.tvGmail = tvGmail;
    this.tvHelp = tvHelp;
    this.tvMagicMix = tvMagicMix;
    this.tvAlleNo = tvAlleNo;
    this.tvPlanPresentation = tvPlanPresentation;
    this.tvPosters = tvPosters;
    this.tvPremiumDate = tvPremiumDate;
    this.tvPremiumPresentation = tvPremiumPresentation;
    this.tvNorvoVex = tvNorvoVex;
    this.tvQuickPresentation = tvQuickPresentation;
    this.tvResources = tvResources;
    this.tvVersion = tvVersion;
    this.tvVideos = tvVideos;
    this.tvWhatsapp = tvWhatsapp;
    this.vHLine1 = vHLine1;
  }

  /**
   * Overrides the interface method with the narrower ScrollView return type, so a caller gets the
   * scroll container without a cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container, and the returned view is not attached anywhere; the caller must add it.
   */
  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // used only to build layout params, so attachment happens exactly once, through addView below.
    View root = inflater.inflate(R.layout.home_content, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any root that was inflated from this layout elsewhere, not only one from inflate;
   * rootView must be a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found, which the code after the block turns into a name.
    int id;
    // Each failed lookup breaks out of this block to the error path, while the success path
    // returns from inside it, so reaching the code after the block always means some view was
    // missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both crdSlider and rvTools
      // were absent, id would be R.id.crdSlider at the break, and only that name would be
      // reported.
      id = R.id.btShowPopUp;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view error.
      ImageButton btShowPopUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btShowPopUp == null) {
        break missingId;
      }

      id = R.id.crdSlider;
      CardView crdSlider = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdSlider == null) {
        break missingId;
      }

      id = R.id.imgDashboardSlider;
      ImageSlider imgDashboardSlider = (ImageSlider) ViewBindings.findChildViewById(rootView, id);
      if (imgDashboardSlider == null) {
        break missingId;
      }

      id = R.id.ivBrochure;
      ImageView ivBrochure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrochure == null) {
        break missingId;
      }

      // The field name comes from the id with its underscore removed: iv_email becomes ivEmail, as
      // iv_whatsapp becomes ivWhatsapp further down.
      id = R.id.iv_email;
      ImageView ivEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_liveCardDB;
      ImageView ivLiveCardDB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCardDB == null) {
        break missingId;
      }

      id = R.id.ivMagicMix;
      ImageView ivMagicMix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMagicMix == null) {
        break missingId;
      }

      id = R.id.ivAlleNo;
      ImageView ivAlleNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlleNo == null) {
        break missingId;
      }

      id = R.id.ivPlanPresentation;
      ImageView ivPlanPresentation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlanPresentation == null) {
        break missingId;
      }

      id = R.id.ivPremiumPresentation;
      ImageView ivPremiumPresentation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumPresentation == null) {
        break missingId;
      }

      id = R.id.ivNorvoVex;
      ImageView ivNorvoVex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNorvoVex == null) {
        break missingId;
      }

      id = R.id.ivAllaVex;
      ImageView ivAllaVex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAllaVex == null) {
        break missingId;
      }

      id = R.id.ivQuickPresentation;
      ImageView ivQuickPresentation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuickPresentation == null) {
        break missingId;
      }

      id = R.id.ivVideos;
      ImageView ivVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivforms;
      ImageView ivforms = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivforms == null) {
        break missingId;
      }

      id = R.id.ivposters;
      ImageView ivposters = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivposters == null) {
        break missingId;
      }

      id = R.id.ll_Brochures;
      LinearLayout llBrochures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBrochures == null) {
        break missingId;
      }

      id = R.id.ll_forms;
      LinearLayout llForms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llForms == null) {
        break missingId;
      }

      id = R.id.ll_gmail;
      LinearLayout llGmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGmail == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_magic_mix;
      LinearLayout llMagicMix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMagicMix == null) {
        break missingId;
      }

      // The id differs in wording from the field: llAlleNo is filled from ll_need_analysis. Search
      // the layout by this id, not by the field name, when changing the view.
      id = R.id.ll_need_analysis;
      LinearLayout llAlleNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAlleNo == null) {
        break missingId;
      }

      id = R.id.ll_plan_presentation;
      LinearLayout llPlanPresentation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlanPresentation == null) {
        break missingId;
      }

      id = R.id.ll_posters;
      LinearLayout llPosters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPosters == null) {
        break missingId;
      }

      id = R.id.ll_premium_presentation;
      LinearLayout llPremiumPresentation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPremiumPresentation == null) {
        break missingId;
      }

      // llNorvoVex is filled from the id ll_product_mix, another case where the field name does
      // not follow the id.
      id = R.id.ll_product_mix;
      LinearLayout llNorvoVex = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNorvoVex == null) {
        break missingId;
      }

      // llAllaVex is filled from the id ll_quick_ppt; renaming the field leaves the lookup
      // unchanged.
      id = R.id.ll_quick_ppt;
      LinearLayout llAllaVex = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllaVex == null) {
        break missingId;
      }

      id = R.id.ll_resources;
      LinearLayout llResources = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResources == null) {
        break missingId;
      }

      id = R.id.ll_Videos;
      LinearLayout llVideos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideos == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      // Missing this id throws just like any of the small views; no lookup in this method is
      // optional.
      id = R.id.rvTools;
      RecyclerView rvTools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tvBrochures;
      TextView tvBrochures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrochures == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvForms;
      TextView tvForms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForms == null) {
        break missingId;
      }

      id = R.id.tv_gmail;
      TextView tvGmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGmail == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMagicMix;
      TextView tvMagicMix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMagicMix == null) {
        break missingId;
      }

      id = R.id.tvAlleNo;
      TextView tvAlleNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlleNo == null) {
        break missingId;
      }

      id = R.id.tvPlanPresentation;
      TextView tvPlanPresentation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPresentation == null) {
        break missingId;
      }

      id = R.id.tvPosters;
      TextView tvPosters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosters == null) {
        break missingId;
      }

      id = R.id.tvPremiumDate;
      TextView tvPremiumDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDate == null) {
        break missingId;
      }

      id = R.id.tvPremiumPresentation;
      TextView tvPremiumPresentation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPresentation == null) {
        break missingId;
      }

      id = R.id.tvNorvoVex;
      TextView tvNorvoVex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNorvoVex == null) {
        break missingId;
      }

      id = R.id.tvQuickPresentation;
      TextView tvQuickPresentation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickPresentation == null) {
        break missingId;
      }

      id = R.id.tvResources;
      TextView tvResources = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResources == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.v_hLine1;
      // No cast here, so any view type with this id passes; the only requirement is that the
      // lookup is not null.
      View vHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vHLine1 == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view. The root is cast to ScrollView
      // here, and the arguments must stay in the constructor's parameter order, because
      // neighbouring parameters share types.
      return new HomeContentBinding((ScrollView) rootView, btShowPopUp, crdSlider,
          imgDashboardSlider, ivBrochure, ivEmail, ivHelp, ivLiveCardDB, ivMagicMix, ivAlleNo,
          ivPlanPresentation, ivPremiumPresentation, ivNorvoVex, ivAllaVex, ivQuickPresentation,
          ivVideos, ivWhatsapp, ivforms, ivposters, llBrochures, llForms, llGmail, llHelp,
          llMagicMix, llAlleNo, llPlanPresentation, llPosters, llPremiumPresentation,
          llNorvoVex, llAllaVex, llResources, llVideos, llWhatsapp, rvTools, tvBrochures,
          tvFeedback, tvForms, tvGmail, tvHelp, tvMagicMix, tvAlleNo, tvPlanPresentation,
          tvPosters, tvPremiumDate, tvPremiumPresentation, tvNorvoVex, tvQuickPresentation,
          tvResources, tvVersion, tvVideos, tvWhatsapp, vHLine1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as written in the layout instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a binding with some
    // views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
