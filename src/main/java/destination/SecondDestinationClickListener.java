/*
 * Single click handler shared by several controls of the second-destination view, where an int
 * code chosen at construction decides the action. Codes 0 to 6 forward the click to the view's
 * presenter: search, pin, my location, submit, first and second frequent point, and back. Any
 * other code moves the view's MotionLayout toward its end or its start, depending on the view's
 * shouldTransitionToEnd flag as read at click time.
 */
package destination;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import cab.tallano.cab.units.second_destination.SecondDestinationView;

public final class SecondDestinationClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, and one listener object serves one control, so a control wired with the
     * wrong code runs another control's action.
     */
    public final int type;
    public final SecondDestinationView view;

    public SecondDestinationClickListener(SecondDestinationView secondDestinationView, int type) {
        this.type = type;
        this.view = secondDestinationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SecondDestinationView secondDestinationView = this.view;
        switch (type) {
            case 0: {
                // The presenter is read from the view on every click, not cached here, so a click
                // that arrives while it is still null is dropped without effect.
                SecondDestinationPresenter presenter = secondDestinationView.presenter;
                if (presenter != null) {
                    presenter.onSearchClick();
                    return;
                }
                return;
            }
            case 1: {
                SecondDestinationPresenter presenter = secondDestinationView.presenter;
                if (presenter != null) {
                    presenter.onPinClicked();
                    return;
                }
                return;
            }
            case 2: {
                SecondDestinationPresenter presenter = secondDestinationView.presenter;
                if (presenter != null) {
                    presenter.onMyLocationClicked();
                    return;
                }
                return;
            }
            case 3: {
                SecondDestinationPresenter presenter = secondDestinationView.presenter;
                if (presenter != null) {
                    presenter.onSubmitClick();
                    return;
                }
                return;
            }
            case 4: {
                SecondDestinationPresenter presenter = secondDestinationView.presenter;
                if (presenter != null) {
                    presenter.onFrequentPointItem1Clicked();
                    return;
                }
                return;
            }
            case 5: {
                SecondDestinationPresenter presenter = secondDestinationView.presenter;
                if (presenter != null) {
                    presenter.onFrequentPointItem2Clicked();
                    return;
                }
                return;
            }
            case 6: {
                SecondDestinationPresenter presenter = secondDestinationView.presenter;
                if (presenter != null) {
                    presenter.onBackPressed();
                    return;
                }
                return;
            }
            // Any code outside 0 to 6, for example 7, lands here: with shouldTransitionToEnd true
            // the layout runs transitionToEnd, otherwise transitionToStart. A null motionLayout
            // drops the click in both cases.
            default:
                if (secondDestinationView.shouldTransitionToEnd) {
                    MotionLayout motionLayout = secondDestinationView.motionLayout;
                    if (motionLayout != null) {
                        motionLayout.transitionToEnd();
                        return;
                    }
                    return;
                }
                MotionLayout motionLayout = secondDestinationView.motionLayout;
                if (motionLayout != null) {
                    motionLayout.transitionToStart();
                    return;
                }
                return;
        }
    }
}
