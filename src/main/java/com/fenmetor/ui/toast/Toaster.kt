/*
 * Shows messages from inflated layouts: a closable message placed inside a Snackbar pinned below
 * the status bar, and a plain message in a long Toast at the top of the screen. The
 * string-resource overload of showMessage resolves the text and delegates to the String version.
 */
package com.fenmetor.ui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.snackbar.Snackbar
import com.fenmetor.devkit_module.R
import com.fenmetor.utils.ScreenUtil

fun showClosableMessage(message: String, context: Context, rootView: ViewGroup): Snackbar {
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val snackView: View = inflater.inflate(
        R.layout.st_toast_message_closable_layout,
        rootView,
        false
    )

    snackView.findViewById<AppCompatTextView>(R.id.text_closable_toast_message)!!.text = message
    val close = snackView.findViewById<AppCompatImageView>(R.id.img_closable_close)!!

    // An indefinite Snackbar stays until close is tapped or the caller dismisses the returned
    // Snackbar.
    val snack = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)
    val snackLayout = snack.view as Snackbar.SnackbarLayout
    // The Snackbar's own text is hidden but keeps its space; the custom view goes in at index 0,
    // before the default content.
    snackLayout.findViewById<TextView>(R.id.snackbar_text)!!.visibility = View.INVISIBLE
    snackLayout.addView(snackView, 0)
    snack.view.setPadding(0, 0, 0, 0)
    val params = snack.view.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    // A top margin equal to the status bar height places the message just below it.
    params.setMargins(0, ScreenUtil.getStatusBarHeight(context).toInt(), 0, 0)

    snack.view.layoutParams = params

    snack.show()

    close.setOnClickListener { snack.dismiss() }
    return snack
}

fun showMessage(messageId: Int, context: Context, rootView: ViewGroup) {
    val message = context.getString(messageId)
    showMessage(message, context, rootView)
}

fun showMessage(message: String, context: Context, rootView: ViewGroup) {
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflated against rootView only for its layout params, since it is not attached there.
    val toastView = inflater.inflate(R.layout.st_toast_message_layout, rootView, false)
    toastView.findViewById<AppCompatTextView>(R.id.text_toast_message)!!.text = message
    val toast = Toast(context)
    toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
    toast.duration = Toast.LENGTH_LONG
    toast.view = toastView
    toast.show()
}
