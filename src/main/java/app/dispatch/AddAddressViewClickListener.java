/*
 * Routes clicks on the add-address screen to the presenter held by the view, with kind choosing
 * the call: 0 pin, 1 back, 2 my location, 3 search, and any other value submit. The presenter is
 * read at click time, so a listener created before the presenter is attached works once it is set.
 * While the presenter is null, clicks are ignored.
 */
package app.dispatch;

import android.view.View;

import cab.tallano.map.recurring.impl.unit.favorite_add_address.FavoriteAddAddressView;

public final class AddAddressViewClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteAddAddressView view;

    public AddAddressViewClickListener(final FavoriteAddAddressView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Any kind outside 0 to 3, including negative values, submits. In the
                        // presenter, submit and pin both end in onLocationSelected.
                        final FavoriteAddAddressPresenter presenter = this.view.presenter;
                        if (presenter != null) {
                            presenter.onSubmitClicked();
                        }
                    }
                    else {
                        final FavoriteAddAddressPresenter presenter = this.view.presenter;
                        if (presenter != null) {
                            presenter.onSearchClicked();
                        }
                    }
                }
                else {
                    final FavoriteAddAddressPresenter presenter = this.view.presenter;
                    if (presenter != null) {
                        presenter.onMyLocationClicked();
                    }
                }
            }
            else {
                final FavoriteAddAddressPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onBackPressed();
                }
            }
        }
        else {
            final FavoriteAddAddressPresenter presenter = this.view.presenter;
            if (presenter != null) {
                presenter.onPinClicked();
            }
        }
    }
}
