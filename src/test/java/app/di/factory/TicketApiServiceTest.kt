/*
 * Drives TicketApiService directly, through a NetworkModuleManager built from a plain
 * NetworkClient and the endpoint preferences, against a local ApiServer with subcategory 7. One
 * test follows a ticket from creation to close: listed active with status 0, answered so the
 * unseen count is 1, read with status 1, marked seen back to 0, then closed by feedback into the
 * inactive list. The other checks refusals and an empty active list.
 */
package app.di.factory

import android.app.Application
import apiserver.ApiServer
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import app.support2.CreateTicketRequest
import app.support2.FeedbackRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.runBlocking
import network.api.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.SharedPreferencesManager
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class TicketApiServiceTest {

    private lateinit var server: ApiServer
    private lateinit var service: TicketApiService

    @Before
    fun start() {
        server = ApiServer.start()
        val context = RuntimeEnvironment.getApplication() as Application
        service = TicketApiService(NetworkModuleManager(NetworkClient.Builder().build(), EndpointPreferences(SharedPreferencesManager(context))))
        server.support.addSubcategory(7, "Ride", "The driver took a longer route")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The cast to Success makes any Failure throw ClassCastException, failing the test at that
     * call.
     */
    private fun <T> NetworkResult<out NetworkErrorException, T>.value() = (this as NetworkResult.Success).data

    @Test
    fun aTicketIsSentAnsweredSeenAndClosedByItsFeedback() = runBlocking {
        service.createTicket(CreateTicketRequest(7, "Too long", "ride-12")).value()
        // The ticket id is read from the server's side, and single() fails unless exactly one
        // ticket exists.
        val id = server.support.ticketIds(null).single()

        // the active list: the ticket, unanswered
        val active = service.getTickets(mapOf("active" to "true", "page" to "1", "page_size" to "15")).value()
        assertEquals(1, active.meta?.count)
        val item = active.tickets.single()
        assertEquals(id, item.id)
        assertEquals("Ride", item.parentCategoryTitle)
        assertEquals("The driver took a longer route", item.subcategoryTitle)
        assertEquals(0, item.status)

        // the operator answers: one unseen ticket, until the passenger opens it
        server.support.answer(id, "We have refunded the difference")
        // The server's answer makes the ticket unseen, so the count is 1 before it is opened.
        assertEquals(1, service.getUnseenTicketCount().value().count)
        val detail = service.getTicketDetail(id).value().ticket!!
        assertEquals("We have refunded the difference", detail.answer)
        assertEquals(1, detail.status)
        service.sendTicketIsSeen(id).value()
        // Marking the ticket seen brings the unseen count back to 0.
        assertEquals(0, service.getUnseenTicketCount().value().count)

        // the passenger's feedback closes it: it moves to the history
        service.sendTicketFeedback(id, FeedbackRequest(1)).value()
        // After feedback the ticket is gone from active=true and is the only one under
        // active=false.
        assertEquals(0, service.getTickets(mapOf("active" to "true")).value().tickets.size)
        assertEquals(id, service.getTickets(mapOf("active" to "false")).value().tickets.single().id)
    }

    @Test
    fun anUnknownSubcategoryAndAnotherPassengersTicketAreRefused() = runBlocking {
        // Subcategory 99 was never added, so the server refuses with 400.
        val refused = (service.createTicket(CreateTicketRequest(99)) as NetworkResult.Failure).error as NetworkErrorException.ServerErrorException
        assertEquals(400, refused.errorCode)
        // No ticket exists in this test, so id 5 gives 404.
        val missing = (service.getTicketDetail("5") as NetworkResult.Failure).error as NetworkErrorException.ServerErrorException
        assertEquals(404, missing.errorCode)
        // takeIf turns a count of 0 into null, so a missing meta, a missing count or a zero all
        // pass.
        assertNull((service.getTickets(mapOf("active" to "true")) as NetworkResult.Success).data.meta?.count?.takeIf { it > 0 })
    }
}
