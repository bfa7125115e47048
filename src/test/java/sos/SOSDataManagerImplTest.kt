package sos

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.ride2.RideInfoManager
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.safety.sos.api.SOSState
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

/** The SOS of the passenger's ride through the app's SOS data manager, as the ride header and the SOS units read it. */
@RunWith(RobolectricTestRunner::class)
class SOSDataManagerImplTest {

    private val server = ApiServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun stopServer() = server.stop()

    /**
     * An SOS sent for the ride in progress is active: the header shows it connecting, then picked by the agent the
     * server names; the ride's SOS event that the agent rejected it closes it.
     */
    @Test
    fun anSosSentForTheRideIsShownUntilItIsClosed() = runBlocking {
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        (app.rideInfoManager() as RideInfoManager).onRideRequestSucceed(RideResponse("ride-7", null, false))
        val sos = app.sosDataManager()
        assertFalse(sos.hasAnyActiveSOS())

        assertTrue(sos.submitSosRequestAndUpdateSosInfo(sos.rideId, null) is NetworkResult.Success)
        assertTrue(sos.hasAnyActiveSOS())
        assertEquals(app.getString(R.string.cab_silent_sos_connecting_to_agent), sos.getSosStatusByStateInHeader(app, sos.sosInfo.state))

        assertTrue(server.sos.pickSos("ride-7", "Agent Nazari"))
        sos.getSosStatusAndUpdateSosInfo(sos.rideId)
        assertEquals(SOSState.PICKED, sos.sosInfo.state)
        assertEquals("Agent Nazari", sos.sosInfo.observant)

        app.sosEventRelay().handleSosEvent(JsonObject().apply {
            addProperty("id", sos.sosInfo.sosId)
            addProperty("ride_id", "ride-7")
            addProperty("status", "rejected")
        })
        assertEquals(SOSState.NONE, sos.sosInfo.state)
        assertFalse(sos.hasAnyActiveSOS())
    }
}
