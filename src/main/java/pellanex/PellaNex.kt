/*
 * Reads a location, a query coordinate and a zoom level out of a map URI by splitting its text on
 * colons and cutting the part after the first colon at "?z=", "?q=" and "(" markers. Each getter
 * reparses the shared segments independently, so they can be called in any order.
 */
package pellanex

import android.net.Uri
import cab.tallano.passenger.navigation.deeplink.helper.Scheme

class PellaNex(var uri: Uri?) {

    /**
     * Computed once at construction, so later assignments to uri leave it unchanged, while
     * getPellaNexLocation still reads the scheme from the current uri.
     */
    val segments: Array<String>? = uri?.toString()?.split(":".toRegex())?.toTypedArray()

    fun getPellaNexLocation(): String? {
        if (uri?.scheme == Scheme.GEO.value) {
            if (segments != null && segments.size > 1) {
                var segment = segments[1].replace("//", "")
                // For "geo:37.7,-122.4?z=11" the segment becomes "37.7,-122.4", which holds a
                // comma and is returned.
                if (segment.contains("?z=")) {
                    segment = segment.split("\\?z=".toRegex())[0]
                } else if (segment.contains("?q=")) {
                    val firstSub = segment.split("\\?q=".toRegex())[1]
                    // For "0,0?q=1%2C%202(Home)" the query "1%2C%202(Home)" is cut before "(" and
                    // decoded to "1,2"; a query without a comma falls back to the text before
                    // "?q=".
                    segment = if (firstSub.contains(",") || firstSub.contains("%2C%20")) {
                        if (firstSub.contains("(")) {
                            val secondSub = firstSub.split("\\(".toRegex())[0]
                            secondSub.replace("%2C%20", ",")
                        } else {
                            firstSub.replace("%2C%20", ",")
                        }
                    } else {
                        segment.split("\\?q=".toRegex())[0]
                    }
                }
                if (segment.contains(",")) {
                    return segment
                }
            }
        }

        return null
    }

    fun getPellaNexQueryParam(): String? {
        if (segments != null && segments.size > 1) {
            var segment = segments[1].replace("//", "")
            // The zoom suffix is dropped first, so a "?q=" that comes after "?z=" is not found and
            // null is returned.
            if (segment.contains("?z=")) {
                segment = segment.split("\\?z=".toRegex())[0]
            }
            val firstSub = segment.split("\\?q=".toRegex()).getOrNull(1) ?: return null
            if (firstSub.contains(",") || firstSub.contains("%2C%20")) {
                val secondSub = if (firstSub.contains("(")) {
                    firstSub.split("\\(".toRegex())[0]
                } else {
                    firstSub
                }
                return secondSub.replace("%2C%20", ",")
            }
        }
        return null
    }

    fun getPellaNexZoom(): Int? {
        if (segments != null && segments.size > 1) {
            val segment = segments[1].replace("//", "")
            if (segment.contains("?z=")) {
                // Returns -1, not null, when there is no "?z=" or the suffix is not a plain
                // integer, e.g. "11&x" fails toInt.
                val firstSub = segment.split("\\?z=".toRegex())[1]
                try {
                    return firstSub.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return -1
    }

}
