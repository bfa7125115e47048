/*
 * Builds a SideMenuViewModel from six providers. create only stores the providers, so nothing is
 * resolved until get runs. get pulls one value from each provider and hands them to the static
 * newInstance, which calls the view-model constructor directly. Position alone decides which
 * provider feeds which argument: the first supplies FeatureFlags and the sixth supplies
 * SafetyDataManager, whatever the field names say.
 */
package app.banning.presenter;

import safety.api.SafetyDataManager;

import app.superapp.api.FeatureFlags;

import dagger.internal.Factory;

import cab.tallano.superapp.club.api.ClubApi;

import config.ProFeatureFlags;
import config.RemoteConfig;

import passkey.usecase.PasskeyBadgeUseCase;

import javax.inject.Provider;

public final class BanningPresenterFactory implements Factory<SideMenuViewModel> {
    public final Provider<FeatureFlags> roleProvider;
    public final Provider<ClubApi> settingsProvider;
    public final Provider<ProFeatureFlags> serviceProvider;
    public final Provider<RemoteConfig> trackerProvider;
    public final Provider<PasskeyBadgeUseCase> preferencesProvider;
    public final Provider<SafetyDataManager> resourcesProvider;

    public BanningPresenterFactory(Provider<FeatureFlags> provider, Provider<ClubApi> provider2, Provider<ProFeatureFlags> provider3, Provider<RemoteConfig> provider4, Provider<PasskeyBadgeUseCase> provider5, Provider<SafetyDataManager> provider6) {
        this.roleProvider = provider;
        this.settingsProvider = provider2;
        this.serviceProvider = provider3;
        this.trackerProvider = provider4;
        this.preferencesProvider = provider5;
        this.resourcesProvider = provider6;
    }

    @Override
    public SideMenuViewModel get() {
        // Every call resolves all six providers and builds a new SideMenuViewModel. Whether two
        // view models share a dependency depends on how each provider is scoped.
        return newInstance(this.roleProvider.get(), this.settingsProvider.get(), this.serviceProvider.get(), this.trackerProvider.get(), this.preferencesProvider.get(), this.resourcesProvider.get());
    }

    /**
     * Only stores the providers. None of them is called until get.
     */
    public static BanningPresenterFactory create(Provider<FeatureFlags> provider, Provider<ClubApi> provider2, Provider<ProFeatureFlags> provider3, Provider<RemoteConfig> provider4, Provider<PasskeyBadgeUseCase> provider5, Provider<SafetyDataManager> provider6) {
        return new BanningPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Usable when all dependencies are already in hand. The six arguments reach the constructor
     * unchanged and in the same order.
     */
    public static SideMenuViewModel newInstance(FeatureFlags featureFlagsApi, ClubApi clubApi, ProFeatureFlags proFeatureFlags, RemoteConfig remoteConfig, PasskeyBadgeUseCase passkeyBadgeUseCase, SafetyDataManager ixsaDexDataManager) {
        return new SideMenuViewModel(featureFlagsApi, clubApi, proFeatureFlags, remoteConfig, passkeyBadgeUseCase, ixsaDexDataManager);
    }
}
