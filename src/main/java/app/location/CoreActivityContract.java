package app.location;

import android.os.Bundle;

/**
 * An activity that the app starts on (the launcher, sign-up, passkey login): it is asked to start
 * and stop the app's foreground service.
 */
public interface CoreActivityContract {
    void startForeGroundService(Bundle bundle);

    void stopForeGroundService();
}
