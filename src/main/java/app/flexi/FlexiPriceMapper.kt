/*
 * Maps the core Flexi model into the data models used by the flexi price dialog. Missing config
 * text becomes empty strings, and a missing price list becomes an empty list. A negative minute
 * count is clamped to 0.
 */
package app.flexi

import cab.tallano.cab.data.model.flexi.FlexiPriceConfig
import cab.tallano.cab.data.model.flexi.FlexiPriceDataModel
import cab.tallano.cab.data.model.flexi.FlexiPriceItem
import cab.tallano.core.data.model.Flexi

/**
 * The minutes argument comes from the caller, not from the config. For example, -5 becomes 0 and
 * 12 stays 12.
 */
public fun toFlexiPriceConfig(
    config: Flexi.Config?,
    minutes: Int
): FlexiPriceConfig {
    return FlexiPriceConfig(
        config?.dialogTitle.orEmpty(),
        config?.dialogDescription.orEmpty(),
        config?.dialogConfirmButtonText.orEmpty(),
        config?.dialogWarningMessage.orEmpty(),
        minutes.coerceAtLeast(0)
    )
}

public fun Flexi.toFlexiPriceDataModel(minutes: Int): FlexiPriceDataModel {
    return FlexiPriceDataModel(
        toFlexiPriceConfig(
            config = config,
            minutes = minutes
        ),
        prices.toFlexiPriceItems()
    )
}

/**
 * Prices are mapped one by one in their original order.
 */
public fun List<Flexi.Price>?.toFlexiPriceItems(): List<FlexiPriceItem> {
    return this?.map { it.toFlexiPriceItem() } ?: emptyList()
}

public fun Flexi.Price.toFlexiPriceItem(): FlexiPriceItem {
    return FlexiPriceItem(
        rawPrice,
        finalPrice,
        warningEnabled,
        step
    )
}
