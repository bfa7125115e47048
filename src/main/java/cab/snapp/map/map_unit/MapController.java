/*
 * Wires the map unit together: it names the layout, the interactor class, and the binding, and
 * builds the presenter and router that the base controller connects.
 */
package cab.snapp.map.map_unit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.map.R;
import cab.snapp.map.databinding.ViewUnitMapBinding;

public class MapController extends BaseControllerWithBinding {
  @Override
  public int getLayout() {
    // Must match the layout that getBinding inflates, because ViewUnitMapBinding.bind expects that
    // layout's ids and root type.
    return R.layout.view_unit_map;
  }

  @Nullable
  @Override
  public Class<MapInteractor> getInteractorClass() {
    return MapInteractor.class;
  }

  @Nullable
  @Override
  public BasePresenter buildPresenter() {
    return new MapPresenter();
  }

  @NonNull
  @Override
  public ViewBinding getBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
    // The container is used only for layout params; the view is not attached to it here.
    return ViewUnitMapBinding.inflate(layoutInflater, viewGroup, false);
  }

  @Nullable
  @Override
  public BaseRouter buildRouter() {
    return new MapRouter();
  }
}
