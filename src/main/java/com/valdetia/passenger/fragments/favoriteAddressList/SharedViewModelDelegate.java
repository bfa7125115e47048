/*
 * Gets FavoriteAddressListFragmentVM from the fragment's host activity, so every fragment in that
 * activity shares one instance. When there is no activity it throws a checked Exception without
 * declaring it, instead of returning null.
 */
package com.valdetia.passenger.fragments.favoriteAddressList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valdetia.passenger.delegates.ViewModelDelegate;

import kotlin.reflect.KProperty;

// Resolves the favorite address list view model from the hosting activity
public final class SharedViewModelDelegate extends ViewModelDelegate {
    final Fragment fragment;

    public SharedViewModelDelegate(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public ViewModel getValue(Object thisRef, KProperty property) {
        FragmentActivity activity = fragment.getActivity();
        ViewModel model;
        if (activity == null) {
            model = null;
        } else {
            // Scoping the provider to the activity gives every fragment there the same instance,
            // and it survives configuration changes.
            model = new ViewModelProvider(activity).get(FavoriteAddressListFragmentVM.class);
        }
        if (model == null) {
            // The checked "Invalid Activity" Exception reaches callers even though getValue does
            // not declare it.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        return model;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
