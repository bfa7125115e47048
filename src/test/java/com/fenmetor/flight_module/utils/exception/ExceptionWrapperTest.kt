/*
 * Checks that ExceptionWrapper.findException turns raw failures into FenmeTorException subtypes.
 * Timeouts, JSON parse errors, unknown hosts and other exceptions each map to their own type. The
 * timeout's userMessage is a string resource that resolves to the flight timeout text.
 */
package com.fenmetor.flight_module.utils.exception

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenmetor.devkit_module.R
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.exception.client.ClientExceptionImp
import com.fenmetor.utils.exception.network.NetworkExceptionImp
import com.fenmetor.utils.exception.network.NetworkTimeoutException
import com.fenmetor.utils.exception.server.InvalidJsonException
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ExceptionWrapperTest {

    /**
     * findException is expected to throw the wrapped exception, not return it. If it returns, the
     * AssertionError is not a FenmeTorException, so the catch lets it through and the test fails.
     */
    private fun wrap(e: Exception): FenmeTorException =
        try {
            ExceptionWrapper.findException(e)
            throw AssertionError("findException returned")
        } catch (wrapped: FenmeTorException) {
            wrapped
        }

    @Test
    fun aFailedRequestBecomesTheExceptionWhoseMessageTheScreenShows() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val timeout = wrap(SocketTimeoutException("timeout"))
        assertTrue(timeout is NetworkTimeoutException)
        // userMessage is a resource id, so both sides are resolved through the context before
        // comparing.
        assertEquals(context.getString(R.string.flight_network_timeout_error), context.getString(timeout.userMessage))
    }

    @Test
    fun eachKindOfFailureHasItsOwnException() {
        assertTrue(wrap(JsonParseException("bad")) is InvalidJsonException)
        assertTrue(wrap(UnknownHostException()) is NetworkExceptionImp)
        assertTrue(wrap(IllegalStateException()) is ClientExceptionImp)
    }
}
