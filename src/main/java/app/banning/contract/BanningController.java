/*
 * Declares what a banning screen host exposes: a navigation controller, a view-model store owner,
 * and a hook that takes a callback receiving a FragmentManager.
 */
package app.banning.contract;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface BanningController<V extends BanningController<V>> {
    NavController findNavigator();

    /**
     * The callback receives a FragmentManager and returns Unit.
     */
    void setChildFragmentManagerCallback(Function1<? super FragmentManager, Unit> callback);

    ViewModelStoreOwner viewModelStoreOwner();
}
