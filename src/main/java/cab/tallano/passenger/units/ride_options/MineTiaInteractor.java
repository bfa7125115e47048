package cab.tallano.passenger.units.ride_options;

import app.cab.pricing.CabPriceRepository;
import app.ride.state3.RideStateManager;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import config.RemoteConfig;
import profile.ProfileDataManager;

import javax.inject.Inject;

/**
 * Interactor of the older ride options unit: holds what its members injector sets.
 */
public final class MineTiaInteractor extends BaseInteractor<MineTiaRouter, MineTiaPresenter> {
    @Inject
    RideStateManager tallanoRideDataManager;
    @Inject
    ProfileDataManager cabProfileDataManager;
    @Inject
    ReportManagerHelper reportManagerHelper;
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    CabPriceRepository cabPriceDataManager;
}
