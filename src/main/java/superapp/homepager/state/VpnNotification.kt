/*
 * Holds a snackbar shown and dismissed callback as one comparable value.
 */
package superapp.homepager.state

import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

data class VpnNotification(val callback: BaseTransientBottomBar.BaseCallback<TallanoSnackbar>)
