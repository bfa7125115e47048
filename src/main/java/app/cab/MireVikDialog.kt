/*
 * Drives a schedule-time dialog. show builds it with a loading picker and a disabled confirm
 * button. setMireVikAvailableTimes then fills the day, hour and minute pickers from a list of
 * AvailableDay and enables confirm, and each picker change clamps the selected indices again and
 * checks the chosen minute for a conflict. The dialog and its subscriptions live only between show
 * and dismiss, so setMireVikAvailableTimes must come after show, or its UI calls are skipped and
 * the confirm click is never subscribed.
 */
package app.cab

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.WindowInsets
import app.format.debounceClick
import app.resources11.AttrResources
import app.resources11.DrawableIds
import app.resources11.StringResources
import app.snackbar.TallanoSnackbar
import app.view.ext.getDimensionFromThemeAttribute
import cab.tallano.core.data.model.responses.AvailableDay
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

/**
 * Hosts a day, hour and minute picker. The three indices always point into the list last passed to
 * setMireVikAvailableTimes.
 */
class MireVikDialog(
    private val context : Context,
    private val onDismiss : () -> Unit = {},
    private val onConfirmClick : (timestamp : Long, dayIndex : Int, hourIndex : Int, minuteIndex : Int) -> Unit
) {
    // Null means no dialog is built; show uses this as its only guard against building a second
    // one.
    private var dialog: TallanoDialog2? = null
    private var timePickerView: MireVikTimePickerView? = null
    // Holds the confirm-click subscription; show creates it and dismiss disposes it.
    private var disposables: CompositeDisposable? = null

    // Selections carry over between setMireVikAvailableTimes calls and are reset only when show
    // builds a new dialog.
    private var dayIndex = 0
    private var hourIndex = 0
    private var minuteIndex = 0

    // Kept so that a later conflict, or a conflict-free selection, can dismiss the snackbar
    // already on screen.
    private var snackbar: TallanoSnackbar? = null

    fun show(){
        if (dialog == null) {
            dayIndex = 0
            hourIndex = 0
            minuteIndex = 0
            disposables = CompositeDisposable()
            timePickerView = MireVikTimePickerView(context)
            dialog = TallanoDialog2.Builder(context)
                .title(StringResources.schedule_ride_available_times_title)
                .description(StringResources.schedule_ride_available_times_descriptione)
                .cancelable(true)
                .showCancel(true)
                .withCustomView()
                .view(timePickerView!!)
                .positiveBtnText(StringResources.confirm)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .build()

            // Stays disabled until times arrive, so confirm can't fire before any list is set.
            dialog?.disablePositiveButton()

            // onDismiss is wired only to the cancel listener; dismiss() in this class does not
            // call it.
            dialog?.setOnCancelListener {
                onDismiss.invoke()
            }

            dialog?.show()

            timePickerView?.displayLoading()
        }
    }

    // Clears and then disposes the subscriptions and nulls the dialog, so the next show passes its
    // null check and rebuilds everything.
    fun dismiss(){
        disposables?.clear()
        disposables?.dispose()
        dialog?.dismiss()
        dialog = null
        disposables = null
    }

    // Expects at least one day, and an hour at hourIndex in the day at dayIndex, because the
    // initial configuration indexes the list directly.
    fun setMireVikAvailableTimes(availableTimes: List<AvailableDay>){
        timePickerView?.displayTimePicker()
        // A day change clamps hourIndex before reading that day's hours, e.g. hour 5 with a new
        // day of 3 hours becomes 2. The minute index is clamped only afterwards, in
        // updateConflictState.
        timePickerView?.setTimePickerListeners(
            firstPickerListener = { _, _, newSelectedDayIndex ->
                dayIndex = newSelectedDayIndex
                hourIndex = hourIndex.coerceAtMost(availableTimes[dayIndex].availableHours.lastIndex)
                timePickerView?.configSecondTimePicker(availableTimes[dayIndex].availableHours.map { it.displayText })
                timePickerView?.configThirdTimePicker(availableTimes[dayIndex].availableHours[hourIndex].availableMinutes.map { it.displayText })

                updateConflictState(availableTimes)
            },
            secondPickerListener = { _, _, newSelectedHourIndex ->
                hourIndex = newSelectedHourIndex
                timePickerView?.configThirdTimePicker(availableTimes[dayIndex].availableHours[hourIndex].availableMinutes.map { it.displayText })

                updateConflictState(availableTimes)
            },
            thirdPickerListener = { _, _, newSelectedMinuteIndex ->
                minuteIndex = newSelectedMinuteIndex

                updateConflictState(availableTimes)
            },
        )
        // The pickers are configured with the current indices, which keep the earlier selection
        // when times are set again without a new show.
        timePickerView?.configFirstTimePicker(availableTimes.map { it.displayText })
        timePickerView?.configSecondTimePicker(availableTimes[dayIndex].availableHours.map { it.displayText })
        timePickerView?.configThirdTimePicker(availableTimes[dayIndex].availableHours[hourIndex].availableMinutes.map { it.displayText })

        // Enabled here, then possibly disabled again by updateConflictState if the current minute
        // has a conflict.
        dialog?.enablePositiveButton()

        updateConflictState(availableTimes)

        // The timestamp comes from the selected day only; hour and minute reach the caller as
        // indices into that day's lists.
        dialog
            ?.positiveClick()
            ?.debounceClick()
            ?.subscribe {
                onConfirmClick.invoke(
                    availableTimes[dayIndex].timestamp,
                    dayIndex,
                    hourIndex,
                    minuteIndex
                    )
            }
            ?.also { disposables?.add(it) }
    }

    // Clamps the hour and then the minute to the chosen day, e.g. minuteIndex 10 with four minutes
    // becomes 3. For a conflicting slot it disables confirm and shows that minute's message;
    // otherwise it hides the snackbar and enables confirm.
    private fun updateConflictState(
        availableTimes: List<AvailableDay>
    ){
        // Keep the selected hour and minute within the range of the chosen day
        if (hourIndex > availableTimes[dayIndex].availableHours.lastIndex){
            hourIndex = availableTimes[dayIndex].availableHours.lastIndex
        }
        if (minuteIndex > availableTimes[dayIndex].availableHours[hourIndex].availableMinutes.lastIndex){
            minuteIndex = availableTimes[dayIndex].availableHours[hourIndex].availableMinutes.lastIndex
        }
        availableTimes[dayIndex].availableHours[hourIndex].availableMinutes[minuteIndex].also {
            // A conflicting minute with no message still disables confirm but shows no snackbar.
            if (it.hasConflict){
                dialog?.disablePositiveButton()
                it.message?.also { message ->
                    dialog?.window?.decorView?.also { decorView ->
                        // Shift the content below the status bar so the top snackbar stays visible
                        val topInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) decorView.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top else decorView.rootWindowInsets?.systemWindowInsetTop

                        // With no insets available, the padding falls back to the theme's
                        // space2XLarge dimension, with 0f given as its default.
                        decorView.setPadding(0, topInset ?: context.getDimensionFromThemeAttribute(AttrResources.space2XLarge, 0f).toInt(), 0, 0)

                        // Dismissing first keeps only one snackbar on screen when conflicts follow
                        // each other.
                        snackbar?.dismiss()
                        snackbar = TallanoSnackbar.make(decorView, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                            .setType(TallanoSnackbar.TYPE_NEUTRAL)
                            .setGravity(Gravity.TOP)
                            .setIcon(DrawableIds.uikit_ic_info_outline_24)
                            .setPrimaryAction(StringResources.okay) {
                                // The action does no work of its own.
                                Unit
                            }

                        snackbar?.show()
                    }
                }
            } else {
                snackbar?.dismiss()
                dialog?.enablePositiveButton()
            }
        }
    }

    // Null when no dialog has been built since the last dismiss.
    fun isShowing(): Boolean? {
        return dialog
            ?.isShowing
    }
}
