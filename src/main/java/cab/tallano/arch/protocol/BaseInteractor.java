package cab.tallano.arch.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The business logic of a unit. Its controller creates it (as a ViewModel, so that it outlives a
 * recreated view), hands it the presenter, the router and itself, and calls the onUnit* hooks as
 * the controller goes through its lifecycle. Subscriptions added with addDisposable end with the
 * unit.
 */
public abstract class BaseInteractor<R, P> extends ViewModel {

    private R router;
    private P presenter;
    private BaseController controller;
    private Bundle arguments;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public R getRouter() {
        return router;
    }

    public void setRouter(R router) {
        this.router = router;
    }

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public BaseController getController() {
        return controller;
    }

    public void setController(BaseController controller) {
        this.controller = controller;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * The activity that the controller is attached to, or null when it has none.
     */
    public Activity getActivity() {
        return controller == null ? null : controller.getActivity();
    }

    /**
     * The navigation controller that the unit's controller is shown in, or null.
     */
    public NavController getNavigationController() {
        return controller == null ? null : controller.getNavigationController();
    }

    /**
     * The interactor of the controller that hosts this unit's controller, or null.
     */
    public BaseInteractor getParentInteractor() {
        return controller == null ? null : controller.getParentInteractor();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public void onUnitCreated() {
    }

    public void onUnitResume() {
    }

    public void onUnitPause() {
    }

    public void onUnitStop() {
    }

    /**
     * The controller is destroyed: the unit's subscriptions end here.
     */
    public void onDestroy() {
        compositeDisposable.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Asked on a back press while the controller takes back presses (handleBack): the unit
     * handles it in onApplicationRootBackPressed.
     */
    public boolean handlesBackPress() {
        onApplicationRootBackPressed();
        return true;
    }

    /**
     * By default a back press leaves the unit: up in its navigation graph, or, at the graph's
     * start, out of the activity.
     */
    public void onApplicationRootBackPressed() {
        NavController navController = controller == null ? null : controller.getNavigationController();
        if (navController == null || !navController.navigateUp()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
