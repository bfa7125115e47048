/*
 * Holds filter items, received code items and an expiring-code count together.
 */
package app.club.items

data class PrileViaContent(
  val filters: List<FilterItem>,
  val codes: List<ReceivedCodeItem>,
  val expiringCodeCount: Int,
)
