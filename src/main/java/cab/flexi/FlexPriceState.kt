/*
 * Current flexi price item, its selected index, and whether the plus and minus controls are
 * enabled.
 */
package cab.flexi

import cab.tallano.cab.data.model.flexi.FlexiPriceItem

data class FlexPriceState(
    val currentPriceItem: FlexiPriceItem,
    val selectedIndex: Int,
    val isPlusEnabled: Boolean,
    val isMinusEnabled: Boolean
)
