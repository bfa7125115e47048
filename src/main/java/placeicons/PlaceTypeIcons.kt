package placeicons

import app.res3.DrawableResources

/**
 * The bundled icon of a search result's place type. The tree holds one place icon, so every type shows it.
 */
object PlaceTypeIcons {
    fun getIcon(type: String?): Int = DrawableResources.search_ic_other_24dp
}
