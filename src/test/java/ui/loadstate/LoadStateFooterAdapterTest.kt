/*
 * Checks that LoadStateFooterAdapter maps the Loading and Error load states onto the footer's
 * spinner and retry button, and that the retry button calls the callback given to the adapter. A
 * single holder is created and then bound twice, so the second bind has to undo the visibility the
 * first one set.
 */
package ui.loadstate

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LoadStateFooterAdapterTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun theFooterShowsLoadingThenOffersARetryThatCallsBack() {
        var retries = 0
        val adapter = LoadStateFooterAdapter { retries++ }
        // The FrameLayout takes the activity as its context, so the footer layout inflates with an
        // AppCompat theme.
        val parent = FrameLayout(Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get())
        val holder = adapter.onCreateViewHolder(parent, LoadState.Loading)

        adapter.onBindViewHolder(holder, LoadState.Loading)
        val loading = holder.itemView.findViewById<View>(cab.tallano.passenger.R.id.loading)!!
        val retry = holder.itemView.findViewById<View>(cab.tallano.passenger.R.id.btn_try_again)!!
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(View.GONE, retry.visibility)

        adapter.onBindViewHolder(holder, LoadState.Error(RuntimeException("offline")))
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        // One click gives exactly one callback.
        assertEquals(1, retries)
    }
}
