package metrics;

import dagger.Binds;
import dagger.Module;
import app.alvavik.AlvaVikEventManager;
import app.alvavik.AlvaVikManager;

/**
 * Binds {@link AlvaVikManager} as {@link AlvaVikEventManager}.
 */
@Module
public abstract class MetricModule {
    /**
     * Any request for AlvaVikEventManager receives the AlvaVikManager that Dagger builds.
     */
    @Binds
    public abstract AlvaVikEventManager bindMapMetricManager(AlvaVikManager mapMetricManager);
}
