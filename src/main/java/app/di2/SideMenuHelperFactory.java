/*
 * Stateless Dagger factory for SideMenuNavigator that takes no dependencies and forwards to
 * AppModule.provideSideMenuHelper.
 */
package app.di2;

import app.deeplink4.SideMenuNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideMenuHelperFactory implements Factory<SideMenuNavigator> {
    /**
     * Single shared instance returned by every create call; the class has no fields, so one
     * instance serves all callers.
     */
    public static final SideMenuHelperFactory INSTANCE = new SideMenuHelperFactory();

    @Override
    public SideMenuNavigator get() {
        return provideSideMenuHelper();
    }

    public static SideMenuHelperFactory create() {
        return INSTANCE;
    }

    public static SideMenuNavigator provideSideMenuHelper() {
        return Preconditions.checkNotNull(AppModule.provideSideMenuHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
