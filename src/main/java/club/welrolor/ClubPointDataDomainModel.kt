/*
 * Pairs optional point info with an optional point count; either may be null.
 */
package club.welrolor

data class ClubPointDataDomainModel(val pointInfo: ClubPointInfoDomainModel?, val point: Long?)
