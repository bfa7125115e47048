/*
 * Tells Dagger which concrete class to supply for each banning interface, using @Binds so no
 * provider code is written. Only the return type and parameter type of each abstract method decide
 * the binding. The method names have no effect on what is bound.
 */
package app.banning.di;

import app.banning.BanningDeepLinkChecker;
import app.banning.BanningDialogCallback;
import app.banning.BanningRecordsRepository;
import app.banning.DeepLinkDispatcher;
import app.banning.PassengerBanningManager;

import deeplink4.BanningDeepLinkDispatcher;
import deeplink4.DeepLinkMatcher;

import passenger.banning.BanningDataManagerImpl;
import passenger.banning.BanningRecordsDataSource;
import passenger.banning.CabServiceBanningAction;
import passenger.banning.MainBanningAction;
import passenger.banning.RideWaitingBanningAction;

import dagger.Binds;

@dagger.Module
public abstract class BanningModule {
    @Binds
    public abstract BanningDeepLinkChecker bindBanningDeepLinkQuery(DeepLinkMatcher query);

    @Binds
    public abstract PassengerBanningManager bindBanningDataManager(BanningDataManagerImpl manager);

    @Binds
    public abstract BanningDialogCallback bindRideWaitingStrategy(RideWaitingBanningAction strategy);

    @Binds
    public abstract BanningDialogCallback bindBanningCabServiceTypeStrategy(CabServiceBanningAction strategy);

    @Binds
    public abstract BanningDialogCallback bindBanningMainStrategy(MainBanningAction strategy);

    @Binds
    public abstract DeepLinkDispatcher bindBanningDeepLinkStrategy(BanningDeepLinkDispatcher dispatcher);

    /**
     * Any request for BanningRecordsRepository receives the BanningRecordsDataSource instance that
     * the graph builds.
     */
    @Binds
    public abstract BanningRecordsRepository bindBanningDataLayer(BanningRecordsDataSource dataSource);
}
