/*
 * Dagger factory that builds a MapAnalyticsLogger from a search logger, a remote config and an
 * analytics reporter. get() pulls one value from each provider at call time and hands them to
 * newInstance, so each call to get() constructs a new logger.
 */
package app.di.models;

import dagger.internal.Factory;

import analytics.AnalyticsReporter;

import app.map.log.SearchLogger;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ModelFactory implements Factory<MapAnalyticsLogger> {
	public final Provider<SearchLogger> dataProvider;
	public final Provider<RemoteConfig> configProvider;
	public final Provider<AnalyticsReporter> analyticsProvider;

	public ModelFactory(
	Provider<SearchLogger> dataProvider,
	Provider<RemoteConfig> configProvider,
	Provider<AnalyticsReporter> analyticsProvider) {
		this.dataProvider = dataProvider;
		this.configProvider = configProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public MapAnalyticsLogger get() {
		// Providers are queried in constructor-argument order: logger, then config, then
		// analytics.
		return newInstance(dataProvider.get(), configProvider.get(), analyticsProvider.get());
	}

	public static ModelFactory create(
	Provider<SearchLogger> dataProvider,
	Provider<RemoteConfig> configProvider,
	Provider<AnalyticsReporter> analyticsProvider) {
		return new ModelFactory(dataProvider, configProvider, analyticsProvider);
	}

	/**
	 * Builds the logger directly from dependencies that are already resolved, without going
	 * through the providers.
	 */
	public static MapAnalyticsLogger newInstance(
	SearchLogger logDataLayer,
	RemoteConfig configDataManager,
	AnalyticsReporter analytics) {
		return new MapAnalyticsLogger(logDataLayer, configDataManager, analytics);
	}
}
