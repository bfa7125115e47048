package com.fenmetor.trl_module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The travel room's activity, which the super-app's home opens (toTripRoomActivity) with the
 * launcher's bundle (token, service id, payload, deep link) as extras. Its screens stand in the
 * trip_room_nav graph: the travel home, the web view for a venture's link and a venture's info.
 */
class TripRoomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_room)
    }
}
