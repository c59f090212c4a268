package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/** Stand-in for the SparkButton library's view: an image whose playAnimation() plays a short pulse. */
public class SparkButton extends ImageView {
    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only a scale pulse to 1.3 and back, 300 ms each way, with no sparks.
     */
    public void playAnimation() {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(300);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        startAnimation(pulse);
    }
}
