package app.norvovex.listeners;

import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;
import com.google.android.material.slider.Slider;

import app.ui.listeners.CommonUtils;

public  final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final MixUlipDataEntry entry;
    public SliderTouchListener(MixUlipDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onStartTrackingTouch(Slider slider) {
        // Responds to when slider's touch event is being started
    }

    /**
     * The value is committed only when the touch ends, not while dragging.
     */
    @Override
    public void onStopTrackingTouch(Slider slider) {
        // Responds to when slider's touch event is being stopped
        int commutationRatio = (int) slider.getValue();
        MixUlipDataEntry e = entry;
        e.reqQlyPrem = commutationRatio;
        String message = CommonUtils.concatIntWithTwo(e.reqQlyPrem, "Selected ", " Percent Commutation\n(Touch/move slider to change)");
        e.binding.tvSliderLabel.setText(message);
    }
}
