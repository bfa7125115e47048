/*
 * Domain model for one suggested tip amount, mapped from the network suggestion.
 */
package app.tipping

data class TipSuggestion(val amount: Long) {
    override fun toString(): String = "TipSuggestion(amount=$amount)"
}
