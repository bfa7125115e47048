package cab.snapp.passenger.units.favorite_bar;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Presenter of the favourite bar: holds what its members injector sets.
 */
public class FavoriteBarPresenter extends BasePresenter<FavoriteBarView, FavoriteBarInteractor> {
    @Inject
    ReportManagerHelper reportManagerHelper;
}
