/*
 * Optional payload wrapper; WithoutInfo is a single shared instance typed Nothing, and because of
 * out variance it fits any VelbeViaInfo.
 */
package app.velbevia

sealed class VelbeViaInfo<out Payload> {

    object WithoutInfo : VelbeViaInfo<Nothing>()

    data class WithInfo<Payload>(val payload: Payload) : VelbeViaInfo<Payload>()

    fun hasInfo(): Boolean = this is WithInfo

    /**
     * On WithoutInfo this throws ClassCastException; the Payload argument itself is not checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ClassCastException::class)
    fun <Payload> asWithInfo(): WithInfo<Payload> = this as WithInfo<Payload>

    /**
     * Casts only after hasInfo() is true, so WithoutInfo never reaches the failing cast.
     */
    fun <Payload> doOnWhenHasInfo(block: WithInfo<Payload>.() -> Unit) {
        if (hasInfo()) {
            block(asWithInfo())
        }
    }
}
