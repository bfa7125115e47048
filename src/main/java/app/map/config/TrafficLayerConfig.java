package app.map.config;

/**
 * Configuration interface for map traffic feature
 */
public interface TrafficLayerConfig {
    /**
     * Shared default instance, reachable as TrafficLayerConfig.Default.
     */
    DefaultTrafficLayerConfig Default = DefaultTrafficLayerConfig.INSTANCE;


    String getPrefix();

    final class DefaultTrafficLayerConfig implements TrafficLayerConfig {

        public static final TrafficLayerConfig.DefaultTrafficLayerConfig INSTANCE = new TrafficLayerConfig.DefaultTrafficLayerConfig();
        /**
         * A public constant, so callers can read the prefix without the instance.
         */
        public static final String PREFIX = "traffic-";

        private DefaultTrafficLayerConfig() {
        }

        /**
         * @return The prefix used for the traffic layer
         */
        @Override
        public String getPrefix() {
            return PREFIX;
        }
    }

}
