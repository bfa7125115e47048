/*
 * A Dagger factory that builds a new ChatImpl on each call to get. It takes one value from each of
 * its eight providers and passes them to the ChatImpl constructor in a fixed order: context,
 * service instances, flow notifier, ride-state manager, ride-state machine, Gson, live-location
 * data layer and remote config. create and the constructor only store the providers, and nothing
 * is resolved until get runs.
 */
package app.chat;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.network2.ServiceInstances;
import app.notifier.DistinctFlowNotifier;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;
import config.RemoteConfig;
import livelocation.LiveLocationDataLayer;

public final class ChatUnitFactory
implements dagger.internal.Factory<ChatImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    /**
     * Supplies the LiveLocationDataLayer, passed seventh to ChatImpl.
     */
    public final Provider<LiveLocationDataLayer> chatDataProvider;
    /**
     * Supplies the DistinctFlowNotifier, passed third.
     */
    public final Provider<DistinctFlowNotifier> analyticsProvider;
    /**
     * Supplies the RideStateManager, passed fourth; go by the type, not the field name.
     */
    public final Provider<RideStateManager> configProvider;
    /**
     * Supplies the RemoteConfig, passed last.
     */
    public final Provider<RemoteConfig> workerProvider;
    /**
     * Supplies the ServiceInstances, passed second.
     */
    public final Provider<ServiceInstances> networkModuleProvider;
    /**
     * Supplies the RideStateMachine, passed fifth.
     */
    public final Provider<RideStateMachine> remoteConfigProvider;

    /**
     * Parameters follow ChatImpl's argument order, not the field order above, so provider4 to
     * provider8 land in fields whose names do not match their types.
     */
    public ChatUnitFactory(Provider<Context> provider, Provider<ServiceInstances> provider2, Provider<DistinctFlowNotifier> provider3, Provider<RideStateManager> provider4, Provider<RideStateMachine> provider5, Provider<Gson> provider6, Provider<LiveLocationDataLayer> provider7, Provider<RemoteConfig> provider8) {
        this.contextProvider = provider;
        this.networkModuleProvider = provider2;
        this.analyticsProvider = provider3;
        this.configProvider = provider4;
        this.remoteConfigProvider = provider5;
        this.gsonProvider = provider6;
        this.chatDataProvider = provider7;
        this.workerProvider = provider8;
    }

    public static ChatUnitFactory create(Provider<Context> provider, Provider<ServiceInstances> provider2, Provider<DistinctFlowNotifier> provider3, Provider<RideStateManager> provider4, Provider<RideStateMachine> provider5, Provider<Gson> provider6, Provider<LiveLocationDataLayer> provider7, Provider<RemoteConfig> provider8) {
        return new ChatUnitFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static ChatImpl newInstance(Context context, ServiceInstances serviceInstances, DistinctFlowNotifier distinctFlowNotifier, RideStateManager rideStateManager, RideStateMachine rideStateMachine, Gson gson, LiveLocationDataLayer liveLocationDataLayer, RemoteConfig remoteConfig) {
        return new ChatImpl(context, serviceInstances, distinctFlowNotifier, rideStateManager, rideStateMachine, gson, liveLocationDataLayer, remoteConfig);
    }

    @Override
    public ChatImpl get() {
        // Every call resolves all eight providers again and builds a fresh ChatImpl; no instance
        // is cached here.
        return ChatUnitFactory.newInstance(this.contextProvider.get(), this.networkModuleProvider.get(), this.analyticsProvider.get(), this.configProvider.get(), this.remoteConfigProvider.get(), this.gsonProvider.get(), this.chatDataProvider.get(), this.workerProvider.get());
    }
}
