package app.featureflags;

/**
 * Interface for pre-ride feature settings
 */
public interface FeatureFlags {

    /**
     * @return if the all Service Types card is enabled
     */
    boolean isShowAllServiceTypeEnabled();
    
    /**
     * @return if the map zoom should be increased more.
     */
    boolean isIncreaseZoomLevelEnabled();
}
