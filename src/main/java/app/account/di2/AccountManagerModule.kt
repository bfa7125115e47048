/*
 * Dagger module that supplies one app-wide AccountManager, obtained from the injected Context
 * through AccountManager.get and kept as a singleton.
 */
package app.account.di2

import android.accounts.AccountManager
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AccountManagerModule {
    @Provides
    @Singleton
    fun provideAccountManager(context: Context): AccountManager {
        return AccountManager.get(context)
    }
}
