/*
 * Maps animation progress to an eased value picked by interpolationType: 0 returns the input
 * unchanged, 1 gives a mirrored bounce, and any other value gives a bounce built from four
 * parabola arcs. The only constructor sets the final type to 0, so instances made with it act as a
 * linear interpolator.
 */
package app.animation;

import android.animation.TimeInterpolator;

public final class BounceInterpolator implements TimeInterpolator {
    public final int interpolationType;

    public BounceInterpolator() {
        interpolationType = 0;
    }

    public final float getInterpolation(float input) {
        float nInput;
        switch(this.interpolationType) {
        case 0:
            return input;

        case 1:
            // Type 1 runs the bounce on 1 - input and subtracts the result from 1, so the small
            // bounces come at the start and the curve ends smooth.
            nInput = 1.0F - input;
            if (!((double)nInput < 0.36363636363636365)) {
                if ((double)nInput < 0.7272727272727273) {
                    nInput = nInput - 0.5454545454545454F;
                    return 1.0F - (7.5625F * nInput * nInput + 0.75F);
                } else if ((double)nInput < 0.9090909090909091) {
                    nInput = nInput - 0.8181818181818182F;
                    return 1.0F - (7.5625F * nInput * nInput + 0.9375F);
                } else {
                    nInput = nInput - 0.95454544F;
                    return 1.0F - (7.5625F * nInput * nInput + 0.984375F);
                }
            } else {
                return 1.0F - 7.5625F * nInput * nInput;
            }

        default:
            nInput = input;
            // Arc breaks fall at 4/11, 8/11 and 10/11. For example, input 0.5 lands in the second
            // arc: 0.5 - 0.54545 = -0.04545, squared times 7.5625 is 0.015625, plus 0.75 gives
            // 0.765625.
            if (!((double)input < 0.36363636363636365)) {
                if ((double)input < 0.7272727272727273) {
                    nInput = input - 0.5454545454545454F;
                    return 7.5625F * nInput * nInput + 0.75F;
                } else if ((double)input < 0.9090909090909091) {
                    nInput = input - 0.8181818181818182F;
                    return 7.5625F * nInput * nInput + 0.9375F;
                } else {
                    nInput = input - 0.95454544F;
                    return 7.5625F * nInput * nInput + 0.984375F;
                }
            } else {
                return 7.5625F * nInput * nInput;
            }
        }
    }
}
