/*
 * Shared click listener for a MainView; the mode given at construction decides what a click does.
 * Modes 0 and 3, and every mode other than 0 to 4, forward to the presenter: in-app call strip,
 * origin selector and destination selector. Mode 1 dismisses the share-ride dialog. Modes 2 and 4
 * play the Lottie animation on the origin or destination selector button. Every branch reads the
 * view's fields at click time and does nothing when the field it needs is null.
 */
package app.main;

import android.view.View;

import cab.tallano.cab.units.main.MainView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import com.airbnb.lottie.LottieAnimationView;

public final class MainViewClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * A strong reference, so the MainView stays reachable for as long as this listener is
     * reachable.
     */
    public final MainView view;

    public MainViewClickListener(MainView mainView, int mode) {
        this.mode = mode;
        this.view = mainView;
    }

    // mode selects which main view click this shared listener handles
    @Override
    public final void onClick(View view) {
        MainView mainView;
        LottieAnimationView destinationSelectorBtn;
        switch (this.mode) {
            case 0:
                MainPresenter presenter = this.view.presenter;
                // With no presenter the click is ignored rather than failing.
                if (presenter != null) {
                    presenter.onInAppCallStrip();
                    return;
                }
                return;
            case 1:
                TallanoDialog2 shareRideDialog = this.view.shareRideDialog;
                if (shareRideDialog != null) {
                    shareRideDialog.dismiss();
                    return;
                }
                return;
            case 2:
                mainView = this.view;
                LottieAnimationView originButton = mainView.originSelectorBtn;
                // A click while the animation is still running is ignored, so repeated taps cannot
                // restart it.
                if (originButton != null && !originButton.isAnimating()) {
                    // The end listener is created and added only once and then cached on the view,
                    // so later clicks reuse it instead of stacking duplicate listeners on the
                    // button.
                    if (mainView.originAnimationListener == null) {
                        MainViewFirstAnimationEndListener originAnimatorListener = new MainViewFirstAnimationEndListener(mainView);
                        mainView.originAnimationListener = originAnimatorListener;
                        LottieAnimationView originButton2 = mainView.originSelectorBtn;
                        if (originButton2 != null) {
                            originButton2.addAnimatorListener(originAnimatorListener);
                        }
                    }
                    // The animation starts only when a presenter is attached.
                    if (mainView.presenter != null && (destinationSelectorBtn = mainView.originSelectorBtn) != null) {
                        destinationSelectorBtn.playAnimation();
                    }
                    return;
                }
                return;
            case 3:
                MainPresenter presenter2 = this.view.presenter;
                if (presenter2 != null) {
                    presenter2.onOriginSelectorClick();
                    return;
                }
                return;
            case 4:
                mainView = this.view;
                LottieAnimationView destinationButton = mainView.destinationSelectorBtn;
                if (destinationButton != null && !destinationButton.isAnimating()) {
                    // Same once-only guard as the origin branch, with the listener cached in
                    // presenterListener.
                    if (mainView.presenterListener == null) {
                        MainViewSecondAnimationEndListener destinationAnimatorListener = new MainViewSecondAnimationEndListener(mainView);
                        mainView.presenterListener = destinationAnimatorListener;
                        LottieAnimationView destinationButton2 = mainView.destinationSelectorBtn;
                        if (destinationButton2 != null) {
                            destinationButton2.addAnimatorListener(destinationAnimatorListener);
                        }
                    }
                    if (mainView.presenter != null && (destinationSelectorBtn = mainView.destinationSelectorBtn) != null) {
                        destinationSelectorBtn.playAnimation();
                    }
                    return;
                }
                return;
            default:
                // Reached for mode 5 and for any mode outside 0 to 4, negatives included.
                MainPresenter presenter3 = this.view.presenter;
                if (presenter3 != null) {
                    presenter3.onDestinationSelectorClick();
                    return;
                }
                return;
        }
    }
}
