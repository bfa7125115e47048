/*
 * A Dagger members injector that fills BaseActivity's location data manager field. create wraps a
 * provider, and injectMembers takes one instance from it on each call and assigns it through the
 * static helper.
 */
package cab.snapp.passenger.activities.base;

import cab.snapp.passenger.data_managers.TallanoLocationDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider;

    public BaseActivity_MembersInjector(Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider) {
        this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider) {
        return (new BaseActivity_MembersInjector(tallanoLocationDataManagerProvider));
    }

    @Override
    public final void injectMembers(BaseActivity instance) {
        // get() runs on every injection, so whether activities share one manager depends on the
        // provider's scope.
        injectTallanoLocationDataManager(instance, this.tallanoLocationDataManagerProvider.get());
    }

    public static void injectTallanoLocationDataManager(BaseActivity instance, TallanoLocationDataManager tallanoLocationDataManager) {
        // Assigns the field directly, so it must stay non-private in BaseActivity's package.
        instance.tallanoLocationDataManager = tallanoLocationDataManager;
    }
}
