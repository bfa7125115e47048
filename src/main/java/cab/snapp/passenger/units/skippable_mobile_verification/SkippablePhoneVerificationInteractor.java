/*
 * Interactor whose only state is three injected dependencies: the super-app data manager, the data
 * layer and the report helper. They are package-private so an injector in this package can assign
 * them, and the class adds no behavior beyond BaseInteractor.
 */
package cab.snapp.passenger.units.skippable_mobile_verification;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Interactor of the skippable phone verification unit: holds what its members injector sets.
 */
public final class SkippablePhoneVerificationInteractor extends BaseInteractor<SkippablePhoneVerificationRouter, BasePresenter> {
    @Inject
    SuperAppDataManager superAppDataManager;
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    ReportManagerHelper reportManagerHelper;
}
