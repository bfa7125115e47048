/*
 * Shared static state for the no-internet dialog: its pending retry action and a showing flag.
 */
package app.nointernet2

interface NoInternetDialogState {

    companion object {
        var retryFunction: () -> Unit = {}
        var isUnitShowing = false
    }

}
