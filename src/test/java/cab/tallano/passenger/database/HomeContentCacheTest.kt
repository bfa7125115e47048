/*
 * Checks how home content JSON is parsed with HomeContentDeserializer registered for section
 * responses, and how a parsed response is saved in the GeneralDataModel table. parse builds the
 * same Gson setup in each test. The shared json holds enabled promotions, a service section with a
 * group of type 9 referring to id 12, an item of type 11 and a weather section. clear empties the
 * table after each test so no row carries over.
 */
package cab.tallano.passenger.database

import cab.snapp.passenger.data_access_layer.network.responses.home.HomeBaseSectionResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse
import cab.snapp.passenger.units.super_app.util.parser.HomeContentDeserializer
import com.google.gson.GsonBuilder
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The older super-app's home content, parsed as its data manager parses it and cached in its DBFlow table. */
class HomeContentCacheTest {

    private val json = """{"token":"venture-token",
        "promotions":{"enabled":true,"items":[{"id":33,"type":5,"title":"Trip"}]},
        "sections":[{"type":"service","items":[{"id":2,"type":5,"title":"Flight"},{"id":9,"type":9,"referred_ids":[12]},
                                               {"id":12,"type":5,"title":"Hotel"},{"id":40,"type":11}]},
                    {"type":"weather"}]}"""

    private fun parse(json: String): HomeContentResponse = GsonBuilder()
        .registerTypeAdapter(HomeBaseSectionResponse::class.java, HomeContentDeserializer())
        .create().fromJson(json, HomeContentResponse::class.java)

    @After
    fun clear() = Delete.table(GeneralDataModel::class.java)

    @Test
    fun theHomeContentIsKeptAsOneRowOfItsTypeAndReplacedByTheNextSave() {
        // Two saves on one table: the assertions below show the second replaces the first instead
        // of adding a row.
        parse(json).save(100L, json)
        parse(json).save(200L, "{}")

        val row = SQLite.select().from(GeneralDataModel::class.java)
            .where(GeneralDataModel_Table.type.`is`(1003)).querySingle()!!
        // The surviving row of type 1003 holds the later save's timestamp and JSON string, 200 and
        // "{}".
        assertEquals(200L, row.lastModificationTimestamp)
        assertEquals("{}", row.jsonString)
        assertNull(SQLite.select().from(GeneralDataModel::class.java).where(GeneralDataModel_Table.type.`is`(1004)).querySingle())
        // Deleting that one row leaves the table empty, which shows the two saves left no second
        // row of any type.
        row.delete()
        assertNull(SQLite.select().from(GeneralDataModel::class.java).querySingle())
    }

    @Test
    fun theServicesAreTheEnabledPromotionsThenEachSectionsIconsWithTheGroupsTheyHold() {
        // Traced: promotion 33 comes first, then the service items 2 and 9, then 12 after the
        // group that refers to it; 40, of type 11, is dropped, and the weather section adds no
        // services.
        val content = parse(json)

        // the group 9 holds the hotel, which so shows inside it, not on its own; type 11 is not shown
        assertEquals(listOf(33L, 2L, 9L, 12L), content.allServices.map { it.id })
        // The token is read from the top level of the JSON, beside promotions and sections.
        assertEquals("venture-token", content.token)
    }

    @Test
    fun aHomeContentWithPromotionsButNoSectionsGivesItsPromotionsAndAnEmptyWhitelist() {
        // No sections array at all: allServices falls back to the promotions alone.
        val content = parse("""{"promotions":{"enabled":true,"items":[{"id":33,"type":5,"title":"Trip"}]}}""")

        assertEquals(listOf(33L), content.allServices.map { it.id })
        // The whitelist is an empty set, not null, when there are no sections.
        assertEquals(emptySet<String>(), content.deepLinkWhitelist)
    }
}
