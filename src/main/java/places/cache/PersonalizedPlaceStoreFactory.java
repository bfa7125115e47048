/*
 * Supplies PersonalizedPlaceCache with no dependencies, so one shared INSTANCE of the factory is
 * enough. create returns that instance, while each get() still constructs a new cache.
 */
package places.cache;

import dagger.internal.Factory;

public final class PersonalizedPlaceStoreFactory implements Factory<PersonalizedPlaceCache> {

    public static final PersonalizedPlaceStoreFactory INSTANCE = new PersonalizedPlaceStoreFactory();

    public static PersonalizedPlaceStoreFactory create() {
        return INSTANCE;
    }

    public static PersonalizedPlaceCache newInstance() {
        return new PersonalizedPlaceCache();
    }

    @Override
    public PersonalizedPlaceCache get() {
        return newInstance();
    }
}
