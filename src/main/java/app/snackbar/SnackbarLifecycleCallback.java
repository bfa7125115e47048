/*
 * Drives the snackbar's timer progress bar from its show and dismiss callbacks. On show it starts
 * a countdown animation for timed snackbars with the timer on; on dismiss it cancels whatever
 * animator the snackbar holds and clears the reference.
 */
package app.snackbar;

import android.animation.ValueAnimator;
import android.view.View;

import cab.tallano.snappuikit.snackbar.TallanoSnackbar;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarLifecycleCallback extends BaseTransientBottomBar.BaseCallback<TallanoSnackbar> {
    public final TallanoSnackbar snackbar;

    public SnackbarLifecycleCallback(TallanoSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onShown(TallanoSnackbar transientBottomBar) {
        // A duration of zero or below skips the timer and hides the bar.
        final int duration = snackbar.getActualDuration();
        // The progress bar is only shown for timed snackbars with the timer enabled.
        if (duration > 0 && snackbar.timerEnabled) {
            snackbar.progressBar.setVisibility(View.VISIBLE);
            // Filling the bar before the animation starts means each show begins from full.
            snackbar.progressBar.setProgress(100);
            snackbar.startTimerAnimation(duration);
        } else {
            snackbar.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismissed(TallanoSnackbar transientBottomBar, int event) {
        ValueAnimator animator = snackbar.animator;
        if (animator != null) {
            animator.cancel();
        }
        snackbar.animator = null;
    }
}
