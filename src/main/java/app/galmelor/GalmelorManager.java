package app.galmelor;

import app.error.model.BaseResponse;

import java.util.Set;

import io.reactivex.Single;

public interface GalmelorManager {

    void start();

    void stop();

    void resume();

    void pause();

    void destroy();

    /**
     * Declares the given passages as passed.
     *
     * @param passages passed galmelor values
     */
    void declarePassage(GalmelorValue... passages);


    /**
     * The new interval is given in milliseconds.
     */
    void changeInterval(long timeInMillis);

    void setOnGalmelorNetworkCallResultListener(
            NetworkCallResultListener networkCallResultListener);

    GalmelorUiCallback getGalmelorUI();

    void setGalmelorUI(GalmelorUiCallback galmelorUI);

    void setClientDeeplinkApi(DeeplinkClientApi deeplinkApi);

    Single<Set<GalmelorValue>> getPassages();

    /**
     * Reports the outcome of galmelor network calls: onSuccess with the response, onError with the
     * thrown failure.
     */
    interface NetworkCallResultListener {
        void onSuccess(BaseResponse response);

        void onError(Throwable error);
    }
}
