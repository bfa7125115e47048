/*
 * Dagger factory that assembles CallbackRepositoryImpl from a WhatsUpEventsSource, a
 * SharedPreferencesManager and a CrashlyticsLogger. The constructor and create() keep the three
 * providers without resolving them. Each get() fetches one value from each provider in that order
 * and passes them to newInstance(), which calls the CallbackRepositoryImpl constructor directly.
 */
package app.passage;

import app.calneto.WhatsUpEventsSource;

import crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

import preferences.SharedPreferencesManager;

public final class RetryCallbackStoreFactory implements Factory<CallbackRepositoryImpl> {
	/**
	 * Supplies the CrashlyticsLogger, which get() fetches third.
	 */
	public final Provider<CrashlyticsLogger> analyticsTrackerProvider;
	public final Provider<SharedPreferencesManager> configStoreProvider;
	public final Provider<WhatsUpEventsSource> networkClientProvider;

	/**
	 * Fields are declared in a different order from these parameters; only the parameter order
	 * matters, and the three distinct types stop a mixed-up order from compiling.
	 */
	public RetryCallbackStoreFactory(Provider<WhatsUpEventsSource> networkClientProvider, Provider<SharedPreferencesManager> configStoreProvider, Provider<CrashlyticsLogger> analyticsTrackerProvider) {
		this.networkClientProvider = networkClientProvider;
		this.configStoreProvider = configStoreProvider;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
	}

	public static RetryCallbackStoreFactory create(Provider<WhatsUpEventsSource> networkClientProvider, Provider<SharedPreferencesManager> configStoreProvider, Provider<CrashlyticsLogger> analyticsTrackerProvider) {
		return new RetryCallbackStoreFactory(networkClientProvider, configStoreProvider, analyticsTrackerProvider);
	}

	/**
	 * Builds the repository from ready objects and bypasses the providers entirely.
	 */
	public static CallbackRepositoryImpl newInstance(WhatsUpEventsSource whatsUpEventsSource, SharedPreferencesManager sharedPreferencesManager, CrashlyticsLogger crashlyticsLogger) {
		return new CallbackRepositoryImpl(whatsUpEventsSource, sharedPreferencesManager, crashlyticsLogger);
	}

	@Override
	public CallbackRepositoryImpl get() {
		return newInstance(this.networkClientProvider.get(), this.configStoreProvider.get(), this.analyticsTrackerProvider.get());
	}
}
