/*
 * Wraps received code items as one ReceivedCodeItem, defaulting to the SLIDER view type.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

data class SliderItem(
  override var id: Long,
  override var viewType: ClubViewType = ClubViewType.SLIDER,
  val items: List<ReceivedCodeItem>,
) : ReceivedCodeItem
