/*
 * Picks the concrete Java class for one home-screen section from its JSON "type" field and lets
 * Gson fill that class from the same JSON. The values "service", "banner", "dynamic_card" and
 * "slider" map to the matching section response classes. Any other value, or a missing "type",
 * gives a bare HomeBaseSectionResponse whose type is "unknown", so callers can recognise and skip
 * sections they cannot show.
 */
package cab.snapp.passenger.units.super_app.util.parser;

import cab.snapp.passenger.data_access_layer.network.responses.home.BannerPagerSectionResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerSectionResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.DynamicCardSectionResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeBaseSectionResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceSectionResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class HomeContentDeserializer implements JsonDeserializer<HomeBaseSectionResponse> {

    @Override
    public HomeBaseSectionResponse deserialize(final JsonElement json, final Type typeOfT,
                                               final JsonDeserializationContext context) throws JsonParseException {
        // The element is cast to JsonObject, so every section must arrive as a JSON object.
        JsonElement typeElement = ((JsonObject) json).get("type");
        Class<? extends HomeBaseSectionResponse> clazz;

        if (typeElement != null) {
            String type = typeElement.getAsString();
            if ("service".equals(type)) {
                clazz = ServiceSectionResponse.class;
            } else if ("banner".equals(type)) {
                clazz = BannerSectionResponse.class;
            } else if ("dynamic_card".equals(type)) {
                clazz = DynamicCardSectionResponse.class;
            } else if ("slider".equals(type)) {
                clazz = BannerPagerSectionResponse.class;
            } else {
                // For an unrecognised type, none of the JSON is read into the result; only the
                // "unknown" marker is set.
                HomeBaseSectionResponse homeBaseSectionResponse = new HomeBaseSectionResponse();
                homeBaseSectionResponse.setType("unknown");
                return homeBaseSectionResponse;
            }
            // For example, {"type":"slider",...} is passed to Gson as BannerPagerSectionResponse,
            // using the same element and context.
            return context.deserialize(json, clazz);
        } else {
            // A section without a "type" key gets the same "unknown" placeholder as an
            // unrecognised type.
            HomeBaseSectionResponse homeBaseSectionResponse = new HomeBaseSectionResponse();
            homeBaseSectionResponse.setType("unknown");
            return homeBaseSectionResponse;
        }
    }
}
