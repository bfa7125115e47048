package app.command;

import com.mapbox.common.location.IncompatibleGooglePlayServicesLocationVersion;
import map.control.MapControl;

public interface MapCommand {
    /**
     * Callers must handle IncompatibleGooglePlayServicesLocationVersion, which execute may throw.
     */
    void execute(MapControl mapControl) throws IncompatibleGooglePlayServicesLocationVersion;

    int getMapId();

    boolean getDoesCommandIncludeAnimation();

    public static final class MapCommandDefaults2 {
        /**
         * Returns false for every command passed in.
         */
        public static boolean getDoesCommandIncludeAnimation(MapCommand ins) {
            return false;
        }
    }

    public interface AnimationCallback {
        void onAnimationEnd();

        void onAnimationCancel();
    }
}
