/*
 * Supplies MessageCenterApi by passing a ServiceInstances and a SandboxSupport from its two
 * providers to MessageCenterDataLayerModule.provideMessageCenterDataLayer. Each get() resolves
 * both providers again and calls the module method, so no result is cached here.
 */
package app.messagecenter.di;

import app.network2.ServiceInstances;
import app.sandbox2.SandboxSupport;
import messagecenter.MessageCenterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterDataLayerFactory implements Factory<MessageCenterApi> {

    public final Provider<ServiceInstances> serviceProvider;
    public final Provider<SandboxSupport> repositoryProvider;

    public MessageCenterDataLayerFactory(Provider<ServiceInstances> serviceProvider, Provider<SandboxSupport> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MessageCenterApi get() {
        return provideMessageCenterDataLayer(serviceProvider.get(), repositoryProvider.get());
    }

    public static MessageCenterDataLayerFactory create(Provider<ServiceInstances> serviceProvider, Provider<SandboxSupport> repositoryProvider) {
        return new MessageCenterDataLayerFactory(serviceProvider, repositoryProvider);
    }

    public static MessageCenterApi provideMessageCenterDataLayer(ServiceInstances ems, SandboxSupport sandbox) {
        // A null result from the module method throws a NullPointerException with this message
        // instead of being returned, so get() never hands back null.
        return Preconditions.checkNotNull(MessageCenterDataLayerModule.provideMessageCenterDataLayer(ems, sandbox),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
