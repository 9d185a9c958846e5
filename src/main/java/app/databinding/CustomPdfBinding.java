/*
 * Gathers the views of the custom PDF settings layout into typed final fields, so callers reach
 * each control without repeated ID lookups. Both inflate methods end in bind, and a caller that
 * already has an inflated tree can call bind directly. bind resolves all twenty-five child IDs
 * under the given root. It builds the binding through the constructor only when every lookup
 * succeeds; otherwise it throws, naming the first ID that was absent. An instance holds no state
 * beyond these references, and getRoot returns the top LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;


public final class CustomPdfBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind fills it by casting the view it was given, not through an
   * ID lookup like the other fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btUploadFullPage;

  @NonNull
  public final ImageView btUploadImg;

  @NonNull
  public final CheckBox cbHideProfile;

  @NonNull
  public final TextInputEditText etCustomHead;

  @NonNull
  public final TextInputLayout etCustomHeadLayout;

  @NonNull
  public final TextInputEditText etCustomSubHead;

  @NonNull
  public final TextInputLayout etCustomSubHeadLayout;

  @NonNull
  public final LinearLayout hideProfileLayout;

  /**
   * Typed as the CircleImageView library class, so bind's cast fails unless the view under
   * iv_custImg is that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivCustImg;

  @NonNull
  public final ImageView ivPdfFullPageImgPreview;

  @NonNull
  public final ImageView ivPdfImgPreview;

  @NonNull
  public final LinearLayout layoutPdfSelectImg;

  @NonNull
  public final Spinner spPdfImgSelect;

  @NonNull
  public final SwitchMaterial swAddFullPage;

  @NonNull
  public final SwitchMaterial swChangeHeader;

  @NonNull
  public final SwitchMaterial swUseCustomImage;

  @NonNull
  public final TextView tvAddCustImage;

  @NonNull
  public final TextView tvAddPdfFullPageHeader;

  @NonNull
  public final TextView tvCustomHeaderHead;

  @NonNull
  public final TextView tvCustomPdfMainHeader;

  @NonNull
  public final TextView tvMasterDataImgUpload;

  @NonNull
  public final TextView tvSelectImg;

  /**
   * Held as a plain View, so bind accepts any view class under this ID and only its absence can
   * fail the lookup.
   */
  @NonNull
  public final View vHLine;

  @NonNull
  public final View vHLine1;

  @NonNull
  public final View viewHideProfileLine;

  /**
   * Stores the references as given, with no checks; bind is the path that guarantees each argument
   * was actually found, so a direct caller must supply non-null views itself.
   */
  public CustomPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView btUploadFullPage,
      @NonNull ImageView btUploadImg, @NonNull CheckBox cbHideProfile,
      @NonNull TextInputEditText etCustomHead, @NonNull TextInputLayout etCustomHeadLayout,
      @NonNull TextInputEditText etCustomSubHead, @NonNull TextInputLayout etCustomSubHeadLayout,
      @NonNull LinearLayout hideProfileLayout, @NonNull CircleImageView ivCustImg,
      @NonNull ImageView ivPdfFullPageImgPreview, @NonNull ImageView ivPdfImgPreview,
      @NonNull LinearLayout layoutPdfSelectImg, @NonNull Spinner spPdfImgSelect,
      @NonNull SwitchMaterial swAddFullPage, @NonNull SwitchMaterial swChangeHeader,
      @NonNull SwitchMaterial swUseCustomImage, @NonNull TextView tvAddCustImage,
      @NonNull TextView tvAddPdfFullPageHeader, @NonNull TextView tvCustomHeaderHead,
      @NonNull TextView tvCustomPdfMainHeader, @NonNull TextView tvMasterDataImgUpload,
      @NonNull TextView tvSelectImg, @NonNull View vHLine, @NonNull View vHLine1,
      @NonNull View viewHideProfileLine) {
    this.rootView = rootView;
    this.btUploadFullPage = btUploadFullPage;
    this.btUploadImg = btUploadImg;
    this.cbHideProfile = cbHideProfile;
    this.etCustomHead = etCustomHead;
    this.etCustomHeadLayout = etCustomHeadLayout;
    this.etCustomSubHead = etCustomSubHead;
    this.etCustomSubHeadLayout = etCustomSubHeadLayout;
    this.hideProfileLayout = hideProfileLayout;
    this.ivCustImg = ivCustImg;
    this.ivPdfFullPageImgPreview = ivPdfFullPageImgPreview;
    this.ivPdfImgPreview = ivPdfImgPreview;
    this.layoutPdfSelectImg = layoutPdfSelectImg;
    this.spPdfImgSelect = spPdfImgSelect;
    this.swAddFullPage = swAddFullPage;
    this.swChangeHeader = swChangeHeader;
    this.swUseCustomImage = swUseCustomImage;
    this.tvAddCustImage = tvAddCustImage;
    this.tvAddPdfFullPageHeader = tvAddPdfFullPageHeader;
    this.tvCustomHeaderHead = tvCustomHeaderHead;
    this.tvCustomPdfMainHeader = tvCustomPdfMainHeader;
    this.tvMasterDataImgUpload = tvMasterDataImgUpload;
    this.tvSelectImg = tvSelectImg;
    this.vHLine = vHLine;
    this.vHLine1 = vHLine1;
    this.viewHideProfileLine = viewHideProfileLine;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout attributes only take effect once some container assigns params later.
   */
  @NonNull
  public static CustomPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching layout params
    // without adding the view, and the returned view is the layout's own root; with true, inflate
    // would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.ev_custom_pdf, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before binding, so
    // if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPdfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the failing ID. For example, if cb_hideProfile is absent, the two image
    // lookups pass, id becomes R.id.cb_hideProfile, the lookup returns null, and the message names
    // that resource.
    missingId: {
      id = R.id.bt_uploadFullPage;
      // findChildViewById returns null when no view under the root has this ID. A view that exists
      // but has the wrong class makes the cast throw ClassCastException before the null check is
      // reached.
      ImageView btUploadFullPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btUploadFullPage == null) {
        break missingId;
      }

      id = R.id.bt_uploadImg;
      ImageView btUploadImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btUploadImg == null) {
        break missingId;
      }

      id = R.id.cb_hideProfile;
      CheckBox cbHideProfile = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbHideProfile == null) {
        break missingId;
      }

      id = R.id.et_customHead;
      TextInputEditText etCustomHead =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCustomHead == null) {
        break missingId;
      }

      id = R.id.et_customHeadLayout;
      TextInputLayout etCustomHeadLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCustomHeadLayout == null) {
        break missingId;
      }

      id = R.id.et_customSubHead;
      TextInputEditText etCustomSubHead =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCustomSubHead == null) {
        break missingId;
      }

      id = R.id.et_customSubHeadLayout;
      TextInputLayout etCustomSubHeadLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCustomSubHeadLayout == null) {
        break missingId;
      }

      id = R.id.hideProfileLayout;
      LinearLayout hideProfileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hideProfileLayout == null) {
        break missingId;
      }

      id = R.id.iv_custImg;
      CircleImageView ivCustImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustImg == null) {
        break missingId;
      }

      id = R.id.iv_pdfFullPageImgPreview;
      ImageView ivPdfFullPageImgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfFullPageImgPreview == null) {
        break missingId;
      }

      id = R.id.iv_pdfImgPreview;
      ImageView ivPdfImgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfImgPreview == null) {
        break missingId;
      }

      id = R.id.layout_PdfSelectImg;
      LinearLayout layoutPdfSelectImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfSelectImg == null) {
        break missingId;
      }

      id = R.id.sp_PdfImgSelect;
      Spinner spPdfImgSelect = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spPdfImgSelect == null) {
        break missingId;
      }

      id = R.id.sw_addFullPage;
      SwitchMaterial swAddFullPage = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swAddFullPage == null) {
        break missingId;
      }

      id = R.id.sw_changeHeader;
      SwitchMaterial swChangeHeader = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swChangeHeader == null) {
        break missingId;
      }

      id = R.id.sw_useCustomImage;
      SwitchMaterial swUseCustomImage =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swUseCustomImage == null) {
        break missingId;
      }

      id = R.id.tvAddCustImage;
      TextView tvAddCustImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustImage == null) {
        break missingId;
      }

      id = R.id.tvAddPdfFullPageHeader;
      TextView tvAddPdfFullPageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPdfFullPageHeader == null) {
        break missingId;
      }

      id = R.id.tvCustomHeaderHead;
      TextView tvCustomHeaderHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHeaderHead == null) {
        break missingId;
      }

      id = R.id.tvCustomPdfMainHeader;
      TextView tvCustomPdfMainHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPdfMainHeader == null) {
        break missingId;
      }

      id = R.id.tv_masterData_imgUpload;
      TextView tvMasterDataImgUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMasterDataImgUpload == null) {
        break missingId;
      }

      id = R.id.tv_select_img;
      TextView tvSelectImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImg == null) {
        break missingId;
      }

      id = R.id.v_hLine;
      // No cast at this step, so only a missing view can stop the binding here.
      View vHLine = ViewBindings.findChildViewById(rootView, id);
      if (vHLine == null) {
        break missingId;
      }

      id = R.id.v_hLine1;
      View vHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vHLine1 == null) {
        break missingId;
      }

      id = R.id.view_hideProfileLine;
      View viewHideProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHideProfileLine == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-ID message.
      return new CustomPdfBinding((LinearLayout) rootView, btUploadFullPage, btUploadImg,
          cbHideProfile, etCustomHead, etCustomHeadLayout, etCustomSubHead, etCustomSubHeadLayout,
          hideProfileLayout, ivCustImg, ivPdfFullPageImgPreview, ivPdfImgPreview,
          layoutPdfSelectImg, spPdfImgSelect, swAddFullPage, swChangeHeader, swUseCustomImage,
          tvAddCustImage, tvAddPdfFullPageHeader, tvCustomHeaderHead, tvCustomPdfMainHeader,
          tvMasterDataImgUpload, tvSelectImg, vHLine, vHLine1, viewHideProfileLine);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message is
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a @NonNull field could not be filled; its message ends
    // with the resource name, for example id/iv_custImg when that image view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
