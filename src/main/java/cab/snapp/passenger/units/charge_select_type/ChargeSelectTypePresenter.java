/*
 * Fills the selection list with charge packages and turns the first item click into a callback and
 * a dismissal. init builds an adapter, hands it to the view, then subscribes to clicks. The
 * interactor's listener is looked up only at click time.
 */
package cab.snapp.passenger.units.charge_select_type;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.adapters.ChargeTypeAdapter;
import cab.tallano.passenger.data.models.charge.ChargePackage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * The presenter
 */
public final class ChargeSelectTypePresenter extends BasePresenter<ChargeSelectTypeView, ChargeSelectTypeInteractor> {
    private Disposable clickDisposable;

    public final void init(ArrayList<ChargePackage> packages) {

        // Prepare data
        ChargeTypeAdapter adapter = new ChargeTypeAdapter(new ArrayList<>());
        adapter.addItems(packages);

        // Set data
        if (getView() != null)
            getView().setAdapter(adapter);

        clickDisposable = adapter.getItemClicks().subscribe(chargeTypeItem -> {
            if (getInteractor() != null && getInteractor().onChargePackageSelectedListener != null) {
                getInteractor().onChargePackageSelectedListener.onChargePackageSelected(chargeTypeItem.getChargePackage());
            }

            if (getView() != null) getView().dismiss();

            // Disposing after the first click stops any further clicks, so one init delivers at
            // most one package.
            clickDisposable.dispose();
        });
    }
}
