package cab.tallano.passenger.units.super_app.pwa;

import app.account.AccountModule;
import cab.snapp.core.infra.location.LocationService;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Interactor of the super-app's web page unit; its router is bound to it. Its members injector
 * (in the controller's package) sets the fields.
 */
public class PwaInteractor extends BaseInteractor<PwaRouter, PwaPresenter> {

    @Inject
    public ReportManagerHelper reportManagerHelper;
    @Inject
    public LocationService locationDataManager;
    @Inject
    public AccountModule tallanoAccountManager;
    @Inject
    public SuperAppDataManager superAppDataManager;
}
