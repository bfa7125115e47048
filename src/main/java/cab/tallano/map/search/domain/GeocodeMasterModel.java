package cab.tallano.map.search.domain;

/** One search result that the search data manager keeps under its result id. */
public class GeocodeMasterModel {
}
