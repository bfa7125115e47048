/*
 * Builds a TallanoJekDialogViewPagerAdapter over two TallanoJekDialogData entries. The first names
 * a string resource and a drawable resource, and the second holds 0 for both. The test adds each
 * page the adapter returns to the activity's content container and reads its title and image
 * views. The second entry checks what a page shows when its data has 0 for both resources.
 */
package cab.snapp.passenger.units.tallano_services

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The services sheet's pages: each page of the pager adapter shows its data's title and picture.
 */
@RunWith(RobolectricTestRunner::class)
class TallanoJekDialogViewPagerAdapterTest {

    /**
     * Every built activity is kept here so that the After step can take each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aPageShowsItsTitleAndPicture() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val adapter = TallanoJekDialogViewPagerAdapter(activity.supportFragmentManager, listOf(
            TallanoJekDialogData(R.string.about_us, R.drawable.avd_anim_rec),
            TallanoJekDialogData(0, 0)))
        // count follows the size of the list that was given, which is 2 here.
        assertEquals(2, adapter.count)

        val page = adapter.getItem(0)
        // commitNow attaches the page at once so requireView has a view. android.R.id.content is
        // the activity's root content container.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling runs any tasks the page posted while its view was being created.
        ShadowLooper.idleMainLooper()

        val root = page.requireView()
        val title = root.findViewById<TextView>(R.id.dialog_tallano_jek_child_text)!!
        val picture = root.findViewById<ImageView>(R.id.dialog_tallano_jek_child_image)!!
        // The title is expected to be the text of the string resource named in the first entry.
        assertEquals("About us", title.text.toString())
        // Only the drawable's presence is checked, not which image it is.
        assertNotNull(picture.drawable)

        // A page whose data names no resources keeps the layout's defaults.
        val empty = adapter.getItem(1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, empty).commitNow()
        val noPicture = empty.requireView().findViewById<ImageView>(R.id.dialog_tallano_jek_child_image)!!
        // With 0 as its image, the page's ImageView is expected to have no drawable at all.
        assertNull(noPicture.drawable)
    }
}
