package cab.tallano.core.data.model

/**
 * A parcel ride's details (the box service): the recipient's name, number and address, a note for
 * the driver, and whether the recipient pays in cash. Made on the first field the passenger sets.
 */
class BoxOptions {
    var fullName: String? = null
    var phoneNumber: String? = null
    var address: String? = null
    var description: String? = null

    @get:JvmName("isPaidByRecipient")
    var paidByRecipient: Boolean = false
}
