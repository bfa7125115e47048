/*
 * Turns a ride-recommendation JSON payload into a single RecommendState by reading only the first
 * element of its "items" array. Gson calls deserialize for RecommendState, and the first item is
 * handed back to the context as RideRecommendData. A missing array, an empty array and a null
 * result from the context all end as the shared EmptyRideRecommendation instance.
 */
package cab.snapp.superapp.home.impl.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import javax.inject.Inject;

import cab.snapp.superapp.data.network.home.riderecommend.EmptyRideRecommendation;
import cab.snapp.superapp.data.network.home.riderecommend.RecommendState;
import cab.snapp.superapp.data.network.home.riderecommend.RideRecommendData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RideRecommendDeserializer implements JsonDeserializer<RecommendState> {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Inject
  public RideRecommendDeserializer() {
  }

  @Override
  public RecommendState deserialize(JsonElement rootJson, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    RecommendState emptyRideRecommendation = null;
    JsonElement firstRecommend;
    RecommendState recommendState;

    Intrinsics.checkNotNullParameter(rootJson, "rootJson");
    Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
    Intrinsics.checkNotNullParameter(context, "context");
    // getAsJsonObject throws if the root is not a JSON object, and getAsJsonArray returns null
    // when the "items" key is absent.
    JsonArray recommends = rootJson.getAsJsonObject().getAsJsonArray("items");
    if (recommends == null) {
      recommendState = null;
    } else {
      // Only the first entry counts: for {"items":[a,b]} the entry b is ignored, while [] yields
      // null here and so the empty recommendation.
      firstRecommend = (JsonElement) CollectionsKt.firstOrNull(recommends);
      if (firstRecommend == null) {
        recommendState = EmptyRideRecommendation.INSTANCE;
      } else {
        recommendState = (RecommendState) context.deserialize(firstRecommend, RideRecommendData.class);
      }
    }
    // A missing "items" array and a null returned by context.deserialize both arrive here as null
    // and are replaced by the empty singleton.
    if (recommendState != null) {
      emptyRideRecommendation = recommendState;
    } else {
      emptyRideRecommendation = EmptyRideRecommendation.INSTANCE;
    }
    return emptyRideRecommendation;
  }
}
