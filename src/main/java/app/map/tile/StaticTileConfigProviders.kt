package app.map.tile

import cab.snapp.passenger.BuildConfig

/**
 * Static tile configs made from the app's build settings.
 */
object StaticTileConfigProviders {
    /** The app's map server as the tile endpoint; both ends as in [StaticTileConfig.default]. */
    fun fromAppBuildConfig(): StaticTileConfig =
        StaticTileConfig.default().copy(endpointFactory = { BuildConfig.locationsBase })
}
