/*
 * Declares a single no-argument callback, onTabViewReady, that implementers receive notifications
 * through.
 */
package cab.snapp.passenger.units.voucher_platform.callbacks;

public interface TabViewListener {
    void onTabViewReady();
}
