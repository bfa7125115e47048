/*
 * Supplies MessageDao by reading the database from databaseProvider and passing it to the module's
 * provideMessageDao$impl_ProdGooglePlayRelease on each get(). The database lookup happens first,
 * so the DAO is only built after the database provider succeeds; caching is left to the wrapper
 * the component adds.
 */
package app.galmelor.di;

import app.message.MessageDao;

import cab.tallano.galmelor.db.GalmelorDatabase;

import javax.inject.Provider;

public final class MessageDaoProvider implements dagger.internal.Factory<MessageDao> {
    public final GalmelorModule2 appModule;
    public final Provider<GalmelorDatabase> databaseProvider;

    public MessageDaoProvider(GalmelorModule2 appModule, Provider<GalmelorDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public MessageDao get() {
        return provideMessageDao$impl_ProdGooglePlayRelease(this.appModule, this.databaseProvider.get());
    }

    public static MessageDaoProvider create(GalmelorModule2 appModule, Provider<GalmelorDatabase> databaseProvider) {
        return new MessageDaoProvider(appModule, databaseProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the fixed message.
     */
    public static MessageDao provideMessageDao$impl_ProdGooglePlayRelease(GalmelorModule2 appModule, GalmelorDatabase galmelorDatabase) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideMessageDao$impl_ProdGooglePlayRelease(galmelorDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
