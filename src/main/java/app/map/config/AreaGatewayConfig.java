package app.map.config;

/**
 * Configuration interface for area gateway functionality
 */
public interface AreaGatewayConfig {
    /**
     * Shared default instance, reachable through the interface as AreaGatewayConfig.Default.
     */
    DefaultAreaGatewayConfig Default = DefaultAreaGatewayConfig.INSTANCE;

    int getAreaMinZoom();

    int getAreaStrokeWidth();

    int getGatewayBigCircleRadius();

    int getGatewayBigCircleStrokeWidth();

    int getGatewayMinZoom();

    int getGatewaySmallCircleRadius();

    int getGatewaySmallCircleStrokeWidth();

    /**
     * Default implementation of [AreaGatewayConfig] with standard values
     */
    final class DefaultAreaGatewayConfig implements AreaGatewayConfig {

        /**
         * The only instance, because the constructor is private.
         */
        public static final AreaGatewayConfig.DefaultAreaGatewayConfig INSTANCE = new AreaGatewayConfig.DefaultAreaGatewayConfig();

        private DefaultAreaGatewayConfig() {
        }

        /**
         * @return The minimum zoom level required to show areas
         */
        @Override
        public int getAreaMinZoom() {
            // Areas need zoom 13, one level above the gateway minimum of 12.
            return 13;
        }

        /**
         * @return The stroke width for area polygons
         */
        @Override
        public int getAreaStrokeWidth() {
            return 1;
        }

        /**
         * @return The radius of the large circle marker for gateways
         */
        @Override
        public int getGatewayBigCircleRadius() {
            // The big circle has radius 10 and stroke 2; the small one has radius 4 and stroke 2.
            return 10;
        }

        /**
         * @return The stroke width of the large circle for gateways
         */
        @Override
        public int getGatewayBigCircleStrokeWidth() {
            return 2;
        }

        /**
         * @return The minimum zoom level required to show gateways
         */
        @Override
        public int getGatewayMinZoom() {
            // Gateways show from zoom 12, so at zoom 12 gateways appear without areas.
            return 12;
        }

        /**
         * @return The radius of the small circle marker for gateways
         */
        @Override
        public int getGatewaySmallCircleRadius() {
            return 4;
        }

        /**
         * @return The stroke width of the small circle for gateways
         */
        @Override
        public int getGatewaySmallCircleStrokeWidth() {
            return 2;
        }

    }
}
