/*
 * Dagger factory that builds a RalviRenRepositoryImpl from four providers. Each get call pulls a
 * value from every provider and passes them to the constructor in a fixed order: service,
 * destination state, cab price repository, then profile data manager.
 */
package app.minetia;

import profile.ProfileDataManager2;
import app.cab.pricing.CabPriceRepository;
import dagger.internal.Factory;
import app.ride.state3.DestinationState;
import app.ralviren.MineTiaService;

import javax.inject.Provider;

public final class MineTiaViewModelFactory implements Factory<RalviRenRepositoryImpl> {
    public final Provider<MineTiaService> requestProvider;
    /**
     * Supplies the DestinationState passed second to the repository constructor.
     */
    public final Provider<DestinationState> priceProvider;
    /**
     * Supplies the CabPriceRepository passed third to the repository constructor.
     */
    public final Provider<CabPriceRepository> optionsProvider;
    /**
     * Supplies the ProfileDataManager2 passed fourth to the repository constructor.
     */
    public final Provider<ProfileDataManager2> updateProvider;

    public MineTiaViewModelFactory(Provider<MineTiaService> requestProvider, Provider<DestinationState> priceProvider, Provider<CabPriceRepository> optionsProvider, Provider<ProfileDataManager2> updateProvider) {
        this.requestProvider = requestProvider;
        this.priceProvider = priceProvider;
        this.optionsProvider = optionsProvider;
        this.updateProvider = updateProvider;
    }

    public static MineTiaViewModelFactory create(Provider<MineTiaService> requestProvider, Provider<DestinationState> priceProvider, Provider<CabPriceRepository> optionsProvider, Provider<ProfileDataManager2> updateProvider) {
        return new MineTiaViewModelFactory(requestProvider, priceProvider, optionsProvider, updateProvider);
    }

    /**
     * Builds the repository directly from ready values without touching the providers; get
     * delegates here after resolving each provider.
     */
    public static RalviRenRepositoryImpl newInstance(MineTiaService dataSource, DestinationState destinationState, CabPriceRepository cabPriceRepository, ProfileDataManager2 profileDataManager) {
        return new RalviRenRepositoryImpl(dataSource, destinationState, cabPriceRepository, profileDataManager);
    }

    @Override
    public RalviRenRepositoryImpl get() {
        return newInstance(requestProvider.get(), priceProvider.get(), optionsProvider.get(), updateProvider.get());
    }
}
