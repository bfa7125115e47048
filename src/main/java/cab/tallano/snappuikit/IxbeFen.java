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
import cab.tallano.snappuikit.badge.Badgable;
import cab.tallano.snappuikit.badge.TallanoBadgeDrawable;
import cab.tallano.snappuikit.badge.TallanoBadgeHelper;
import cab.tallano.snappuikit.button.IxbeFenFillingHandler;

/**
 * The design system's button: a MaterialButton that can show loading as a bar filling it from the
 * start edge (startAnimating, stopAnimating). ButtonAnimationTask sets the bar up and runs it.
 */
public class IxbeFen extends MaterialButton implements Badgable {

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
    private TallanoBadgeDrawable badge;
    private int badgePlacement = TallanoBadgeDrawable.NO_PLACEMENT;
    private boolean badgeVisible;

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

    /** The filling bar's colour. */
    public void setFillingColor(int color) {
        progressPaint.setColor(color);
    }

    /** How long the bar takes to fill the button, in milliseconds. */
    public void setFillingDuration(int duration) {
        animationDuration = duration;
    }

    /** How much of the filling has already passed when it starts, in milliseconds. */
    public void setInitialPassedDuration(int passed) {
        playTime = passed;
    }

    /** PROGRESS_MODE_CIRCULAR shows loading in place of the label; the caller sets the label back. */
    public void switchProgressMode(int mode) {
        progressMode = mode;
        if (mode == PROGRESS_MODE_CIRCULAR) setText("");
        startAnimating();
        // A filling bar counts down over a button that still takes its click (a bid's accept).
        if (mode == PROGRESS_MODE_FILLING) setClickable(true);
    }

    /** A badge in the theme's badge style: a dot without text, else the text in a pill. */
    @Override
    public void setBadge(int placement, String text) {
        TallanoBadgeHelper helper = new TallanoBadgeHelper(this);
        helper.loadFromContext(getContext());
        TallanoBadgeDrawable.Builder builder = new TallanoBadgeDrawable.Builder();
        helper.applyAttributes(builder);
        badge = builder.text(text).build();
        badgePlacement = placement;
        badgeVisible = true;
        invalidate();
    }

    @Override
    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isAnimating) canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        if (badgeVisible && badge != null && badgePlacement != TallanoBadgeDrawable.NO_PLACEMENT) {
            int width = badge.getIntrinsicWidth();
            int height = badge.getIntrinsicHeight();
            boolean start = badgePlacement == TallanoBadgeDrawable.TOP_START || badgePlacement == TallanoBadgeDrawable.BOTTOM_START;
            boolean top = badgePlacement == TallanoBadgeDrawable.TOP_START || badgePlacement == TallanoBadgeDrawable.TOP_END;
            boolean left = start != (getLayoutDirection() == LAYOUT_DIRECTION_RTL);
            int x = left ? 0 : getWidth() - width;
            int y = top ? 0 : getHeight() - height;
            badge.setBounds(x, y, x + width, y + height);
            badge.draw(canvas);
        }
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
