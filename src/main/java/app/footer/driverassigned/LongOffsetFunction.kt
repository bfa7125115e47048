package app.footer.driverassigned

/**
 * For [kind] 0 adds [value] to the given Long truncated to an Int; for any
 * other kind returns [value].
 */
class LongOffsetFunction(@JvmField val value: Long, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val number = input as Long
                // Truncates first, then adds as a Long. For example, input 4294967297 with value
                // 10 gives 1 + 10 = 11.
                number.toInt() + value
            }

            else -> {
                value
            }
        }
    }
}
