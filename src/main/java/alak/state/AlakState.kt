/*
 * Singleton states compared by identity: the dialog shows loading, an error or the entry field by
 * the current one, and dismisses on Closed or Valid.
 */
package alak.state

/**
 * What the captcha dialog shows.
 */
sealed class AlakState {
    object AlakStateIdle : AlakState()
    object AlakStateLoading : AlakState()
    object AlakStateVerifyLoading : AlakState()
    object AlakStateInvalidCaptcha : AlakState()
    object AlakStateValid : AlakState()
    object AlakStateGenerateFailed : AlakState()
    object AlakStateClosed : AlakState()
}
