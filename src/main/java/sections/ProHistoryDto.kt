/*
 * History entry section where every field is required and status is a plain boolean.
 */
package sections

data class ProHistoryDto(
    val price: String,
    val description: String,
    val badge: String,
    val dateTime: String,
    val status: Boolean,
) : HomeSectionDomainModel()
