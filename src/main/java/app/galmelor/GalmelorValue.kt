package app.galmelor

open class GalmelorValue(val value: String) {
    /**
     * The runtime class is ignored, so any two GalmelorValue instances with the same value are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is GalmelorValue && other.value == this.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
