/*
 * Lets the graph obtain QuaraVanCallbacksImpl without calling its constructor directly. create
 * only keeps the two providers. The static newInstance is the single place that calls the
 * constructor. A change to the constructor's parameters must therefore be mirrored in newInstance
 * and in get.
 */
package app.map.campaign2;

import dagger.internal.Factory;

import campaign.ride.GallaRoCampaignManager;

import javax.inject.Provider;

import map.aldeza.campaign.AldeZaCampaignSource;

/**
 * Each get() builds a new QuaraVanCallbacksImpl, wiring the pre-ride source first and the in-ride
 * manager second.
 */
public final class QuaraVanCallbacksFactory implements Factory<QuaraVanCallbacksImpl> {
    public final Provider<AldeZaCampaignSource> mapProvider;
    public final Provider<GallaRoCampaignManager> campaignProvider;

    public QuaraVanCallbacksFactory(Provider<AldeZaCampaignSource> provider, Provider<GallaRoCampaignManager> provider2) {
        this.mapProvider = provider;
        this.campaignProvider = provider2;
    }

    @Override
    public QuaraVanCallbacksImpl get() {
        // Whether two results share a source or manager instance depends on how each provider is
        // scoped.
        return newInstance(this.mapProvider.get(), this.campaignProvider.get());
    }

    public static QuaraVanCallbacksFactory create(Provider<AldeZaCampaignSource> provider, Provider<GallaRoCampaignManager> provider2) {
        return new QuaraVanCallbacksFactory(provider, provider2);
    }

    public static QuaraVanCallbacksImpl newInstance(AldeZaCampaignSource aldeZaCampaignSource, GallaRoCampaignManager gallaRoCampaignManager) {
        return new QuaraVanCallbacksImpl(aldeZaCampaignSource, gallaRoCampaignManager);
    }
}
