/*
 * A Gson JsonDeserializer for the base home section type. It reads the type field and maps it to a
 * concrete section class. It then has the context deserialize the same JSON as that class.
 * Anything it does not recognise becomes an empty base section rather than an error.
 */
package cab.tallano.superapp.util.parser;

import cab.snapp.superapp.data.network.home.BannerPagerSectionResponse;
import cab.snapp.superapp.data.network.home.BannerSectionResponse;
import cab.snapp.superapp.data.network.home.HomeBaseSectionResponse;
import cab.snapp.superapp.data.network.home.ServicesSectionResponse;
import cab.snapp.superapp.data.network.home.SpotPlayerSectionResponse;
import cab.tallano.superapp.data.network.home.DynamicCardSectionResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Chooses the older home response set's section class from the JSON "type" field; a missing or
 * unknown type gives a bare section typed "unknown".
 */
public class HomeContentDeserializer implements JsonDeserializer<HomeBaseSectionResponse> {

    @Override
    public HomeBaseSectionResponse deserialize(final JsonElement json, final Type typeOfT,
                                               final JsonDeserializationContext context) throws JsonParseException {
        // The cast throws ClassCastException when a section element is an array or a primitive
        // rather than an object.
        JsonElement typeElement = ((JsonObject) json).get("type");
        Class<? extends HomeBaseSectionResponse> clazz = null;

        if (typeElement != null) {
            // getAsString throws when the type is an object, an array or a JSON null.
            String type = typeElement.getAsString();
            if ("service".equals(type)) {
                clazz = ServicesSectionResponse.class;
            } else if ("banner".equals(type)) {
                clazz = BannerSectionResponse.class;
            } else if ("slider".equals(type)) {
                clazz = BannerPagerSectionResponse.class;
            } else if ("dynamic_card".equals(type)) {
                clazz = DynamicCardSectionResponse.class;
            } else if ("spot_player".equals(type)) {
                clazz = SpotPlayerSectionResponse.class;
            }
        }
        // Example: {"type":"video"} matches none of the classes, so the result has only its type
        // set to unknown, and no other field is read.
        if (clazz == null) {
            HomeBaseSectionResponse homeBaseSectionResponse = new HomeBaseSectionResponse();
            homeBaseSectionResponse.setType("unknown");
            return homeBaseSectionResponse;
        }
        return context.deserialize(json, clazz);
    }
}
