package com.fenmetor.flight_module.utils.extention.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The flight module's name for com.fenmetor.utils.extentions.coroutine.io.
 */
val io: CoroutineDispatcher get() = com.fenmetor.utils.extentions.coroutine.io
