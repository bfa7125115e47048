package app.banning.contract;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;

import app.common.kotlin.F_2;

import tA.l_2;

/**
 * Self-typed parameter, so each implementation refers to its own type as V.
 */
public interface BanningController<V extends BanningController<V>> {
    NavController findNavigator();

    /**
     * The callback receives a FragmentManager and returns the unit value F_2.
     */
    void setChildFragmentManagerCallback(l_2<? super FragmentManager, F_2> callback);

    ViewModelStoreOwner viewModelStoreOwner();
}
