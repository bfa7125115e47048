package benefits

/** One benefit of a pro package, as a package's benefit list shows it. */
data class BenefitData(
    val id: Int,
    val title: String,
    val icon: String,
    val type: String,
)
