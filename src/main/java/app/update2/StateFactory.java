/*
 * Dagger factory for an AppUpdateExceptionHandlerImpl that needs no dependencies. create always
 * returns the shared factory singleton, yet get builds a new handler on every call.
 */
package app.update2;

public final class StateFactory implements dagger.internal.Factory<AppUpdateExceptionHandlerImpl> {
    public static final StateFactory INSTANCE = new StateFactory();

    public static StateFactory create() {
        return INSTANCE;
    }

    public static AppUpdateExceptionHandlerImpl newInstance() {
        return new AppUpdateExceptionHandlerImpl();
    }

    @Override
    public AppUpdateExceptionHandlerImpl get() {
        return newInstance();
    }
}
