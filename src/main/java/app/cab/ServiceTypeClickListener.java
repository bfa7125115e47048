/*
 * Routes clicks on CabServiceTypeView controls through one listener class keyed by an integer
 * type. The two retry types hide an error layout on the view and then ask the view's presenter to
 * retry. The other types dismiss one of the view's dialogs. Every target is read from the view at
 * click time and skipped when it is null.
 */
package app.cab;

import android.view.View;

import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

/**
 * Click listener for [CabServiceTypeView]: dismisses its dialogs or retries after an error.
 */
public final class ServiceTypeClickListener implements View.OnClickListener {

    /**
     * 0 is the tooltip dialog, 1 the price-error retry, 2 the category-error retry, and any other
     * value the free-ride dialog.
     */
    public final int type;
    public final CabServiceTypeView view;

    public ServiceTypeClickListener(CabServiceTypeView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        CabServiceTypeView view = this.view;
        switch (type) {
            case 0: {
                TallanoDialog2 tallanoDialog = view.tooltipDetailDialog;
                if (tallanoDialog != null) {
                    tallanoDialog.dismiss();
                }
                return;
            }
            case 1: {
                CabServiceTypeView.Companion companion = CabServiceTypeView.Companion;
                // The error layout is hidden before the presenter check, so the layout is hidden
                // even when no presenter is attached.
                view.hideServiceTypePriceErrorLayout();
                CabServiceTypePresenter presenter = view.presenter;
                if (presenter != null) {
                    presenter.onRetryClicked();
                }
                return;
            }
            case 2: {
                CabServiceTypeView.Companion companion = CabServiceTypeView.Companion;
                view.hideServiceTypeCategoryErrorLayout();
                CabServiceTypePresenter presenter2 = view.presenter;
                if (presenter2 != null) {
                    presenter2.onRetryClicked();
                }
                return;
            }
            // Type 3, or any other unlisted value, dismisses the free-ride dialog.
            default: {
                TallanoDialog2 tallanoDialog2 = view.freeRideDialog;
                if (tallanoDialog2 != null) {
                    tallanoDialog2.dismiss();
                }
                return;
            }
        }
    }
}
