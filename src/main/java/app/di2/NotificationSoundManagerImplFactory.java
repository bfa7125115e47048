/*
 * Dagger factory for the SoundPlayer binding, built by
 * AppModule.provideNotificationSoundManagerImpl from the Application.
 */
package app.di2;

import android.app.Application;

import app.britetec.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSoundManagerImplFactory implements Factory<SoundPlayer> {
    /**
     * Takes an Application rather than a plain Context, so this binding can only be resolved where
     * an Application is bound.
     */
    public final Provider<Application> applicationProvider;

    public NotificationSoundManagerImplFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SoundPlayer get() {
        return provideNotificationSoundManagerImpl(this.applicationProvider.get());
    }

    public static NotificationSoundManagerImplFactory create(Provider<Application> applicationProvider) {
        return new NotificationSoundManagerImplFactory(applicationProvider);
    }

    public static SoundPlayer provideNotificationSoundManagerImpl(Application application) {
        return Preconditions.checkNotNull(AppModule.provideNotificationSoundManagerImpl(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
