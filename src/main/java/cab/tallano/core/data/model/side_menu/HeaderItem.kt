/*
 * Holds the side menu header's user name, phone number and photo URL, each nullable and mutable.
 */
package cab.tallano.core.data.model.side_menu

data class HeaderItem(
    var userName: String?,
    var phoneNumber: String?,
    var photoUrl: String?
) {
    companion object {
        @JvmStatic
        fun empty(): HeaderItem {
            return HeaderItem(null, null, null)
        }
    }
}
