package cab.tallano.arch.protocol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A controller whose layout comes from a view binding: the binding's root is the unit's view, and
 * a view that works on the binding is bound to it while the view lives.
 */
public abstract class BaseControllerWithBinding extends BaseController {

    private ViewBinding binding;

    protected abstract ViewBinding getBinding(LayoutInflater inflater, ViewGroup container);

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getBinding(inflater, container);
        View root = binding.getRoot();
        if (root instanceof BaseViewWithBinding) {
            ((BaseViewWithBinding) root).bind(binding);
        }
        return joinPresenter(root);
    }

    @Override
    public void onDestroyView() {
        if (getControllerView() instanceof BaseViewWithBinding) {
            ((BaseViewWithBinding) getControllerView()).unBind();
        }
        super.onDestroyView();
        binding = null;
    }
}
