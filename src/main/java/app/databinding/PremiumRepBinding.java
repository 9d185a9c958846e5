/*
 * Wraps the view tree of the ev_mm_premium_rep layout in typed fields so code that fills the
 * premium, benefit and maturity tables and their headings reaches each view directly. inflate
 * inflates the layout and forwards the root to bind, which looks up each required child in a fixed
 * order and passes them to the constructor. The two bullet sections are stored as nested bindings
 * built from their own layouts. A missing child makes bind throw, so a returned instance has no
 * null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


/**
 * Fields are final and set only by the constructor, so the binding always points at the tree it
 * was created from.
 */
public final class PremiumRepBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the supplied root to LinearLayout, so a root
   * of another type throws ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Nested binding created by BulletTextBinding.bind from the view under mm_annuity_bullets.
   */
  public final BulletTextBinding mmAnnuityBullets;

  public final TableLayout mmAnnuityPremium;

  public final TableLayout mmBenefitTable;

  public final TableLayout mmMaturityTable;

  public final TableLayout mmRegPremium;

  /**
   * Nested binding created by EvBulletTextBlueBinding.bind, which is a different binding class
   * from the one used for the annuity bullets.
   */
  public final EvBulletTextBlueBinding mmRegularBullets;

  public final ScrollView scrollRegMaturity;

  public final TextView tvBottom;

  public final TextView tvHeadingAnnutiyBenefit;

  public final TextView tvHeadingCombinedBenefit;

  public final TextView tvHeadingRegBenefit;

  public final TextView tvHeadingRegMaturity;

  public final TextView tvHeadingRep;

  public final TextView tvRegBottom;

  public final TextView tvRegHeadingRep;

  /**
   * Stores each reference as given, with no null checks of its own.
   */
  public PremiumRepBinding(LinearLayout rootView,
      BulletTextBinding mmAnnuityBullets, TableLayout mmAnnuityPremium,
      TableLayout mmBenefitTable, TableLayout mmMaturityTable,
      TableLayout mmRegPremium, EvBulletTextBlueBinding mmRegularBullets,
      ScrollView scrollRegMaturity, TextView tvBottom,
      TextView tvHeadingAnnutiyBenefit, TextView tvHeadingCombinedBenefit,
      TextView tvHeadingRegBenefit, TextView tvHeadingRegMaturity,
      TextView tvHeadingRep, TextView tvRegBottom,
      TextView tvRegHeadingRep) {
    this.rootView = rootView;
    this.mmAnnuityBullets = mmAnnuityBullets;
    this.mmAnnuityPremium = mmAnnuityPremium;
    this.mmBenefitTable = mmBenefitTable;
    this.mmMaturityTable = mmMaturityTable;
    this.mmRegPremium = mmRegPremium;
    this.mmRegularBullets = mmRegularBullets;
    this.scrollRegMaturity = scrollRegMaturity;
    this.tvBottom = tvBottom;
    this.tvHeadingAnnutiyBenefit = tvHeadingAnnutiyBenefit;
    this.tvHeadingCombinedBenefit = tvHeadingCombinedBenefit;
    this.tvHeadingRegBenefit = tvHeadingRegBenefit;
    this.tvHeadingRegMaturity = tvHeadingRegMaturity;
    this.tvHeadingRep = tvHeadingRep;
    this.tvRegBottom = tvRegBottom;
    this.tvRegHeadingRep = tvRegHeadingRep;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  public static PremiumRepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is used for addView.
   */
  public static PremiumRepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.ev_mm_premium_rep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding, or throws NullPointerException naming the first required id that
   * rootView does not contain.
   */
  public static PremiumRepBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this block with id set to the failing id, so the return is
    // skipped and control falls through to the throw.
    missingId: {
      id = R.id.mm_annuity_bullets;
      // Fetched as a plain View because it is the root of an included layout that gets its own
      // binding below.
      View mmAnnuityBullets = ViewBindings.findChildViewById(rootView, id);
      if (mmAnnuityBullets == null) {
        break missingId;
      }
      // Any failure while binding the bullet layout's contents is raised by BulletTextBinding.bind
      // before the later lookups run.
      BulletTextBinding binding_mmAnnuityBullets = BulletTextBinding.bind(mmAnnuityBullets);

      id = R.id.mm_annuity_premium;
      TableLayout mmAnnuityPremium = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mmAnnuityPremium == null) {
        break missingId;
      }

      id = R.id.mm_benefit_table;
      TableLayout mmBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mmBenefitTable == null) {
        break missingId;
      }

      id = R.id.mm_maturity_table;
      TableLayout mmMaturityTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mmMaturityTable == null) {
        break missingId;
      }

      id = R.id.mm_reg_premium;
      TableLayout mmRegPremium = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mmRegPremium == null) {
        break missingId;
      }

      id = R.id.mm_regular_bullets;
      View mmRegularBullets = ViewBindings.findChildViewById(rootView, id);
      if (mmRegularBullets == null) {
        break missingId;
      }
      // Built only after the four table lookups above it have succeeded, so an absent table is
      // reported ahead of a problem in this section.
      EvBulletTextBlueBinding binding_mmRegularBullets = EvBulletTextBlueBinding.bind(mmRegularBullets);

      id = R.id.scrollRegMaturity;
      ScrollView scrollRegMaturity = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollRegMaturity == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvHeadingAnnutiyBenefit;
      TextView tvHeadingAnnutiyBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingAnnutiyBenefit == null) {
        break missingId;
      }

      id = R.id.tvHeadingCombinedBenefit;
      TextView tvHeadingCombinedBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCombinedBenefit == null) {
        break missingId;
      }

      id = R.id.tvHeadingRegBenefit;
      TextView tvHeadingRegBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingRegBenefit == null) {
        break missingId;
      }

      id = R.id.tvHeadingRegMaturity;
      TextView tvHeadingRegMaturity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingRegMaturity == null) {
        break missingId;
      }

      id = R.id.tvHeadingRep;
      TextView tvHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingRep == null) {
        break missingId;
      }

      id = R.id.tvRegBottom;
      TextView tvRegBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegBottom == null) {
        break missingId;
      }

      id = R.id.tvRegHeadingRep;
      TextView tvRegHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegHeadingRep == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new PremiumRepBinding((LinearLayout) rootView, binding_mmAnnuityBullets,
          mmAnnuityPremium, mmBenefitTable, mmMaturityTable, mmRegPremium,
          binding_mmRegularBullets, scrollRegMaturity, tvBottom, tvHeadingAnnutiyBenefit,
          tvHeadingCombinedBenefit, tvHeadingRegBenefit, tvHeadingRegMaturity, tvHeadingRep,
          tvRegBottom, tvRegHeadingRep);
    }
    // For example, a layout without tvRegBottom leaves id at R.id.tvRegBottom, and the message
    // ends with the name getResourceName gives it, in the form package:id/tvRegBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
