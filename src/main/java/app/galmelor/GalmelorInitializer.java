package app.galmelor;

import android.app.Application;

public interface GalmelorInitializer {

    void init(Application application);


    void abort(Application application);

    /**
     * Interval in milliseconds, the same unit as GalmelorManager.changeInterval.
     */
    void setInterval(long timeInMillis);

    /**
     * Declares the given passages as passed.
     *
     * @param passages passed galmelor passages
     */
    void declarePassage(GalmelorPassage... passages);


    void setDeeplinkClientApi(DeeplinkClientApi deeplinkapi);

    void resume();

    void pause();
}
