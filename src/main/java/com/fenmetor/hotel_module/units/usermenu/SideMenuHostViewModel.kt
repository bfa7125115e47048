/*
 * Backs the side menu. On creation it loads the user from MainDataProvider into user, and close()
 * raises closeClicked, which SideMenuHostFragment observes to leave the menu.
 */
package com.fenmetor.hotel_module.units.usermenu

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.MainDataProvider
import com.fenmetor.utils.host.interaction.auth.TripUser
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class SideMenuHostViewModel @Inject constructor(
  private val mainDataProvider: MainDataProvider
) : ViewModel() {

  val closeClicked = SingleEventLiveData<Boolean>()

  val user = MediatorLiveData<TripUser>()

  init {
    // The load runs in viewModelScope, so it is cancelled if the view model is cleared. postValue
    // hands the result to the main thread.
    viewModelScope.launch {
      user.postValue(mainDataProvider.getTallanoJekUser())
    }
  }

  fun close() {
    closeClicked.value = true
  }

}
