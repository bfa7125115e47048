package com.valdetia.passenger

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper while the module's requests to the replacement server come back. */
fun settle() {
    repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The modules a test opened: closed after it, so that they don't go on listening in the next test. */
private val modules = mutableListOf<ActivityController<*>>()

fun closeModules() = modules.apply { forEach { it.pause().stop().destroy() } }.clear()

/** Opens the module as the super-app does, with its token (and the [link] it was opened by), and lets the requests come back. */
fun openModule(link: String? = null): ValdetiaMainActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), ValdetiaMainActivity::class.java)
        .putExtra("token", "super-app-token")
    if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link))
    val controller = Robolectric.buildActivity(ValdetiaMainActivity::class.java, intent).also { modules += it }
    controller.get().setTheme(R.style.BoxAppTheme)
    return controller.setup().get().also { settle() }
}

/** The screen the module's navigation shows. */
fun ValdetiaMainActivity.screen() = getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!
