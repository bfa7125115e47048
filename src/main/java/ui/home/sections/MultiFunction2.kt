/*
 * Packs four two-argument callbacks into one Function2 chosen by kind, with first and second
 * holding each callback's captured values: kind 0 reports an image-load failure, kind 1 reacts to
 * a broadcast-enabled event, kind 2 updates a map pin, and any other kind migrates coach-mark
 * flags. Values of the wrong type for the kind fail with ClassCastException.
 */
package ui.home.sections

import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.coachmark.Service
import app.label.PinIcon
import app.label.TextLabel
import app.webview.EventReceiver
import broadcast.BroadcastManager
import cab.snapp.cab.units.main.MainView
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.snappuikit.pin.SnappPinView
import coachmark2.CoachMarkPreferenceDataStore
import kotlinx.coroutines.channels.ProducerScope

class MultiFunction2(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val name = p1 as String?
                val exception = p2 as String
                (first as ((Any?, String?, String) -> Unit)?)?.invoke((second as Service).itemId, name, exception)
                Unit
            }
            1 -> {
                val receiver = p1 as EventReceiver
                // Other events leave the receiver registered and send nothing.
                if ((p2 as EventReceiver.Event) is EventReceiver.Event.BroadcastEnabledEvent) {
                    (first as BroadcastManager).unregisterReceiver(receiver)
                    (second as ProducerScope<Unit>).trySend(Unit)
                }
                Unit
            }
            2 -> {
                val pinIcon = p1 as PinIcon.WithIcon
                val pinLabel = p2 as TextLabel
                val selectionOrdinal = (first as PersonalizedPlace.SelectionType).ordinal
                val view = second as MainView
                // Maps by enum declaration order: the first SelectionType drives the primary pin,
                // the second the secondary pin, and any other ordinal throws.
                when (selectionOrdinal) {
                    0 -> updatePin(view, view.primaryPinView, pinIcon, pinLabel)
                    1 -> updatePin(view, view.secondaryPinView, pinIcon, pinLabel)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                val currentData = p2 as Preferences
                val store = first as CoachMarkPreferenceDataStore
                val migrated = currentData.toMutablePreferences()
                // Copy every stored boolean flag from the old shared preferences
                for (key in store.keysToMigrate) {
                    val preferences = second as SharedPreferences
                    if (preferences.contains(key)) {
                        migrated[booleanPreferencesKey(key)] = preferences.getBoolean(key, false)
                    }
                }
                // Marks the migration as no longer pending in the returned set.
                migrated[CoachMarkPreferenceDataStore.MIGRATION_PENDING_KEY] = false
                migrated
            }
        }

    /**
     * A null pinView skips both updates without evaluating the drawable; a null drawable throws
     * from !!.
     */
    private fun updatePin(view: MainView, pinView: SnappPinView?, pinIcon: PinIcon.WithIcon, pinLabel: TextLabel) {
        pinView?.setStartIcon(pinIcon.getDrawable(view.context)!!)
        when (pinLabel) {
            is TextLabel.Shown -> pinView?.setLabelText(pinLabel.text.getText(view.context))
            is TextLabel.Hidden -> pinView?.removeLabel()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
