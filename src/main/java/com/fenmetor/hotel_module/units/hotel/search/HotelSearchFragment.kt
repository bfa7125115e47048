/*
 * Runs the hotel search screen. It turns taps on its fields into navigation to the autocomplete,
 * date, passenger, side-menu and voucher screens. When a search is triggered, it sends analytics
 * and opens a result, profile or web-view screen chosen by destination type. It also shows the
 * room and passenger summary, fills a horizontal promotion list from banners and plays a bell
 * sound when the banner image is touched. initializeViewModel must run before onCreateView,
 * because the binding reads the view model fields it sets.
 */
package com.fenmetor.hotel_module.units.hotel.search

import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.IHPassengerSelectorViewModel
import com.fenmetor.hotel_module.units.hotel.search.items.HotelBannerItem
import com.fenmetor.hotel_module.utils.PWA
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.widgets.switcher.getSelected
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.host.interaction.auth.TripAuth
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp
import javax.inject.Inject

class HotelSearchFragment : BaseFragment() {
    companion object{

        /**
         * Kept in the companion, so one timestamp is shared by every instance of this fragment and
         * survives view recreation. It starts at 0, so the first click is always accepted.
         */
        private var previousClickTimeMillis: Long = 0

    }
    override fun simpleClassName(): String = HotelSearchFragment::class.java.simpleName

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private lateinit var binding: FragmentHotelSearchBinding
    private lateinit var hotelSearchViewModel: HotelSearchViewModel
    private lateinit var hotelSearchValuesViewModel: HotelSearchValuesViewModel
    private lateinit var ihPassengerSelectorViewModel: IHPassengerSelectorViewModel
    /**
     * Created with the fragment rather than its view. Each banner emission replaces its items.
     */
    private val promotionsAdapter = GeneralBindableAdapter()
    /**
     * Created in onCreateView and released and set to null in onDestroyView. PlaySoundOnClick
     * reads it at touch time, so touches after the view is destroyed play nothing.
     */
    var spool : SoundPool? = null


    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }
    override fun initializeViewModel() {
        // These two view models come from the owner returned by findParentViewModelStoreOwner, so
        // fragments using the same owner share the instances. The values view model below is
        // scoped to the activity.
        hotelSearchViewModel = ViewModelProvider(findParentViewModelStoreOwner(), viewModelProviderFactory).get(HotelSearchViewModel::class.java)
        ihPassengerSelectorViewModel = ViewModelProvider(findParentViewModelStoreOwner(), viewModelProviderFactory).get(IHPassengerSelectorViewModel::class.java)
        hotelSearchValuesViewModel = ViewModelProvider(findActivityViewModelStoreOwner(), viewModelProviderFactory).get(HotelSearchValuesViewModel::class.java)
        // A deep_link extra on the launching intent is handed to the view model. Any resulting
        // navigation arrives through navDirectionsLiveData, observed on the next line.
        val deepLink = requireActivity().intent.getStringExtra("deep_link")
        deepLink?.let {
            hotelSearchViewModel.navigateTo(it)
        }
        // Observed with the fragment itself as owner, because no view lifecycle exists yet when
        // this runs.
        hotelSearchViewModel.navDirectionsLiveData.observe(this, ObserveDestination(this))
    }
    // Ignores clicks that come within 300 ms of the previous accepted one
    fun limitTimeToClick():Boolean{
        val currentTimeMillis = System.currentTimeMillis()
        // A true result means "too soon". For example, with the previous accepted click at 1000
        // ms, a click at 1200 returns true and leaves the stored time unchanged, while a click at
        // 1300 returns false and stores 1300.
        if (currentTimeMillis >= previousClickTimeMillis + 300 ){
            previousClickTimeMillis= currentTimeMillis
            return false
        }
        else return true
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHotelSearchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = hotelSearchViewModel
        binding.searchValuesViewModel = hotelSearchValuesViewModel
        // The extra defaults to true, so the switcher is hidden only when the intent explicitly
        // passes false.
        val showIhTab = requireActivity().intent.getBooleanExtra("show_ih", true)
        binding.hotelNationStSwitcher.visibility = if (showIhTab) View.VISIBLE else View.GONE

        binding.stchoosenCitySearch.setOnClickListener {
            // If the switcher reports no selection, tab index 0 is passed to the autocomplete
            // screen.
            findNavController().navigate(HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelSearchAutoCompleteFragment(binding.hotelNationStSwitcher.getSelected()
                ?: 0))
        }

        // Every tab change also clears the chosen destination in the activity-scoped values view
        // model.
        binding.hotelNationStSwitcher.setSelectionChanged {
            hotelSearchViewModel.onHotelNationStSwitcherClick(it)
            hotelSearchValuesViewModel.clearDest()
        }
        // Resets the switcher to tab 0 every time the view is created.
        binding.hotelNationStSwitcher.setSelected(0)

        binding.stchoosenDateSelector.setOnClickListener {
            findNavController().navigate(HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelDatePickerFragment())
        }
        binding.stchoosenRoomPassengerSelector.setOnClickListener {
            findNavController().navigate(HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelPassengerSelectorFragment())
        }
        binding.hotelImageUser.setOnClickListener {
            findNavController().navigate(HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelSideMenuNavGraph())
        }
        binding.hotelMyVouchers.setOnClickListener {
            // A host implementing TripAuth opens purchase history only for a stored user with a
            // non-empty token and a mobile number; a user without a mobile number gets no
            // navigation. If there is no such user, it asks the host to log in. A host without
            // TripAuth opens purchase history with an empty number.
            if(requireActivity() is TripAuth){
                val tripAuth = requireActivity() as TripAuth
                val user = TripPreferenceInMemoryImp.getTripUser()
                if(user!=null && !user.token.isNullOrEmpty()){
                    user.mobileNo?.let {
                        findNavController().navigate(HotelSearchFragmentDirections.actionHotelSearchFragmentToPurchaseHistoryFragment(it))
                    }

                }
                else{
                    tripAuth.login()
                }
            }
            else{
                findNavController().navigate(HotelSearchFragmentDirections.actionHotelSearchFragmentToPurchaseHistoryFragment(""))
            }
        }

        binding.hotelPromotionsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.hotelPromotionsRecycler.adapter = promotionsAdapter

        // A SoundPool with up to 5 streams on the music stream. load returns the sound id later
        // passed to play.
        spool = SoundPool(5,AudioManager.STREAM_MUSIC,0)
        val idMusic = spool?.load(requireContext(), R.raw.bell_ring,1)
        binding.imageHotelSearchBanner.setOnTouchListener(PlaySoundOnClick(this, idMusic))
        return binding.root
    }

    /**
     * Reacts only to ACTION_DOWN, but returns true for every event. The view's own click handling
     * therefore never receives these touches.
     */
    class PlaySoundOnClick(private val fragmentContext: HotelSearchFragment, private val idMusic: Int?) : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    if(fragmentContext.spool != null && idMusic != null)
                    // Plays once with no loop, priority 0 and normal rate.
                    fragmentContext.spool?.play(idMusic,10f,10f,0,0,1f)
                }
            }
            return true
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the pool's resources. Setting the field to null makes later touches skip play.
        spool?.release()
        spool = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Triple is read as rooms, adults and children, with digits passed through
        // TextUtils.toPersianNumber. For (2, 3, 1) the text is the numbers 2, 3 and 1, each
        // followed by its string-resource label. For (1, 2, 0) the child part is an empty string,
        // leaving a trailing space.
        ihPassengerSelectorViewModel.roomAndPassengerLiveData.observe(viewLifecycleOwner, Observer { triple ->

            val children = if (triple.third != 0) {
                "${TextUtils.toPersianNumber(triple.third)} ${getString(R.string.hotel_child)}"
            } else ""


            val passengerInfo = "${TextUtils.toPersianNumber(triple.first)} ${getString(R.string.room)} " +
                "${TextUtils.toPersianNumber(triple.second)} ${getString(R.string.hotel_adult)} $children"

            binding.stchoosenRoomPassengerSelector.setData(passengerInfo)
        })

        // Each viewResult emission is treated as a search. The general search event is tracked
        // before branching, whatever the destination type.
        hotelSearchViewModel.viewResult.observe(viewLifecycleOwner, Observer {
            if (requireContext().applicationContext is FenmeTorHotelContract) {
                (requireContext().applicationContext as FenmeTorHotelContract)
                    .trackHotelEvent(TripEvent.generalSearchEvent())
            }

            // The branch depends on destinationType held by the activity-scoped values view model.
            when (hotelSearchValuesViewModel.destinationType) {
                DestinationType.IRAN -> {
                    val cityName = hotelSearchValuesViewModel.destLiveData.value ?: ""
                    // Check-in and check-out are converted to Gregorian. Each falls back to an
                    // empty string when conversion returns null.
                    val information = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkInDate) ?: ""
                    val informationInTwo = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkOutDate) ?: ""

                    if (requireContext().applicationContext is FenmeTorHotelContract) {
                        (requireContext().applicationContext as FenmeTorHotelContract)
                            .trackHotelEvent(HotelEvent.searchButtonClickedEvent(cityName, dateTo = information, dateFrom = informationInTwo))
                    }
                    // The first-search event is sent only from this IRAN branch.
                    if (requireContext().applicationContext is TripContract) {
                        (requireContext().applicationContext as TripContract)
                            .sendTripFirstEvents(TripEvent.generalFirstEvent(TripEvent.FirstEvent.HOTEL_FIRST_SEARCH))
                    }

                    // The throttle guards only navigation, so the analytics above fire on every
                    // emission. Navigation exceptions, such as navigate rejecting an action
                    // unknown from the current destination, are caught and printed.
                    if(!limitTimeToClick()) {
                        try {
                            findNavController().navigate(
                                HotelSearchFragmentDirections.actionToHotelSearchResultNavGraph(
                                    hotelSearchValuesViewModel.cityId.toString(),hotelSearchValuesViewModel.cityName))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Opens the hotel profile graph using the hotelId from the values view model.
                DestinationType.HOTEL -> {
                    val cityName = hotelSearchValuesViewModel.cityName
                    val hotelName = hotelSearchValuesViewModel.hotelName
                    val information = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkInDate) ?: ""
                    val informationInTwo = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkOutDate) ?: ""

                    if (requireContext().applicationContext is FenmeTorHotelContract) {
                        (requireContext().applicationContext as FenmeTorHotelContract)
                            .trackHotelEvent(HotelEvent.searchButtonClickedEvent(cityName, hotelName, information, informationInTwo))
                    }

                    if(!limitTimeToClick()) {
                        try {
                            findNavController().navigate(
                                HotelSearchFragmentDirections.actionToHotelProfileNavGraph(hotelSearchValuesViewModel.hotelId))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Abroad destinations open a web view. Its link is built by PWA from the
                // international search values, the token and the app version. This branch sends no
                // destination-specific analytics.
                DestinationType.ABROAD_HOTEL -> {
                    if(!limitTimeToClick()) {
                        try {
                            findNavController().navigate(
                                HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelWebViewFragment(
                                    PWA.getIHHotelLink(
                                        hotelSearchValuesViewModel.ihSearchValues,
                                        hotelSearchViewModel.getToken(),
                                        hotelSearchViewModel.getAppVersion()
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                DestinationType.ABROAD_CITY -> {
                    if(!limitTimeToClick()) {
                        try {
                            findNavController().navigate(
                                HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelWebViewFragment(
                                    PWA.getIHCityLink(
                                        hotelSearchValuesViewModel.ihSearchValues,
                                        hotelSearchViewModel.getToken(),
                                        hotelSearchViewModel.getAppVersion()
                                    )
                                ))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        // Forwards the view model's back signal to the activity's back handling.
        hotelSearchViewModel.backClicked.observe(viewLifecycleOwner, Observer {
            requireActivity().onBackPressed()
        })
        // The fetch is requested before the observer is attached. This is fine because LiveData
        // delivers its latest value to a new observer.
        hotelSearchViewModel.getHotelBanners()
        hotelSearchViewModel.bannersLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only banners whose type is "B1" feed the adapter. Each matching banner calls
                // setItems with its metaData mapped to HotelBannerItem.
                it.forEach { banner ->
                    if ("B1" == banner.bannerType) {
                        promotionsAdapter.setItems(banner.metaData.map {
                            HotelBannerItem(it) {
                                // Tapping a promotion opens the web view on its linkTo, with the
                                // token appended by PWA.appendToken.
                                findNavController().navigate(
                                    HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelWebViewFragment(
                                        PWA.appendToken(it.linkTo,hotelSearchViewModel.getToken())
                                    ))
                            }

                        }.toMutableList())
                    }
                }
            }
            // Runs on every emission, including a null list that leaves the items untouched.
            promotionsAdapter.notifyDataSetChanged()
        })
    }
}
