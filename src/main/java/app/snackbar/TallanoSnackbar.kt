package app.snackbar

/** The design system's snackbar, which the newer screens import under this package. */
typealias TallanoSnackbar = cab.tallano.snappuikit.snackbar.TallanoSnackbar
