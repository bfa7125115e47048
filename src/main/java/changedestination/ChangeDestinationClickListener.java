/*
 * Routes clicks on a ChangeDestinationView to its presenter, with one listener per control told
 * apart by an integer id. Ids 0, 1, 3 and 4, and any other value, forward straight to a presenter
 * callback and skip the call when the view has no presenter. Ids 2 and 5 first play the pin
 * marker's Lottie animation and then, 400 ms later, report a pin click with true or false.
 */
package changedestination;

import android.view.View;

import cab.snapp.cab.units.change_destination.ChangeDestinationView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChangeDestinationClickListener implements View.OnClickListener {

    /**
     * The view whose presenter and pin marker are read at click time, not when the listener is
     * built, so later changes to them are seen.
     */
    public final ChangeDestinationView view;

    // Selects which of the view's click actions this listener performs
    public final int id;

    @Override
    public final void onClick(View it) {
        ChangeDestinationView changeDestinationView = this.view;
        // Any id outside 0 to 5, for example 7 or -1, falls to the default branch and triggers the
        // search action.
        switch (this.id) {
            case 0: {
                ChangeDestinationPresenter changeDestinationPresenter = changeDestinationView.presenter;
                if (changeDestinationPresenter != null) {
                    changeDestinationPresenter.onFrequentPointItem1Clicked();
                    return;
                }
                return;
            }
            case 1: {
                ChangeDestinationPresenter changeDestinationPresenter2 = changeDestinationView.presenter;
                if (changeDestinationPresenter2 != null) {
                    changeDestinationPresenter2.onFrequentPointItem2Clicked();
                    return;
                }
                return;
            }
            case 2: {
                int defaultState = ChangeDestinationView.DEFAULT_STATE;
                LottieAnimationView lottieAnimationView = changeDestinationView.pinMarker;
                // With no pin marker, or while it is still animating, the tap does nothing, so a
                // second tap during the animation posts no second callback.
                if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
                    LottieAnimationView lottieAnimationView2 = changeDestinationView.pinMarker;
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.playAnimation();
                    }
                    // The presenter is read again when the delayed task runs, because it may have
                    // been cleared during the 400 ms wait; the task is posted on the view, so it
                    // runs on the view's UI thread.
                    changeDestinationView.postDelayed(() -> {
                        if (changeDestinationView.presenter != null) {
                            changeDestinationView.presenter.onPinClicked(true);
                        }
                    }, 400L);
                    return;
                }
                return;
            }
            case 3: {
                ChangeDestinationPresenter changeDestinationPresenter5 = changeDestinationView.presenter;
                if (changeDestinationPresenter5 != null) {
                    changeDestinationPresenter5.onCloseClick();
                    return;
                }
                return;
            }
            case 4: {
                ChangeDestinationPresenter changeDestinationPresenter6 = changeDestinationView.presenter;
                if (changeDestinationPresenter6 != null) {
                    changeDestinationPresenter6.onMyLocationClicked();
                    return;
                }
                return;
            }
            case 5: {
                int defaultState = ChangeDestinationView.DEFAULT_STATE;
                LottieAnimationView lottieAnimationView3 = changeDestinationView.pinMarker;
                // Same guard as id 2; only the flag passed to onPinClicked differs.
                if (lottieAnimationView3 != null && !lottieAnimationView3.isAnimating()) {
                    LottieAnimationView lottieAnimationView4 = changeDestinationView.pinMarker;
                    if (lottieAnimationView4 != null) {
                        lottieAnimationView4.playAnimation();
                    }
                    changeDestinationView.postDelayed(() -> {
                        if (changeDestinationView.presenter != null) {
                            changeDestinationView.presenter.onPinClicked(false);
                        }
                    }, 400L);
                    return;
                }
                return;
            }
            default: {
                ChangeDestinationPresenter changeDestinationPresenter7 = changeDestinationView.presenter;
                if (changeDestinationPresenter7 != null) {
                    changeDestinationPresenter7.onSearchClick();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Accepts any int id; the view must not be null, because every branch reads from it on click.
     */
    public ChangeDestinationClickListener(ChangeDestinationView changeDestinationView, int id) {
        this.id = id;
        this.view = changeDestinationView;
    }
}
