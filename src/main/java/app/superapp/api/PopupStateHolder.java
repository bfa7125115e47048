/*
 * Takes updates to whether a popup is showing and exposes the current value as a StateFlow.
 */
package app.superapp.api;

import kotlinx.coroutines.flow.StateFlow;

public interface PopupStateHolder {

    void updatePopupShowing(boolean isShowing);

    StateFlow<Boolean> isPopupShowing();
}
