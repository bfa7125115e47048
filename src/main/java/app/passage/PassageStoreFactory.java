package app.passage;

import Wx.e_2;

/**
 * Shared factory instance, but each get() makes a separate PassageRepositoryImpl.
 */
public final class PassageStoreFactory implements e_2<PassageRepositoryImpl> {
    public static final PassageStoreFactory INSTANCE = new PassageStoreFactory();

    public static PassageStoreFactory create() {
        return INSTANCE;
    }

    public static PassageRepositoryImpl newInstance() {
        return new PassageRepositoryImpl();
    }

    @Override
    public PassageRepositoryImpl get() {
        return newInstance();
    }
}
