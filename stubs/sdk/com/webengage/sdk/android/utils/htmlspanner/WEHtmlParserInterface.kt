// Stand-in for WebEngage's HTML parser (the SDK is not served by Maven Central): a push's texts
// may hold markup; this hands on to Android's parser.
package com.webengage.sdk.android.utils.htmlspanner

import android.text.Html
import android.text.Spanned

class WEHtmlParserInterface {
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}
