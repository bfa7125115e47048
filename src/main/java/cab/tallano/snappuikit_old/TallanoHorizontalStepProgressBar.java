package cab.tallano.snappuikit_old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A row of steps, each with its title; the steps up to the current one are selected (reached).
 */
public class TallanoHorizontalStepProgressBar extends LinearLayout {

    public TallanoHorizontalStepProgressBar(Context context) {
        this(context, null);
    }

    public TallanoHorizontalStepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows stepCount steps with one title each (a missing title shows empty); steps 0..currentStep are reached.
     */
    public void setValue(int currentStep, int stepCount, List<String> titles) {
        removeAllViews();
        for (int i = 0; i < stepCount; i++) {
            AppCompatTextView step = new AppCompatTextView(getContext());
            step.setGravity(Gravity.CENTER);
            step.setText(titles != null && i < titles.size() ? titles.get(i) : "");
            step.setSelected(i <= currentStep);
            step.setBackgroundColor(i <= currentStep ? 0xFF4CAF50 : 0xFFE0E0E0);
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
