/*
 * Builds the sheet's whole layout in code: a vertical list of three counter rows and a confirm
 * button. Each row's buttons change one slot of a shared counts array. Confirming dismisses the
 * sheet and hands the counts back through onConfirm as a new SelectedSettings; the incoming
 * settings object is not altered.
 */
package com.fenmetor.flight_module.units.flight.home.passengers_sheet

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.units.flight.home.passengers_sheet.item.SelectedSettings
import com.fenmetor.utils.TextUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The search's passengers: adults, children and infants each counted up or down (no fewer than
 * none), then confirmed; the search form checks the groups. An international search keeps its cabin
 * class.
 */
class PassengersSheet(
    context: Context,
    settings: SelectedSettings,
    flightType: Int,
    private val onConfirm: (SelectedSettings) -> Unit
) : BottomSheetDialog(context) {

    /**
     * Slots 0, 1 and 2 are adults, children and infants. The title list below and the Passengers
     * built on confirm use the same order, so all three must change together.
     */
    private val counts = intArrayOf(settings.passengers.adults, settings.passengers.children, settings.passengers.infants)

    init {
        // 16dp converted to pixels, e.g. 32 at density 2.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            listOf(R.string.flight_passengers_adults, R.string.flight_passengers_children, R.string.flight_passengers_infants)
                .forEachIndexed { index, title -> addView(counter(context, index, context.getString(title))) }
            addView(Button(context).apply {
                id = R.id.passengers_sheet_confirm_btn
                setText(R.string.flight_confirm_text)
                setOnClickListener {
                    dismiss()
                    // The cabin class is passed through as it came in, because this sheet has no
                    // control to change it.
                    onConfirm(SelectedSettings(Passengers(counts[0], counts[1], counts[2]), settings.classType))
                }
            })
        })
    }

    /**
     * Each row captures its own index and count view, so a tap updates only that row's slot and
     * text.
     */
    private fun counter(context: Context, index: Int, title: String) = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val count = TextView(context).apply {
            // Counts are shown in Persian digits, and every tap rewrites the text from the array.
            text = TextUtils.toPersianNumber(counts[index])
            gravity = Gravity.CENTER
        }
        addView(TextView(context).apply { text = title }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context).apply {
            text = "+"
            // Tags such as passengers_sheet_plus_1 (children) tell the rows' buttons apart, since
            // only the confirm button has an id.
            tag = "passengers_sheet_plus_$index"
            // No upper limit is kept here.
            setOnClickListener { counts[index]++; count.text = TextUtils.toPersianNumber(counts[index]) }
        })
        // The count gets a fixed width of 48dp, e.g. 96px at density 2.
        addView(count, LinearLayout.LayoutParams((3 * 16 * context.resources.displayMetrics.density).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(Button(context).apply {
            text = "−"
            tag = "passengers_sheet_minus_$index"
            setOnClickListener {
                if (counts[index] > 0) counts[index]--
                count.text = TextUtils.toPersianNumber(counts[index])
            }
        })
    }
}
