package benefits

/** A flat package's benefit; its description may come in several lines. */
data class BenefitItemModel(
    val badge: String?,
    val description: List<String>,
    val icon: String,
    val id: Int,
    val title: String,
)
