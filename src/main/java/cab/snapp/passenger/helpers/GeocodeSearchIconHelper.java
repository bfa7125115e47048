/*
 * Maps a place-type string such as "amenity:cafe" to a drawable resource id for its icon. getIcon
 * looks the string up in a static table that is filled once when the class initialises. It falls
 * back to a general icon when the type is null or absent. Keys are "category:value" pairs matched
 * exactly and case-sensitively, so there is no fallback by category alone. Many values share one
 * icon; nearly every shop entry, for instance, uses the shop icon.
 */
package cab.snapp.passenger.helpers;

import cab.tallano.passenger.play.R;

import java.util.HashMap;
import java.util.Map;

public final class GeocodeSearchIconHelper {

    /**
     * Returns ic_general_24dp unless the type is a key in iconMap. For example, "amenity:cafe"
     * yields ic_cafe_24dp, while "Amenity:cafe", "amenity:" and "shop:unknown" all fall through to
     * the default, because the lookup is an exact string match.
     */
    public static int getIcon(String type) {
        int icon = R.drawable.ic_general_24dp;
        // containsKey is checked before get because get returns null for a missing key, and
        // unboxing that null into the int would throw a NullPointerException. The null test on
        // type keeps a null argument on the default path.
        if (type != null && iconMap.containsKey(type))
            icon = iconMap.get(type);

        return icon;
    }

    /**
     * Declared after getIcon but ready before any call, because static initialisers run when the
     * class initialises, before any of its static methods execute. The double-brace form builds an
     * anonymous HashMap subclass and fills it in its instance initialiser, and nothing in this
     * class changes the map afterwards. If a key were put twice, the later put would win, so a
     * repeated key further down would silently replace an earlier icon.
     */
    private static final Map<String, Integer> iconMap = new HashMap<String, Integer>() {{
        // University and college both map to the college icon, and school and kindergarten share
        // the school icon below.
        put("amenity:university", R.drawable.ic_college_24dp);
        put("amenity:cinema", R.drawable.ic_cinema_24dp);
        put("amenity:parking", R.drawable.ic_parking_24dp);
        // Places of worship get the monument icon here, while the building entries further down
        // put churches and synagogues on the church icon.
        put("amenity:place_of_worship", R.drawable.ic_monument_24dp);
        put("amenity:pharmacy", R.drawable.ic_pharmacy_24dp);
        put("amenity:college", R.drawable.ic_college_24dp);
        // Postal, civic and community amenities reuse the company icon rather than having their
        // own.
        put("amenity:post_box", R.drawable.ic_company_24dp);
        put("amenity:post_office", R.drawable.ic_company_24dp);
        put("amenity:cafe", R.drawable.ic_cafe_24dp);
        put("amenity:school", R.drawable.ic_school_24dp);
        put("amenity:kindergarten", R.drawable.ic_school_24dp);
        put("amenity:ferry_terminal", R.drawable.ic_harbor_24dp);
        put("amenity:townhall", R.drawable.ic_company_24dp);
        put("amenity:public_building", R.drawable.ic_company_24dp);
        put("amenity:courthouse", R.drawable.ic_company_24dp);
        put("amenity:community_centre", R.drawable.ic_company_24dp);
        put("amenity:bus_station", R.drawable.ic_bus_24dp);
        put("amenity:fast_food", R.drawable.ic_restaurant_24dp);
        put("amenity:food_court", R.drawable.ic_restaurant_24dp);
        put("amenity:marketplace", R.drawable.ic_shop_24dp);
        put("amenity:library", R.drawable.ic_library_24dp);
        put("amenity:hospital", R.drawable.ic_hospital_24dp);
        put("amenity:nursing_home", R.drawable.ic_hospital_24dp);
        put("amenity:clinic", R.drawable.ic_hospital_24dp);
        put("amenity:arts_centre", R.drawable.ic_art_gallery_24dp);
        put("amenity:restaurant", R.drawable.ic_restaurant_24dp);
        put("amenity:bbq", R.drawable.ic_restaurant_24dp);
        put("amenity:embassy", R.drawable.ic_embassy_24dp);
        put("amenity:fuel", R.drawable.ic_fuel_24dp);
        put("amenity:bank", R.drawable.ic_bank_24dp);
        put("amenity:theatre", R.drawable.ic_theater_24dp);
        put("amenity:parking_space", R.drawable.ic_parking_24dp);

        // Only bus stops and raceways from the highway category sit here; the road types of the
        // same category are listed further down with road and highway icons. The keys differ, so
        // neither group overwrites the other.
        put("highway:bus_stop", R.drawable.ic_bus_24dp);
        put("highway:raceway", R.drawable.ic_stadium_24dp);

        put("historic:castle", R.drawable.ic_attraction_24dp);
        put("historic:tomb", R.drawable.ic_attraction_24dp);

        // Land-use entries borrow icons from other categories: retail gets the shop icon, forest
        // the park icon, industrial the company icon and religious the monument icon.
        put("landuse:retail", R.drawable.ic_shop_24dp);
        put("landuse:forest", R.drawable.ic_park_24dp);
        put("landuse:industrial", R.drawable.ic_company_24dp);
        put("landuse:religious", R.drawable.ic_monument_24dp);

        put("leisure:marina", R.drawable.ic_harbor_24dp);
        put("leisure:stadium", R.drawable.ic_stadium_24dp);
        put("leisure:pitch", R.drawable.ic_stadium_24dp);
        put("leisure:park", R.drawable.ic_park_24dp);
        put("leisure:playground", R.drawable.ic_park_24dp);
        put("leisure:garden", R.drawable.ic_park_24dp);

        // Subway gets the railway icon, while stations, halts and tram stops share the railway
        // station icon.
        put("railway:subway", R.drawable.ic_railway_24dp);
        put("railway:station", R.drawable.ic_railway_station_24dp);
        put("railway:halt", R.drawable.ic_railway_station_24dp);
        put("railway:tram_stop", R.drawable.ic_railway_station_24dp);

        // Almost the whole shop category uses the shop icon; shop:art and shop:fuel below are the
        // exceptions.
        put("shop:accessories", R.drawable.ic_shop_24dp);
        put("shop:antiques", R.drawable.ic_shop_24dp);
        put("shop:beauty", R.drawable.ic_shop_24dp);
        put("shop:bed", R.drawable.ic_shop_24dp);
        put("shop:boutique", R.drawable.ic_shop_24dp);
        put("shop:camera", R.drawable.ic_shop_24dp);
        put("shop:carpet", R.drawable.ic_shop_24dp);
        put("shop:charity", R.drawable.ic_shop_24dp);
        put("shop:chemist", R.drawable.ic_shop_24dp);
        put("shop:chocolate", R.drawable.ic_shop_24dp);
        put("shop:coffee", R.drawable.ic_shop_24dp);
        put("shop:computer", R.drawable.ic_shop_24dp);
        put("shop:cosmetics", R.drawable.ic_shop_24dp);
        put("shop:variety_store", R.drawable.ic_shop_24dp);
        put("shop:tyres", R.drawable.ic_shop_24dp);
        put("shop:seafood", R.drawable.ic_shop_24dp);
        put("shop:houseware", R.drawable.ic_shop_24dp);
        put("shop:hairdresser", R.drawable.ic_shop_24dp);
        put("shop:car_parts", R.drawable.ic_shop_24dp);
        put("shop:car", R.drawable.ic_shop_24dp);
        put("shop:butcher", R.drawable.ic_shop_24dp);
        put("shop:books", R.drawable.ic_shop_24dp);
        put("shop:confectionery", R.drawable.ic_shop_24dp);
        put("shop:convenience", R.drawable.ic_shop_24dp);
        put("shop:herbalist", R.drawable.ic_shop_24dp);
        put("shop:baby_goods", R.drawable.ic_shop_24dp);
        put("shop:electrical", R.drawable.ic_shop_24dp);
        put("shop:wholesale", R.drawable.ic_shop_24dp);
        put("shop:weapons", R.drawable.ic_shop_24dp);
        put("shop:watches", R.drawable.ic_shop_24dp);
        put("shop:travel_agency", R.drawable.ic_shop_24dp);
        put("shop:toys", R.drawable.ic_shop_24dp);
        put("shop:tobacco", R.drawable.ic_shop_24dp);
        put("shop:tattoo", R.drawable.ic_shop_24dp);
        put("shop:ticket", R.drawable.ic_shop_24dp);
        put("shop:tailor", R.drawable.ic_shop_24dp);
        put("shop:stationery", R.drawable.ic_shop_24dp);
        put("shop:sports", R.drawable.ic_shop_24dp);
        put("shop:second_hand", R.drawable.ic_shop_24dp);
        put("shop:shoes", R.drawable.ic_shop_24dp);
        put("shop:pet", R.drawable.ic_shop_24dp);
        put("shop:photo", R.drawable.ic_shop_24dp);
        put("shop:perfumery", R.drawable.ic_shop_24dp);
        put("shop:copyshop", R.drawable.ic_shop_24dp);
        put("shop:doityourself", R.drawable.ic_shop_24dp);
        put("shop:garden_centre", R.drawable.ic_shop_24dp);
        put("shop:outdoor", R.drawable.ic_shop_24dp);
        put("shop:optician", R.drawable.ic_shop_24dp);
        put("shop:newsagent", R.drawable.ic_shop_24dp);
        put("shop:mobile_phone", R.drawable.ic_shop_24dp);
        put("shop:motorcycle", R.drawable.ic_shop_24dp);
        put("shop:massage", R.drawable.ic_shop_24dp);
        put("shop:kiosk", R.drawable.ic_shop_24dp);
        put("shop:lamps", R.drawable.ic_shop_24dp);
        put("shop:jewelry", R.drawable.ic_shop_24dp);
        put("shop:interior_decoration", R.drawable.ic_shop_24dp);
        put("shop:ice_cream", R.drawable.ic_shop_24dp);
        put("shop:hifi", R.drawable.ic_shop_24dp);
        put("shop:hearing_aids", R.drawable.ic_shop_24dp);
        put("shop:hardware", R.drawable.ic_shop_24dp);
        put("shop:gift", R.drawable.ic_shop_24dp);
        put("shop:general", R.drawable.ic_shop_24dp);
        put("shop:video", R.drawable.ic_shop_24dp);
        put("shop:electronics", R.drawable.ic_shop_24dp);
        put("shop:video_games", R.drawable.ic_shop_24dp);
        put("shop:erotic", R.drawable.ic_shop_24dp);
        put("shop:frozen_food", R.drawable.ic_shop_24dp);
        put("shop:florist", R.drawable.ic_shop_24dp);
        put("shop:furniture", R.drawable.ic_shop_24dp);
        put("shop:fabric", R.drawable.ic_shop_24dp);
        put("shop:golf", R.drawable.ic_shop_24dp);
        put("shop:mall", R.drawable.ic_shop_24dp);
        put("shop:deli", R.drawable.ic_shop_24dp);
        put("shop:department_store", R.drawable.ic_shop_24dp);
        put("shop:greengrocer", R.drawable.ic_shop_24dp);
        // Art shops use the art gallery icon, the same one as tourism artwork and galleries.
        put("shop:art", R.drawable.ic_art_gallery_24dp);
        put("shop:music", R.drawable.ic_shop_24dp);
        put("shop:musical_instrument", R.drawable.ic_shop_24dp);
        put("shop:clothes", R.drawable.ic_shop_24dp);
        put("shop:bag", R.drawable.ic_shop_24dp);
        // Fuel shops share the fuel icon with amenity:fuel rather than using the shop icon.
        put("shop:fuel", R.drawable.ic_fuel_24dp);
        put("shop:supermarket", R.drawable.ic_shop_24dp);
        put("shop:dairy", R.drawable.ic_shop_24dp);

        put("sport:american_football", R.drawable.ic_stadium_24dp);
        put("sport:soccer", R.drawable.ic_stadium_24dp);

        // Every tourism lodging type, from hotel to camp site, maps to the lodging icon, as do
        // building:hotel and building:dormitory.
        put("tourism:hotel", R.drawable.ic_lodging_24dp);
        put("tourism:motel", R.drawable.ic_lodging_24dp);
        put("tourism:guest_house", R.drawable.ic_lodging_24dp);
        put("tourism:hostel", R.drawable.ic_lodging_24dp);
        put("tourism:chalet", R.drawable.ic_lodging_24dp);
        put("tourism:alpine_hut", R.drawable.ic_lodging_24dp);
        put("tourism:camp_site", R.drawable.ic_lodging_24dp);
        put("tourism:viewpoint", R.drawable.ic_attraction_24dp);
        put("tourism:attraction", R.drawable.ic_attraction_24dp);
        put("tourism:artwork", R.drawable.ic_art_gallery_24dp);
        put("tourism:gallery", R.drawable.ic_art_gallery_24dp);
        put("tourism:museum", R.drawable.ic_museum_24dp);
        put("tourism:theme_park", R.drawable.ic_amusment_park_24dp);
        put("tourism:zoo", R.drawable.ic_zoo_24dp);

        put("waterway:dock", R.drawable.ic_harbor_24dp);

        // Office types map to the company icon, except diplomatic offices, which share the embassy
        // icon with amenity:embassy.
        put("office:charity", R.drawable.ic_company_24dp);
        put("office:estate_agent", R.drawable.ic_company_24dp);
        put("office:telecommunication", R.drawable.ic_company_24dp);
        put("office:diplomatic", R.drawable.ic_embassy_24dp);
        put("office:lawyer", R.drawable.ic_company_24dp);
        put("office:company", R.drawable.ic_company_24dp);
        put("office:government", R.drawable.ic_company_24dp);
        put("office:insurance", R.drawable.ic_company_24dp);

        put("craft:watchmaker", R.drawable.ic_shop_24dp);
        put("craft:caterer", R.drawable.ic_restaurant_24dp);

        put("aeroway:terminal", R.drawable.ic_international_24dp);
        put("aeroway:aerodrome", R.drawable.ic_international_24dp);

        // Many building types reuse the icon of a matching entry from another category; for
        // example, building:school and amenity:school both give the school icon.
        put("building:retail", R.drawable.ic_shop_24dp);
        put("building:commercial", R.drawable.ic_shop_24dp);
        put("building:train_station", R.drawable.ic_railway_station_24dp);
        put("building:supermarket", R.drawable.ic_shop_24dp);
        put("building:university", R.drawable.ic_college_24dp);
        put("building:school", R.drawable.ic_school_24dp);
        put("building:hotel", R.drawable.ic_lodging_24dp);
        put("building:dormitory", R.drawable.ic_lodging_24dp);
        put("building:hospital", R.drawable.ic_hospital_24dp);
        put("building:stadium", R.drawable.ic_stadium_24dp);
        put("building:ruins", R.drawable.ic_attraction_24dp);
        // Religious buildings are split three ways: synagogue and church get the church icon,
        // mosque and shrine the monument icon, and temple the attraction icon.
        put("building:synagogue", R.drawable.ic_church_24dp);
        put("building:mosque", R.drawable.ic_monument_24dp);
        put("building:temple", R.drawable.ic_attraction_24dp);
        put("building:industrial", R.drawable.ic_company_24dp);
        put("building:parking", R.drawable.ic_parking_24dp);
        put("building:office", R.drawable.ic_company_24dp);
        put("building:shrine", R.drawable.ic_monument_24dp);
        put("building:church", R.drawable.ic_church_24dp);

        put("natural:wood", R.drawable.ic_park_24dp);

        // Major roads (trunk, trunk link and motorway) get the highway icon, while the ordinary
        // road classes below get the road icon.
        put("highway:trunk", R.drawable.ic_highway_24dp);
        put("highway:trunk_link", R.drawable.ic_highway_24dp);
        put("highway:motorway", R.drawable.ic_highway_24dp);

        put("highway:residential", R.drawable.ic_road_24dp);
        put("highway:primary", R.drawable.ic_road_24dp);
        put("highway:secondary", R.drawable.ic_road_24dp);
        put("highway:tertiary", R.drawable.ic_road_24dp);
        put("highway:secondary_link", R.drawable.ic_road_24dp);
        put("highway:tertiary_link", R.drawable.ic_road_24dp);
        // highway:road is the one highway entry mapped to the neighborhood icon instead of the
        // road icon.
        put("highway:road", R.drawable.ic_neighborhood_24dp);

        // Both spellings of neighbourhood are listed because the lookup is an exact string match.
        // Either returns the neighborhood icon, as do suburbs and administrative boundaries.
        put("place:neighborhood", R.drawable.ic_neighborhood_24dp);
        put("place:neighbourhood", R.drawable.ic_neighborhood_24dp);
        put("place:suburb", R.drawable.ic_neighborhood_24dp);
        put("boundary:administrative", R.drawable.ic_neighborhood_24dp);
        // These three entries use ic_other_24dp, a separate icon from the ic_general_24dp default
        // that getIcon returns for unlisted types.
        put("place:locality", R.drawable.ic_other_24dp);
        put("junction:roundabout", R.drawable.ic_other_24dp);
        put("junction:yes", R.drawable.ic_other_24dp);
    }};
}
