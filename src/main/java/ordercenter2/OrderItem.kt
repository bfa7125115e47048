/*
 * Shared base for order cards that carries status, price, receipt and reorder fields. As a
 * VentureMarker it can sit in the paged order data.
 */
package ordercenter2

open class OrderItem(
    open var orderId: String? = null,
    var ventureTitle: String? = null,
    var ventureIcon: String? = null,
    var status: Int? = null,
    var disableReceipt: Boolean = false,
    var slug: String? = null,
    var price: Long? = null,
    var date: String? = null,
    var receiptUrl: String? = null,
    var canReorder: Boolean = false,
    var hideReorder: Boolean = false,
    var reorderText: String? = null,
    var reorderLoading: Boolean = false
) : VentureMarker {
    companion object {
        /**
         * Named values for the nullable status field.
         */
        const val STATUS_CODE_SUCCESS = 1
        const val STATUS_CODE_ERROR = 2
    }
}
