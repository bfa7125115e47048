/*
 * Picks the concrete HomeSection subtype for one home-screen JSON section by comparing its "type"
 * string with the keys of HomeSectionType. Service, banner and slider sections go back through the
 * Gson context to their response classes. Lazy-card sections are built by
 * LazyCardSection.Companion.createVariants, using a private Gson created lazily on first use.
 * Types that match no key, and lazy cards that yield null, become a plain HomeSection whose type
 * is set to the UNKNOWN key, so an unrecognised section does not stop parsing.
 */
package cab.snapp.superapp.util.parser;

import cab.tallano.superapp.data.models.home.HomeSectionType;
import cab.snapp.superapp.data.network.home.BannerResponse;
import cab.snapp.superapp.data.network.home.HomeSection;
import cab.snapp.superapp.data.network.home.LazyCardSection;
import cab.snapp.superapp.data.network.home.ServiceResponse2;
import cab.snapp.superapp.data.network.home.SliderResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeContentDeserializer implements JsonDeserializer<HomeSection> {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Holds a Gson that is built on the first getGson call rather than in the constructor. It is a
   * default Gson, without the custom type adapters registered on the context.
   */
  private final Lazy gsonLazy;

  @Inject
  public HomeContentDeserializer() {
    this.gsonLazy = LazyKt.lazy(() -> new Gson());
  }

  private final Gson getGson() {
    return (Gson) this.gsonLazy.getValue();
  }

  @Override
  public HomeSection deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
    JsonObject section;
    HomeSection unknownSection;

    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(type, "typeOfT");
    Intrinsics.checkNotNullParameter(context, "context");
    // The cast throws ClassCastException when the section is not a JSON object. A missing "type"
    // makes get return null, and getAsString then throws NullPointerException.
    section = (JsonObject) json;
    String jsonType = section.get("type").getAsString();
    // Matching is an exact, case-sensitive string comparison, and the first matching key wins.
    if (Intrinsics.areEqual(jsonType, HomeSectionType.SERVICE.getKey())) {
      // The whole section is deserialized again as the concrete class, and the check below throws
      // if the context returns null.
      unknownSection = context.deserialize(json, ServiceResponse2.class);
      Intrinsics.checkNotNullExpressionValue(unknownSection, "context.deserialize(json\u2026tionResponse::class.java)");
    } else if (Intrinsics.areEqual(jsonType, HomeSectionType.BANNER.getKey())) {
      unknownSection = context.deserialize(json, BannerResponse.class);
      Intrinsics.checkNotNullExpressionValue(unknownSection, "context.deserialize(json\u2026tionResponse::class.java)");
    } else if (Intrinsics.areEqual(jsonType, HomeSectionType.LAZY_CARD.getKey())) {
      // Receives the already-cast JsonObject and the private Gson instead of the context; a null
      // result is mapped to the unknown section rather than failing.
      unknownSection = LazyCardSection.Companion.createVariants(section, getGson());
      if (unknownSection == null) {
        unknownSection = this.createUnknownSection();
      }
    } else if (Intrinsics.areEqual(jsonType, HomeSectionType.SLIDER.getKey())) {
      unknownSection = context.deserialize(json, SliderResponse.class);
      Intrinsics.checkNotNullExpressionValue(unknownSection, "context.deserialize(json\u2026tionResponse::class.java)");
    } else {
      unknownSection = this.createUnknownSection();
    }
    return unknownSection;
  }

  /**
   * The fallback is a default HomeSection with only its type set to the UNKNOWN key.
   */
  private final HomeSection createUnknownSection() {
    HomeSection section = new HomeSection();
    section.setType(HomeSectionType.UNKNOWN.getKey());
    return section;
  }
}
