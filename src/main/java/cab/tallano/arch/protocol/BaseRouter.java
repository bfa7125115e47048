/*
 * Holds the NavController that a unit moves through, plus the unit's interactor, both put in
 * through public setters. The navigation calls go straight to that controller; only navigateUp
 * checks it for null first.
 */
package cab.tallano.arch.protocol;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * The router of a unit: it moves between destinations of the navigation controller that the unit
 * is shown in.
 */
public abstract class BaseRouter<I> {

    private I interactor;
    protected NavController navigationController;

    public I getInteractor() {
        return interactor;
    }

    public void setInteractor(I interactor) {
        this.interactor = interactor;
    }

    public NavController getNavigationController() {
        return navigationController;
    }

    public void setNavigationController(NavController navigationController) {
        this.navigationController = navigationController;
    }

    /**
     * With no navigation controller set, going up does nothing rather than failing.
     */
    public void navigateUp() {
        if (navigationController != null) {
            navigationController.navigateUp();
        }
    }

    /**
     * Both navigateTo overloads expect setNavigationController to have been given a non-null
     * controller before they are called.
     */
    public void navigateTo(int navDestinationId) {
        navigationController.navigate(navDestinationId);
    }

    public void navigateTo(int navDestinationId, Bundle navArgs) {
        navigationController.navigate(navDestinationId, navArgs);
    }
}
