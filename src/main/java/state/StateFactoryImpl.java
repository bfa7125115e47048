/*
 * Dagger factory for MapStateMachine: the eight providers held as fields are each resolved inside
 * get, in one fixed order, and the results are passed to newInstance, which calls the
 * MapStateMachine constructor. create and the constructor only store providers, so no dependency
 * is fetched until get runs.
 */
package state;

import app.di.schedulers.Schedulers;
import dravedor.DraveDorPolicy;
import pickupcache.MapStateHolder;
import app.ride.type.MapRideAdapter;
import app.search.map.SuggestionMapper;
import maplog.LogGeoCampContract;
import pickup.suggestion.logic.ZenleRaFinder;
import zenlera.ZenleRaConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactoryImpl implements Factory<MapStateMachine> {
  /**
   * Field names do not follow the types they supply: this one yields a MapStateHolder, and the
   * rest likewise follow their Provider type, not their name.
   */
  public final Provider<MapStateHolder> crateProvider;

  public final Provider<MapRideAdapter> rfmProvider;

  public final Provider<SuggestionMapper> collapsedProvider;

  public final Provider<LogGeoCampContract> selectedProvider;

  public final Provider<ZenleRaConfig> expandedProvider;

  public final Provider<Schedulers> resetProvider;

  public final Provider<ZenleRaFinder> unselectedProvider;

  public final Provider<DraveDorPolicy> logProvider;

  public StateFactoryImpl(Provider<MapStateHolder> crateProvider, Provider<MapRideAdapter> rfmProvider,
      Provider<SuggestionMapper> collapsedProvider, Provider<LogGeoCampContract> selectedProvider,
      Provider<ZenleRaConfig> expandedProvider, Provider<Schedulers> resetProvider,
      Provider<ZenleRaFinder> unselectedProvider, Provider<DraveDorPolicy> logProvider) {
    this.crateProvider = crateProvider;
    this.rfmProvider = rfmProvider;
    this.collapsedProvider = collapsedProvider;
    this.selectedProvider = selectedProvider;
    this.expandedProvider = expandedProvider;
    this.resetProvider = resetProvider;
    this.unselectedProvider = unselectedProvider;
    this.logProvider = logProvider;
  }

  public static StateFactoryImpl create(Provider<MapStateHolder> crateProvider,
      Provider<MapRideAdapter> rfmProvider, Provider<SuggestionMapper> collapsedProvider,
      Provider<LogGeoCampContract> selectedProvider,
      Provider<ZenleRaConfig> expandedProvider, Provider<Schedulers> resetProvider,
      Provider<ZenleRaFinder> unselectedProvider,
      Provider<DraveDorPolicy> logProvider) {
    return new StateFactoryImpl(crateProvider, rfmProvider, collapsedProvider, selectedProvider, expandedProvider, resetProvider, unselectedProvider, logProvider);
  }

  public static MapStateMachine newInstance(MapStateHolder crate, MapRideAdapter rfm,
      SuggestionMapper collapsed, LogGeoCampContract selected, ZenleRaConfig expanded,
      Schedulers reset, ZenleRaFinder unselected, DraveDorPolicy log) {
    // Each of the eight parameter types is distinct, so a wrong argument order here fails to
    // compile rather than passing a wrong object.
    return new MapStateMachine(crate, rfm, collapsed, selected, expanded, reset, unselected, log);
  }

  @Override
  public MapStateMachine get() {
    // Each call asks every provider again, so a fresh MapStateMachine is built per call; whether
    // its dependencies are shared depends on how each one is bound.
    return newInstance(crateProvider.get(), rfmProvider.get(), collapsedProvider.get(), selectedProvider.get(), expandedProvider.get(), resetProvider.get(), unselectedProvider.get(), logProvider.get());
  }
}
