package cab.tallano.chat.api.model

/**
 * What the ride screen's live-location snackbar shows: nothing, the offer to share, or that the
 * location is being shared.
 */
sealed class LiveLocationSnackBarState {
    object DismissAll : LiveLocationSnackBarState()
    object ReadyToShare : LiveLocationSnackBarState()
    object IsShared : LiveLocationSnackBarState()
}
