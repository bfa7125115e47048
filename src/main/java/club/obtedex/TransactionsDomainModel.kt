/*
 * Groups the points header, the filters and transactions, and a nullable filterId together.
 */
package club.obtedex

data class TransactionsDomainModel(
        val pointItem: PointHeaderDomainModel,
        val filters: List<FilterDomainModel>,
        val transactions: List<TransactionDomainModel>,
        val filterId: Long?)
