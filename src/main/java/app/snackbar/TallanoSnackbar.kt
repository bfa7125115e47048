package app.snackbar

/** The design system's snackbar, which the newer screens import under this package. */
typealias TallanoSnackbar = cab.tallano.snappuikit.snackbar.TallanoSnackbar

/** The same snackbar under the name that the older screens import. */
typealias AppSnackbar = cab.tallano.snappuikit.snackbar.TallanoSnackbar
