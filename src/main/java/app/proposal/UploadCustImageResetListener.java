/*
 * When clicked, puts the placeholder profile drawable back into the image view of the uploadImg
 * section; this listener changes only the image that is shown.
 */
package app.proposal;

import android.view.View;

import com.evmezo.creation_plan.R;

public final class UploadCustImageResetListener implements View.OnClickListener {
    public final OtherDetailsFragment fragment;

    public UploadCustImageResetListener(OtherDetailsFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.uploadImg.ivUploadCustImg.setImageResource(R.drawable.img_profile_dummy);
    }
}
