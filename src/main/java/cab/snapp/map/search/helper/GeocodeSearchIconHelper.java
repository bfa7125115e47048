/*
 * Maps place-category keys of the form "group:value" to drawable icon resource ids for geocode
 * search results. One static table is filled once, when the class is initialized, and getIcon is
 * its only reader. getIcon does an exact, case-sensitive lookup and falls back to a general icon
 * when the key is null or not listed. Many keys share one icon, so the table groups a large set of
 * categories into a smaller set of pictures. Adding a category means adding one put line; nothing
 * else in the class has to change.
 */
package cab.snapp.map.search.helper;

import cab.tallano.passenger.play.R;

import java.util.HashMap;
import java.util.Map;

/**
 * All behaviour is static, so instances of this class carry no state.
 */
public final class GeocodeSearchIconHelper {

    /**
     * Built as an anonymous HashMap subclass whose instance initializer runs the put calls below,
     * so the table is complete before getIcon can first run. Keys are the exact strings callers
     * pass in, and values are autoboxed R.drawable ids, none of them null. Nothing in this class
     * writes to the map after initialization. If a key were repeated in the initializer, the later
     * put's icon would silently replace the earlier one.
     */
    private static final Map<String, Integer> iconMap = new HashMap<String, Integer>() {
        {
            // The group prefix comes before the colon and the tag value after it, and the whole
            // string is the key. "amenity:college", "amenity:university" and "building:university"
            // reach the same college icon only because each is listed separately.
            put("amenity:university", R.drawable.search_ic_college_24dp);
            put("amenity:cinema", R.drawable.search_ic_cinema_24dp);
            put("amenity:parking", R.drawable.search_ic_parking_24dp);
            // The generic place_of_worship entry uses the monument picture. The church picture is
            // reached only through the building:church and building:synagogue keys further down.
            put("amenity:place_of_worship", R.drawable.search_ic_monument_24dp);
            put("amenity:pharmacy", R.drawable.search_ic_pharmacy_24dp);
            put("amenity:college", R.drawable.search_ic_college_24dp);
            // The public-service and administrative amenities below (post, town hall, public
            // building, courthouse, community centre) have no picture of their own and share the
            // company icon.
            put("amenity:post_box", R.drawable.search_ic_company_24dp);
            put("amenity:post_office", R.drawable.search_ic_company_24dp);
            put("amenity:cafe", R.drawable.search_ic_cafe_24dp);
            put("amenity:school", R.drawable.search_ic_school_24dp);
            put("amenity:kindergarten", R.drawable.search_ic_school_24dp);
            put("amenity:ferry_terminal", R.drawable.search_ic_harbor_24dp);
            put("amenity:townhall", R.drawable.search_ic_company_24dp);
            put("amenity:public_building", R.drawable.search_ic_company_24dp);
            put("amenity:courthouse", R.drawable.search_ic_company_24dp);
            put("amenity:community_centre", R.drawable.search_ic_company_24dp);
            put("amenity:bus_station", R.drawable.search_ic_bus_24dp);
            put("amenity:fast_food", R.drawable.search_ic_restaurant_24dp);
            put("amenity:food_court", R.drawable.search_ic_restaurant_24dp);
            put("amenity:marketplace", R.drawable.search_ic_shop_24dp);
            put("amenity:library", R.drawable.search_ic_library_24dp);
            put("amenity:hospital", R.drawable.search_ic_hospital_24dp);
            put("amenity:nursing_home", R.drawable.search_ic_hospital_24dp);
            put("amenity:clinic", R.drawable.search_ic_hospital_24dp);
            put("amenity:arts_centre", R.drawable.search_ic_art_gallery_24dp);
            put("amenity:restaurant", R.drawable.search_ic_restaurant_24dp);
            put("amenity:bbq", R.drawable.search_ic_restaurant_24dp);
            put("amenity:embassy", R.drawable.search_ic_embassy_24dp);
            put("amenity:fuel", R.drawable.search_ic_fuel_24dp);
            put("amenity:bank", R.drawable.search_ic_bank_24dp);
            put("amenity:theatre", R.drawable.search_ic_theater_24dp);
            // This entry matches amenity:parking and building:parking, so all three keys resolve
            // to the same parking icon.
            put("amenity:parking_space", R.drawable.search_ic_parking_24dp);
            // This key shares the bus picture with amenity:bus_station. The road-type highway keys
            // are listed separately near the end of the table.
            put("highway:bus_stop", R.drawable.search_ic_bus_24dp);
            put("highway:raceway", R.drawable.search_ic_stadium_24dp);
            put("historic:castle", R.drawable.search_ic_attraction_24dp);
            put("historic:tomb", R.drawable.search_ic_attraction_24dp);
            put("landuse:retail", R.drawable.search_ic_shop_24dp);
            put("landuse:forest", R.drawable.search_ic_park_24dp);
            put("landuse:industrial", R.drawable.search_ic_company_24dp);
            put("landuse:religious", R.drawable.search_ic_monument_24dp);
            put("leisure:marina", R.drawable.search_ic_harbor_24dp);
            put("leisure:stadium", R.drawable.search_ic_stadium_24dp);
            put("leisure:pitch", R.drawable.search_ic_stadium_24dp);
            put("leisure:park", R.drawable.search_ic_park_24dp);
            put("leisure:playground", R.drawable.search_ic_park_24dp);
            put("leisure:garden", R.drawable.search_ic_park_24dp);
            put("railway:subway", R.drawable.search_ic_railway_24dp);
            put("railway:station", R.drawable.search_ic_railway_station_24dp);
            put("railway:halt", R.drawable.search_ic_railway_station_24dp);
            put("railway:tram_stop", R.drawable.search_ic_railway_station_24dp);
            // Almost every shop value maps to the generic shop picture; the exceptions in this
            // block are shop:art (art gallery) and shop:fuel (fuel). Unlisted shop values do not
            // fall back to the shop picture, because getIcon matches whole keys only. For example,
            // "shop:bakery" gets the general icon.
            put("shop:accessories", R.drawable.search_ic_shop_24dp);
            put("shop:antiques", R.drawable.search_ic_shop_24dp);
            put("shop:beauty", R.drawable.search_ic_shop_24dp);
            put("shop:bed", R.drawable.search_ic_shop_24dp);
            put("shop:boutique", R.drawable.search_ic_shop_24dp);
            put("shop:camera", R.drawable.search_ic_shop_24dp);
            put("shop:carpet", R.drawable.search_ic_shop_24dp);
            put("shop:charity", R.drawable.search_ic_shop_24dp);
            put("shop:chemist", R.drawable.search_ic_shop_24dp);
            put("shop:chocolate", R.drawable.search_ic_shop_24dp);
            put("shop:coffee", R.drawable.search_ic_shop_24dp);
            put("shop:computer", R.drawable.search_ic_shop_24dp);
            put("shop:cosmetics", R.drawable.search_ic_shop_24dp);
            put("shop:variety_store", R.drawable.search_ic_shop_24dp);
            put("shop:tyres", R.drawable.search_ic_shop_24dp);
            put("shop:seafood", R.drawable.search_ic_shop_24dp);
            put("shop:houseware", R.drawable.search_ic_shop_24dp);
            put("shop:hairdresser", R.drawable.search_ic_shop_24dp);
            put("shop:car_parts", R.drawable.search_ic_shop_24dp);
            put("shop:car", R.drawable.search_ic_shop_24dp);
            put("shop:butcher", R.drawable.search_ic_shop_24dp);
            put("shop:books", R.drawable.search_ic_shop_24dp);
            put("shop:confectionery", R.drawable.search_ic_shop_24dp);
            put("shop:convenience", R.drawable.search_ic_shop_24dp);
            put("shop:herbalist", R.drawable.search_ic_shop_24dp);
            put("shop:baby_goods", R.drawable.search_ic_shop_24dp);
            put("shop:electrical", R.drawable.search_ic_shop_24dp);
            put("shop:wholesale", R.drawable.search_ic_shop_24dp);
            put("shop:weapons", R.drawable.search_ic_shop_24dp);
            put("shop:watches", R.drawable.search_ic_shop_24dp);
            put("shop:travel_agency", R.drawable.search_ic_shop_24dp);
            put("shop:toys", R.drawable.search_ic_shop_24dp);
            put("shop:tobacco", R.drawable.search_ic_shop_24dp);
            put("shop:tattoo", R.drawable.search_ic_shop_24dp);
            put("shop:ticket", R.drawable.search_ic_shop_24dp);
            put("shop:tailor", R.drawable.search_ic_shop_24dp);
            put("shop:stationery", R.drawable.search_ic_shop_24dp);
            put("shop:sports", R.drawable.search_ic_shop_24dp);
            put("shop:second_hand", R.drawable.search_ic_shop_24dp);
            put("shop:shoes", R.drawable.search_ic_shop_24dp);
            put("shop:pet", R.drawable.search_ic_shop_24dp);
            put("shop:photo", R.drawable.search_ic_shop_24dp);
            put("shop:perfumery", R.drawable.search_ic_shop_24dp);
            put("shop:copyshop", R.drawable.search_ic_shop_24dp);
            put("shop:doityourself", R.drawable.search_ic_shop_24dp);
            put("shop:garden_centre", R.drawable.search_ic_shop_24dp);
            put("shop:outdoor", R.drawable.search_ic_shop_24dp);
            put("shop:optician", R.drawable.search_ic_shop_24dp);
            put("shop:newsagent", R.drawable.search_ic_shop_24dp);
            put("shop:mobile_phone", R.drawable.search_ic_shop_24dp);
            put("shop:motorcycle", R.drawable.search_ic_shop_24dp);
            put("shop:massage", R.drawable.search_ic_shop_24dp);
            put("shop:kiosk", R.drawable.search_ic_shop_24dp);
            put("shop:lamps", R.drawable.search_ic_shop_24dp);
            put("shop:jewelry", R.drawable.search_ic_shop_24dp);
            put("shop:interior_decoration", R.drawable.search_ic_shop_24dp);
            put("shop:ice_cream", R.drawable.search_ic_shop_24dp);
            put("shop:hifi", R.drawable.search_ic_shop_24dp);
            put("shop:hearing_aids", R.drawable.search_ic_shop_24dp);
            put("shop:hardware", R.drawable.search_ic_shop_24dp);
            put("shop:gift", R.drawable.search_ic_shop_24dp);
            put("shop:general", R.drawable.search_ic_shop_24dp);
            put("shop:video", R.drawable.search_ic_shop_24dp);
            put("shop:electronics", R.drawable.search_ic_shop_24dp);
            put("shop:video_games", R.drawable.search_ic_shop_24dp);
            put("shop:erotic", R.drawable.search_ic_shop_24dp);
            put("shop:frozen_food", R.drawable.search_ic_shop_24dp);
            put("shop:florist", R.drawable.search_ic_shop_24dp);
            put("shop:furniture", R.drawable.search_ic_shop_24dp);
            put("shop:fabric", R.drawable.search_ic_shop_24dp);
            put("shop:golf", R.drawable.search_ic_shop_24dp);
            put("shop:mall", R.drawable.search_ic_shop_24dp);
            put("shop:deli", R.drawable.search_ic_shop_24dp);
            put("shop:department_store", R.drawable.search_ic_shop_24dp);
            put("shop:greengrocer", R.drawable.search_ic_shop_24dp);
            put("shop:art", R.drawable.search_ic_art_gallery_24dp);
            put("shop:music", R.drawable.search_ic_shop_24dp);
            put("shop:musical_instrument", R.drawable.search_ic_shop_24dp);
            put("shop:clothes", R.drawable.search_ic_shop_24dp);
            put("shop:bag", R.drawable.search_ic_shop_24dp);
            // This key uses the same fuel picture as amenity:fuel, not the shop picture used by
            // its neighbours.
            put("shop:fuel", R.drawable.search_ic_fuel_24dp);
            put("shop:supermarket", R.drawable.search_ic_shop_24dp);
            put("shop:dairy", R.drawable.search_ic_shop_24dp);
            put("sport:american_football", R.drawable.search_ic_stadium_24dp);
            put("sport:soccer", R.drawable.search_ic_stadium_24dp);
            put("tourism:hotel", R.drawable.search_ic_lodging_24dp);
            put("tourism:motel", R.drawable.search_ic_lodging_24dp);
            put("tourism:guest_house", R.drawable.search_ic_lodging_24dp);
            put("tourism:hostel", R.drawable.search_ic_lodging_24dp);
            put("tourism:chalet", R.drawable.search_ic_lodging_24dp);
            put("tourism:alpine_hut", R.drawable.search_ic_lodging_24dp);
            put("tourism:camp_site", R.drawable.search_ic_lodging_24dp);
            put("tourism:viewpoint", R.drawable.search_ic_attraction_24dp);
            put("tourism:attraction", R.drawable.search_ic_attraction_24dp);
            put("tourism:artwork", R.drawable.search_ic_art_gallery_24dp);
            put("tourism:gallery", R.drawable.search_ic_art_gallery_24dp);
            put("tourism:museum", R.drawable.search_ic_museum_24dp);
            put("tourism:theme_park", R.drawable.search_ic_amusment_park_24dp);
            put("tourism:zoo", R.drawable.search_ic_zoo_24dp);
            put("waterway:dock", R.drawable.search_ic_harbor_24dp);
            put("office:charity", R.drawable.search_ic_company_24dp);
            put("office:estate_agent", R.drawable.search_ic_company_24dp);
            put("office:telecommunication", R.drawable.search_ic_company_24dp);
            // This key resolves to the same embassy picture as amenity:embassy; the other office
            // keys use the company picture.
            put("office:diplomatic", R.drawable.search_ic_embassy_24dp);
            put("office:lawyer", R.drawable.search_ic_company_24dp);
            put("office:company", R.drawable.search_ic_company_24dp);
            put("office:government", R.drawable.search_ic_company_24dp);
            put("office:insurance", R.drawable.search_ic_company_24dp);
            put("craft:watchmaker", R.drawable.search_ic_shop_24dp);
            put("craft:caterer", R.drawable.search_ic_restaurant_24dp);
            // Both aeroway keys use the international picture, and no other group in the table
            // maps to it.
            put("aeroway:terminal", R.drawable.search_ic_international_24dp);
            put("aeroway:aerodrome", R.drawable.search_ic_international_24dp);
            // Building-type keys repeat several amenity and shop categories, so a result tagged
            // only by its building kind still gets the matching picture. For example,
            // building:hospital and amenity:hospital both resolve to the hospital icon.
            put("building:retail", R.drawable.search_ic_shop_24dp);
            put("building:commercial", R.drawable.search_ic_shop_24dp);
            put("building:train_station", R.drawable.search_ic_railway_station_24dp);
            put("building:supermarket", R.drawable.search_ic_shop_24dp);
            put("building:university", R.drawable.search_ic_college_24dp);
            put("building:school", R.drawable.search_ic_school_24dp);
            put("building:hotel", R.drawable.search_ic_lodging_24dp);
            put("building:dormitory", R.drawable.search_ic_lodging_24dp);
            put("building:hospital", R.drawable.search_ic_hospital_24dp);
            put("building:stadium", R.drawable.search_ic_stadium_24dp);
            put("building:ruins", R.drawable.search_ic_attraction_24dp);
            // Religious building keys map to three different pictures: synagogue and church to the
            // church icon, mosque and shrine to the monument icon, and temple to the attraction
            // icon.
            put("building:synagogue", R.drawable.search_ic_church_24dp);
            put("building:mosque", R.drawable.search_ic_monument_24dp);
            put("building:temple", R.drawable.search_ic_attraction_24dp);
            put("building:industrial", R.drawable.search_ic_company_24dp);
            put("building:parking", R.drawable.search_ic_parking_24dp);
            put("building:office", R.drawable.search_ic_company_24dp);
            put("building:shrine", R.drawable.search_ic_monument_24dp);
            put("building:church", R.drawable.search_ic_church_24dp);
            put("natural:wood", R.drawable.search_ic_park_24dp);
            // Road classes are split three ways. Trunk, trunk_link and motorway get the highway
            // picture, and residential through tertiary_link get the road picture. Plain
            // highway:road instead joins the neighbourhood group listed next to it.
            put("highway:trunk", R.drawable.search_ic_highway_24dp);
            put("highway:trunk_link", R.drawable.search_ic_highway_24dp);
            put("highway:motorway", R.drawable.search_ic_highway_24dp);
            put("highway:residential", R.drawable.search_ic_road_24dp);
            put("highway:primary", R.drawable.search_ic_road_24dp);
            put("highway:secondary", R.drawable.search_ic_road_24dp);
            put("highway:tertiary", R.drawable.search_ic_road_24dp);
            put("highway:secondary_link", R.drawable.search_ic_road_24dp);
            put("highway:tertiary_link", R.drawable.search_ic_road_24dp);
            put("highway:road", R.drawable.search_ic_neighborhood_24dp);
            // Both spellings are listed because the lookup is exact; either spelling reaches the
            // same neighbourhood picture.
            put("place:neighborhood", R.drawable.search_ic_neighborhood_24dp);
            put("place:neighbourhood", R.drawable.search_ic_neighborhood_24dp);
            put("place:suburb", R.drawable.search_ic_neighborhood_24dp);
            put("boundary:administrative", R.drawable.search_ic_neighborhood_24dp);
            // These last keys use an explicit "other" picture, which is a different resource from
            // the general fallback that getIcon returns for unlisted keys.
            put("place:locality", R.drawable.search_ic_other_24dp);
            put("junction:roundabout", R.drawable.search_ic_other_24dp);
            put("junction:yes", R.drawable.search_ic_other_24dp);
        }

    };

    /**
     * Returns the drawable id for key, or the general search icon when key is null or absent from
     * the table. "shop:fuel" gives search_ic_fuel_24dp and "shop:bakery" gives
     * search_ic_general_24dp. null also gives search_ic_general_24dp, and the map is never
     * touched. There is no trimming, case folding or prefix fallback, so " shop:fuel" or
     * "SHOP:fuel" also get the general icon.
     */
    public static int getIcon(String key) {
        // This default is returned unchanged whenever the branch below is skipped.
        int icon = R.drawable.search_ic_general_24dp;
        // The null check short-circuits before the map is consulted. Every stored value is a
        // non-null id, so once containsKey succeeds, the Integer returned by get unboxes without a
        // NullPointerException.
        if (key != null && iconMap.containsKey(key)) {
            icon = iconMap.get(key);
        }
        return icon;
    }
}
