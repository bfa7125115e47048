package com.valdetia.passenger.view;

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
            // from the removal or the callback are swallowed.
            if (!keepListening) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            view.onLayoutReady();
        } catch (Exception e) {
            // errors from the layout callback are ignored
        }
    }

}
