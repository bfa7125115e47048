/*
 * Stateless Dagger factory for BoxOptionActionManagerImpl. create always returns the one shared
 * factory, and each get builds a new manager from the no-argument constructor.
 */
package app.ride2;

public final class EmptyComponentFactory implements dagger.internal.Factory<BoxOptionActionManagerImpl> {
    /**
     * The only copy. The factory holds no state, so every caller can share it.
     */
    public static final EmptyComponentFactory instance = new EmptyComponentFactory();

    @Override
    public BoxOptionActionManagerImpl get() {
        return newInstance();
    }

    public static EmptyComponentFactory create() {
        return instance;
    }

    public static BoxOptionActionManagerImpl newInstance() {
        return new BoxOptionActionManagerImpl();
    }
}
