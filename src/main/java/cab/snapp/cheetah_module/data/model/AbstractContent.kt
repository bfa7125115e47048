/*
 * Maps content models to core messaging content, producing a core text content for text and a
 * fixed "Not Supported Message" text for anything else.
 */
package cab.snapp.cheetah_module.data.model

interface AbstractContent {
    companion object {
        fun convertToCoreModels(content: ResponseContent): cab.tallano.core_messaging.model.AbstractContent {
            // A response whose text is null falls through to the placeholder.
            return if (content.text != null) {
                cab.tallano.core_messaging.model.TextContent(content.text)
            } else {
                cab.tallano.core_messaging.model.TextContent("Not Supported Message")
            }
        }

        fun convertToCoreModels(content: cab.snapp.cheetah_module.data.model.AbstractContent): cab.tallano.core_messaging.model.AbstractContent {
            // Any implementation other than TextContent yields the placeholder.
            return when (content) {
                is TextContent -> cab.tallano.core_messaging.model.TextContent(content.text)
                else -> cab.tallano.core_messaging.model.TextContent("Not Supported Message")
            }
        }
    }
}
