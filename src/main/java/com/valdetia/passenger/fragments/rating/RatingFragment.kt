/*
 * Shows an order rating screen where the passenger picks feedback reasons on two tabs and then
 * submits the rate. The view model loads the reasons in onCreate. onViewCreated builds two tagged
 * tabs with badge views and binds the SectionAdapter, and selecting a tab refills the adapter from
 * the matching view model list and recolors the tabs. FeedbackCell reports a choice through
 * onRateSelected, which records it in the view model and refreshes the cell and a badge. Observers
 * select a tab from the star rate, and on a successful submit they flag the activity-scoped shared
 * view model, show a snackbar and navigate up.
 */
package com.valdetia.passenger.fragments.rating

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.daimajia.easing.Skill
import com.google.android.material.tabs.TabLayout
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.adapter.SectionItem
import com.valdetia.passenger.binding.BoxFragmentRatingBinding
import com.valdetia.passenger.data.response.Feedback
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM
import com.valdetia.passenger.delegates.ViewModelDelegate
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.util.SnackbarHelper
import com.valdetia.passenger.util.AnimationHelper
import com.valdetia.passenger.view.cell.FeedbackCell
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import kotlin.reflect.KProperty

class RatingFragment : BaseFragment<BoxFragmentRatingBinding, RatingViewModel>() {

    /**
     * navArgs reads the arguments lazily, so args must not be read before the fragment has its
     * arguments Bundle.
     */
    private val argsLazy = navArgs<RatingFragmentArgs>()
    val args
        get() = argsLazy.value

    /**
     * Each read asks the hosting activity's ViewModelProvider, so other fragments of the same
     * activity get the same instance. It throws when the fragment has no activity.
     */
    private val sharedVMDelegate : ViewModelDelegate<RatingAndCommentSharedVM> = object : ViewModelDelegate<RatingAndCommentSharedVM>() {
        override fun getValue(thisRef: Any?, property: KProperty<*>): RatingAndCommentSharedVM {
            return (activity?.let { ViewModelProvider(it).get(RatingAndCommentSharedVM::class.java) }) ?: throw Exception("Invalid Activity")
        }
    }

    val sharedVM : RatingAndCommentSharedVM
            get() = sharedVMDelegate.getValue(this, ::sharedVM)

    /**
     * Koin resolves the helper on first use, not at construction.
     */
    private val utilityLazy = lazy { getKoin().get<SnackbarHelper>() }

    private val snackbarHelper : SnackbarHelper
        get() = utilityLazy.value

    /**
     * The provider lambda reads the onRateSelected property only when a cell is built, so the
     * handler in use at that moment is the one passed in.
     */
    private val adapterLazy = lazy {
        SectionAdapter().apply {
        providers[viewType(FeedbackCell::class.java, false)] =
            SectionAdapter.CellProvider { context -> FeedbackCell(context, onRateSelected) }
        }
    }

    val adapter : SectionAdapter
            get() = adapterLazy.value

    /**
     * A null feedback is ignored. The item is looked up in the list its isWeakness flag points to,
     * so the third strengths item gives index 2 and notifyItemChanged(2). The badge that changes
     * is the one on the currently selected tab.
     */
    var onRateSelected : (feedback : Feedback?) -> Unit = { feedback ->
        if (feedback != null) {
            viewModel.addSelectedFeedback(feedback)
            val index = if (feedback.isWeakness) viewModel.weaknesses.indexOf(feedback)
                        else viewModel.strengths.indexOf(feedback)
            adapter.notifyItemChanged(index)
            val rateType =
                binding.rateTabLayout.getTabAt(binding.rateTabLayout.selectedTabPosition)
            val count = if (feedback.isWeakness) viewModel.weaknesses.count { item -> item.selected }
                        else viewModel.strengths.count { item -> item.selected  }
            setBadgeCount(rateType, count)
        }
    }

    override fun layout(): Int {
        return AppResources.Layout2.box_fragment_rating
    }

    override fun isRebindAnimationEnabled() = false

    override fun fillSharedViewModels() {
        super.fillSharedViewModels()
        binding.sharedVM = sharedVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in onCreate, so it runs once per fragment instance and not again when only
        // the view is recreated from the back stack.
        viewModel.getFeedbackReasonList()
    }

    private var strengthsLabel : AppCompatTextView? = null
    private var weaknessesLabel : AppCompatTextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.order = args.order

        // The listener is attached before the tabs are added. TabLayout selects the first tab
        // added and reports it, so the adapter starts filled with the strengths list. A reselect
        // also rebuilds the list.
        binding.rateTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabChanged(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabChanged(tab)
            }
        })

        // onTabChanged uses these tags, not tab positions, to choose the list.
        val tabStrengths = binding.rateTabLayout.newTab()
            .setTag(RateType.STRENGTHS)
            .setText(AppResources.StringRes.box_strenghts.strRes())
        val tabWeaknesses = binding.rateTabLayout.newTab()
            .setTag(RateType.WEAKNESSES)
            .setText(AppResources.StringRes.box_weaknesses.strRes())

        // The custom layout must contain the badge id and android.R.id.text1; the !! below depends
        // on setCustomView having inflated it.
        tabStrengths.setCustomView(AppResources.Layout2.box_customtab_layout)
        tabWeaknesses.setCustomView(AppResources.Layout2.box_customtab_layout)

        val badgeStrengths = tabStrengths.customView!!.findViewById<AppCompatTextView>(AppResources.IdRes.badge)
        val badgeWeaknesses = tabWeaknesses.customView!!.findViewById<AppCompatTextView>(AppResources.IdRes.badge)

        strengthsLabel = tabStrengths.customView!!.findViewById<AppCompatTextView>(android.R.id.text1)
        weaknessesLabel = tabWeaknesses.customView!!.findViewById<AppCompatTextView>(android.R.id.text1)

        badgeStrengths?.setBackgroundResource(AppResources.Drawable2.box_shape_circle_light_green)
        badgeWeaknesses?.setBackgroundResource(AppResources.Drawable2.box_shape_circle_light_red)

        binding.rateTabLayout.addTab(tabStrengths)
        binding.rateTabLayout.addTab(tabWeaknesses)

        // This walks two levels: the tab strip that is the TabLayout's first child, then each tab
        // view's direct children, and sets the font on any TextView found there.
        val vg = binding.rateTabLayout.getChildAt(0) as ViewGroup
        for (j in 0 until vg.childCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            for (i in 0 until vgTab.childCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = ResourcesCompat.getFont(
                        vg.context,
                        AppResources.FontIds.iran_sans_x_medium
                    )
                }
            }
        }

        binding.recyclerView.adapter = adapter
        // Badges are rebuilt from the selected flags the view model keeps, so a recreated view
        // shows the earlier counts.
        val countWeaknesses = viewModel.weaknesses.count { item -> item.selected  }
        val countStrengths = viewModel.strengths.count { item -> item.selected  }
        setBadgeCount(tabStrengths, countStrengths)
        setBadgeCount(tabWeaknesses, countWeaknesses)
    }

    /**
     * This works for any tab. A count of 0 hides the badge and a count of 2 shows "2". The !!
     * throws if the tab is null or has no badge view.
     */
    private fun setBadgeCount(tabStrengths: TabLayout.Tab?, count: Int) {
        val badge =
            tabStrengths?.customView?.findViewById<AppCompatTextView>(AppResources.IdRes.badge)
        badge!!.visibility = if (count != 0) View.VISIBLE else View.GONE
        badge.text = count.toString()
    }

    private fun onTabChanged(tab: TabLayout.Tab?) {

        // Both labels are reset to gray first, and applyTabColors then recolors only the selected
        // one.
        context?.also {
            strengthsLabel?.setTextColor(ContextCompat.getColor(it, AppResources.ColorRes.box_carbon_gray))
            weaknessesLabel?.setTextColor(ContextCompat.getColor(it, AppResources.ColorRes.box_carbon_gray))
        }

        val category = tab?.tag
        adapter.clearDataAndNotify()

        // Any tag other than STRENGTHS, including a null tab, shows the second list.
        val feedbacks = if (category == RateType.STRENGTHS) viewModel.strengths else viewModel.weaknesses

        // Sections are rebuilt from scratch, with one SectionItem per feedback, and the whole set
        // is then reported changed.
        adapter.sections.clear()
        val viewType: Int = adapter.viewType(FeedbackCell::class.java, true)
        adapter.sections.addAll(feedbacks.map {
            SectionItem(viewType, it, null)
        })

        adapter.notifyDataSetChanged()

        if (category == RateType.STRENGTHS) {
            applyTabColors(AppResources.ColorRes.box_colorAccentDeep, AppResources.ColorRes.box_colorAccentDeep, AppResources.ColorRes.box_colorAccentDeep, strengthsLabel)
        } else {
            applyTabColors(AppResources.ColorRes.box_error_red, AppResources.ColorRes.box_error_red, AppResources.ColorRes.box_error_red, weaknessesLabel)
        }
    }

    /**
     * The first color sets the indicator, the second the selected tab text and the third the
     * selected label. Unselected tab text is always carbon gray.
     */
    private fun applyTabColors(tabIndicatorColor : Int, selectedAndIndicatorColor: Int, unselectedColor : Int, selectedLabel : AppCompatTextView?) {
        context?.also { ctx ->
            binding.rateTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(ctx, tabIndicatorColor))
            binding.rateTabLayout.setTabTextColors(ContextCompat.getColor(ctx, AppResources.ColorRes.box_carbon_gray), ContextCompat.getColor(ctx, selectedAndIndicatorColor))
            selectedLabel?.setTextColor(ContextCompat.getColor(ctx, unselectedColor))
        }
    }

    override fun registerObservers() {
        // A rate of 0 or below is ignored. A rate above 3 selects tab 0, so 4 goes to the first
        // tab and 3 goes to the second.
        observe(viewModel.rate) { rate ->
            if (rate > 0) {
                setupRebindTransition()
                val index = if (rate > 3) 0 else 1
                binding.rateTabLayout.getTabAt(index)!!.select()
            }
        }

        // The loading flag follows every emission. On success the shared flag is set before
        // navigating up, so the screen returned to can read it.
        observe(viewModel.rateOrderResponse) {
            binding.isLoading = it.isLoading
            if (it.isSuccess) {
                sharedVM.afterSubmitRate.value = true
                val view = requireView()
                snackbarHelper.showSnackbarNotify(view, it.data?.message)
                findNavController()?.navigateUp()
            }
        }
    }

    /**
     * The flag lives only in this instance and is not saved in the Bundle.
     */
    private var animationPlayed : Boolean = false

    /**
     * The star bar and the status text scale together from 1.1 to 0.8 on both axes over 1200 ms
     * with ExpoEaseOut, and only the first time.
     */
    private fun setupRebindTransition () {

        if (animationPlayed) return

        val anim: AnimatorSet = AnimatorSet()
        anim.duration = 1200
        anim.startDelay = 0
        anim.playTogether(
            AnimationHelper.glide(
                Skill.ExpoEaseOut,
                binding.viewRideRatingStarBar,
                "scaleX",
                1.1f, 0.8f
            ),
            AnimationHelper.glide(
                Skill.ExpoEaseOut,
                binding.viewRideRatingStarBar,
                "scaleY",
                1.1f, 0.8f
            ),
            AnimationHelper.glide(
                Skill.ExpoEaseOut,
                binding.tvStatus,
                "scaleX",
                1.1f, 0.8f
            ),
            AnimationHelper.glide(Skill.ExpoEaseOut, binding.tvStatus, "scaleY", 1.1f, 0.8f)
        )
        anim.start()

        animationPlayed = true
    }

    /**
     * The comment screen writes into sharedVM.comment, which submitOrderRate later reads.
     */
    fun addComment () {
        findNavController()?.navigate(RatingFragmentDirections.navigateRatingToComment())
    }

    fun submitOrderRate() {
        // It sends whatever comment the shared view model holds at this moment, which may be null
        // or empty.
        viewModel.submitOrderRate(sharedVM.comment.value)
    }

    /**
     * Clearing is skipped during a configuration change, so a typed comment survives rotation.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The shared comment is emptied when this fragment is destroyed, not when only its view is.
        if (activity?.isChangingConfigurations != true) sharedVM.comment.value = ""
    }

    /**
     * The values serve as tab tags, and onTabChanged compares against them.
     */
    enum class RateType {
        /**
         * Strength should be a part of rating if rate is more than 3
         */
        STRENGTHS,

        /**
         * Weaknesses should be a part of rating if rate is 3 or less than 3
         */
        WEAKNESSES
    }
}
