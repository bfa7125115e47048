/*
 * Fills the seven dependency fields of an existing ProfileInteractor from Dagger Providers. The
 * constructor or the static create factory only stores the providers. injectMembers later calls
 * get on each one once and passes the value to a static inject method that assigns it directly to
 * the matching interactor field. The static inject methods can also set a single field on their
 * own, and no value is checked for null.
 */
package profile;

import config.ProFeatureFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

import locale.LocaleManager;

import app.logout.LogoutHelper;

import cab.tallano.core.navigation.TallanoNavigator;

import passenger.api.UserBadgeService;

import profile.ProfileDataManager;

public final class ProfileMembersInjector implements MembersInjector<ProfileInteractor> {
    /**
     * Field names do not always match the provided type: profileDataLayerProvider supplies a
     * UserBadgeService, profileReportHelperProvider a ProfileAnalytics and
     * abTestDataSourceProvider a ProFeatureFlags; the interactor fields use the same names.
     */
    public final Provider<UserBadgeService> profileDataLayerProvider;
    public final Provider<ProfileDataManager> profileManagerProvider;
    public final Provider<LogoutHelper> logoutHelperProvider;
    public final Provider<TallanoNavigator> tallanoNavigatorProvider;
    public final Provider<ProfileAnalytics> profileReportHelperProvider;
    public final Provider<ProFeatureFlags> abTestDataSourceProvider;
    public final Provider<LocaleManager> localeManagerProvider;

    /**
     * Stores the providers without resolving them, so a provider that fails shows up only when
     * injectMembers runs.
     */
    public ProfileMembersInjector(Provider<UserBadgeService> profileDataLayerProvider, Provider<ProfileDataManager> profileManagerProvider, Provider<LogoutHelper> logoutHelperProvider, Provider<TallanoNavigator> tallanoNavigatorProvider, Provider<ProfileAnalytics> profileReportHelperProvider, Provider<ProFeatureFlags> abTestDataSourceProvider, Provider<LocaleManager> localeManagerProvider) {
        this.profileDataLayerProvider = profileDataLayerProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.logoutHelperProvider = logoutHelperProvider;
        this.tallanoNavigatorProvider = tallanoNavigatorProvider;
        this.profileReportHelperProvider = profileReportHelperProvider;
        this.abTestDataSourceProvider = abTestDataSourceProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    public static MembersInjector<ProfileInteractor> create(Provider<UserBadgeService> profileDataLayerProvider, Provider<ProfileDataManager> profileManagerProvider, Provider<LogoutHelper> logoutHelperProvider, Provider<TallanoNavigator> tallanoNavigatorProvider, Provider<ProfileAnalytics> profileReportHelperProvider, Provider<ProFeatureFlags> abTestDataSourceProvider, Provider<LocaleManager> localeManagerProvider) {
        return new ProfileMembersInjector(profileDataLayerProvider, profileManagerProvider, logoutHelperProvider, tallanoNavigatorProvider, profileReportHelperProvider, abTestDataSourceProvider, localeManagerProvider);
    }

    /**
     * Writes straight to the interactor's field, which must be visible to this package. A null
     * instance throws NullPointerException, and a null value is stored as is.
     */
    public static void injectAbTestDataSource(ProfileInteractor instance, ProFeatureFlags abTestDataSource) {
        instance.abTestDataSource = abTestDataSource;
    }

    public static void injectLocaleManager(ProfileInteractor instance, LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }

    public static void injectLogoutHelper(ProfileInteractor instance, LogoutHelper logoutHelper) {
        instance.logoutHelper = logoutHelper;
    }

    public static void injectProfileDataLayer(ProfileInteractor instance, UserBadgeService profileDataLayer) {
        instance.profileDataLayer = profileDataLayer;
    }

    public static void injectProfileManager(ProfileInteractor instance, ProfileDataManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectProfileReportHelper(ProfileInteractor instance, ProfileAnalytics profileReportHelper) {
        instance.profileReportHelper = profileReportHelper;
    }

    public static void injectTallanoNavigator(ProfileInteractor instance, TallanoNavigator tallanoNavigator) {
        instance.tallanoNavigator = tallanoNavigator;
    }

    /**
     * Assigns all seven fields in a fixed order, data layer first and locale manager last, and
     * queries every provider again on each call. If a get throws, the fields set before it keep
     * their new values and the rest keep their old ones.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(ProfileInteractor instance) {
        injectProfileDataLayer(instance, this.profileDataLayerProvider.get());
        injectProfileManager(instance, this.profileManagerProvider.get());
        injectLogoutHelper(instance, this.logoutHelperProvider.get());
        injectTallanoNavigator(instance, this.tallanoNavigatorProvider.get());
        injectProfileReportHelper(instance, this.profileReportHelperProvider.get());
        injectAbTestDataSource(instance, this.abTestDataSourceProvider.get());
        injectLocaleManager(instance, this.localeManagerProvider.get());
    }
}
