/*
 * References the views of the ev_upload_customer_img layout: a card, a circular image view from
 * the circleimageview library, an image button and a text label. inflate builds the tree and
 * defers to bind, which finds the four children in a fixed order. The binding is constructed only
 * when all four exist; otherwise a NullPointerException names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class CustomerImgUploadBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvMasterDataImgUpload;

  /**
   * Typed as CircleImageView, so bind requires that class or a subclass at this id, otherwise the
   * cast fails.
   */
  @NonNull
  public final CircleImageView ivUploadCustImg;

  /**
   * An ImageButton found under rv_p_delete; this class attaches no listener to it.
   */
  @NonNull
  public final ImageButton rvPDelete;

  @NonNull
  public final TextView tvMasterDataImgUpload;

  public CustomerImgUploadBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMasterDataImgUpload, @NonNull CircleImageView ivUploadCustImg,
      @NonNull ImageButton rvPDelete, @NonNull TextView tvMasterDataImgUpload) {
    this.rootView = rootView;
    this.cvMasterDataImgUpload = cvMasterDataImgUpload;
    this.ivUploadCustImg = ivUploadCustImg;
    this.rvPDelete = rvPDelete;
    this.tvMasterDataImgUpload = tvMasterDataImgUpload;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_upload_customer_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerImgUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_masterData_imgUpload;
      CardView cvMasterDataImgUpload = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMasterDataImgUpload == null) {
        break missingId;
      }

      id = R.id.iv_upload_custImg;
      CircleImageView ivUploadCustImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCustImg == null) {
        break missingId;
      }

      // Each lookup reassigns id first; without that, a failure here would report the image view's
      // id instead.
      id = R.id.rv_p_delete;
      ImageButton rvPDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rvPDelete == null) {
        break missingId;
      }

      id = R.id.tv_masterData_imgUpload;
      TextView tvMasterDataImgUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMasterDataImgUpload == null) {
        break missingId;
      }

      return new CustomerImgUploadBinding((LinearLayout) rootView, cvMasterDataImgUpload,
          ivUploadCustImg, rvPDelete, tvMasterDataImgUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a missing view, not a null argument; callers can tell the
    // two apart only by the message, not by the exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
