/*
 * Holds the FAQ entries shown as a footer row, with a fixed FOOTER view type.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

internal data class FooterItem(
    override var id: Long = -1,
    override var viewType: ClubViewType = ClubViewType.FOOTER,
    var faqItems: List<FaqItem>,
) : ReceivedCodeItem
