/*
 * Shows a hotel profile screen: an auto-scrolling gallery on top and one RecyclerView holding, in
 * order, an info card, a date calendar row, one row per room, an optional categories row and
 * recommendation rows added as they arrive. Data comes from HotelProfileViewModel, scoped to the
 * hotel_profile_nav_graph entry, through LiveData observers that rebuild the adapter's item list.
 * Item clicks either navigate through HotelProfileFragmentDirections or call back into the view
 * model. The view models must be obtained in initializeViewModel before onCreateView reads them,
 * and onViewCreated passes the arguments to the view model before it registers any observer.
 * Analytics go out only when the application object implements FenmeTorHotelContract or
 * TripContract.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent
import com.fenmetor.hotel_module.HotelMainViewModel
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.data.network.model.response.HotelContact
import com.fenmetor.hotel_module.data.network.model.response.HotelInfo
import com.fenmetor.hotel_module.data.network.model.response.HotelProfile
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.data.network.model.response.Room
import com.fenmetor.hotel_module.databinding.FragmentHotelProfileBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.TallanoPromotionModel
import com.fenmetor.hotel_module.units.hotel.booking.availability.AvailabilityDialog
import com.fenmetor.hotel_module.units.hotel.booking.availability.model.AvailabilityDialogData
import com.fenmetor.hotel_module.units.hotel.profile.calendar.HotelCalendarItem
import com.fenmetor.hotel_module.units.hotel.profile.categories.HotelCategoriesItem
import com.fenmetor.hotel_module.units.hotel.profile.info.HotelInfoItem
import com.fenmetor.hotel_module.units.hotel.profile.racks.RackInfoDialog
import com.fenmetor.hotel_module.units.hotel.profile.recommendation.RecommendationHorizontalListItem
import com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItem
import com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchFragmentDirections
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.ui.widgets.autoscroll.AutoScrollAdapter
import com.fenmetor.ui.widgets.autoscroll.AutoScrollViewPager
import com.fenmetor.ui.widgets.autoscroll.bubblepagerindicator.BubblePageIndicator
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.exception.server.UnauthorizedException
import com.fenmetor.utils.host.interaction.auth.TripAuth
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp
import com.fenmetor.utils.livedata.zipLiveData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements AutoScrollAdapter.ClickListener, so a tap on any gallery page reaches onClick and
 * opens the gallery screen.
 */
class HotelProfileFragment : BaseFragment(), AutoScrollAdapter.ClickListener {

  /**
   * Set by inject() through DaggerInjector and used to build all three view models, so injection
   * has to happen before initializeViewModel.
   */
  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory

  /**
   * Shared by the view pager for the whole fragment life; its list is replaced on every hotel
   * emission.
   */
  private val autoScrollAdapter = AutoScrollAdapter()
  private lateinit var autoScrollViewPager: AutoScrollViewPager
  private lateinit var viewPagerIndicator: BubblePageIndicator
  private lateinit var binding: FragmentHotelProfileBinding
  private lateinit var profileViewModel: HotelProfileViewModel
  private lateinit var mainViewModel: HotelMainViewModel
  private lateinit var hotelSearchValuesViewModel: HotelSearchValuesViewModel
  /**
   * Backs the info-and-rooms list; after each hotel emission index 0 is the info card and index 1
   * the calendar row.
   */
  private val adapter = GeneralBindableAdapter()

  /**
   * Built once per fragment instance and reused across hotel emissions, so observeCalendarChanges
   * can keep filling the same object with new date and nights text.
   */
  private val hotelCalendarItem: HotelCalendarItem = HotelCalendarItem(
    {
      findNavController().navigate(
        HotelProfileFragmentDirections.actionHotelProfileFragmentToHotelProfileDatePickerFragment()
      )
    }
  )

  /**
   * The three handlers open the info screen, open rate-review with the hotel id read from
   * hotelLiveData at click time, and show the rack dialog.
   */
  private fun makeHotelInfoItem(info: HotelInfo, contact: HotelContact, tallanoPromotion: TallanoPromotionModel?): HotelInfoItem {
    return HotelInfoItem(info, contact, tallanoPromotion,
      { findNavController().navigate(HotelProfileFragmentDirections.actionHotelProfileFragmentToHotelProfileInfoFragment()) },
      {
        findNavController().navigate(
          HotelProfileFragmentDirections.actionHotelProfileFragmentToRateReviewFragment(
            profileViewModel.hotelLiveData.value?.id.toString()
          )
        )
      },
      {
        // Shows the rack dialog only when the info's extraData carries a rack; otherwise the click
        // does nothing.
        info.extraData.rack?.let { RackInfoDialog(requireContext(), it).show() }
      }
    )
  }

  /**
   * Each room gets its own RoomItemViewModel holding the nights count current at build time; the
   * same instance is handed to beginBooking together with the clicked item.
   */
  private fun makeRoomItem(room: Room, nightsCount: Int): RoomItem {
    val roomItemViewModel = RoomItemViewModel(room, nightsCount)
    return RoomItem(
      roomItemViewModel,
      {
        // Room and hotel ids come from the clicked item, while the dates are read from the view
        // model when the click happens, not when the row was built.
        findNavController().navigate(
          HotelProfileFragmentDirections.actionHotelProfileFragmentToRoomOtherNightsFragment(
            it.roomId,
            it.hotelId,
            profileViewModel.checkInDate,
            profileViewModel.checkOutDate
          )
        )
      },
      {
        findNavController().navigate(
          HotelProfileFragmentDirections.actionHotelProfileFragmentToRoomFacilitiesFragment(it.facilitiesTags.toTypedArray())
        )
      },
      { roomItem, openBookingDialog ->
        profileViewModel.beginBooking(roomItem, openBookingDialog, roomItemViewModel)
      },
      {
        // The similar-hotels event is sent before the recommendation screen opens for this hotel.
        trackSimilarHotelsEvent()
        findNavController().navigate(
          HotelProfileFragmentDirections.actionHotelProfileFragmentToHotelRecommendationFragment(
            it.hotelId,
            profileViewModel.checkInDate,
            profileViewModel.checkOutDate
          )
        )
      },
      {
        // The selected room is stored in the view model before navigating, and the rack title is
        // read from hotelInfo, so both hotelInfo and its extraData.rack must be set when this
        // handler fires.
        profileViewModel.setSelectedRoomRack(it)
        findNavController().navigate(
          HotelProfileFragmentDirections.actionHotelProfileFragmentToHotelRacksFragment(
            it.hotelId,
            it.roomId,
            profileViewModel.checkInDate,
            profileViewModel.checkOutDate,
            profileViewModel.hotelInfo.value!!.extraData.rack!!.title
          )
        )
      }
    )
  }

  /**
   * Registers the observer that rebuilds the whole page from each non-null HotelProfile and then
   * sends the hotel-visited event.
   */
  private fun observeAndMakeHotelData() {
    profileViewModel.hotelLiveData.observe(
      viewLifecycleOwner,
      Observer<HotelProfile> { hotelProfile ->
        if (hotelProfile != null) {
          // Runs before any row is built, because the rows below read racksList, nightsCount and
          // tallanoPromotion from the view model.
          profileViewModel.prepareViewModelData(hotelProfile)
          // A null gallery entry maps to null media, and a missing info or gallery gives the pager
          // an empty list.
          autoScrollAdapter.setList(hotelProfile.info?.gallery?.map { it?.media } ?: emptyList())
          autoScrollAdapter.notifyDataSetChanged()
          // Clearing first makes a repeated emission replace the rows instead of duplicating them;
          // recommendation rows added earlier are dropped too, and getRecommendation is requested
          // again further down.
          adapter.items.clear()
          // Needs info and contact to be non-null.
          adapter.items.add(0, makeHotelInfoItem(hotelProfile.info!!, hotelProfile.contact!!, profileViewModel.tallanoPromotion))
          adapter.items.add(1, hotelCalendarItem)

          // Rooms listed in the racks list are marked as rack rooms
          val roomsList = hotelProfile.rooms!!
          // Flags are set in place on the same room objects that the rows are built from next, so
          // they must be set first; if racksList holds only the second room's id, only that room
          // gets isRack = true.
          val rackRooms = roomsList.filter { profileViewModel.racksList.contains(it.roomId) }
          rackRooms.forEach {
            it.isRack = true
          }
          // Rooms follow the calendar row in the order the response lists them.
          adapter.items.addAll(roomsList.map { makeRoomItem(it, profileViewModel.nightsCount) })
          val categories = hotelProfile.categories

          // The categories row is added only when there is at least one category; its click starts
          // a category search.
          if (!categories.isNullOrEmpty()) {
            adapter.items.add(HotelCategoriesItem(categories) { onCategoryClick(it) })
          }
          // A single full refresh once every row is in place.
          adapter.notifyDataSetChanged()

          // Requested after the list is rebuilt, so a reply appended by observeRecommendation goes
          // after rooms and categories.
          profileViewModel.getRecommendation()
          val app = requireContext().applicationContext

          // Tracking runs only when the application implements FenmeTorHotelContract. Otherwise
          // the event is skipped.
          if (app is FenmeTorHotelContract) {
            // Missing text fields become empty strings, while stars and rating go through
            // toString, so a null value is sent as the text "null".
            app.trackHotelEvent(
              HotelEvent.hotelVisitedEvent(
                hotelProfile.info?.title.orEmpty(),
                hotelProfile.id.toString(),
                hotelProfile.contact?.cityTitle.orEmpty(),
                hotelProfile.contact?.cityId?.toString().orEmpty(),
                profileViewModel.checkInDate,
                profileViewModel.checkOutDate,
                hotelProfile.info?.stars.toString(),
                hotelProfile.info?.accommodationType.orEmpty(),
                hotelProfile.info?.hotelReview?.ptp_ratings.toString()
              )
            )
          }
        }
      }
    )
  }

  /**
   * zipLiveData pairs the date text with the nights text, and each pair is packed into a two-slot
   * SparseArray with key 0 for the date and key 1 for the nights, which the observer unpacks into
   * the calendar row.
   */
  private fun observeCalendarChanges() {
    profileViewModel.searchDateText
      .zipLiveData(profileViewModel.searchNightsCount) { date, nights ->
        SparseArray<String>(2).apply {
          append(0, date)
          append(1, nights)
        }
      }
      .observe(viewLifecycleOwner, Observer<SparseArray<String>> {
        hotelCalendarItem.fillData(it.get(0), it.get(1))
      })
  }

  /**
   * Each non-null emission appends one more row at the end and notifies only that position; only
   * the clear in observeAndMakeHotelData removes such rows.
   */
  private fun observeRecommendation() = profileViewModel.hotelRecommendations.observe(
    viewLifecycleOwner,
    Observer<List<HotelRecommendationResponse>> {
      if (it != null) {
        adapter.items.add(
          RecommendationHorizontalListItem(
            it
          ) {
            trackSimilarHotelsEvent()
            // Opens another profile through the self action, with the clicked value as its
            // argument.
            findNavController().navigate(HotelProfileFragmentDirections.actionHotelProfileFragmentSelf(it))
          }
        )
        adapter.notifyItemInserted(adapter.items.size - 1)
      }
    })

  /**
   * Builds and shows a new AvailabilityDialog for every emission. The callback on buttonA's
   * clickObservable reads the data's state when the property changes, not when the callback is
   * registered.
   */
  private fun observeRoomAlertState() = profileViewModel.alertDialog.observe(
    viewLifecycleOwner,
    Observer<AvailabilityDialogData> {
      val dialog = AvailabilityDialog(requireContext())
      dialog.setUp(it)
      dialog.show()
      it.buttonA.clickObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
          when (it.state) {
            15 -> {
            }
            16 -> {
            }
            12 -> {
              // With state 12 the fragment pops itself off the back stack.
              findNavController().popBackStack()
            }
          }
        }
      })
    }
  )

  /**
   * Replaces the search categories with only the clicked one, then opens the search results graph
   * for the city already held by hotelSearchValuesViewModel.
   */
  private fun onCategoryClick(category: HotelCategory) {
    hotelSearchValuesViewModel.setCategories(setOf(category))
    findNavController().navigate(
      HotelSearchFragmentDirections.actionToHotelSearchResultNavGraph(
        hotelSearchValuesViewModel.cityId.toString(),
        hotelSearchValuesViewModel.cityName
      )
    )
  }

  /**
   * Attaches the fragment's single adapter, so later item changes only need notify calls.
   */
  private fun setUpPageAdapter() {
    binding.recyclerInfoAndRooms.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(this@HotelProfileFragment.context)
      adapter = this@HotelProfileFragment.adapter
    }
  }

  /**
   * The pager is wired to the shared gallery adapter before any hotel data exists, so it starts
   * empty and fills when setList runs. It cycles through pages and stops auto-scrolling when
   * touched. The indicator is attached last, after the adapter is set.
   */
  private fun setupAutoScroll() {
    autoScrollViewPager = binding.autoScrollViewPager
    autoScrollViewPager.adapter = autoScrollAdapter
    viewPagerIndicator = binding.mainSliderIndicator
    autoScrollViewPager.startAutoScroll()
    autoScrollViewPager.interval = 3000
    autoScrollViewPager.direction = 1
    autoScrollViewPager.isCycle = true
    autoScrollViewPager.isStopScrollWhenTouch = true
    autoScrollAdapter.setClickListener(this)
    viewPagerIndicator.setViewPager(autoScrollViewPager)
  }

  /**
   * Returns the grandparent fragment when both parent and grandparent exist, otherwise the
   * activity, cast to ViewModelStoreOwner.
   */
  fun findHostViewModelStoreOwner(): ViewModelStoreOwner =
    if (parentFragment != null && parentFragment?.parentFragment != null) {
      parentFragment?.parentFragment
    } else {
      activity
    } as ViewModelStoreOwner

  /**
   * Called from the shoppingID observer with the booking type of the room being booked and the
   * hotel title.
   */
  private fun trackReserveRoomEvent(bookingType: String, hotelName: String) {
    val app = requireContext().applicationContext

    // Both hotel events go through FenmeTorHotelContract, while the first-checkout event needs
    // TripContract. An application may implement either or both.
    if (app is FenmeTorHotelContract) {
      app.trackHotelEvent(HotelEvent.roomReserveButtonClicked(bookingType, hotelName))
      app.trackHotelEvent(TripEvent.generalCheckOutEvent())
    }

    if (app is TripContract) {
      app.sendTripFirstEvents(TripEvent.generalFirstEvent(TripEvent.FirstEvent.HOTEL_FIRST_CHECKOUT_START))
    }
  }

  private fun trackSimilarHotelsEvent() {
    val app = requireContext().applicationContext

    if (app is FenmeTorHotelContract) {
      // Requires hotelInfo to be set when called; the id goes through toString.
      app.trackHotelEvent(HotelEvent.similarHotelEvent(profileViewModel.hotelInfo.value!!.title, profileViewModel.hotelLiveData.value?.id.toString()))
    }
  }

  // region BaseFragment overriding functions
  override fun initializeViewModel() {
    // Scoping to the hotel_profile_nav_graph entry lets destinations inside that graph share one
    // HotelProfileViewModel; the main view model is scoped to the activity.
    profileViewModel = findNavController().getViewModelStoreOwner(R.id.hotel_profile_nav_graph).let {
      ViewModelProvider(it, viewModelProviderFactory).get(HotelProfileViewModel::class.java)
    }
    mainViewModel = ViewModelProvider(requireActivity(), viewModelProviderFactory).get(HotelMainViewModel::class.java)
    hotelSearchValuesViewModel =
      ViewModelProvider(findActivityViewModelStoreOwner(), viewModelProviderFactory).get(HotelSearchValuesViewModel::class.java)
  }

  override fun inject() {
    DaggerInjector.getComponent(requireContext()).inject(this)
  }

  override fun simpleClassName(): String = HotelProfileFragment::class.java.simpleName
  // endregion BaseFragment overriding functions

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The binding uses the view's lifecycle, so data-bound LiveData stop updating the views once
    // the view is destroyed.
    binding = FragmentHotelProfileBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = profileViewModel
    // Paired with smoothNormalStatus in onDestroyView.
    lifecycleScope.launch { mainViewModel.smoothTransparentStatus() }
    binding.hotelProfileGalleryBtn.setOnClickListener {
      findNavController().navigate(HotelProfileFragmentDirections.actionHotelProfileFragmentToHotelProfileGalleryFragment())
    }
    binding.hotelProfileBackBtn.setOnClickListener {
      activity?.onBackPressed()
    }
    binding.textHotelDateSmall.setOnClickListener {
      findNavController().navigate(
        HotelProfileFragmentDirections.actionHotelProfileFragmentToHotelProfileDatePickerFragment()
      )
    }
    return binding.root
  }

  override fun onClick() {
    findNavController().navigate(
      HotelProfileFragmentDirections.actionHotelProfileFragmentToHotelProfileGalleryFragment()
    )
  }

  override fun onDestroyView() {
    // Undoes the smoothTransparentStatus call from onCreateView before the view goes away.
    mainViewModel.smoothNormalStatus()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs before any observer is registered, so the view model has the arguments before data
    // flows to the views.
    profileViewModel.setArgs(requireArguments())
    // Layout setup runs first, and the data observers are registered only after the delay. The
    // coroutine is tied to the view lifecycle, so if the view is destroyed during the delay, those
    // observers are never registered.
    viewLifecycleOwner.lifecycleScope.launch {
      setupAutoScroll()
      setUpPageAdapter()
      observeRoomAlertState()
      delay(300)
      observeAndMakeHotelData()
      observeRecommendation()
      observeCalendarChanges()
    }
    // Each change of the shared search values copies its check-in and check-out dates into the
    // profile view model; null values are skipped.
    hotelSearchValuesViewModel.searchValuesLiveData.observe(viewLifecycleOwner, Observer {
      it?.let { searchValues ->
        profileViewModel.setDate(searchValues.checkInDate, searchValues.checkOutDate)
      }
    })
    // A FenmeTorException shows its message. An UnauthorizedException clears the in-memory user
    // and starts login when the activity is a TripAuth. The two checks are independent, so an
    // exception matching both types gets both actions.
    profileViewModel.exception.observe(viewLifecycleOwner, Observer {
      if (it is FenmeTorException) {
        showMessage(it.userMessage, requireContext(), view as ViewGroup)
      }
      if (it is UnauthorizedException) {
        if (requireActivity() is TripAuth) {
          val authProvider = requireActivity() as TripAuth
          TripPreferenceInMemoryImp.setTripUser(null)
          authProvider.login()
        }
      }
    })
    // Requested on every view creation.
    profileViewModel.getTallanoGroupPromotions()
    profileViewModel.userTokenCheck.observe(viewLifecycleOwner, Observer {
      if (requireActivity() is TripAuth) {
        val authProvider = requireActivity() as TripAuth
        // Login starts only when the stored user has no token, and a null user counts as no token.
        if (TripPreferenceInMemoryImp.getTripUser()?.token.isNullOrEmpty())
          authProvider.login()
      }
    })
    profileViewModel.shoppingID.observe(viewLifecycleOwner, Observer {
      // A null or empty id is ignored. A non-empty id is tracked when the application implements
      // FenmeTorHotelContract, then the booking graph opens with that id.
      if (it != null && it.isNotEmpty()) {
        if (requireContext().applicationContext is FenmeTorHotelContract) {
          trackReserveRoomEvent(profileViewModel.room.bookingType, profileViewModel.hotelInfo.value!!.title)
        }
        findNavController().navigate(HotelSearchFragmentDirections.actionToHotelBookingNavGraph(it))
      }
    })
  }
}
