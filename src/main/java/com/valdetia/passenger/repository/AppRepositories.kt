package com.valdetia.passenger.repository

/** The repositories that the module's screens share. */
object AppRepositories {
    val userRepo = UserRepository()
    val orderRepo = OrderRepository()
}
