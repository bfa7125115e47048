/*
 * Small helpers that detect tel: URIs and strip the scheme.
 */
package app.tel

object TelUriHelper {
    /**
     * The prefix check is case-sensitive, and null gives false.
     */
    @JvmStatic
    fun isTelUri(s: String?) = s?.startsWith("tel:") ?: false

    @JvmStatic
    fun getBanningPhoneNumber(guideUrl: String) = try {
        // Keeps the text after the first colon, so "tel:123" gives "123". With no colon, indexOf
        // returns -1 and the whole string comes back.
        guideUrl.substring(guideUrl.indexOf(':') + 1)
    } catch (e: Exception) {
        null
    }
}
