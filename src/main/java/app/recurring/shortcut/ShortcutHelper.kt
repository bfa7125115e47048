package app.recurring.shortcut

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.passenger.R

/**
 * A favourite place's shortcut on the home screen, under the place's name; it opens the app.
 */
class ShortcutHelper(private val context: Context) {

    /** Asks the launcher to pin the place's shortcut; false when the launcher can't pin shortcuts. */
    fun createHomeScreenShortcut(favorite: FavoriteModel): Boolean {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return false
        return ShortcutManagerCompat.requestPinShortcut(context, shortcutOf(favorite), null)
    }

    fun addShortcutToHomeScreen(favorite: FavoriteModel) {
        createHomeScreenShortcut(favorite)
    }

    /** Renames the place's pinned shortcut after an edit. */
    fun updateHomeScreenShortcut(favorite: FavoriteModel) {
        ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutOf(favorite)))
    }

    fun removeHomeScreenShortcut(favorite: FavoriteModel) {
        ShortcutManagerCompat.disableShortcuts(context, listOf(shortcutId(favorite)), null)
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(shortcutId(favorite)))
    }

    private fun shortcutId(favorite: FavoriteModel) = "favorite-${favorite.id}"

    private fun shortcutOf(favorite: FavoriteModel): ShortcutInfoCompat {
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .setAction(Intent.ACTION_VIEW)
        return ShortcutInfoCompat.Builder(context, shortcutId(favorite))
            .setShortLabel(favorite.name.orEmpty().ifEmpty { context.getString(R.string.favorite_location) })
            .setIcon(IconCompat.createWithResource(context, R.drawable.box_ic_favorites))
            .setIntent(intent)
            .build()
    }
}
