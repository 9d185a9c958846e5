/*
 * When clicked, puts the placeholder profile drawable back into the image view of the
 * uploadPropImg section; this listener changes only the image that is shown.
 */
package app.proposal;

import android.view.View;

import com.evmezo.creation_plan.R;

public final class UploadPropImageResetListener implements View.OnClickListener {
    public final OtherDetailsFragment fragment;

    public UploadPropImageResetListener(OtherDetailsFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.uploadPropImg.ivUploadCustImg.setImageResource(R.drawable.img_profile_dummy);
    }
}
