/*
 * Dagger factory for WeldeLixLogger that holds one Provider per constructor argument. It offers
 * create() to build the factory and newInstance() to build a logger directly from values already
 * resolved.
 */
package app.weldelix;

import dagger.internal.Factory;

import maplog.LogTileContract;

import app.ride.type.MapRideAdapter;

import crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import map.selrenia.PlaceRepository;

/**
 * Builds a WeldeLixLogger; every get() resolves all four providers again and returns a
 * new logger.
 */
public final class WeldeLixPresenterFactory implements Factory<WeldeLixLogger> {
  /**
   * Supplies the MapRideAdapter, the first WeldeLixLogger argument.
   */
  public final Provider<MapRideAdapter> repositoryProvider;

  public final Provider<LogTileContract> useCaseProvider;

  /**
   * Supplies the PlaceRepository, which is passed third.
   */
  public final Provider<PlaceRepository> analyticsProvider;

  public final Provider<CrashlyticsLogger> loggerProvider;

  /**
   * The providers are stored but not resolved, so nothing is created until get() runs.
   */
  public WeldeLixPresenterFactory(Provider<MapRideAdapter> repositoryProvider,
      Provider<LogTileContract> useCaseProvider, Provider<PlaceRepository> analyticsProvider,
      Provider<CrashlyticsLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WeldeLixLogger get() {
    // Resolution order is MapRideAdapter, LogTileContract, PlaceRepository, CrashlyticsLogger. If
    // a provider throws, the later ones are never resolved.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  public static WeldeLixPresenterFactory create(
      Provider<MapRideAdapter> repositoryProvider, Provider<LogTileContract> useCaseProvider,
      Provider<PlaceRepository> analyticsProvider, Provider<CrashlyticsLogger> loggerProvider) {
    return new WeldeLixPresenterFactory(repositoryProvider, useCaseProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Passes the arguments by position to the WeldeLixLogger constructor. The four types are
   * distinct, so swapping two arguments would not compile.
   */
  public static WeldeLixLogger newInstance(MapRideAdapter repository,
      LogTileContract useCase, PlaceRepository analytics, CrashlyticsLogger logger) {
    return new WeldeLixLogger(repository, useCase, analytics, logger);
  }
}
