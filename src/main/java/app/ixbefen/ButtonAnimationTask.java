/*
 * Runs one of two steps on an IxbeFen view, chosen by mode. Mode 0 measures the view, insets
 * progressRect and builds a linear progressAnimator plus a fill handler for the view's direction.
 * Any other mode attaches a ButtonUpdateListener and starts that animator. The start step does
 * nothing while progressAnimator is null, so a mode-0 task has to run first.
 */
package app.ixbefen;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import cab.tallano.snappuikit.IxbeFen;

public final class ButtonAnimationTask implements Runnable {

    /**
     * Zero selects the set-up step; every other value selects the start step.
     */
    public final int mode;
    public final IxbeFen button;

    public ButtonAnimationTask(IxbeFen button, int mode) {

        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // prepares the progress animator and the handler for the chosen direction
                int layoutDirection = IxbeFen.LEFT_TO_RIGHT;
                // The width is read when the task runs, so a view with width 0 gives an animator
                // whose value stays at 0.
                button.buttonWidth = button.getWidth();

                float strokeWidth = 15;

                // The rect is inset by 15 at top and bottom, so a view 120 high gives top 15 and
                // bottom 105.
                button.progressRect.top = strokeWidth;
                button.progressRect.bottom = button.getHeight() - (int) strokeWidth;
                button.cornerRadius = button.getCornerRadius();

                if (button.cornerRadius == 0.0f)
                    button.cornerRadius = 10.0f;
                // Values climb from 0 to the full width at constant speed over animationDuration.
                button.progressAnimator = ValueAnimator.ofInt(0, button.buttonWidth);
                button.progressAnimator.setDuration(button.animationDuration);
                button.progressAnimator.setInterpolator(new LinearInterpolator());
                button.progressAnimator.addListener(new IxbeFen.ProgressAnimatorListener(button));

                switch (button.direction) {
                    case 0:
                        button.directionHandler = new cab.tallano.snappuikit.button.IxbeFenFillingLeftToRight(button.progressRect, button.buttonWidth);
                        break;
                    case 1:
                        button.directionHandler = new cab.tallano.snappuikit.button.IxbeFenFillingRightToLeft(button.progressRect, button.buttonWidth);
                        break;

                    // Any direction other than 0 or 1 leaves directionHandler as it was.
                    default:
                        break;
                }
                break;
            default:
                // starts the prepared animation from the stored play time
                if (button.progressAnimator != null) {
                    button.progressAnimator.addUpdateListener(new ButtonUpdateListener(button));
                    button.progressAnimator.start();
                    button.isAnimating = true;
                    // Seeking after start resumes the fill from playTime instead of from 0.
                    button.progressAnimator.setCurrentPlayTime(button.playTime);
                }
                break;

        }
    }
}
