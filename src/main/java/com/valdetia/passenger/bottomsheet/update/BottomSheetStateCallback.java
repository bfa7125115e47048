/*
 * Keeps a bottom sheet expanded by reacting to its state changes. Whenever the behavior reports
 * any state other than expanded, the callback sets it back to expanded through the behavior it was
 * built with. It ignores sliding.
 */
package com.valdetia.passenger.bottomsheet.update;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final BottomSheetBehavior<? extends View> behavior;

    /**
     * The constructor is package-private; UpdateBottomSheet builds it with its own behavior.
     */
    BottomSheetStateCallback(BottomSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // Force the sheet back to the expanded state.
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            // For example, a drag to collapsed or hidden is pushed back to expanded. A report of
            // STATE_EXPANDED skips the call.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
