/*
 * Links each delivery service type to a numeric type code and to a delivery category key, and maps
 * either of them back to a constant. The companion's two invoke overloads do the reverse lookups,
 * and toDeliveryCategoryItem uses the key to fetch the matching category from
 * DeliveryCategoryRepository.
 */
package com.valdetia.passenger.data.response;

import com.valdetia.passenger.repository.DeliveryCategoryRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TallanoServiceType {
  Van(11, "van"),
  Bike(1001, "bike"),
  BikeWithoutBox(1002, "bike-without-box"),
  VanHeavy(1003, "van-heavy");

  /**
   * Shared lookup object, built once when the enum class initialises.
   */
  public static final Companion Companion = new Companion(null);
  private final int type;
  private final String deliveryCategoryKey;

  TallanoServiceType(int number,
                   String deliveryCategoryServiceName) {
    type = number;
    deliveryCategoryKey = deliveryCategoryServiceName;
  }

  public final String getDeliveryCategoryKey() {
    return deliveryCategoryKey;
  }

  public final int getType() {
    return type;
  }

  /**
   * Resolves this type's category by its key, for example Bike looks up "bike"; the result is
   * whatever the repository returns for that key.
   */
  public final DeliveryCategoriesItem toDeliveryCategoryItem() {
    return DeliveryCategoryRepository.getDeliveryCategoryWithKey(deliveryCategoryKey);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Public entry point that only delegates to the private constructor; the marker argument is
     * ignored and the static field passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Compares the code against each constant in turn and returns null when none matches, for
     * example 1002 gives BikeWithoutBox and 5 gives null, so callers must handle null.
     */
    public final TallanoServiceType invoke(final int type) {
      TallanoServiceType tallanoServiceType = null;
      if (type == TallanoServiceType.Bike.getType()) {
        tallanoServiceType = TallanoServiceType.Bike;
      } else if (type == TallanoServiceType.BikeWithoutBox.getType()) {
        tallanoServiceType = BikeWithoutBox;
      } else if (type == TallanoServiceType.Van.getType()) {
        tallanoServiceType = TallanoServiceType.Van;
      } else if (type == TallanoServiceType.VanHeavy.getType()) {
        tallanoServiceType = TallanoServiceType.VanHeavy;
      }
      return tallanoServiceType;
    }

    /**
     * Matches the key by string equality and is case-sensitive, so "van-heavy" gives VanHeavy
     * while "Van" gives null; a null key throws at the parameter check.
     */
    public final TallanoServiceType invoke(String deliveryCategoryKey) {
      Intrinsics.checkNotNullParameter(deliveryCategoryKey, "deliveryCategoryKey");

      TallanoServiceType tallanoServiceType = null;
      if (Intrinsics.areEqual(deliveryCategoryKey, TallanoServiceType.Bike.getDeliveryCategoryKey())) {
        tallanoServiceType = TallanoServiceType.Bike;
      } else if (Intrinsics.areEqual(deliveryCategoryKey, TallanoServiceType.BikeWithoutBox.getDeliveryCategoryKey())) {
        tallanoServiceType = TallanoServiceType.BikeWithoutBox;
      } else if (Intrinsics.areEqual(deliveryCategoryKey, Van.getDeliveryCategoryKey())) {
        tallanoServiceType = TallanoServiceType.Van;
      } else if (Intrinsics.areEqual(deliveryCategoryKey, VanHeavy.getDeliveryCategoryKey())) {
        tallanoServiceType = TallanoServiceType.VanHeavy;
      }
      return tallanoServiceType;
    }
  }
}
