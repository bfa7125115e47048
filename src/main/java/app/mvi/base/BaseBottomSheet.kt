/*
 * Base bottom sheet that is its own view-model store owner and hands out its navigation
 * controller. A child fragment manager callback set before attach runs in onAttach. onDestroy
 * drops both that callback and the interactor.
 */
package app.mvi.base

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.banning.contract.BanningController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<BFV : BaseBottomSheet<BFV, BFI>, BFI : BaseMviViewModel<BFI, *>> :
  BottomSheetDialogFragment(),
  BanningController<BFV> {

  final override fun viewModelStoreOwner(): ViewModelStoreOwner = this

  /**
   * Assigned by the presenter in its onCreate, and cleared again in onDestroy.
   */
  internal var _interactor: BFI? = null

  private var childFragmentManagerCallback: ((FragmentManager) -> Unit)? = null

  final override fun setChildFragmentManagerCallback(callback: (FragmentManager) -> Unit) {
    childFragmentManagerCallback = callback
  }

  final override fun findNavigator(): NavController = findNavController()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    childFragmentManagerCallback?.invoke(childFragmentManager)
  }

  override fun onDestroy() {
    super.onDestroy()
    _interactor = null
    childFragmentManagerCallback = null
  }
}
