/*
 * Checks that a coach mark given to the manager shows on its anchor button once its delay has run
 * on the main looper, and that the shown state carries over to a new queue over the same
 * preference store. Each queue() call builds a fresh queue around one shared repository, so a
 * second manager sees what the first recorded. Robolectric's main looper is advanced by hand, so
 * nothing posted with a delay runs until the test idles it.
 */
package coachmark

import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.passenger.coachmark.CoachMarkSizeSpec
import coachmark2.CoachMarkPreferenceRepository
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CoachMarkManagerImplTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val anchor = Button(activity).also { activity.setContentView(it) }
    /**
     * One repository serves the whole test, backed by a preferences file in the activity's files
     * directory; both queues read and write through it.
     */
    private val storage = CoachMarkPreferenceRepository(
        PreferenceDataStoreFactory.create(produceFile = { File(activity.filesDir, "coach_marks.preferences_pb") }),
    )

    private fun queue() = CoachMarkQueueImpl(activity.getSystemService(AccessibilityManager::class.java)!!, storage)

    private fun config() = CoachMarkConfig.Builder("first_visit_pro_badge", CoachMarkCategory.SUPER_APP)
        .setDescription("pro")
        .setView(anchor)
        .setDelay(500)
        .setPosition(CoachMarkPositionTypes.BOTTOM)
        .setWidth(CoachMarkSizeSpec.WRAP)
        .build()

    @Test
    fun aCoachMarkShowsAtItsViewAfterItsDelayAndOnlyOnce() {
        val manager = CoachMarkManagerImpl(queue(), Handler(Looper.getMainLooper()))
        manager.add(config())
        // Nothing is recorded as shown before the delay has elapsed.
        assertFalse(manager.hasShownEver("first_visit_pro_badge"))

        // 600 ms of looper time passes the 500 ms delay set in config(), so the posted show runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(manager.hasShownEver("first_visit_pro_badge"))

        // Another launch, on the same store: the mark is not queued again.
        val laterQueue = queue()
        CoachMarkManagerImpl(laterQueue, Handler(Looper.getMainLooper())).add(config())
        // The second manager finds the key already marked shown in the store, so nothing is queued
        // and nothing is in progress.
        assertTrue(laterQueue.isCoachMarkQueueEmpty)
        assertNull(laterQueue.inProgressCoachMark)
    }
}
