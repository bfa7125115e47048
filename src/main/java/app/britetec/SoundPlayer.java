/*
 * Declares four no-argument sound cues that return nothing, so each implementation decides how and
 * when playback happens.
 */
package app.britetec;

public interface SoundPlayer {
    void playAcceptedSound();

    void playNobodyAcceptedSound();

    void playWaitingSound();

    void playArrivedSound();
}
