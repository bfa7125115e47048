package app.session.model

import content.ContentModel

/**
 * A dynamic card's content, as the card's answer sends it: a group of services whose rows are
 * styled as a whole ("group"), or a list of services whose rows are plain text items ("list").
 */
sealed class ServiceBannersModel : ContentModel {
    data class ServiceBannerGroup(val items: List<GroupItem>) : ServiceBannersModel()

    data class ServiceBannerList(val items: List<ListItem>) : ServiceBannersModel()

    /** A service of the card, with what every row shows. */
    abstract class Item {
        var id: Long = 0
        var slug: String? = null
        var type: Int = 0
        var trackId: String? = null
        var iconUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var referralLink: String? = null
        var pwa: PwaEntity? = null
        var imageUrl: String? = null
        var rating: Rating? = null
    }

    class GroupItem(
        val info1: InfoModel? = null,
        val info2: InfoModel? = null,
        val info3: InfoModel? = null,
        val info4: InfoModel? = null,
        val info5: InfoModel? = null,
    ) : Item()

    class ListItem(
        val topRightIcon: String? = null,
        val info1: List<TextItemModel>? = null,
        val info2: List<TextItemModel>? = null,
        val info3: List<TextItemModel>? = null,
        val info4: List<TextItemModel>? = null,
    ) : Item()

    data class Rating(val rate: Float?, val numberOfRates: Int?)
}
