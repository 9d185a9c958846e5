/*
 * Gives typed access to an intro layout built from four CardViews, four CircleImageViews and four
 * TextViews under a LinearLayout root. Either inflate overload creates ev_sp_intro and passes its
 * root to bind, which checks twelve ids in a fixed order and throws at the first absent one, so a
 * returned instance never holds a null field. The numbered fields form four parallel groups, but
 * nothing in this class links a card to its icon or text; callers pair them by number.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Fields are public, final and set only by the constructor, so each one keeps pointing to the view
 * found at bind time, even if that view is later removed from the hierarchy.
 */
public final class SpIntroBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView iconSpIntro1;

  @NonNull
  public final CircleImageView iconSpIntro2;

  @NonNull
  public final CircleImageView iconSpIntro3;

  @NonNull
  public final CircleImageView iconSpIntro4;

  @NonNull
  public final CardView introCard1;

  @NonNull
  public final CardView introCard2;

  @NonNull
  public final CardView introCard3;

  @NonNull
  public final CardView introCard4;

  @NonNull
  public final TextView tvSp1;

  @NonNull
  public final TextView tvSp2;

  @NonNull
  public final TextView tvSp3;

  @NonNull
  public final TextView tvSp4;

  public SpIntroBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iconSpIntro1,
      @NonNull CircleImageView iconSpIntro2, @NonNull CircleImageView iconSpIntro3,
      @NonNull CircleImageView iconSpIntro4, @NonNull CardView introCard1,
      @NonNull CardView introCard2, @NonNull CardView introCard3, @NonNull CardView introCard4,
      @NonNull TextView tvSp1, @NonNull TextView tvSp2, @NonNull TextView tvSp3,
      @NonNull TextView tvSp4) {
    this.rootView = rootView;
    this.iconSpIntro1 = iconSpIntro1;
    this.iconSpIntro2 = iconSpIntro2;
    this.iconSpIntro3 = iconSpIntro3;
    this.iconSpIntro4 = iconSpIntro4;
    this.introCard1 = introCard1;
    this.introCard2 = introCard2;
    this.introCard3 = introCard3;
    this.introCard4 = introCard4;
    this.tvSp1 = tvSp1;
    this.tvSp2 = tvSp2;
    this.tvSp3 = tvSp3;
    this.tvSp4 = tvSp4;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, so both getters return the same LinearLayout; this one exposes
    // it only as a View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added afterwards when requested, so bind always receives
    // the ev_sp_intro root itself. With attachToParent true, the caller must supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.ev_sp_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run icons first, then cards, then texts. If several views are absent, only the first
    // in this order is reported: with intro_card_2 and tv_sp_3 both missing, the message names
    // intro_card_2 alone.
    missingId: {
      id = R.id.icon_sp_intro_1;
      CircleImageView iconSpIntro1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSpIntro1 == null) {
        break missingId;
      }

      id = R.id.icon_sp_intro_2;
      CircleImageView iconSpIntro2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSpIntro2 == null) {
        break missingId;
      }

      id = R.id.icon_sp_intro_3;
      CircleImageView iconSpIntro3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSpIntro3 == null) {
        break missingId;
      }

      id = R.id.icon_sp_intro_4;
      CircleImageView iconSpIntro4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSpIntro4 == null) {
        break missingId;
      }

      id = R.id.intro_card_1;
      CardView introCard1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (introCard1 == null) {
        break missingId;
      }

      id = R.id.intro_card_2;
      CardView introCard2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (introCard2 == null) {
        break missingId;
      }

      id = R.id.intro_card_3;
      CardView introCard3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (introCard3 == null) {
        break missingId;
      }

      id = R.id.intro_card_4;
      CardView introCard4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (introCard4 == null) {
        break missingId;
      }

      id = R.id.tv_sp_1;
      TextView tvSp1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSp1 == null) {
        break missingId;
      }

      id = R.id.tv_sp_2;
      TextView tvSp2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSp2 == null) {
        break missingId;
      }

      id = R.id.tv_sp_3;
      TextView tvSp3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSp3 == null) {
        break missingId;
      }

      id = R.id.tv_sp_4;
      TextView tvSp4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSp4 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new SpIntroBinding((LinearLayout) rootView, iconSpIntro1, iconSpIntro2, iconSpIntro3,
          iconSpIntro4, introCard1, introCard2, introCard3, introCard4, tvSp1, tvSp2, tvSp3, tvSp4);
    }
    // id holds the last id tried, which is the one whose lookup returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
