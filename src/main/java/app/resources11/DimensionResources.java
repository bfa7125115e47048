package app.resources11;

import cab.tallano.passenger.R;

/**
 * The integers that the ride's waiting screen reads: the carpooling offer's image faces the
 * reading direction (mirrored right to left).
 */
public final class DimensionResources {
  public static int carpooling_offer_image_scaleX = R.integer.carpooling_offer_image_scaleX;

  private DimensionResources() {}
}
