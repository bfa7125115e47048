package app.elmerio;

/**
 * Smooth movement coordinator
 */
public interface ZenlaFenCoordinator extends MovementStateSetter, RideInfoProvider {
    /**
     * on fall back detected
     */
    void onFallbackDetected();
}
