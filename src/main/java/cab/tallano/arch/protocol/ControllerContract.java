package cab.tallano.arch.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

/**
 * Deprecated contract for screen controllers. It extends LifecycleOwner and ActivityResultCaller,
 * so implementers must supply getLifecycle and both registerForActivityResult overloads.
 */
@SuppressWarnings("unused")
@Deprecated
public interface ControllerContract extends LifecycleOwner, ActivityResultCaller {

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    Context getContext();

    @Nullable()
    Activity getActivity();

    /**
     * Non-null counterpart of getActivity, for callers that cannot proceed without an activity.
     */
    @NonNull()
    Activity requireActivity();


    /**
     * Carries no nullability annotation, so callers cannot assume a parent is present.
     */
    ControllerContract getParentController();

    Bundle getArguments();

    /**
     * Non-null counterpart of getArguments, which carries no annotation.
     */
    @NonNull()
    Bundle requireArguments();

    /**
     * returns the underlying controller presenter
     *
     * @return controller presenter instance
     */
    BasePresenter getControllerPresenter();

    /**
     * returns the underlying controller view
     *
     * @return controller view instance
     */
    BaseView getControllerView();

    /**
     * returns the underlying controller router
     *
     * @return controller router instance
     */
    BaseRouter getControllerRouter();

    /**
     * @return parent interactor
     */
    @Nullable
    BaseInteractor getParentInteractor();

    /**
     * @return returns class of interactor
     */
    Class<? extends BaseInteractor> getInteractorClass();

    /**
     * @return the controller's resources
     */
    @NonNull
    Resources getResources();

    @NonNull
    FragmentManager getChildFragmentManager();

    boolean hasParent();

    void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options);

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * removes this controller from back press queue if it's added
     */
    void doRemoveFromBackPressed();

    void removeFromBackPress();

    /**
     * removes all of the child controllers from backpress is there is any
     */
    void removeAllFromBackPress();

    /**
     * gets the controller's overTheMapNavController instance
     *
     * @return navhost's OverTheMapNavController instance
     */
    NavController getOvertheMapNavigationController();

    /**
     * gets the controller's navController instance
     *
     * @return navhost's NavController instance
     */
    NavController getNavigationController();

    /**
     * Gets a string from resources.
     *
     * @param resId Id of string resource.
     * @return The string data loaded from the resource.
     */
    String getString(@StringRes int resId);

    /**
     * Unlike the single-argument overload, this one is marked nullable. formatArgs itself may be
     * null.
     */
    @Nullable()
    String getString(@StringRes int resId, @Nullable Object... formatArgs);

    /**
     * Gets a text from resources.
     *
     * @param resId Id of string resource.
     * @return The text data loaded from the resource.
     */
    CharSequence getText(@StringRes int resId);

    Fragment getParentFragment();

    @NonNull()
    LifecycleOwner getViewLifecycleOwner();

    /**
     * Redeclared to add the non-null guarantee to LifecycleOwner's method.
     */
    @NonNull()
    @Override()
    Lifecycle getLifecycle();

    /**
     * Takes an explicit registry, so results can be routed through a registry other than the
     * implementer's default one.
     */
    @NonNull()
    @Override()
    <I, O> ActivityResultLauncher<I> registerForActivityResult(@NonNull ActivityResultContract<I, O> contract, @NonNull ActivityResultRegistry registry, @NonNull ActivityResultCallback<O> callback);

    /**
     * Uses the implementer's default registry. Under the ActivityResultCaller contract,
     * registration belongs in initialization, not on demand.
     */
    @NonNull()
    @Override()
    <I, O> ActivityResultLauncher<I> registerForActivityResult(@NonNull ActivityResultContract<I, O> contract, @NonNull ActivityResultCallback<O> callback);
}
