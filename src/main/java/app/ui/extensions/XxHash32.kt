/*
 * Wraps a string that must start with "xx" and parses the rest as an unsigned integer.
 */
package app.ui.extensions

@JvmInline
value class XxHash32(val value: String) {
    init {
        require(value.startsWith("xx")) { "Invalid XxHash32 format. Value must start with 'xx'." }
    }

    fun toUInt(): UInt = value.removePrefix("xx").toUInt()
}
