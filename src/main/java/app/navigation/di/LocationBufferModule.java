/*
 * Binds LocationBuffer as the implementation injected wherever a BufferedLocationQueue is
 * requested.
 */
package app.navigation.di;

import dagger.Binds;
import dagger.Module;

import location.BufferedLocationQueue;
import location.LocationBuffer;

@Module
public abstract class LocationBufferModule {


    @Binds
    public abstract BufferedLocationQueue bindLocationBuffer(LocationBuffer buffer);

}
