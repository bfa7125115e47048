/*
 * Models a home-screen card group of a given CardType size, holding DynamicService banners, an
 * optional see-more item and an optional header; it serves as both a ListItem and a SeeMoreHolder.
 */
package app.dynamic

import app.coachmark.ListItem
import app.coachmark.SeeMoreHolder
import app.coachmark.ServiceItem
import dto.CardTypes

data class HomeDynamicCards(
    override val id: String = "",
    var state: Int = 1,
    var size: CardTypes.CardType,
    var banners: List<DynamicService>? = null,
    override var seeMoreItem: ServiceItem? = null,
    var headerTitle: String? = null,
    var slug: String? = null
) : ListItem, SeeMoreHolder {

    /**
     * Only a null headerTitle counts as no header, so any non-null string, even a blank one, makes
     * this return true.
     */
    fun hasHeader(): Boolean {
        return headerTitle != null
    }

    override fun toString(): String {
        return "HomeDynamicCards(id=$id, state=$state, size=$size, banners=$banners, seeMoreItem=$seeMoreItem, headerTitle=$headerTitle, slug=$slug)"
    }
}
