/*
 * Shows the hotel's photos in a swipeable pager and closes itself by popping the navigation back
 * stack. Photos come from HotelProfileViewModel's hotelImages and go into HotelGalleryAdapter,
 * which builds one page per photo. The view model is fetched from the store owner of the hotel
 * profile nav graph, so this screen shares one instance with the other screens in that graph.
 * initializeViewModel must run before onCreateView, because onCreateView reads the lateinit
 * profileViewModel.
 */
package com.fenmetor.hotel_module.units.hotel.profile.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelProfileGalleryBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel
import com.fenmetor.hotel_module.units.hotel.profile.gallery.adapter.HotelGalleryAdapter
import javax.inject.Inject

class HotelProfileGalleryFragment : BaseFragment() {


  override fun simpleClassName(): String = HotelProfileGalleryFragment::class.java.simpleName


  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory
  lateinit var profileViewModel: HotelProfileViewModel

  lateinit var galleryViewPager: ViewPager
  private val adapter = HotelGalleryAdapter()


  override fun initializeViewModel() {
    // Scoping to the nav graph's store owner returns the same HotelProfileViewModel to every
    // destination in hotel_profile_nav_graph, so images loaded elsewhere in the profile show up
    // here.
    val viewModelStoreOwner = findNavController().getViewModelStoreOwner(R.id.hotel_profile_nav_graph)
    profileViewModel = ViewModelProvider(viewModelStoreOwner, viewModelProviderFactory).get(HotelProfileViewModel::class.java)
  }

  override fun inject() {
    DaggerInjector.getComponent(requireContext()).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val b = FragmentHotelProfileGalleryBinding.inflate(inflater, container, false)
    b.lifecycleOwner = viewLifecycleOwner
    b.viewModel = profileViewModel

    // A null emission is ignored and the pages already shown stay. A non-null list replaces the
    // adapter's list whole, so notifyDataSetChanged is needed for the pager to read the new count.
    profileViewModel.hotelImages.observe(viewLifecycleOwner, Observer {
      if (it != null) {
        adapter.list = it
        adapter.notifyDataSetChanged()
      }
    })

    galleryViewPager = b.galleryViewPager
    b.hotelGalleryCloseBtn.setOnClickListener {
      findNavController().popBackStack()
    }
    galleryViewPager.adapter = adapter
    // Keeps two pages on each side of the current one alive, so nearby images stay loaded while
    // swiping.
    galleryViewPager.offscreenPageLimit = 2

    return b.root
  }


}
