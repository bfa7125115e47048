/*
 * Hosts the side menu screen. inject() fills the factory from the component for the current
 * context, and initializeViewModel() uses it to get a SideMenuHostViewModel scoped to this
 * fragment. onCreateView then inflates the host layout tied to the view lifecycle. When the view
 * model reports a close, the fragment pops the navigation back stack, or passes the back press to
 * the activity if nothing could be popped.
 */
package com.fenmetor.hotel_module.units.usermenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelSideMenuHostBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import javax.inject.Inject

class SideMenuHostFragment : BaseFragment() {

  override fun simpleClassName(): String = SideMenuHostFragment::class.java.simpleName

  @Inject
  lateinit var viewModelFactory: ViewModelProviderFactory
  private lateinit var sideMenuHostViewModel: SideMenuHostViewModel

  override fun inject() {
    DaggerInjector.getComponent(requireContext()).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // sideMenuHostViewModel is lateinit, so initializeViewModel must run before this line or the
    // access throws. Observing with viewLifecycleOwner drops the observer when the view is
    // destroyed.
    sideMenuHostViewModel.closeClicked.observe(viewLifecycleOwner, { closed ->
      if (closed && findNavController().popBackStack().not())
        requireActivity().onBackPressed()
    })
    return FragmentHotelSideMenuHostBinding.inflate(
      inflater,
      container,
      false
    ).let {
      // Lets LiveData used in the layout's binding expressions update with the view's lifecycle.
      it.lifecycleOwner = viewLifecycleOwner
      it.root
    }
  }

  override fun initializeViewModel() {
    sideMenuHostViewModel = ViewModelProvider(this, viewModelFactory)
      .get(SideMenuHostViewModel::class.java)
  }

}
