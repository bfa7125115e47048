/*
 * Mutable title, subtitle and image URL for an empty state.
 */
package club.welrolor

data class ClubEmptyStateDomainModel(
    var title: String,
    var subtitle: String,
    var imageUrl: String
) {
    /**
     * Every field starts as an empty string.
     */
    constructor() : this("", "", "")
}
