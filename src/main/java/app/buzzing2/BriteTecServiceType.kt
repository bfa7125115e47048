/*
 * Holds a service type's display name and image URL as plain strings.
 */
package app.buzzing2

data class BriteTecServiceType(
    val name: String,
    val imageUrl: String
)
