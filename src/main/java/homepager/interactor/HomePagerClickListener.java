/*
 * Routes a click to one of three presenter callbacks, chosen by the kind number given at
 * construction. The presenter is read from the view on each click rather than captured, so a
 * presenter that is set or cleared later is seen. When view.presenter is null, the click is
 * dropped.
 */
package homepager.interactor;

import android.view.View;

import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView;

public final class HomePagerClickListener implements View.OnClickListener {
    public final int kind;
    public final HomePagerView view;

    public HomePagerClickListener(HomePagerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        // Only 0 and 1 are matched exactly; any other kind, negative values included, falls
        // through to the pro button.
        switch (kind) {
            case 0: {
                HomePagerLocationPresenter presenter = view.presenter;
                if (presenter != null) {
                    presenter.onLogoButtonClicked();
                }
                return;
            }
            case 1: {
                HomePagerLocationPresenter presenter = view.presenter;
                if (presenter != null) {
                    presenter.onSideMenuButtonClicked();
                }
                return;
            }
            default: {
                HomePagerLocationPresenter presenter = view.presenter;
                if (presenter != null) {
                    presenter.onProButtonClicked();
                }
                return;
            }
        }
    }
}
