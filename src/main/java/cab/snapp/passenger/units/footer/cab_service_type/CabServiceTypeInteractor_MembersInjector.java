/*
 * Fills seven dependencies of a CabServiceTypeInteractor from Dagger Provider objects. The
 * constructor, or the static create factory, stores one Provider per dependency without calling
 * any of them. injectMembers then calls get() on each Provider in a fixed order. It passes each
 * result to a static inject helper, which hands it to the matching setter on the interactor. The
 * static helpers can also be called on their own to set a single dependency without building the
 * injector.
 */
package cab.snapp.passenger.units.footer.cab_service_type;

import cab.snapp.passenger.data.cab.price.CabPriceDataManager;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.tallano.passenger.data_managers.TallanoVoucherDataManager;
import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabServiceTypeInteractor_MembersInjector implements MembersInjector<CabServiceTypeInteractor> {

  @Override
  public final void injectMembers(CabServiceTypeInteractor instance) {
    // The RemoteConfig instance goes in through setTallanoConfigDataManager. The setter and field
    // names differ from the type, so trace config use by type.
    injectSetTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectSetTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectSetTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectSetReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectSetTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    injectSetCabPriceDataManager(instance, cabPriceDataManagerProvider.get());
    injectSetCoachMarkManager(instance, coachMarkManagerProvider.get());
  }

  /**
   * Supplies the RemoteConfig passed to setTallanoConfigDataManager.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider;

  private final Provider<CabPriceDataManager> cabPriceDataManagerProvider;

  private final Provider<CoachMarkManager> coachMarkManagerProvider;

  /**
   * Only stores the Providers, so no dependency is created until injectMembers runs. The parameter
   * order matches create and the field order.
   */
  public CabServiceTypeInteractor_MembersInjector(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
      Provider<CabPriceDataManager> cabPriceDataManagerProvider,
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.tallanoVoucherDataManagerProvider = tallanoVoucherDataManagerProvider;
    this.cabPriceDataManagerProvider = cabPriceDataManagerProvider;
    this.coachMarkManagerProvider = coachMarkManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. The seven parameter types are all
   * distinct, so passing two Providers in the wrong order fails to compile.
   */
  public static MembersInjector<CabServiceTypeInteractor> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
      Provider<CabPriceDataManager> cabPriceDataManagerProvider,
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    return new cab.snapp.passenger.units.footer.cab_service_type.CabServiceTypeInteractor_MembersInjector(tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider, tallanoDataLayerProvider, reportManagerHelperProvider, tallanoVoucherDataManagerProvider, cabPriceDataManagerProvider, coachMarkManagerProvider);
  }

  /**
   * Each of the static helpers below performs exactly one injection by calling the interactor's
   * setter. No null check is made here, so a null value reaches the setter as is.
   */
  public static void injectSetTallanoConfigDataManager(CabServiceTypeInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.setTallanoConfigDataManager(tallanoConfigDataManager);
  }

  public static void injectSetTallanoRideDataManager(CabServiceTypeInteractor instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.setTallanoRideDataManager(tallanoRideDataManager);
  }

  public static void injectSetTallanoDataLayer(CabServiceTypeInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.setTallanoDataLayer(tallanoDataLayer);
  }

  public static void injectSetReportManagerHelper(CabServiceTypeInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.setReportManagerHelper(reportManagerHelper);
  }

  public static void injectSetTallanoVoucherDataManager(CabServiceTypeInteractor instance,
      TallanoVoucherDataManager tallanoVoucherDataManager) {
    instance.setTallanoVoucherDataManager(tallanoVoucherDataManager);
  }

  public static void injectSetCabPriceDataManager(CabServiceTypeInteractor instance,
      CabPriceDataManager cabPriceDataManager) {
    instance.setCabPriceDataManager(cabPriceDataManager);
  }

  public static void injectSetCoachMarkManager(CabServiceTypeInteractor instance,
      CoachMarkManager coachMarkManager) {
    instance.setCoachMarkManager(coachMarkManager);
  }
}
