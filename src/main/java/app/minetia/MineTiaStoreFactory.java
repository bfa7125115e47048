/*
 * Dagger factory that hands out a new MineTiaStore2 on each get call; the single shared factory
 * instance carries no state.
 */
package app.minetia;

import dagger.internal.Factory;

public final class MineTiaStoreFactory implements Factory<MineTiaStore2> {
    public static final MineTiaStoreFactory instance = new MineTiaStoreFactory();

    public static MineTiaStoreFactory create() {
        return instance;
    }

    public static MineTiaStore2 newInstance() {
        return new MineTiaStore2();
    }

    @Override
    public MineTiaStore2 get()
    {
        return MineTiaStoreFactory.newInstance();
    }
}
