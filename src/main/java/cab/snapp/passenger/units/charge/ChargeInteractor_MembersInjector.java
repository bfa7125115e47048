package cab.snapp.passenger.units.charge;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;

/**
 * Fills the two injected fields of a ChargeInteractor, in the style of the generated members injectors.
 */
public final class ChargeInteractor_MembersInjector {
  public static void injectTallanoDataLayer(ChargeInteractor instance, TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(ChargeInteractor instance, RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }
}
