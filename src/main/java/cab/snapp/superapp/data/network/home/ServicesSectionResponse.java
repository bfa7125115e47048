package cab.snapp.superapp.data.network.home;

import cab.tallano.passenger.database.GeneralDataModel;
import cab.tallano.superapp.data.network.home.ServiceSectionResponse;

import com.google.gson.Gson;

/**
 * The service section as HomeContentResponse caches it: save() stores its services as one JSON row.
 */
public class ServicesSectionResponse extends ServiceSectionResponse {
    public static final String DATABASE_KEY = "SUPER_APP_SERVICES_SECTION";

    public void save() {
        GeneralDataModel generalDataModel = new GeneralDataModel();
        generalDataModel.setKey(DATABASE_KEY);
        generalDataModel.setJsonString(new Gson().toJson(getServices()));
        generalDataModel.save();
    }
}
