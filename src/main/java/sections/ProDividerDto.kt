/*
 * Divider section identified only by its dividerType string; equality ignores id and type.
 */
package sections

data class ProDividerDto(
    val dividerType: String,
) : HomeSectionDomainModel()
