/*
 * Pairs a display text with its description for price labels.
 */
package app.cab.pricing2

data class CabPriceItemText(val text: String, val description: String)
