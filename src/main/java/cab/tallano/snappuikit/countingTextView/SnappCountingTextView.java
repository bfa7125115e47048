package cab.tallano.snappuikit.countingTextView;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ui.extensions.LocaleNumberUtilsKtKt;
import app.ui.extensions.NumberFormatUtils;

import com.google.android.material.textview.MaterialTextView;

/**
 * A text that counts from its start value to its end value: each frame shows the current whole
 * number through its format, as the app shows amounts (thousands grouped, in the locale's
 * digits). The animator's listener hears each count's start and end. Java, so that its callers
 * may write its values as properties or through their setters.
 */
public class SnappCountingTextView extends MaterialTextView {
    private static final long DEFAULT_DURATION = 1000L;

    private int startValue = 0;
    private int endValue = 0;
    private String format = "%s";
    @Nullable
    private Animator.AnimatorListener animatorListener;
    @Nullable
    private ValueAnimator animator;

    public SnappCountingTextView(Context context) {
        this(context, null);
    }

    public SnappCountingTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SnappCountingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public int getEndValue() {
        return endValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public String getFormat() {
        return format;
    }

    /** A null format keeps the one set before. */
    public void setFormat(@Nullable String format) {
        if (format != null) {
            this.format = format;
        }
    }

    public void setAnimatorListener(@Nullable Animator.AnimatorListener listener) {
        animatorListener = listener;
    }

    /** Counts from the start value to the end value in duration milliseconds; a running count is cancelled first. */
    public void animateText(long duration) {
        stopAnimation();
        ValueAnimator counter = ValueAnimator.ofInt(startValue, endValue);
        counter.setDuration(duration);
        counter.addUpdateListener(it -> setPriceText((Integer) it.getAnimatedValue()));
        if (animatorListener != null) {
            counter.addListener(animatorListener);
        }
        animator = counter;
        counter.start();
    }

    /** A null duration counts in the default second. */
    public void animateText(@Nullable Integer duration) {
        animateText(duration != null ? duration.longValue() : DEFAULT_DURATION);
    }

    /** Shows the price in this view's format, without counting. */
    public void setPriceText(int price) {
        setText(String.format(format, LocaleNumberUtilsKtKt.changeNumbersBasedOnCurrentLocale(NumberFormatUtils.formatLong(price), getContext())));
    }

    /** Counts up to value from zero. */
    public void animateFromZero(int value) {
        startValue = 0;
        endValue = value;
        animateText(DEFAULT_DURATION);
    }

    /** Stops a running count where it is. */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
