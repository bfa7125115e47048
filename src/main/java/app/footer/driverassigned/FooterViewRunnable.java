/*
 * Runs one of the footer presenter's view tasks, picked by the action number given at
 * construction. Branch 1 hides the promo view and the soft keyboard, then schedules a new runnable
 * with action 2 on the view; action 2 lands in the default branch, which sets the adjust-resize
 * input mode just as branch 0 does at once. Every step fetches the view again and skips itself
 * when the view is null.
 */
package app.footer.driverassigned;

import android.view.View;

import app.ui.extensions.KeyboardExtensionsKt;
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView;

public final class FooterViewRunnable implements Runnable {
    public final int action;
    public final DriverAssignedFooterPresenter presenter;

    public FooterViewRunnable(DriverAssignedFooterPresenter driverAssignedFooterPresenter, int action) {
        this.action = action;
        this.presenter = driverAssignedFooterPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DriverAssignedFooterPresenter presenter = this.presenter;
        switch (this.action) {
            case 0: {
                DriverAssignedFooterView view = presenter.getView();
                if (view != null) {
                    // 16 is SOFT_INPUT_ADJUST_RESIZE
                    KeyboardExtensionsKt.setSoftInputMode(view, 16);
                }
                return;
            }
            case 1: {
                DriverAssignedFooterView view = presenter.getView();
                if (view != null) {
                    view.hidePromoView();
                }
                DriverAssignedFooterView view1 = presenter.getView();
                if (view1 != null) {
                    KeyboardExtensionsKt.hideSoftKeyboard(view1);
                }
                View view2 = presenter.getView();
                if (view2 != null) {
                    // Posting instead of calling directly means the mode change runs on the view's
                    // queue after this task returns, no sooner than 100 ms later.
                    view2.postDelayed(new FooterViewRunnable(presenter, 2), 100L);
                }
                return;
            }
            default: {
                DriverAssignedFooterView view = presenter.getView();
                if (view != null) {
                    // 16 is SOFT_INPUT_ADJUST_RESIZE
                    KeyboardExtensionsKt.setSoftInputMode(view, 16);
                }
                return;
            }
        }
    }
}
