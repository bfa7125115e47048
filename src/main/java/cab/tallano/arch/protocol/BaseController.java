package cab.tallano.arch.protocol;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The host of a unit: a fragment (shown in a navigation graph, or as a bottom sheet dialog) that
 * builds the unit's presenter and router, gets its interactor, inflates its layout, joins the
 * root view to the presenter, and drives the interactor's onUnit* hooks through its lifecycle.
 * While it takes back presses (handleBack), the activity asks it first.
 */
public abstract class BaseController<I, P, V, R> extends BottomSheetDialogFragment
        implements ControllerContract, NavHostProvider {

    private BasePresenter presenter;
    private BaseRouter router;
    private BaseInteractor interactor;
    private BaseView controllerView;
    /**
     * Set when the unit is shown as a dialog (show(), as a dialog destination is shown); a unit
     * that a container or a pager holds shows none.
     */
    private boolean shownAsDialog;
    /**
     * The style the dialog was set up with, handed to a dialog view once it is made.
     */
    private int dialogStyle;
    /**
     * Passes the activity's back presses to the unit while it takes them (handleBack).
     */
    private final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (!handlesBackPress()) {
                setEnabled(false);
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    @Override
    public abstract Class<? extends BaseInteractor> getInteractorClass();

    protected abstract BasePresenter buildPresenter();

    protected abstract BaseRouter buildRouter();

    protected abstract int getLayout();

    /**
     * Whether the unit takes the activity's back presses while it is shown.
     */
    public boolean handleBack() {
        return false;
    }

    /**
     * Called once the unit's view is joined to its presenter and the interactor has started.
     */
    public void onViewAttached() {
    }

    /**
     * Called when the unit's view is destroyed, before the presenter lets it go.
     */
    public void onViewDetached() {
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        shownAsDialog = true;
        super.show(manager, tag);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        shownAsDialog = true;
        return super.show(transaction, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        shownAsDialog = true;
        super.showNow(manager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a restored unit keeps the dialog state it was saved with
        if (savedInstanceState == null && !shownAsDialog) {
            setShowsDialog(false);
        }
        presenter = buildPresenter();
        router = buildRouter();
        interactor = new ViewModelProvider(this).get(getInteractorClass());
        interactor.setController(this);
        interactor.setArguments(getArguments());
        interactor.setPresenter(presenter);
        interactor.setRouter(router);
        if (presenter != null) {
            presenter.setInteractor(interactor);
        }
        if (router != null) {
            router.setInteractor(interactor);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return joinPresenter(inflater.inflate(getLayout(), container, false));
    }

    /**
     * Joins the view and its presenter before the view is attached to the window, where views
     * start using them.
     */
    @SuppressWarnings("unchecked")
    protected View joinPresenter(View view) {
        if (view instanceof BaseView) {
            controllerView = (BaseView) view;
            controllerView.setPresenter(presenter);
            if (controllerView instanceof BaseDialogViewWithBinding && getDialog() != null) {
                ((BaseDialogViewWithBinding) controllerView).setupDialog(getDialog(), dialogStyle);
            }
        }
        if (presenter != null) {
            presenter.setView(controllerView);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachView(view);
    }

    /**
     * Points the router at this unit's navigation controller and starts the interactor, once the
     * view (joined to its presenter in onCreateView) is created.
     */
    @SuppressWarnings("unchecked")
    protected void attachView(View view) {
        if (controllerView != view) {
            joinPresenter(view);
        }
        if (router != null && router.getNavigationController() == null) {
            router.setNavigationController(getNavigationController());
        }
        interactor.onUnitCreated();
        onViewAttached();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handleBack() && getActivity() != null) {
            backPressCallback.setEnabled(true);
            getActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
        interactor.onUnitResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        interactor.onUnitPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        interactor.onUnitStop();
    }

    @Override
    public void onDestroyView() {
        onViewDetached();
        if (presenter != null) {
            presenter.setView(null);
        }
        controllerView = null;
        super.onDestroyView();
    }

    /**
     * The interactor ends with the unit; a unit recreated with its activity (a configuration or
     * language change) keeps it, as its ViewModel store does.
     */
    @Override
    public void onDestroy() {
        doRemoveFromBackPressed();
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            interactor.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        interactor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hands the dialog to a view that is shown in one.
     */
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialogStyle = style;
        if (controllerView instanceof BaseDialogViewWithBinding) {
            ((BaseDialogViewWithBinding) controllerView).setupDialog(dialog, style);
        }
    }

    @Override
    public BasePresenter getControllerPresenter() {
        return presenter;
    }

    @Override
    public BaseView getControllerView() {
        return controllerView;
    }

    @Override
    public BaseRouter getControllerRouter() {
        return router;
    }

    public BaseInteractor getInteractor() {
        return interactor;
    }

    public BaseInteractor getControllerInteractor() {
        return interactor;
    }

    /**
     * The closest enclosing fragment that is a controller, or null.
     */
    @Override
    public BaseController getParentController() {
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof BaseController)) {
            parent = parent.getParentFragment();
        }
        return (BaseController) parent;
    }

    @Nullable
    @Override
    public BaseInteractor getParentInteractor() {
        BaseController parent = getParentController();
        return parent == null ? null : parent.getInteractor();
    }

    @Override
    public boolean hasParent() {
        return getParentController() != null;
    }

    @Override
    public NavController getNavigationController() {
        try {
            return NavHostFragment.findNavController(this);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * The navigation controller of the activity's over-the-map container, or null when the
     * activity has none. An arch activity gives its container's nav host's controller, which
     * stands before the container's view is made (the main unit's router takes it while the
     * over-the-map container's view is not made yet).
     */
    @Override
    public NavController getOvertheMapNavigationController() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (activity instanceof BaseArchActivity) {
            return ((BaseArchActivity) activity).getOverTheMapNavController();
        }
        View container = activity.findViewById(snapparch.R.id.activity_base_over_the_map_container_view);
        try {
            return container == null ? null : Navigation.findNavController(container);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Nullable
    @Override
    public NavController hostNavController() {
        return getNavigationController();
    }

    @Override
    public boolean handlesBackPress() {
        return interactor != null && interactor.handlesBackPress();
    }

    @Override
    public void doRemoveFromBackPressed() {
        backPressCallback.remove();
    }

    @Override
    public void removeFromBackPress() {
        doRemoveFromBackPressed();
    }

    @Override
    public void removeAllFromBackPress() {
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseController) {
                ((BaseController) child).removeAllFromBackPress();
                ((BaseController) child).doRemoveFromBackPressed();
            }
        }
    }
}
