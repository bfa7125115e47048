package com.valdetia.passenger.bottomsheet.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valdetia.passenger.data.response.CheckVersionData
import com.valdetia.passenger.viewmodel.BaseViewModel

/** The update sheet's state: the version check it shows, and whether the update is forced. */
class UpdateViewModel : BaseViewModel() {
    val versionData = MutableLiveData<CheckVersionData?>()

    /** Forced when the running version is no longer supported: the sheet then can only close the app. */
    val isForce: LiveData<Boolean> = versionData.map { it?.isAppVersionSupported == false }
}
