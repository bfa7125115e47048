/*
 * Cost with a type and an optional cap, amount and description, each null unless supplied.
 */
package model

/**
 * Domain data model of a cost
 */
data class CostModel(
    val type: Int,
    val cap: Long? = null,
    val amount: Long? = null,
    val description: String? = null
) {
    override fun toString(): String {
        return "CostDomainModel(type=$type, cap=$cap, amount=$amount, description=$description)"
    }
}
