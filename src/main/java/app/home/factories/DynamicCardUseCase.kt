package app.home.factories

import app.session.model.DynamicCardItem
import app.session.model.ServiceBannersModel
import cab.snapp.core.infra.location.LocationService
import com.google.gson.Gson
import com.google.gson.JsonElement
import datalayer.SuperAppDataLayer
import dto.CardTypes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * The home's lazy dynamic cards: each card's section kept by id while the super-app runs, its
 * content fetched from the card's server for the passenger's place once it shows ("group" or
 * "list" services).
 */
class DynamicCardUseCase(
    private val dataLayer: SuperAppDataLayer,
    private val locationService: LocationService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val cards = LinkedHashMap<String, DynamicCardItem>()
    private val gson = Gson()

    /** The card kept under the section's id (with what was fetched for it), or the section itself, kept from now on. */
    @Synchronized
    fun getOrAdd(item: DynamicCardItem): DynamicCardItem = cards.getOrPut(item.id) { item }

    /** The kept card with its content fetched at [size]: shown (3), or failed (4) when the server has none for it; a failed call ends the flow with its error. */
    fun getDynamicCards(id: String, size: CardTypes.CardType, slug: String?): Flow<DynamicCardItem> {
        val location = locationService.location
        return dataLayer.fetchDynamicCard(id, size.key, location?.latitude, location?.longitude).mapNotNull { response ->
            synchronized(this) { cards[id] }?.apply {
                banners = toBanners(response)
                state = if (banners == null) 4 else 3
            }
        }.flowOn(ioDispatcher)
    }

    @Synchronized
    fun clear() = cards.clear()

    private fun toBanners(response: SuperAppDataLayer.DynamicCardResponse): ServiceBannersModel? {
        val items: JsonElement = response.items ?: return null
        return when (response.type) {
            "group" -> ServiceBannersModel.ServiceBannerGroup(
                items.asJsonArray.map { gson.fromJson(it, ServiceBannersModel.GroupItem::class.java) },
            )
            "list" -> ServiceBannersModel.ServiceBannerList(
                items.asJsonArray.map { gson.fromJson(it, ServiceBannersModel.ListItem::class.java) },
            )
            else -> null
        }.takeIf { it != null && (it.size > 0) }
    }

    private val ServiceBannersModel.size
        get() = when (this) {
            is ServiceBannersModel.ServiceBannerGroup -> items.size
            is ServiceBannersModel.ServiceBannerList -> items.size
        }
}
