/*
 * Shows a terminal's signature in a bottom sheet. The sheet reads a TerminalsItem from its
 * arguments under the "TERMINAL" key and hands it to the layout binding. It pins the footer view
 * to the sheet's bottom through the base class's sticky-view pairs.
 */
package com.valdetia.passenger.bottomsheet.signature;

import android.os.Bundle;
import android.view.View;

import com.valdetia.passenger.binding.ShowSignatureBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.data.response.TerminalsItem;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSignatureBottomSheet extends BaseBottomSheet<ShowSignatureBinding, ShowSignatureViewModel> {
    public ShowSignatureBottomSheet() {
    }

    @Override
    public int layout() {
        return AppResources.Layout2.box_bottomsheet_show_signature;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments bundle, or no entry under "TERMINAL", the binding gets a null terminal
        // instead of failing.
        TerminalsItem terminal = arguments == null ? null : arguments.getParcelable("TERMINAL");
        getBinding().setTerminal(terminal);
    }

    @Override
    protected BaseBottomSheet.StickyViewPair[] getStickyViewPairs() {
        // The footer stays pinned to the bottom of the sheet.
        return new BaseBottomSheet.StickyViewPair[]{
                new BaseBottomSheet.StickyViewPair(getBinding().footer, 0, 2, null)
        };
    }
}
