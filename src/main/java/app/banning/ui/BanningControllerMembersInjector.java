/*
 * Supplies a BanningInteractor with its four dependencies for dagger. Providers for the deep-link
 * dispatcher, banning manager, illustration API and set of dialog callbacks are held from
 * construction. injectMembers() resolves each once and writes it through a static setter that
 * assigns the field directly, so those fields must stay visible to this package.
 */
package app.banning.ui;

import app.banning.BanningDialogCallback;
import app.banning.DeepLinkDispatcher;
import app.banning.PassengerBanningManager;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import illustration.IllustrationApi;

public final class BanningControllerMembersInjector implements MembersInjector<BanningInteractor> {
    public final Provider<PassengerBanningManager> banningDataManagerProvider;

    public final Provider<IllustrationApi> illustrationApiProvider;

    /**
     * The whole Set is resolved in one get() call and stored as a single reference; individual
     * callbacks are not injected one by one.
     */
    public final Provider<Set<BanningDialogCallback>> banningStrategiesProvider;

    public final Provider<DeepLinkDispatcher> banningDeepLinkStrategyProvider;

    /**
     * The deep-link provider comes first in the parameters although it is declared last among the
     * fields; create() keeps that same parameter order.
     */
    public BanningControllerMembersInjector(Provider<DeepLinkDispatcher> banningDeepLinkStrategyProvider, Provider<PassengerBanningManager> banningDataManagerProvider, Provider<IllustrationApi> illustrationApiProvider, Provider<Set<BanningDialogCallback>> banningStrategiesProvider) {
        this.banningDeepLinkStrategyProvider = banningDeepLinkStrategyProvider;
        this.banningDataManagerProvider = banningDataManagerProvider;
        this.illustrationApiProvider = illustrationApiProvider;
        this.banningStrategiesProvider = banningStrategiesProvider;
    }

    public static MembersInjector<BanningInteractor> create(Provider<DeepLinkDispatcher> banningDeepLinkStrategy, Provider<PassengerBanningManager> banningDataManager, Provider<IllustrationApi> illustrationApi, Provider<Set<BanningDialogCallback>> banningStrategies) {
        return new BanningControllerMembersInjector(banningDeepLinkStrategy, banningDataManager, illustrationApi, banningStrategies);
    }

    public static void injectBanningDataManager(BanningInteractor instance, PassengerBanningManager banningDataManager) {
        instance.banningDataManager = banningDataManager;
    }

    public static void injectBanningDeepLinkStrategy(BanningInteractor instance, DeepLinkDispatcher banningDeepLinkStrategy) {
        instance.banningDeepLinkStrategy = banningDeepLinkStrategy;
    }

    public static void injectBanningStrategies(BanningInteractor instance, Set<BanningDialogCallback> banningStrategies) {
        instance.banningStrategies = banningStrategies;
    }

    public static void injectIllustrationApi(BanningInteractor instance, IllustrationApi illustrationApi) {
        instance.illustrationApi = illustrationApi;
    }

    /**
     * Injects in constructor order, deep-link dispatcher first and callback set last; a throwing
     * provider stops the pass and leaves later fields unset.
     */
    @Override
    public void injectMembers(BanningInteractor instance) {
        injectBanningDeepLinkStrategy(instance, this.banningDeepLinkStrategyProvider.get());
        injectBanningDataManager(instance, this.banningDataManagerProvider.get());
        injectIllustrationApi(instance, this.illustrationApiProvider.get());
        injectBanningStrategies(instance, this.banningStrategiesProvider.get());
    }
}
