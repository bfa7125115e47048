/*
 * Wraps the single text string of a button as a value object.
 */
package app.club.items

data class ButtonItem(val text: String)
