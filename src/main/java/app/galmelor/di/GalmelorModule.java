/*
 * Maps five interfaces to concrete classes with @Binds, so a request for an interface receives
 * whatever the graph builds for its implementation. No objects are created in this module itself.
 */
package app.galmelor.di;

import app.common.callbacks.GalmelorUiListener;

import app.galmelor.GalmelorUiCallback;

import app.passage.CallbackRepositoryImpl;
import app.passage.GalmelorRepositoryImpl;
import app.passage.PassageRepository;
import app.passage.PassageRepositoryImpl;
import app.passage.RetryCallbackStore;

import rx.schedulers.DefaultSchedulerProvider;
import rx.schedulers.SchedulersProvider;

import dagger.Binds;
import dagger.Module;

@Module
public interface GalmelorModule {
    @Binds
    SchedulersProvider bindSchedulerProvider(DefaultSchedulerProvider schedulerProvider);

    @Binds
    app.passage.GalmelorRepository bindGalmelorRepository(GalmelorRepositoryImpl galmelorDataSource);

    @Binds
    PassageRepository bindPassageRepository(PassageRepositoryImpl passageRepository);

    @Binds
    RetryCallbackStore bindCallbackRepository(CallbackRepositoryImpl callbackRepositoryImpl);

    /**
     * Here the implementation is GalmelorUiListener, which the component also fills through
     * inject(GalmelorUiListener).
     */
    @Binds
    GalmelorUiCallback bindGalmelorUI(GalmelorUiListener uiListenerImpl);
}
