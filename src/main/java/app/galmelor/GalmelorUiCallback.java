package app.galmelor;

/**
 * Receives the GalmelorActivity whose galmelor UI has started or stopped.
 */
public interface GalmelorUiCallback {
    void galmelorUiStopped(GalmelorActivity activity);

    void galmelorUiStarted(GalmelorActivity activity);
}
