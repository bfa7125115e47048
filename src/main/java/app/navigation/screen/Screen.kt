/*
 * Sealed set of screen kinds, each carrying a map id, so equal kind and id compare equal.
 */
package app.navigation.screen

sealed class Screen {
    abstract val mapId : Int
    data class MainScreen(override val mapId:Int) : Screen()
    data class SecondDestinationScreen(override val mapId:Int) : Screen()
    data class FavoriteScreen(override val mapId: Int) : Screen()
    data class ChangeDestinationScreen(override val mapId: Int) : Screen()
}
