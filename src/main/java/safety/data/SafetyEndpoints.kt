/*
 * Builds relative paths under one shared prefix, with ids inserted into the path as given; for
 * example, trustedContact(7) gives "api/guardian/api/v1/trusted-contacts/7". The bare
 * trusted-contacts path serves both listing and creating.
 */
package safety.data

/** The safety service's paths on the guardian API, beside the SOS's (`SosEndpoints`). */
object SafetyEndpoints {
    private const val BASE = "api/guardian/api/v1"

    fun trustedContacts() = "$BASE/trusted-contacts"

    fun trustedContact(contactId: Int) = "$BASE/trusted-contacts/$contactId"

    fun trustedContactConfig() = "$BASE/trusted-contacts/config"

    fun shareRideUrl(rideId: String) = "$BASE/rides/$rideId/share-url"

    fun shareRideDetail(rideId: String) = "$BASE/rides/$rideId/share-detail"

    fun checkupProgress() = "$BASE/checkup/progress"

    fun checkup() = "$BASE/checkup"

    fun checkupItemSeen(itemId: Int) = "$BASE/checkup/items/$itemId/seen"
}
