package app.pension.handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

import g3.r_2;
import g3.s_2;
import g3.v_2;

public final class ImageResultListener implements ActivityResultCallback<Uri> {
    public final AkshayDataEntry entry;

    public ImageResultListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(Uri result) {
        // A null uri, as from a cancelled pick, launches no crop.
        if (result != null) {
            // crop the picked image, rectangular 1:1
            s_2 cropOptions = new s_2();
            r_2 contractOptions = new r_2(result, cropOptions);
            cropOptions.b = v_2.RECTANGLE;
            contractOptions.a(1, 1);
            entry.cropLauncher.a(contractOptions);
        }
    }
}
