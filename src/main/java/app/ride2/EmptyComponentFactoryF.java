/*
 * Stateless Dagger factory for CarpoolingOnboardingManagerImpl. create always hands back the same
 * shared factory, and each get builds a fresh manager with no arguments.
 */
package app.ride2;

public final class EmptyComponentFactoryF implements dagger.internal.Factory<CarpoolingOnboardingManagerImpl> {
    /**
     * Shared single copy; the factory has no fields besides this one.
     */
    public static final EmptyComponentFactoryF instance = new EmptyComponentFactoryF();

    @Override
    public CarpoolingOnboardingManagerImpl get() {
        return newInstance();
    }

    public static EmptyComponentFactoryF create() {
        return instance;
    }

    public static CarpoolingOnboardingManagerImpl newInstance() {
        return new CarpoolingOnboardingManagerImpl();
    }
}
