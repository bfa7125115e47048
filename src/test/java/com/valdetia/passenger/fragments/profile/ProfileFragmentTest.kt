/*
 * Tests the profile screen under Robolectric against an in-process ApiServer. Each test opens the
 * module, goes to the side menu, taps its profile row and submits a name. A valid name must come
 * back through the user repository's config and lead back to the side menu. A blank name must
 * leave the profile open, with the server's message shown and submit enabled.
 */
package com.valdetia.passenger.fragments.profile

import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.valdetia.passenger.R
import com.valdetia.passenger.ValdetiaMainActivity
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.fragments.sideMenu.SideMenuFragment
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.startModuleKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    /**
     * The customer is accepted here, not in setup, and the assert at the end stops a test early if
     * the tap did not reach the profile.
     */
    private fun openProfileFromTheSideMenu(): ValdetiaMainActivity {
        server.parcelModule.acceptModuleCustomer("super-app-token")
        val activity = openModule()
        activity.getNavController()!!.navigate(R.id.side_menu)
        settle()
        activity.screen().requireView().findViewById<View>(R.id.tv_profile)!!.performClick()
        settle()
        assertTrue(activity.screen() is ProfileFragment)
        return activity
    }

    /**
     * Collects the text of every TextView under view, depth first, so a message can be found
     * wherever the window shows it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNameGivenIsSavedOnTheServerAndComesBackWithTheConfig() {
        val activity = openProfileFromTheSideMenu()
        val view = activity.screen().requireView()
        view.findViewById<TextView>(R.id.et_name)!!.text = "Sara Karimi"
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()

        // The name is read from the repository's config LiveData, so it has to have come back from
        // the server after the save.
        assertEquals("Sara Karimi", AppRepositories.userRepo.configLiveData.value?.data?.profile?.name)
        assertTrue(activity.screen() is SideMenuFragment)
        // the side menu's profile row shows the name
        assertEquals("Sara Karimi", activity.screen().requireView().findViewById<TextView>(R.id.tv_profile)!!.text.toString())
    }

    @Test
    fun anEmptyNameIsRefusedAndTheProfileStaysOpen() {
        val activity = openProfileFromTheSideMenu()
        val view = activity.screen().requireView()
        // Two spaces, not an empty string, so the refusal has to treat blank as empty.
        view.findViewById<TextView>(R.id.et_name)!!.text = "  "
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()

        // the server's answer is shown, and the profile stays open for another try
        assertTrue(activity.screen() is ProfileFragment)
        // The message is searched for across the whole window's decor view, not just the profile's
        // own view.
        assertTrue(texts(activity.window.decorView).contains("A name is needed"))
        assertTrue(view.findViewById<View>(R.id.btn_submit)!!.isEnabled)
    }
}
