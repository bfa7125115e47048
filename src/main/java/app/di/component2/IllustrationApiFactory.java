/*
 * Dagger factory for IllustrationApi that reads an Application and a WorkerConfig from their
 * providers and passes them to AnalyticsModule.provideIllustrationApi. Each get() repeats both
 * provider lookups and the module call.
 */
package app.di.component2;

import android.app.Application;

import illustration.IllustrationApi;
import illustration.WorkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IllustrationApiFactory implements Factory<IllustrationApi> {
    public final Provider<Application> applicationProvider;
    public final Provider<WorkerConfig> illustrationComponentProvider;

    public IllustrationApiFactory(Provider<Application> provider, Provider<WorkerConfig> provider2) {
        this.applicationProvider = provider;
        this.illustrationComponentProvider = provider2;
    }

    public static IllustrationApiFactory create(Provider<Application> provider, Provider<WorkerConfig> provider2) {
        return new IllustrationApiFactory(provider, provider2);
    }

    /**
     * The method is static so generated code can call it directly. If the module returns null,
     * Preconditions throws NullPointerException with the message below rather than letting null
     * enter the graph.
     */
    public static IllustrationApi provideIllustrationApi(Application application, WorkerConfig workerConfig) {
        return Preconditions.checkNotNull(AnalyticsModule.provideIllustrationApi(application, workerConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IllustrationApi get() {
        return provideIllustrationApi(this.applicationProvider.get(), this.illustrationComponentProvider.get());
    }
}
