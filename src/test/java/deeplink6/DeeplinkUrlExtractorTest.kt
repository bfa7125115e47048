package deeplink6

import android.net.Uri
import app.analytics.setup.AnalyticsInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The service url that a super-app link carries, as the super-app's link handler reads it through its parser. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkUrlExtractorTest {

    private val parser = DeeplinkQueryImpl(AnalyticsInitializer.getComponentOrThrow().crashlytics)

    @Test
    fun theUrlComesFromTheParameterOfItsOwnNameWithTheQueryBehindIt() {
        assertEquals("http://b.example/page?x=1&y=2",
            parser.getNormalizedServiceUrl(Uri.parse("mobility://open/services?superapp_url=http://a.example&url=http://b.example/page?x=1&y=2")))
    }
}
