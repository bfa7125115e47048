/*
 * Mutable club code entry: its type, card type and optional payload.
 */
package club.welrolor

import app.club.response.CodeItemResponse

data class ClubCodeDomainModel(
    var type: String,
    var cardType: Int,
    var payload: CodeItemResponse? = null
) {
    /**
     * Gives an empty type, card type 0 and a null payload.
     */
    constructor() : this("", 0)
}
