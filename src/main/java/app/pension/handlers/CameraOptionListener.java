package app.pension.handlers;

import android.content.DialogInterface;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

import g3.r_2;
import g3.s_2;
import g3.v_2;

/**
 * This is the camera choice from UploadClickListener's dialog. It uses the same RECTANGLE and 1:1
 * settings as ImageResultListener, so both image sources crop alike.
 */
public final class CameraOptionListener implements DialogInterface.OnClickListener {
    public final UploadClickListener owner;

    public CameraOptionListener(UploadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkshayDataEntry form = owner.entry;
        // crop request without a source uri, rectangular 1:1
        s_2 cropOptions = new s_2();
        r_2 contractOptions = new r_2(null, cropOptions);
        cropOptions.b = v_2.RECTANGLE;
        contractOptions.a(1, 1);
        form.cropLauncher.a(contractOptions);
    }
}
