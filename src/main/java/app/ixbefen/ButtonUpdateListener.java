/*
 * On each animator frame, passes the current int value to the button's directionHandler, which a
 * mode-0 ButtonAnimationTask sets up, then invalidates the view so it redraws.
 */
package app.ixbefen;

import android.animation.ValueAnimator;

import cab.tallano.snappuikit.IxbeFen;

public final class ButtonUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final IxbeFen button;

    public ButtonUpdateListener(IxbeFen button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();

        button.directionHandler.handleDirection(value);
        button.invalidate();
    }
}
