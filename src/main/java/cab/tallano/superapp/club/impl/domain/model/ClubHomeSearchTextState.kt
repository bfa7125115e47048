/*
 * Whether the club home currently has search text or none.
 */
package cab.tallano.superapp.club.impl.domain.model

enum class ClubHomeSearchTextState {
    NO_SEARCH_TEXT,
    SEARCH_TEXT,
}
