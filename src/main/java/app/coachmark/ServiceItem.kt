/*
 * Base model for a service entry, with ids, action and service types, tracking, display and
 * navigation fields; subclasses add a badge, banners or nested services. Lookups match by the
 * numeric id or by the string item id. Equality is by identity, while the hash is computed from
 * the current field values on each call.
 */
package app.coachmark

import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import app.superapp.navigation.PwaParams
import app.superapp.navigation.ServiceInfo
import presentation.Item

open class ServiceItem(
    var id: Long = 0,
    var itemId: String? = "",
    override var actionType: ServiceActionType = ServiceActionType.UNKNOWN,
    override var type: ServiceType = ServiceType.UNKNOWN,
    var trackId: String? = "",
    var icon: String? = "",
    override var title: String? = "",

    override var referralLink: String? = "",

    override var pwaParams: PwaParams? = null,

    var regular: Boolean = false,
    var tintColor: Int? = null,

    override var slug : String? = null
) : Item, ServiceInfo {

    /** True for the service that a service group refers to by its id. */
    fun isEqual(referredId: Long): Boolean = id == referredId

    /** True for the banner that a banner group refers to by its item id. */
    fun isEqual(referredItemId: String): Boolean = itemId == referredItemId

    /**
     * Falls back to identity comparison, so two items with the same fields are still unequal.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Starts from the id's hash and folds in each later field in declaration order as 31 * result
     * + hash, where a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + actionType.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (referralLink?.hashCode() ?: 0)
        result = 31 * result + (pwaParams?.hashCode() ?: 0)
        result = 31 * result + regular.hashCode()
        // tintColor is an Int, so its own value serves as its hash.
        result = 31 * result + (tintColor ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }
}
