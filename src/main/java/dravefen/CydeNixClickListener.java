/*
 * Routes a click on one of three controls of a CydeNixView to the matching presenter callback,
 * picking the callback by the integer type fixed at construction.
 */
package dravefen;

import android.view.View;

import cab.snapp.fintech.units.in_ride_payment.CydeNixView;

public final class CydeNixClickListener implements View.OnClickListener {
    public final int type;
    public final CydeNixView cydeNixView;

    public CydeNixClickListener(CydeNixView cydeNixView, int i) {
        this.type = i;
        this.cydeNixView = cydeNixView;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onTopUpButtonClicked and 1 calls onToolbarBackButtonClicked. Any other
        // value, not only 2, falls to onRetryButtonClicked. The presenter is read from the view on
        // each click, so a click while it is null does nothing.
        switch (this.type) {
            case 0:
                CydeNixPresenter cydeNixPresenter = this.cydeNixView.presenter;
                if (cydeNixPresenter != null) {
                    cydeNixPresenter.onTopUpButtonClicked();
                    return;
                }
                return;
            case 1:
                CydeNixPresenter cydeNixPresenter2 = this.cydeNixView.presenter;
                if (cydeNixPresenter2 != null) {
                    cydeNixPresenter2.onToolbarBackButtonClicked();
                    return;
                }
                return;
            default:
                CydeNixPresenter cydeNixPresenter3 = this.cydeNixView.presenter;
                if (cydeNixPresenter3 != null) {
                    cydeNixPresenter3.onRetryButtonClicked();
                    return;
                }
                return;
        }
    }
}
