/*
 * Holds typed references to the views of the ev_report_how_plan layout: a card, a filler view, a
 * scroll view, six circular icons, six text views and a heading text. Both inflate methods inflate
 * that layout and pass its root to bind. bind can also be called on a root that is already
 * inflated. bind looks up every child by ID in a fixed order and builds the holder only once all
 * of them are present; the first absent one ends the lookup with an exception naming its resource.
 * The finished object never changes, and getRoot returns the LinearLayout at the top of the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class HowPlanBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot, which returns it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdHowPlan;

  @NonNull
  public final View howPlanFiller;

  /**
   * The six icons are numbered 1 to 6 to match the IDs icon_how_plan_1 to icon_how_plan_6 that
   * bind looks up, and the six texts likewise match tv_how_plan_1 to tv_how_plan_6.
   */
  @NonNull
  public final CircleImageView iconHowPlan1;

  @NonNull
  public final CircleImageView iconHowPlan2;

  @NonNull
  public final CircleImageView iconHowPlan3;

  @NonNull
  public final CircleImageView iconHowPlan4;

  @NonNull
  public final CircleImageView iconHowPlan5;

  @NonNull
  public final CircleImageView iconHowPlan6;

  @NonNull
  public final ScrollView scrollHowPlan;

  @NonNull
  public final TextView tvHowPlan1;

  @NonNull
  public final TextView tvHowPlan2;

  @NonNull
  public final TextView tvHowPlan3;

  @NonNull
  public final TextView tvHowPlan4;

  @NonNull
  public final TextView tvHowPlan5;

  @NonNull
  public final TextView tvHowPlan6;

  @NonNull
  public final TextView tvHowPlanHead;

  public HowPlanBinding(@NonNull LinearLayout rootView, @NonNull CardView crdHowPlan,
      @NonNull View howPlanFiller, @NonNull CircleImageView iconHowPlan1,
      @NonNull CircleImageView iconHowPlan2, @NonNull CircleImageView iconHowPlan3,
      @NonNull CircleImageView iconHowPlan4, @NonNull CircleImageView iconHowPlan5,
      @NonNull CircleImageView iconHowPlan6, @NonNull ScrollView scrollHowPlan,
      @NonNull TextView tvHowPlan1, @NonNull TextView tvHowPlan2, @NonNull TextView tvHowPlan3,
      @NonNull TextView tvHowPlan4, @NonNull TextView tvHowPlan5, @NonNull TextView tvHowPlan6,
      @NonNull TextView tvHowPlanHead) {
    this.rootView = rootView;
    this.crdHowPlan = crdHowPlan;
    this.howPlanFiller = howPlanFiller;
    this.iconHowPlan1 = iconHowPlan1;
    this.iconHowPlan2 = iconHowPlan2;
    this.iconHowPlan3 = iconHowPlan3;
    this.iconHowPlan4 = iconHowPlan4;
    this.iconHowPlan5 = iconHowPlan5;
    this.iconHowPlan6 = iconHowPlan6;
    this.scrollHowPlan = scrollHowPlan;
    this.tvHowPlan1 = tvHowPlan1;
    this.tvHowPlan2 = tvHowPlan2;
    this.tvHowPlan3 = tvHowPlan3;
    this.tvHowPlan4 = tvHowPlan4;
    this.tvHowPlan5 = tvHowPlan5;
    this.tvHowPlan6 = tvHowPlan6;
    this.tvHowPlanHead = tvHowPlanHead;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the layout's root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static HowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attachment is
    // always false here so that inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.ev_report_how_plan, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowPlanBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching, so when a lookup fails and breaks out of the
    // labelled block, id still holds the ID of the view that was absent.
    int id;
    missingId: {
      id = R.id.crdHowPlan;
      // findChildViewById searches below rootView, not rootView itself. The cast throws
      // ClassCastException if a view with this ID has a different type.
      CardView crdHowPlan = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdHowPlan == null) {
        break missingId;
      }

      id = R.id.howPlanFiller;
      View howPlanFiller = ViewBindings.findChildViewById(rootView, id);
      if (howPlanFiller == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_1;
      CircleImageView iconHowPlan1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHowPlan1 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_2;
      CircleImageView iconHowPlan2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHowPlan2 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_3;
      CircleImageView iconHowPlan3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHowPlan3 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_4;
      CircleImageView iconHowPlan4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHowPlan4 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_5;
      CircleImageView iconHowPlan5 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHowPlan5 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_6;
      CircleImageView iconHowPlan6 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHowPlan6 == null) {
        break missingId;
      }

      id = R.id.scrollHowPlan;
      ScrollView scrollHowPlan = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollHowPlan == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_1;
      TextView tvHowPlan1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlan1 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_2;
      TextView tvHowPlan2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlan2 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_3;
      TextView tvHowPlan3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlan3 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_4;
      TextView tvHowPlan4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlan4 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_5;
      TextView tvHowPlan5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlan5 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_6;
      TextView tvHowPlan6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlan6 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_head;
      TextView tvHowPlanHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlanHead == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast to LinearLayout only at
      // this point, so a root of another type fails with ClassCastException after every child was
      // found.
      return new HowPlanBinding((LinearLayout) rootView, crdHowPlan, howPlanFiller, iconHowPlan1,
          iconHowPlan2, iconHowPlan3, iconHowPlan4, iconHowPlan5, iconHowPlan6, scrollHowPlan,
          tvHowPlan1, tvHowPlan2, tvHowPlan3, tvHowPlan4, tvHowPlan5, tvHowPlan6, tvHowPlanHead);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view that is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // ReportMainBinding.bind calls this method on its included view without catching the
    // exception, so a child missing inside the how-plan section surfaces with this inner ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
