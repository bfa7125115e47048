package com.fenmetor.ui.extentions

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * The activity that a view is shown in, found through its context's wrappers; null when the view's
 * context leads to none.
 */
fun View.getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
