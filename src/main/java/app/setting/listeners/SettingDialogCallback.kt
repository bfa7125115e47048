/*
 * Acts as a subscriber callback for SettingView's dialogs, with the constructor index picking the
 * action. Index 0 closes the default wallet dialog and notifies the presenter, and index 1 records
 * a radio position. Any other value closes the secondary dialog and reports that recorded
 * position.
 */
package app.setting.listeners

import androidx.core.util.Pair
import cab.tallano.cab.side.units.setting.SettingView

    class SettingDialogCallback(private val settingView: SettingView, private val index: Int) : Function1<Any?, Unit> {
        override fun invoke(input: Any?) {
            when (index) {
                0 -> {
                    if (settingView.defaultWalletDialog != null) settingView.defaultWalletDialog?.dismiss()
                    if (settingView.presenter != null) settingView.presenter?.onDefaultWalletDialogDismissed()
                }

                1 -> {
                    // Radio item emitted as (position, label)
                    val pair: Pair<Int, *> = input as Pair<Int, *>
                    settingView.selectedWalletId = pair.first
                }

                else -> {
                    if (settingView.secondaryDialog != null) {
                        settingView.secondaryDialog?.dismiss()
                        // This runs only when secondaryDialog was non-null, and it passes whatever
                        // position index 1 last stored.
                        if (settingView.presenter != null) settingView.presenter?.languageSelectedAtIndex(settingView.selectedWalletId)
                    }
                }
            }
        }
    }
