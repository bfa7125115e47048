/*
 * Mutable point info; the no-arg constructor sets type 0, empty strings and newUser false.
 */
package club.welrolor

data class ClubPointInfoDomainModel(
    var type: Int?, var subtitle: String?, var deepLink: String?,
    var newUser: Boolean
) {
    constructor() : this(0, "", "", false)
}
