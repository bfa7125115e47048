package app.passage;

import java.util.List;

import app.galtedex.GalmelorMessageResponse;
import app.galtedex.GalmelorMessageTemplateModel;
import app.galtedex.GalmelorResponse;

import vz.a_2;
import vz.q_2;
import io.reactivex.Observable;

public interface GalmelorRepository {
    /**
     * Latitude and longitude are boxed, so the types admit null.
     */
    Observable<GalmelorResponse> fetchGalmelor(Double latitude, Double longitude, List<GalmelorMessageTemplateModel> templates);

    /**
     * getState and updateState share one key space of int states.
     */
    q_2<Integer> getState(String key);

    a_2 saveMessage(GalmelorMessageResponse galmelorMessageResponse);

    a_2 removeMessageIfPresent(GalmelorMessageResponse galmelorMessageResponse);

    q_2<GalmelorMessageResponse> getNextMessage();

    a_2 updateState(String key, int state);
}
