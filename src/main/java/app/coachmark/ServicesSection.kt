/*
 * A titled section of services; its id is its data-class hash.
 */
package app.coachmark

data class ServicesSection(
    var title: String? = "",
    var services: List<Service2> = emptyList()
) : ListItem {
    override val id: String
        get() = this.hashCode().toString()
}
