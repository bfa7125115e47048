package cab.tallano.map.search.domain;

/** A city that the city search lists and the search data manager keeps as the selected one. */
public class City {
}
