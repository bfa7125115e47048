package cab.tallano.snappuikit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import app.ixbefen.ButtonAnimationTask;
import cab.tallano.snappuikit.button.IxbeFenFillingHandler;

/**
 * The design system's button: a MaterialButton that can show loading as a bar filling it from the
 * start edge (startAnimating, stopAnimating). ButtonAnimationTask sets the bar up and runs it.
 */
public class IxbeFen extends MaterialButton {

    public static final int LEFT_TO_RIGHT = 0;
    public static final int RIGHT_TO_LEFT = 1;
    public static final int PROGRESS_MODE_FILLING = 0;
    public static final int PROGRESS_MODE_CIRCULAR = 1;

    public final RectF progressRect = new RectF();
    public int buttonWidth;
    public float cornerRadius;
    public ValueAnimator progressAnimator;
    public long animationDuration = 3000L;
    public int direction = LEFT_TO_RIGHT;
    public IxbeFenFillingHandler directionHandler;
    public boolean isAnimating;
    public long playTime;
    public int progressMode = PROGRESS_MODE_FILLING;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IxbeFen(Context context) {
        this(context, null);
    }

    public IxbeFen(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.materialButtonStyle);
    }

    public IxbeFen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint.setColor(Color.argb(0x55, 0xFF, 0xFF, 0xFF));
    }

    /** Starts the loading bar once the button is laid out; the button takes no clicks meanwhile. */
    public void startAnimating() {
        if (isAnimating) return;
        direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? RIGHT_TO_LEFT : LEFT_TO_RIGHT;
        setClickable(false);
        post(new ButtonAnimationTask(this, 0));
        post(new ButtonAnimationTask(this, 1));
    }

    public void stopAnimating() {
        isAnimating = false;
        playTime = 0;
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
        }
        if (directionHandler != null) directionHandler.reset();
        setClickable(true);
        invalidate();
    }

    public boolean isAnimationRunning() {
        return isAnimating;
    }

    public void setProgressMode(int mode) {
        progressMode = mode;
    }

    /** PROGRESS_MODE_CIRCULAR shows loading in place of the label; the caller sets the label back. */
    public void switchProgressMode(int mode) {
        progressMode = mode;
        if (mode == PROGRESS_MODE_CIRCULAR) setText("");
        startAnimating();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isAnimating) canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
    }

    /** Fills the bar when the loading time is up. */
    public static final class ProgressAnimatorListener extends AnimatorListenerAdapter {

        private final IxbeFen button;

        public ProgressAnimatorListener(IxbeFen button) {
            this.button = button;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (button.isAnimating && button.directionHandler != null) {
                button.directionHandler.complete();
                button.invalidate();
            }
        }
    }
}
