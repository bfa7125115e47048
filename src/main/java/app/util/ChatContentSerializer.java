/*
 * Converts EvveLixMessageContent to a String, and back again from a type string plus a content
 * string.
 */
package app.util;

import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent;

public interface ChatContentSerializer {
    String serialize(EvveLixMessageContent content);

    EvveLixMessageContent deserialize(String type, String content);

}
