/*
 * Android click listener that routes a tap to the presenter held by a RideDynamicOptionsView. The
 * action is picked by a case number set once in the constructor, and the clicked View argument is
 * not read.
 */
package app.zenrimex;

import android.view.View;

import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView;

public final class RideDynamicOptionsClickListener implements View.OnClickListener {
    public final int caseId;
    public final RideDynamicOptionsView view;

    public RideDynamicOptionsClickListener(RideDynamicOptionsView rideDynamicOptionsView, int caseId) {
        this.caseId = caseId;
        this.view = rideDynamicOptionsView;
    }

    @Override
    public final void onClick(View view) {
        // 0 retries the price calculation, 2 confirms the options, and 1 or any other value
        // closes. The presenter is read again on every click, so while the view's presenter is
        // still null a tap does nothing instead of throwing.
        switch (this.caseId) {
            case 0:
                RideDynamicOptionsPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onRetryPriceCalculationClicked();
                    break;
                }
                break;
            case 1:
                RideDynamicOptionsPresenter presenter2 = this.view.presenter;
                if (presenter2 != null) {
                    presenter2.onCloseClicked();
                    break;
                }
                break;
            case 2:
                RideDynamicOptionsPresenter presenter3 = this.view.presenter;
                if (presenter3 != null) {
                    presenter3.onConfirmOptionsClicked();
                    break;
                }
                break;
            default:
                RideDynamicOptionsPresenter presenter4 = this.view.presenter;
                if (presenter4 != null) {
                    presenter4.onCloseClicked();
                    break;
                }
                break;
        }
    }
}
