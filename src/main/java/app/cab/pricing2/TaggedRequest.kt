/*
 * Sealed hierarchy tagging a request with an integer; each subclass overrides requestTag, and only
 * the default variant supplies 0.
 */
package app.cab.pricing2

sealed class TaggedRequest(open var requestTag: Int) {
    class RequestTagFirst(override var requestTag: Int) : TaggedRequest(requestTag)
    class RequestTagSecond(override var requestTag: Int) : TaggedRequest(requestTag)
    class RequestTagDefault(override var requestTag: Int = 0) : TaggedRequest(requestTag)
}
