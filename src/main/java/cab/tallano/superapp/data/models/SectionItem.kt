/*
 * Sealed base giving every section a shared title, subtitle, tint, type and more item.
 */
package cab.tallano.superapp.data.models

sealed class SectionItem : HomeItem() {
    var title: String? = null
    var subtitle: String? = null
    var tintColor: Int? = null
    var type: String? = null
    var moreItem: ServiceItem? = null
}
