/*
 * Dagger factory whose get() builds a new RouteMovementCalculator, not a RoutePreviewUseCase, from
 * a duration calculator and a long-valued operation.
 */
package app.routepreview;

import app.movement.LocationDurationCalculator;
import app.movement.LongUnaryOperation;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutePreviewUseCaseFactory implements Factory<RouteMovementCalculator> {
  /**
   * Supplies the LocationDurationCalculator passed as calculateMovementDuration.
   */
  public final Provider<LocationDurationCalculator> routeProvider;

  /**
   * Supplies the LongUnaryOperation passed as addTimeExtenderToMovementDuration.
   */
  public final Provider<LongUnaryOperation> estimateProvider;

  public RoutePreviewUseCaseFactory(Provider<LocationDurationCalculator> routeProvider,
      Provider<LongUnaryOperation> estimateProvider) {
    this.routeProvider = routeProvider;
    this.estimateProvider = estimateProvider;
  }

  @Override
  public RouteMovementCalculator get() {
    // Resolves both providers on every call, so each provider's scope decides whether instances
    // are shared.
    return newInstance(routeProvider.get(), estimateProvider.get());
  }

  public static RoutePreviewUseCaseFactory create(Provider<LocationDurationCalculator> routeProvider,
      Provider<LongUnaryOperation> estimateProvider) {
    return new RoutePreviewUseCaseFactory(routeProvider, estimateProvider);
  }

  /**
   * Argument order matches the RouteMovementCalculator constructor: duration calculator first,
   * time extender second.
   */
  public static RouteMovementCalculator newInstance(
      LocationDurationCalculator calculateMovementDuration,
      LongUnaryOperation addTimeExtenderToMovementDuration) {
    return new RouteMovementCalculator(calculateMovementDuration, addTimeExtenderToMovementDuration);
  }
}
