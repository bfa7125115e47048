package network.callback

/**
 * Headers worked out anew for each request (added by RequestBuilder.addDynamicHeaderToRequest).
 */
fun interface DynamicHeader {
    fun getHeaders(): Map<String, String>
}
