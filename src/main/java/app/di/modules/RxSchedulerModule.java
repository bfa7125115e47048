/*
 * Routes every DispatcherProvider request to DefaultSchedulers through a @Binds alias, with no
 * wrapper object.
 */
package app.di.modules;

import dagger.Binds;

import app.dispatchers.DefaultSchedulers;
import app.dispatchers.DispatcherProvider;

@dagger.Module
public abstract class RxSchedulerModule {
    @Binds
    public abstract DispatcherProvider bindRxSchedulerProvider(DefaultSchedulers defaultSchedulers);
}
