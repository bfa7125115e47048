/*
 * Routes a click on a settings row to SettingView's presenter, with the row chosen by the index
 * given at construction. Most indices pass a binding switch cell to onItemsTitleClick or call one
 * presenter action. Index 8 instead builds a language radio dialog in settingView.secondaryDialog
 * and subscribes SettingDialogCallback to its radio checks and its confirm button. Those callbacks
 * store the picked position and then report it.
 */
package app.setting.listeners

import android.view.View
import app.resources16.StringResources
import app.ui.extensions.getString
import cab.tallano.cab.side.units.setting.SettingView
import cab.tallano.snappuikit.dialog.TallanoDialog2

class SettingClickListener(private val settingView: SettingView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any index outside 0 to 9 falls through to accountSecurityClicked.
        when (index) {
            0 -> settingView.presenter?.onItemsTitleClick(settingView.binding?.secureCallSwitchCell)
            1 -> settingView.presenter?.onBackPressed()
            2 -> settingView.presenter?.onPasskeyClick()
            3 -> settingView.presenter?.onItemsTitleClick(settingView.binding?.newsletterSwitchCell)
            4 -> settingView.presenter?.onItemsTitleClick(settingView.binding?.rideInfoEmailSwitchCell)
            5 -> settingView.presenter?.onItemsTitleClick(settingView.binding?.statisticSwitchCell)
            6 -> settingView.presenter?.onItemsTitleClick(settingView.binding?.trafficInfoSwitchCell)
            7 -> settingView.presenter?.onItemsTitleClick(settingView.binding?.draveDorSwitchCell)
            8 -> {
                // The Builder takes settingView.context, so when there is none the click shows
                // nothing.
                if (settingView.context == null) return

                // Language picker: radio selection is remembered, confirm applies it
                val data: MutableList<String> = ArrayList()
                data.add(settingView.getString(StringResources.persian, ""))
                data.add(settingView.getString(StringResources.english, ""))

                // Position 0 (Persian) is selected only when languageResId equals
                // StringResources.persian; any other value selects position 1, matching the label
                // order above.
                val selectedPosition = if (settingView.languageResId == StringResources.persian) 0 else 1
                settingView.secondaryDialog = TallanoDialog2.Builder(settingView.context)
                    .title(StringResources.select_language)
                    .cancelable(true)
                    .showCancel(true)
                    .withRadioItemList()
                    .selectedPosition(selectedPosition)
                    .hasSecondaryStyle(true)
                    .setData(data)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                    .positiveBtnText(StringResources.cab_setting_dialog_confirm_text)
                    .build()

                if (settingView.secondaryDialog != null) settingView.secondaryDialog?.show()
                // Disposing the earlier subscription first keeps one radio listener across
                // repeated clicks, and that listener writes each checked position to
                // selectedWalletId.
                if (settingView.loadSubscription != null && !settingView.loadSubscription!!.isDisposed) settingView.loadSubscription?.dispose()
                if (settingView.secondaryDialog?.radioItemCheck() != null) settingView.loadSubscription = settingView.secondaryDialog?.radioItemCheck()?.subscribe(SettingDialogCallback(settingView, 1))
                if (settingView.navigationSubscription != null && !settingView.navigationSubscription!!.isDisposed) settingView.navigationSubscription?.dispose()
                // On confirm, the stored position is sent to languageSelectedAtIndex; if no radio
                // item was checked yet, it is whatever selectedWalletId already held.
                if (settingView.secondaryDialog?.positiveClick() != null) settingView.navigationSubscription = settingView.secondaryDialog?.positiveClick()?.subscribe(SettingDialogCallback(settingView, 2))
            }

            9 -> settingView.presenter?.defaultWalletSelectTextViewClicked()
            else -> settingView.presenter?.accountSecurityClicked()
        }
    }
}
