/*
 * Dagger member injector that fills three fields of a SafetyAddEditTrustedContactInteractor: the
 * safety data manager, the profile manager and the analytics reporter. injectMembers pulls one
 * value from each provider and assigns it through the static setters. Those setters can also be
 * called directly with values that are already resolved. Injection has to happen before the
 * interactor reads these fields, because they are set by assignment after construction.
 */
package app.safety.contact;

import safety.api.SafetyDataManager;

import profile.ProfileDataManager2;

import analytics.AnalyticsReporter;

import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyContactMembersInjector implements MembersInjector<SafetyAddEditTrustedContactInteractor> {
	public final Provider<SafetyDataManager> safetyDataManagerProvider;
	public final Provider<ProfileDataManager2> profileManagerProvider;
	public final Provider<AnalyticsReporter> analyticsProvider;

	public SafetyContactMembersInjector(
	Provider<SafetyDataManager> safetyDataManagerProvider,
	Provider<ProfileDataManager2> profileManagerProvider,
	Provider<AnalyticsReporter> analyticsProvider) {
		this.safetyDataManagerProvider = safetyDataManagerProvider;
		this.profileManagerProvider = profileManagerProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public void injectMembers(SafetyAddEditTrustedContactInteractor instance) {
		// No Lazy is used here, so all three dependencies are resolved at injection time, in this
		// order.
		injectSafetyDataManager(instance, safetyDataManagerProvider.get());
		injectProfileManager(instance, profileManagerProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
	}

	public static MembersInjector<SafetyAddEditTrustedContactInteractor> create(
	Provider<SafetyDataManager> safetyDataManagerProvider,
	Provider<ProfileDataManager2> profileManagerProvider,
	Provider<AnalyticsReporter> analyticsProvider) {
		return new SafetyContactMembersInjector(
		    safetyDataManagerProvider, profileManagerProvider, analyticsProvider);
	}

	/**
	 * Assigns the field directly, which requires it to be accessible from this package.
	 */
	public static void injectSafetyDataManager(
	SafetyAddEditTrustedContactInteractor instance, SafetyDataManager safetyDataManager) {
		instance.safetyDataManager = safetyDataManager;
	}

	public static void injectProfileManager(
	SafetyAddEditTrustedContactInteractor instance, ProfileDataManager2 profileManager) {
		instance.profileManager = profileManager;
	}

	public static void injectAnalytics(
	SafetyAddEditTrustedContactInteractor instance, AnalyticsReporter analytics) {
		instance.analytics = analytics;
	}
}
