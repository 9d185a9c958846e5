package app.norvovex.listeners;

import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;
import com.google.android.material.slider.Slider;

import app.ui.listeners.CommonUtils;

public  final class SliderTouchListener implements t5.f_2 {
    public final MixUlipDataEntry entry;
    public SliderTouchListener(MixUlipDataEntry entry){
        this.entry = entry;
    }
    /**
     * The untyped overrides forward to the Slider overloads, and a non-Slider argument throws
     * ClassCastException.
     */
    @Override
    public void onStartTrackingTouch(Object slider) {
        onStartTrackingTouch((Slider) slider);
    }

    @Override
    public void onStopTrackingTouch(Object slider) {
        onStopTrackingTouch((Slider) slider);
    }

    public void onStartTrackingTouch(Slider slider) {
        // Responds to when slider's touch event is being started
    }

    /**
     * The value is committed only when the touch ends, not while dragging.
     */
    public void onStopTrackingTouch(Slider slider) {
        // Responds to when slider's touch event is being stopped
        int commutationRatio = (int) slider.getValue();
        MixUlipDataEntry e = entry;
        e.commutationPercent = commutationRatio;
        String message = CommonUtils.concatIntWithTwo(e.commutationPercent, "Selected ", " Percent Commutation\n(Touch/move slider to change)");
        e.binding.tvSliderLabel.setText(message);
    }
}
