/*
 * Supplies ColorFilterBitmapTinter objects to Dagger: create returns the shared factory, and each
 * get call builds a new tinter through newInstance.
 */
package bitmap;

import dagger.internal.Factory;

public final class CarIconFactory implements Factory<ColorFilterBitmapTinter> {
    public static final CarIconFactory INSTANCE = new CarIconFactory();

    @Override
    public ColorFilterBitmapTinter get() {
        return newInstance();
    }

    public static CarIconFactory create() {
        return INSTANCE;
    }

    public static ColorFilterBitmapTinter newInstance() {
        return new ColorFilterBitmapTinter();
    }
}
