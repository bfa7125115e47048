/*
 * Dagger module that ties each campaign interface to one concrete type with @Binds, so a class
 * that asks for the interface gets the parameter's type. The seven methods are abstract. Dagger
 * reads their signatures when it builds the graph, so each parameter type must implement its
 * method's return type.
 */
package app.campaign.di;

import campaign.CampaignEnabledChecker;
import campaign.VelbeViaChecker;
import map.campaign.VelbeViaManager;
import changedestination.ChangeDestinationInteractor;
import mapper.MapCampaignMapper;
import campaign.ride.GallaRoCampaignManager;
import campaign.ride.GallaRoCampaignManagerImpl;
import app.norsaro.CampaignManager;
import map.aldeza.campaign.AldeZaCampaignSource;
import map.aldeza.campaign.AldeZaCampaignStore;
import app.map.campaign2.CampaignDispatcher;
import app.map.campaign2.QuaraVanCallbacks;
import app.campaign.TileCampaignProcessor;
import app.campaign.TileCampaignRepositoryImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CampaignBindingsModule {
    /**
     * This name mentions a config, but the method binds CampaignEnabledChecker to
     * VelbeViaChecker.
     */
    @Binds
    public abstract CampaignEnabledChecker bindGetVelbeViaConfig$impl_ProdGooglePlayRelease(VelbeViaChecker velbeViaChecker);

    @Binds
    public abstract GallaRoCampaignManager bindGallaRoCampaignProcessor$impl_ProdGooglePlayRelease(GallaRoCampaignManagerImpl GallaRoCampaignManagerImpl);

    @Binds
    public abstract CampaignManager bindVelbeViaManagerContract$impl_ProdGooglePlayRelease(VelbeViaManager VelbeViaManager);

    /**
     * MapCampaignMapper is served by ChangeDestinationInteractor here, so that class must
     * implement MapCampaignMapper for the graph to build.
     */
    @Binds
    public abstract MapCampaignMapper bindVelbeViaMapper$impl_ProdGooglePlayRelease(ChangeDestinationInteractor changeDestinationInteractor);

    @Binds
    public abstract AldeZaCampaignSource bindAldeZaCampaignProcessor$impl_ProdGooglePlayRelease(AldeZaCampaignStore aldeZaCampaignStore);

    /**
     * Requests for QuaraVanCallbacks receive the CampaignDispatcher instance.
     */
    @Binds
    public abstract QuaraVanCallbacks bindNorsaRoProcessor$impl_ProdGooglePlayRelease(CampaignDispatcher campaignDispatcher);

    /**
     * TileCampaignProcessor resolves to the repository implementation, TileCampaignRepositoryImpl.
     */
    @Binds
    public abstract TileCampaignProcessor bindTileCampaignProcessor$impl_ProdGooglePlayRelease(TileCampaignRepositoryImpl tileCampaignRepositoryImpl);
}
