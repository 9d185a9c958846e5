/*
 * Shows the custom heading and subheading inputs of the report options panel while the
 * change-header switch is on, and removes them when it is off.
 */
package app.norvovex.listeners;

import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;

public final class CustomHeaderClickListener implements View.OnClickListener {
    public final MixData data;

    public CustomHeaderClickListener(MixData data) {
            this.data = data;
        }

        @Override
        public void onClick(View view) {
            MixData data = this.data;
            if (data.binding.includeCustPdf.swChangeHeader.isChecked()) {
                data.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                data.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
            }
            else {
                // GONE, not INVISIBLE, so the hidden fields take no space in the layout.
                data.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                data.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }
        }

}
