package app.dispatch;

import android.view.View;

import cab.tallano.snapplocationkit.model.NullLocation;
import cab.tallano.map.recurring.impl.unit.favorite_add_address.FavoriteAddAddressView;
import com.google.android.gms.common.api.ResolvableApiException;

/**
 * The no-location dialog's positive button on the add-a-place screen: a location error that the
 * system can resolve goes to the interactor, which asks the passenger to turn the location on.
 */
public final class NullLocationClickListener implements View.OnClickListener {
    public final FavoriteAddAddressView view;
    public final FavoriteAddAddressPresenter presenter;
    public final int kind;
    public final NullLocation nullLocation;

    public NullLocationClickListener(FavoriteAddAddressView view, FavoriteAddAddressPresenter presenter, int kind,
            NullLocation nullLocation) {
        this.view = view;
        this.presenter = presenter;
        this.kind = kind;
        this.nullLocation = nullLocation;
    }

    @Override
    public void onClick(View clicked) {
        if (nullLocation.getException() instanceof ResolvableApiException && presenter.getInteractor() != null) {
            presenter.getInteractor().resolveLocationException((ResolvableApiException) nullLocation.getException());
        }
    }
}
