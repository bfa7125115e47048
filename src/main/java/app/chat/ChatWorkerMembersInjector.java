/*
 * A Dagger members injector that fills an existing ChatWorker's networkModule field with a
 * ServiceInstances value taken from its provider.
 */
package app.chat;

import cab.tallano.chat.impl.gallaro.data.ChatWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network2.ServiceInstances;

public final class ChatWorkerMembersInjector
implements MembersInjector<ChatWorker> {
    public final Provider<ServiceInstances> networkModuleProvider;

    public ChatWorkerMembersInjector(Provider<ServiceInstances> provider) {
        this.networkModuleProvider = provider;
    }

    public static MembersInjector<ChatWorker> create(Provider<ServiceInstances> provider) {
        return new ChatWorkerMembersInjector(provider);
    }

    public static void injectNetworkModule(ChatWorker chatWorker, ServiceInstances serviceInstances) {
        // Assigns the given value as is, null included, and overwrites any earlier value.
        chatWorker.networkModule = serviceInstances;
    }

    @Override
    public void injectMembers(ChatWorker chatWorker) {
        // The provider is asked on every injection, so each ChatWorker gets whatever the provider
        // returns at that moment.
        ChatWorkerMembersInjector.injectNetworkModule(chatWorker, this.networkModuleProvider.get());
    }
}
