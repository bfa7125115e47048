/*
 * Supplies the map unit's parts to the base controller. buildPresenter and buildRouter create a
 * new MapPresenter and a new MapRouter on each call. getBinding inflates a MapBinding that is not
 * attached to its parent. getInteractorClass names MapInteractor, and getLayout returns the map
 * unit's layout resource.
 */
package cab.snapp.map.impl.map_unit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.map.impl.MapResources;
import cab.snapp.map.impl.databinding.MapBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MapController extends BaseControllerWithBinding {
    @Override
    public BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup group) {
        return inflateBinding(inflater, group);
    }

    @Override
    public int getLayout() {
        return MapResources.layout.view_unit_map;
    }

    protected MapBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Only the inflater is checked; viewGroup may be null and is used only for layout
        // parameters, because the root is not attached here.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        MapBinding mapBindingInflate = MapBinding.inflate(layoutInflater, viewGroup, false);
        // Throws NullPointerException rather than returning a null binding.
        Intrinsics.checkNotNullExpressionValue(mapBindingInflate, "inflate(layoutInflater, viewGroup, false)");
        return mapBindingInflate;
    }

    protected MapRouter createRouter() {
        return new MapRouter();
    }

    protected MapPresenter createPresenter() {
        return new MapPresenter();
    }

    @Override
    public Class<MapInteractor> getInteractorClass() {
        return MapInteractor.class;
    }
}
