package screenstack;

import dagger.Binds;
import dagger.Module;

import app.navigation.screen.ScreenStack;
import app.navigation.screen.ScreenStack2;

@Module
public abstract class ScreenStackModule {

    /**
     * Binds ScreenStack so that requests for the map's ScreenStack2 receive this implementation.
     */
    @Binds
    public abstract ScreenStack2 bindMapScreenStack$screen_stack_ProdGooglePlayRelease(ScreenStack implementation);
}
