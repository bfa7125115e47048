package cab.tallano.map.search.domain;

/** The last autocomplete answer that the search data manager keeps for the current search context. */
public class AutocompletePredictionResponse {
}
