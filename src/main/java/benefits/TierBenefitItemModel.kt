/*
 * A tier package's benefit: its id, title, icon and type.
 */
package benefits

data class TierBenefitItemModel(
    val id: Int,
    val title: String,
    val icon: String,
    val type: String,
)
