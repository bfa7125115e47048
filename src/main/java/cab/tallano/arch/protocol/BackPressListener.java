package cab.tallano.arch.protocol;

/**
 * Told of a back press at the application's root, while it is registered with the activity.
 */
public interface BackPressListener {

    void onApplicationRootBackPressed();
}
