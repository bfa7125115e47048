/*
 * Dagger members injector that fills a MainPresenter's coachMarkManager and vehicleIconFactory
 * fields from two providers. create and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. The static inject methods set a field without going through a
 * provider.
 */
package app.main;

import app.creation.ComponentCreator;
import coachmark.CoachMarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    public final Provider<CoachMarkManager> coachMarkManagerProvider;
    /**
     * Supplies the ComponentCreator that injectVehicleIconFactory stores in the vehicleIconFactory
     * field.
     */
    public final Provider<ComponentCreator> vehicleIconFactoryProvider;

    public MainPresenter_MembersInjector(Provider<CoachMarkManager> provider, Provider<ComponentCreator> provider2) {
        this.coachMarkManagerProvider = provider;
        this.vehicleIconFactoryProvider = provider2;
    }

    public static MembersInjector<MainPresenter> create(Provider<CoachMarkManager> provider, Provider<ComponentCreator> provider2) {
        return new MainPresenter_MembersInjector(provider, provider2);
    }

    public static void injectCoachMarkManager(MainPresenter mainPresenter, CoachMarkManager coachMarkManager) {
        mainPresenter.coachMarkManager = coachMarkManager;
    }

    public static void injectVehicleIconFactory(MainPresenter mainPresenter, ComponentCreator componentCreator) {
        mainPresenter.vehicleIconFactory = componentCreator;
    }

    @Override
    public void injectMembers(MainPresenter mainPresenter) {
        // The coach mark manager is set before the icon factory, and each provider's get is called
        // once per injectMembers.
        injectCoachMarkManager(mainPresenter, this.coachMarkManagerProvider.get());
        injectVehicleIconFactory(mainPresenter, this.vehicleIconFactoryProvider.get());
    }
}
