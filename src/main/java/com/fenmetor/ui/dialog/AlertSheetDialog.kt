/*
 * The sheet's views are built in code when it is constructed: a vertical LinearLayout, padded by
 * 16 dp, that holds two centred text views and a button.
 */
package com.fenmetor.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that tells the user something: a title, a message and one button (its text given,
 * or "OK") that closes the sheet and runs the callback.
 */
class AlertSheetDialog(
    context: Context,
    title: String,
    messsage: String,
    mainBtnText: String? = null,
    mainBtnCallback: () -> Unit = {}
) : BottomSheetDialog(context) {

    // Passes no button text, so the button shows the platform's OK string and runs onConfirm when
    // tapped.
    constructor(context: Context, title: String, messsage: String, onConfirm: () -> Unit) :
            this(context, title, messsage, null, onConfirm)

    init {
        // Converts 16 dp to pixels: at density 2.0 this is 32 px, and toInt truncates any
        // fraction.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = title
                textSize = 18f
                gravity = Gravity.CENTER
            })
            addView(TextView(context).apply {
                text = messsage
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, padding)
            })
            addView(Button(context).apply {
                text = mainBtnText ?: context.getString(android.R.string.ok)
                setOnClickListener {
                    // The sheet is asked to close before the callback runs, so anything the
                    // callback shows comes after this sheet's dismissal.
                    dismiss()
                    mainBtnCallback()
                }
            })
        })
    }
}
