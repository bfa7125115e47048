package screenstack;

import dagger.Binds;
import dagger.Module;

import screens.MapScreenStack;
import app.navigation.screen.ScreenStack;

@Module
public abstract class ScreenStackModule {

    /**
     * Binds ScreenStack so that requests for MapScreenStack receive this implementation.
     */
    @Binds
    public abstract MapScreenStack bindMapScreenStack$screen_stack_ProdGooglePlayRelease(ScreenStack implementation);
}
