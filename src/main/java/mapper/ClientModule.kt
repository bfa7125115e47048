/*
 * Converts one transactions response into the domain model. A missing filter list or transaction
 * list becomes an empty list, the point header never has a type, and the caller's filterId is
 * passed through unchanged.
 */
package mapper

import club.evvatro.ClubTransactionResponse
import club.obtedex.FilterDomainModel
import club.obtedex.PointHeaderDomainModel
import club.obtedex.TransactionDomainModel
import club.obtedex.TransactionsDomainModel
import javax.inject.Inject

/** Maps a page of the loyalty server's points transactions to the club's transactions model. */
class ClientModule @Inject constructor() {
    fun mapToTransactions(response: ClubTransactionResponse, filterId: Long?): TransactionsDomainModel =
        TransactionsDomainModel(
            pointItem = PointHeaderDomainModel(points = response.points, type = null),
            filters = response.filters.orEmpty().map { FilterDomainModel(it.id, it.text, it.icon, it.special, it.title, it.subtitle) },
            transactions = response.transactions.orEmpty().map {
                // Each transaction's id is not taken from the response; it is derived from the
                // item's hashCode and widened to Long.
                TransactionDomainModel(it.hashCode().toLong(), it.price, it.description, it.date, it.type)
            },
            filterId = filterId,
        )
}
