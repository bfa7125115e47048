/*
 * Stateless Dagger factory for ServiceTypeEtaManagerImpl. create returns the one shared factory,
 * and every get constructs a new manager with no arguments.
 */
package app.ride2;

public final class EmptyComponentFactoryH implements dagger.internal.Factory<ServiceTypeEtaManagerImpl> {
    /**
     * Single shared copy; the factory keeps no other state.
     */
    public static final EmptyComponentFactoryH instance = new EmptyComponentFactoryH();

    @Override
    public ServiceTypeEtaManagerImpl get() {
        return newInstance();
    }

    public static EmptyComponentFactoryH create() {
        return instance;
    }

    public static ServiceTypeEtaManagerImpl newInstance() {
        return new ServiceTypeEtaManagerImpl();
    }
}
