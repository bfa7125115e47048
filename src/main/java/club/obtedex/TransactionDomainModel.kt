/*
 * Holds one transaction row: its id, price, display texts and type code.
 */
package club.obtedex

data class TransactionDomainModel(
        val id: Long,
        var price: Long,
        var description: CharSequence,
        var date: CharSequence,
        val type: Int
)
