/*
 * A single two-argument function whose arguments and constructor fields mean different things
 * depending on mode. Modes 0 and 1 find a switch or checkbox row in the target list by name, set
 * its enabled state, refresh that row through the adapter held in holder, and enable the confirm
 * button. Any other mode treats the arguments as an EventReceiver and its event. It unregisters
 * the receiver when the activity finishes, or starts an ad-id broadcast coroutine when a "getAdId"
 * JS callback arrives.
 */
package app.zenrimex

import android.app.Activity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import config.RemoteConfig
import databinding.OptionsDialogBinding
import extensions.enabled
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.option.CheckBoxOptionItem
import app.option.OptionCheckBoxData
import app.option.OptionSwitchCellData
import app.option.OptionSwitchCellItem
import app.option.OptionsAdapter
import app.superapp.usecase.AdIdBroadcastCoroutine
import app.webview.EventReceiver

/**
 * For modes 0 and 1, target, holder and view are the row list, an adapter box and the dialog
 * binding; for other modes they are an Activity, a CoroutineScope and a RemoteConfig.
 */
class OptionsChangeHandler(
    private val target: Any?,
    private val holder: Any?,
    private val mode: Int,
    private val view: Any?
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val enabled = p1 as Boolean
                val data = p2 as OptionSwitchCellData
                // If no switch row has this name, firstOrNull returns null and the cast to the
                // non-null type throws, so the data must come from a row in target.
                val item = (target as ArrayList<Any?>).firstOrNull {
                    it is OptionSwitchCellItem && it.optionSwitchCellData.name == data.name
                } as OptionSwitchCellItem
                item.optionSwitchCellData.enabled = enabled
                (holder as Ref.ObjectRef<OptionsAdapter?>).element?.apply {
                    // The item's position in target is used as the adapter position.
                    notifyItemChanged(target.indexOf(item))
                }
                (view as OptionsDialogBinding).confirmBtn.enabled()
            }

            1 -> {
                val enabled = p1 as Boolean
                val data = p2 as OptionCheckBoxData
                val item = (target as ArrayList<Any?>).firstOrNull {
                    it is CheckBoxOptionItem && it.optionCheckBoxData.name == data.name
                } as CheckBoxOptionItem
                item.optionCheckBoxData.enabled = enabled
                (holder as Ref.ObjectRef<OptionsAdapter?>).element?.apply {
                    notifyItemChanged(target.indexOf(item))
                }
                (view as OptionsDialogBinding).confirmBtn.enabled()
            }

            else -> {
                val receiver = p1 as EventReceiver
                val event: EventReceiver.Event = p2 as EventReceiver.Event
                val activity = target as Activity
                when {
                    event is EventReceiver.Event.ActivityFinishEvent -> {
                        // Unregistering on finish stops events from reaching a receiver whose
                        // activity is gone.
                        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
                    }

                    // Events other than these two cases are ignored.
                    event is EventReceiver.Event.JsCallbackEvent && event.name == "getAdId" -> {
                        val cd: RemoteConfig = view as RemoteConfig
                        val scope: CoroutineScope = holder as CoroutineScope
                        // The same scope both runs the coroutine and is handed to it.
                        scope.launch(block = AdIdBroadcastCoroutine(cd, scope, activity))
                    }
                }
            }
        }
    }

}
