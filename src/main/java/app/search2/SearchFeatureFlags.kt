/*
 * Exposes search feature switches, each read from remote config on every call. Search history is
 * also turned off while the favourite screen is current on the map screen stack. The debounce
 * delay comes from the map config in milliseconds, or 800 ms when none is set.
 */
package app.search2

import app.navigation.screen.Screen
import app.navigation.screen.ScreenStack2
import config.RemoteConfig
import factory.MapConfigManager
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SearchFeatureFlags @Inject constructor(
    private val configDataManager: RemoteConfig,
    private val mapScreenStack: ScreenStack2,
    private val mapConfigManager: MapConfigManager
) : SearchFeatures {

    override fun isSearchObvoToEnabled(): Boolean {
        return configDataManager.isSearchObvoToEnabled
    }

    override fun isSearchHistoryEnabled(): Boolean {
        // The screen check is made on each call, so the result changes as screens are pushed or
        // popped.
        return configDataManager.isMapSearchHistoryEnabled && mapScreenStack.currentScreen !is Screen.FavoriteScreen
    }

    override fun isDeleteSearchHistoryEnabled(): Boolean {
        return configDataManager.isDeleteSearchHistoryEnabled
    }

    override fun isAddToFavoriteSearchHistoryEnabled(): Boolean {
        return configDataManager.isAddToFavoriteSearchHistoryEnabled
    }

    /**
     * A null config value falls back to the 800 ms default; a configured 300, for example, gives
     * 300 ms.
     */
    override val searchDebounceDelay: Duration
        get() = mapConfigManager.searchDebounceDelay?.toDuration(DurationUnit.MILLISECONDS)
            ?: SEARCH_DEBOUNCE_DELAY

    companion object {
        val SEARCH_DEBOUNCE_DELAY = 800.milliseconds
    }
}
