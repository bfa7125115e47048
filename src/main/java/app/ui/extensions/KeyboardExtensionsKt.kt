/*
 * Reports whether the soft keyboard is open, as a coroutine Flow or an Rx Observable, and shows,
 * hides or adjusts it. On API R and up, both reporters set a window-insets listener on the root
 * view and treat a positive IME bottom inset as open. Below R they add a KeyboardLayoutListener to
 * the root view's ViewTreeObserver. Each reporter removes its listener when the flow closes or the
 * observable is disposed. Setting an insets listener replaces any listener already on that root
 * view.
 */
@file:JvmName("KeyboardExtensionsKt")

package app.ui.extensions

import androidx.core.view.ViewCompat
import io.reactivex.subjects.PublishSubject
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import io.reactivex.Observable

/**
 * A cold flow: each collection registers its own listener and removes it when the collector stops.
 */
fun View.isSoftKeyboardOpenFlow(): Flow<Boolean> = callbackFlow {
    val view = this@isSoftKeyboardOpenFlow

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        view.rootView?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
                val keyboardHeight = windowInsets.getInsets(WindowInsets.Type.ime()).bottom
                val isSoftKeyboardOpen = keyboardHeight > 0
                // trySend does not suspend, so the insets callback never blocks on a slow
                // collector.
                trySend(isSoftKeyboardOpen)
                // The insets are returned unchanged so they still reach the rest of the view tree.
                windowInsets
            }
        } ?: return@callbackFlow

        // awaitClose keeps the producer alive until the collector cancels, then removes the
        // listener.
        awaitClose {
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView, null)
        }

    } else {
        val rootView = view.rootView
        val viewTreeObserver = rootView?.viewTreeObserver
        // Passing the ProducerScope makes the listener take its trySend branch.
        val listener = KeyboardLayoutListener(view, this)
        viewTreeObserver?.addOnGlobalLayoutListener(listener)

        awaitClose {
            viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }
}

/**
 * The listener is registered as soon as this is called, before anyone subscribes. share() gives
 * all subscribers one upstream, and the doOnDispose cleanup runs when the last of them disposes.
 */
fun View.isSoftKeyboardOpenObservable(): Observable<Boolean> {
    val subject = PublishSubject.create<Boolean>()
    // The root view is captured here so that cleanup uses the same view the listener was set on.
    val keyboardRootView = this.rootView
    // This stays null on the API R path, where no layout listener is created.
    var layoutListener: KeyboardLayoutListener<PublishSubject<Boolean>>? = null

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        this.rootView?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
                val keyboardHeight = windowInsets.getInsets(WindowInsets.Type.ime()).bottom
                val isSoftKeyboardOpen = keyboardHeight > 0
                // Notify the subject with the new value
                subject.onNext(isSoftKeyboardOpen)
                windowInsets
            }
        }
    } else {
        val viewTreeObserver = this.rootView?.viewTreeObserver
        layoutListener = KeyboardLayoutListener(this, subject)
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }
    return subject.doOnDispose {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            keyboardRootView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        } else {
            layoutListener?.let { keyboardRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        }
    }.share()
}

/**
 * Errors from the system service or the cast are printed and swallowed, so a failure leaves the
 * keyboard as it was.
 */
@SuppressLint("WrongConstant")
fun View.hideSoftKeyboard() {
    try {
        val inputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.showSoftKeyboard() {
    try {
        val inputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view is focused first because the input method is shown for the focused view.
        requestFocus()
        inputMethodManager.showSoftInput(this, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setSoftInputMode(softInputMode: Int) {
    // Only a context that is itself an Activity is used; any other context, including a wrapper
    // around one, makes this do nothing.
    val activity = (context as? Activity)
    activity?.let {
        it.setSoftInputMode(softInputMode)
    }
}

fun Activity.setSoftInputMode(softInputMode: Int) {
    window?.setSoftInputMode(softInputMode)
}

fun Window.setSoftInputMode(softInputMode: Int) {
    setSoftInputMode(softInputMode)
}
