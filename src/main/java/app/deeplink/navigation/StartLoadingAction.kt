/*
 * Marks the start of loading by reporting LoadState.Loading, setting both shared flags to true and
 * asking to hide the bottom sheet, in that order.
 */
package app.deeplink.navigation

import androidx.compose.runtime.MutableState
import ui.state.LoadState

private class StartLoadingAction(
    val onUpdateLoadState: (LoadState) -> Unit,
    val onHideBottomSheet: (Boolean) -> Unit,
    val target: MutableState<Boolean>,
    val fallback: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onUpdateLoadState.invoke(LoadState.Loading)
        target.value = true
        fallback.value = true
        onHideBottomSheet.invoke(true)
    }
}
