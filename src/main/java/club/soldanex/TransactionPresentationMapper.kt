package club.soldanex

import app.club.items.EmptyState
import app.club.items.FilterItem
import app.club.items.PointInfoItem
import app.club.items.TransactionItem
import app.club.items.TransactionsContent
import cab.tallano.passenger.R
import club.obtedex.TransactionsDomainModel
import illustration.IllustrationApi
import illustration.IllustrationKeyRegistry
import javax.inject.Inject
import resources.DrawableRes

/**
 * A page of the points' history as the transactions page shows it: the points' header, the filter chips, the
 * chosen filter's empty texts with the empty list's illustration, and each transaction's row (earned points with
 * the add icon in the primary colour, spent ones with the minus icon).
 */
class TransactionPresentationMapper @Inject constructor(private val illustrationApi: IllustrationApi) {

    fun mapToPresentationModel(model: TransactionsDomainModel): TransactionsContent {
        val filter = model.filters.firstOrNull { it.id == model.filterId } ?: model.filters.firstOrNull()
        return TransactionsContent(
            pointItem = PointInfoItem(
                icon = DrawableRes.uikit_ic_gem_rounded_48,
                points = model.pointItem.points,
                description = model.pointItem.description,
                state = model.pointItem.getState(),
                deeplink = model.pointItem.deeplink,
            ),
            filters = model.filters.map { FilterItem(id = it.id, text = it.text, iconUrl = it.iconUrl, special = it.special) },
            emptyState = EmptyState(
                title = filter?.emptyStateTitle.orEmpty(),
                subTitle = filter?.emptyStateSubTitle.orEmpty(),
                illustrationResource = illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(R.string.super_app_club_evvatro_list_empty)),
            ),
            transactions = model.transactions.map {
                val earned = it.type == EARNED
                TransactionItem(
                    id = it.id,
                    price = it.price,
                    description = it.description,
                    date = it.date,
                    icon = if (earned) R.drawable.uikit_ic_add_24 else R.drawable.uikit_ic_minus_24,
                    iconTint = if (earned) R.attr.colorPrimary else R.attr.colorOnSurfaceMedium,
                )
            },
        )
    }

    private companion object {
        /** The server's type of a transaction that earned points; the others spent them. */
        const val EARNED = 1
    }
}
