/*
 * Shows details of one terminal in a bottom sheet. It reads the TerminalsItem passed under
 * "TERMINAL" into the binding, and that binding value is the state its actions use afterwards.
 * callTerminal takes the contact number from the bound terminal and hands it, with the activity,
 * to CallPhoneAction via NullSafe.safeLet. showSignature opens ShowSignatureBottomSheet with the
 * same terminal.
 */
package com.valdetia.passenger.bottomsheet.terminalDetails;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valdetia.passenger.binding.TerminalDetailsBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.bottomsheet.signature.ShowSignatureBottomSheet;
import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.util.NullSafe;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalDetailsBottomSheet extends BaseBottomSheet<TerminalDetailsBinding, TerminalDetailsViewModel> {

    public TerminalDetailsBottomSheet() {
    }

    @Override
    public int layout() {
        return AppResources.Layout2.box_bottomsheet_terminal_details;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing bundle or key leaves the bound terminal null. Later actions then see a null
        // terminal and a null phone number.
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

    public final void callTerminal() {
        TerminalsItem terminal = getBinding().getTerminal();
        // With no bound terminal, the phone number passed on is null.
        String contactPhoneNumber = terminal == null ? null : terminal.getContactPhoneNumber();
        // Both the activity and the number may be null here; they are passed to safeLet unchanged
        // along with the call action.
        NullSafe.safeLet(getActivity(), contactPhoneNumber, CallPhoneAction.INSTANCE);
    }

    public final void showSignature() {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached.
        // Clicks arriving after detach are therefore ignored.
        if (isAdded()) {
            FragmentManager fragmentManager = getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
            ShowSignatureBottomSheet bsd = new ShowSignatureBottomSheet();
            Bundle bundle = new Bundle();
            // The key matches the one ShowSignatureBottomSheet reads, so the child sheet shows the
            // same terminal.
            bundle.putParcelable("TERMINAL", getBinding().getTerminal());
            bsd.setArguments(bundle);
            bsd.show(fragmentManager);
        }
    }
}
