/*
 * Supplies the Android AccountManager for the Context given at construction, so the module must be
 * built with that context before any component asks for it.
 */
package cab.snapp.authenticator.di.modules;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AccountModule {

    public Context context;

    public AccountModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public AccountManager provideAccountManager() {
        // AccountManager.get resolves the manager from the stored context each time this method is
        // called.
        return AccountManager.get(context);
    }
}
