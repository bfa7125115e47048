package cab.tallano.passenger

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun theManifestsApplicationStartsAndFollowsTheActivityInFront() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        assertSame(app, BaseApplication.get())
        assertSame(app, BaseApplication.getContext())

        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(app, BaseApplication.get(first.get()))
        assertSame(first.get(), BaseApplication.getTopActivity())
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(second.get(), BaseApplication.getTopActivity())

        // an activity that is destroyed while another is in front leaves the front one in place
        first.pause().stop().destroy()
        assertSame(second.get(), BaseApplication.getTopActivity())
        second.pause().stop().destroy()
        assertNull(BaseApplication.getTopActivity())
    }
}
