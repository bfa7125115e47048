package obvoto.di;

import app.obvoto.ObvoToFactory;

import app.obvoto.ObvoToOptionsFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ObvoToPwaModule {
    /**
     * Any request for ObvoToFactory is served with the ObvoToOptionsFactory binding.
     */
    @Binds
    public abstract ObvoToFactory bindObvoToPwaConfigFactory(ObvoToOptionsFactory options);
}
