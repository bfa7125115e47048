/*
 * Resolves the RatingAndCommentSharedVM from the hosting activity's ViewModelStore, so every
 * fragment in that activity that uses this delegate gets the same instance. The fragment is stored
 * at construction, but its activity is looked up again on each read, so a read made while the
 * fragment has no activity fails.
 */
package com.valdetia.passenger.fragments.rateComment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM;
import com.valdetia.passenger.delegates.ViewModelDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActivitySharedVMDelegate extends ViewModelDelegate {
    final Fragment fragment;

    public ActivitySharedVMDelegate( Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public ViewModel getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // getActivity is null while the fragment is not attached, which leaves model null and
        // leads to the throw below.
        FragmentActivity activity = this.fragment.getActivity();
        ViewModel model = null;
        if (activity != null) {
            // ViewModelProvider.get returns the instance already held in the activity's store for
            // this class, or creates and stores one.
            model = new ViewModelProvider((ViewModelStoreOwner) activity).get(RatingAndCommentSharedVM.class);
        }
        ViewModel viewModel = model;
        if (viewModel != null) {
            return viewModel;
        }
        // The checked Exception escapes getValue undeclared; the leading throw only satisfies the
        // compiler, since sneakyThrow never returns.
        throw ActivitySharedVMDelegate.<RuntimeException>sneakyThrow(new Exception("Invalid Activity"));
    }

    // Throws a checked exception without declaring it, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
