package cab.snapp.passenger.units.promotion;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

/**
 * Sets the injected data layer on a PromotionInteractor. The field is assigned directly, so it
 * must not be private.
 */
public final class PromotionInteractor_MembersInjector {

  private PromotionInteractor_MembersInjector() {
  }

  public static void injectTallanoDataLayer(PromotionInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }
}
