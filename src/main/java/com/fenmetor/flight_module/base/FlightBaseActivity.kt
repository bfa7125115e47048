package com.fenmetor.flight_module.base

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * The flight module's activities' base: it keeps the NavController of the screen in front, which a
 * screen that opens a nested graph (the passenger editor) hands it.
 */
abstract class FlightBaseActivity : AppCompatActivity() {
    var currentNav: NavController? = null
        private set

    fun setCurrentNav(navController: NavController) {
        currentNav = navController
    }
}
