/*
 * Dagger module that binds pin interfaces to their implementations with @Binds, so the methods
 * need no bodies and Dagger injects the implementation wherever the interface is requested. Each
 * binding is a pure alias; construction and scoping come from the implementation classes.
 */
package pin.di;

import app.map.pin.PenguinPinRepositoryImpl;
import app.map.pin.PinFinderImpl;
import app.map.pin.PinForceUpdateHandlerImpl;
import app.map.pin.PinNotifier;
import app.map.pin.PinObserverRegistry;
import app.map.pin.PinRequestDeciderImpl;

import dagger.Binds;
import dagger.Module;

import app.pin2.ForceUpdateController;
import app.pin2.PinFinder;
import app.pin2.PinListenerRegistry;
import app.pin2.PinRequestPolicy;

import app.pin.PinProvider;

@Module
public abstract class PinModule {
    @Binds
    public abstract PinProvider bindPenguinRepository(PenguinPinRepositoryImpl penguinPinRepositoryImpl);

    @Binds
    public abstract PinFinder bindPinFinder(PinFinderImpl pinFinder);

    @Binds
    public abstract ForceUpdateController bindPinForceUpdateHandler(PinForceUpdateHandlerImpl pinForceUpdateHandlerImpl);

    /**
     * PinObserverRegistry is bound here and again as PinListenerRegistry; the notifying and
     * listening sides share one registry only if PinObserverRegistry is scoped, otherwise each
     * injection gets its own instance.
     */
    @Binds
    public abstract PinNotifier bindPinNotifier(PinObserverRegistry pinObserverRegistry);

    @Binds
    public abstract PinListenerRegistry bindPinObservable(PinObserverRegistry pinObserverRegistry);

    @Binds
    public abstract PinRequestPolicy bindPinRequestDecider(PinRequestDeciderImpl pinRequestDeciderImpl);
}
