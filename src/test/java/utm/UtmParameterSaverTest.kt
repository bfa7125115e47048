package utm

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The campaign values the splash reports from the link the app was opened with. */
@RunWith(RobolectricTestRunner::class)
class UtmParameterSaverTest {

    /** A link with a source and a campaign but no medium: the medium's place is kept, empty, so the campaign stays third. */
    @Test
    fun aLinkWithoutAMediumKeepsTheCampaignInItsPlace() {
        val reported = mutableListOf<List<String>>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/?utm_source=s&utm_campaign=c"))

        UtmParameterSaver.saveUtmParameters(link, fillInstallReferrer = { reported += it }, error = { throw it })

        assertEquals(listOf(listOf("s", "", "c")), reported)
    }
}
