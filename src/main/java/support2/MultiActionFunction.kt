/*
 * Dispatches one response callback to one of five actions chosen by caseIndex. target is the
 * object acted on, and value is, by case, a page number, a feedback type, a flexi argument or a
 * favorite id. Case 0 builds a ride history paging page. Cases 1 and 2 show feedback on a support
 * interactor's presenter. Case 3 applies a flexi price and navigates up. Any other index removes a
 * favorite and persists the list.
 */
package support2

import androidx.paging.PagingSource.LoadResult
import app.error.model.BaseResponse
import app.recurring.favorites.FavoritesDataManager
import app.superapp.actions.SupportSubcategoryDetailInteractor
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.core.data.model.responses.flexi.ApplyFlexiResponse
import cab.tallano.support.api.FeedbackType
import flexi.price.FlexiPriceInteractor
import support.ticketdetail.TicketDetailInteractor

class MultiActionFunction(val value: Int, val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Takes the first two arguments in swapped order, so either order builds the same callback.
     */
    constructor(target: Any?, value: Int, caseIndex: Int) : this(value, target, caseIndex)

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val ridesResponse = o as RideHistoryResponse
                val items = ridesResponse.ridesList
                LoadResult.Page(
                    data = (target as RideHistoryPagingSource).mapToRideHistoryItems(items),
                    prevKey = null,
                    nextKey = if (items.isNotEmpty() && items.size >= 15) value + 1 else null,
                )
            }
            1 -> {
                val ticketsResponse = o as BaseResponse
                // Only the LIKE and DISLIKE types trigger a presenter call; the response is cast
                // but not read.
                when (value) {
                    FeedbackType.LIKE.type -> (target as SupportSubcategoryDetailInteractor).presenter?.showHelpfulFeedback()
                    FeedbackType.DISLIKE.type -> (target as SupportSubcategoryDetailInteractor).presenter?.showUnhelpfulFeedback()
                    else -> Unit
                }
            }
            2 -> {
                val baseResponse = o as BaseResponse
                when (value) {
                    // Unlike case 1, this case also calls sendFeedbackTappedToAppMetrica with the
                    // matching feedback label.
                    FeedbackType.LIKE.type -> {
                        (target as TicketDetailInteractor).presenter?.showHelpfulFeedback()
                        target.sendFeedbackTappedToAppMetrica("LIKE")
                    }
                    FeedbackType.DISLIKE.type -> {
                        (target as TicketDetailInteractor).presenter?.showUnhelpfulFeedback()
                        target.sendFeedbackTappedToAppMetrica("DISLIKE")
                    }
                }
                Unit
            }
            3 -> {
                val response = o as ApplyFlexiResponse
                (target as FlexiPriceInteractor).apply {
                    // The ride info manager receives the response first, then the waiting manager
                    // is signalled, and only then does the screen navigate up.
                    rideInfoManager.onApplyFlexiSucceed(response = response, value)
                    waitingManager.sendPriceUpdatedSignal()
                    navigateUp()
                }
                Unit
            }
            else -> {
                (target as FavoritesDataManager).apply {
                    // Drops every favorite whose id equals value, and a null favorites list stays
                    // null; the copy is saved before it is published.
                    recurringModel = recurringModel.copy(
                        favorites = recurringModel.favorites?.filterNot { favoriteModel -> favoriteModel.id == this@MultiActionFunction.value }?.toMutableList(),
                    )
                    saveRecurringData()
                    publishFavorites()
                }
                Unit
            }
        }
    }
}
