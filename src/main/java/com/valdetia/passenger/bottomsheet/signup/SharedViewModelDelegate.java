/*
 * Lazily supplies the SignupSharedViewModel for a fragment's property delegate. It looks the view
 * model up in the hosting activity's store rather than the fragment's. Every fragment in that
 * activity that uses this delegate therefore gets the same instance and shares signup state.
 */
package com.valdetia.passenger.bottomsheet.signup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdetia.passenger.delegates.SignupSharedViewModel;
import com.valdetia.passenger.delegates.ViewModelDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SharedViewModelDelegate extends ViewModelDelegate {
    final Fragment fragment;

    public SharedViewModelDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public ViewModel getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        FragmentActivity activity = fragment.getActivity();
        // Each read performs a fresh provider lookup. The provider returns the instance already
        // stored for the activity, so repeated reads yield one object, not new ones.
        SignupSharedViewModel signupSharedViewModel = activity == null ? null : new ViewModelProvider((ViewModelStoreOwner) activity).get(SignupSharedViewModel.class);
        // A fragment with no activity, for example before attach or after detach, reaches this
        // branch. It gets a plain Exception that is thrown without being declared.
        if (signupSharedViewModel == null)
            throw rethrowUnchecked(new Exception("Invalid Activity"));
        return signupSharedViewModel;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the checked Throwable escapes without the compiler
        // requiring a throws clause. The RuntimeException return type exists only so callers can
        // write "throw".
        throw (T) thrown;
    }
}
