package com.valdetia.passenger.view;

import android.util.Log;
import android.view.ViewTreeObserver;

/**
 * Calls onLayoutReady once, or on every global layout pass when keepListening is set.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final boolean keepListening;
    final BaseCustomView<?> view;

    GlobalLayoutListener(boolean keepListening, BaseCustomView<?> view) {
        this.keepListening = keepListening;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // Removes itself before the callback, so a second pass never reaches it. Exceptions
            // from the removal or the callback are logged.
            if (!keepListening) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            view.onLayoutReady();
        } catch (Exception e) {
            Log.e("GlobalLayoutListener", "onLayoutReady failed", e);
        }
    }

}
