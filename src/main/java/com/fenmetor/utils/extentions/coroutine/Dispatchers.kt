package com.fenmetor.utils.extentions.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that the travel modules' data calls run on.
 */
val io: CoroutineDispatcher get() = Dispatchers.IO
