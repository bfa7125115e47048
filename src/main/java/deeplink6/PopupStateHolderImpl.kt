package deeplink6

import app.superapp.api.PopupStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether a popup (update, onboarding, passkey, location) shows over the super-app's home: the home
 * pager sets it, the home tab waits for it to clear before it counts the screen as usable.
 */
class PopupStateHolderImpl @Inject constructor() : PopupStateHolder {
    private val popupShowing = MutableStateFlow(false)

    override fun updatePopupShowing(isShowing: Boolean) {
        popupShowing.value = isShowing
    }

    override fun isPopupShowing(): StateFlow<Boolean> = popupShowing.asStateFlow()
}
