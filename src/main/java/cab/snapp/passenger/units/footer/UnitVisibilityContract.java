/*
 * Declares the two calls through which an implementer hides or shows its view.
 */
package cab.snapp.passenger.units.footer;

public interface UnitVisibilityContract {
    void hideUnitView();

    void showUnitView();
}
