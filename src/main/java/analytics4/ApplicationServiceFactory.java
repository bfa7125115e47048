/*
 * Creates a FirebaseInitializer for dependency injection, passing it the Application from the
 * wrapped provider.
 */
package analytics4;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<FirebaseInitializer> {
    public final Provider<Application> applicationProvider;

    public ApplicationServiceFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static ApplicationServiceFactory create(Provider<Application> provider) {
        return new ApplicationServiceFactory(provider);
    }

    public static FirebaseInitializer newInstance(Application application) {
        return new FirebaseInitializer(application);
    }

    @Override
    public FirebaseInitializer get() {
        // The Application is resolved on every call, and each call builds a new initializer;
        // nothing is cached here.
        return newInstance(this.applicationProvider.get());
    }
}
