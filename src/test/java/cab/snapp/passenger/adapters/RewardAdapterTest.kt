/*
 * Builds a RewardAdapter over two RewardsModel entries: one tagged REWARD_TYPE that wraps a
 * Reward, and one tagged DISCOUNT_TYPE that wraps a Discount. The adapter is hosted in a
 * RecyclerView that is laid out by hand inside a Robolectric activity. The test reads the bound
 * rows by adapter position and taps the copy view, then checks the value passed to the
 * copyClickAction callback.
 */
package cab.snapp.passenger.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.passenger.R
import cab.tallano.passenger.data.models.Discount
import cab.tallano.passenger.data.models.Reward
import cab.tallano.passenger.data.models.RewardsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** RewardAdapter shows each voucher in its own row type; a reached reward shows its code and copies it. */
@RunWith(RobolectricTestRunner::class)
class RewardAdapterTest {

    /**
     * Every built activity is kept here so that the After step can take each one down after the
     * test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aReachedRewardShowsItsCodeAndCopiesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        // progress equals target and isReachedValue is 1. For this case the row is expected to
        // show the code with the scratch view gone.
        val reward = Reward(title = "5 rides", rewardCode = "RIDE5", isReachedValue = 1, target = 5, progress = 5)
        val discount = Discount(title = "Spring", discountCode = "SPRING")
        val adapter = RewardAdapter(arrayListOf(RewardsModel(RewardAdapter.REWARD_TYPE, reward), RewardsModel(RewardAdapter.DISCOUNT_TYPE, discount)))
        var copied: String? = null
        // The callback records only the copied value and ignores its second argument.
        adapter.copyClickAction = RewardAdapter.CopyClickAction { value, _ -> copied = value }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Rows exist only after this measure and layout, so the lookups by position below depend
        // on it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 1600)

        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // which the non-null assertion turns into a failure.
        val rewardRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("RIDE5", rewardRow.findViewById<TextView>(R.id.item_reward_code_tv)!!.text.toString())
        assertEquals(View.GONE, rewardRow.findViewById<View>(R.id.item_reward_scratch)!!.visibility)
        rewardRow.findViewById<View>(R.id.item_reward_copy_tv)!!.performClick()
        assertEquals("RIDE5", copied)

        // The second row is read through the discount-specific view ids, which shows the entry was
        // bound with its own row type.
        val discountRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("SPRING", discountRow.findViewById<TextView>(R.id.item_discount_code_tv)!!.text.toString())
    }
}
