/*
 * Provides the PromotionDataSource binding by resolving a ServiceInstances and a SandboxSupport
 * and handing both to the module method, which decides what is returned.
 */
package voucher.center.di;

import app.promotion.PromotionDataSource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.network2.ServiceInstances;

import app.sandbox2.SandboxSupport;

import javax.inject.Provider;

/**
 * Delegates construction to CydaNorModule rather than calling a constructor.
 */
public final class CydaNorDataLayerFactory implements Factory<PromotionDataSource> {
    /**
     * dataSourceProvider holds ServiceInstances and moduleProvider holds SandboxSupport. The
     * constructor takes them in that order under the names repositoryProvider and
     * repositoryProvider2.
     */
    public final Provider<ServiceInstances> dataSourceProvider;
    public final Provider<SandboxSupport> moduleProvider;

    public CydaNorDataLayerFactory(Provider<ServiceInstances> repositoryProvider,
                                           Provider<SandboxSupport> repositoryProvider2) {
        this.dataSourceProvider = repositoryProvider;
        this.moduleProvider = repositoryProvider2;
    }

    public static CydaNorDataLayerFactory create(Provider<ServiceInstances> repositoryProvider,
                                                         Provider<SandboxSupport> repositoryProvider2) {
        return new CydaNorDataLayerFactory(repositoryProvider, repositoryProvider2);
    }

    public static PromotionDataSource provideCydaNorDataLayer(ServiceInstances repository,
                                                                      SandboxSupport remoteDataSource) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message instead of letting null reach the injection graph.
        return Preconditions.checkNotNull(CydaNorModule.provideCydaNorDataLayer(repository, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PromotionDataSource get() {
        return provideCydaNorDataLayer(dataSourceProvider.get(), moduleProvider.get());
    }
}
