/*
 * The three cases FixDeeplinkUseCase picks between to decide how a deeplink is resolved.
 */
package zenmevio.domain

sealed class DeeplinkCode {
    data object Parsed : DeeplinkCode()
    data class Fixable(val code: String) : DeeplinkCode()
    data object Old : DeeplinkCode()
}
