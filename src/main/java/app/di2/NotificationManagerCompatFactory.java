/*
 * Dagger factory for a NotificationManagerCompat tied to the injected Context, built by
 * AppModule.provideNotificationManagerCompat.
 */
package app.di2;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
    public final Provider<Context> contextProvider;

    public NotificationManagerCompatFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManagerCompat get() {
        // Every get requests a new Context and calls AppModule again; no instance is kept here.
        return provideNotificationManagerCompat(this.contextProvider.get());
    }

    public static NotificationManagerCompatFactory create(Provider<Context> contextProvider) {
        return new NotificationManagerCompatFactory(contextProvider);
    }

    /**
     * Wraps the AppModule call in Preconditions.checkNotNull, so a null manager fails here with
     * NullPointerException rather than reaching the caller.
     */
    public static NotificationManagerCompat provideNotificationManagerCompat(Context context) {
        return Preconditions.checkNotNull(AppModule.provideNotificationManagerCompat(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
