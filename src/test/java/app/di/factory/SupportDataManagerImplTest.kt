/*
 * Builds the support component's TicketRepository from the application's modules against a local
 * ApiServer seeded with two subcategories. It then checks the categories, ticket creation and the
 * paged active-ticket list, with and without a category filter. The activeTickets helper collects
 * one PagingData into a PagingDataPresenter, polls its load states until pagination ends or the
 * refresh fails, and returns the presenter's snapshot.
 */
package app.di.factory

import analytics.AnalyticsReporter
import apiserver.ApiServer
import app.analytics.setup.AnalyticsInitializer
import app.ride.state3.RideStateManager
import app.ride2.SupportEventManagerImpl
import app.support.tickets.TicketRepository
import app.support2.CreateTicketRequest
import app.support2.TicketItem
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.NetworkResult
import support.di.SupportComponentImpl
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SupportDataManagerImplTest {

    private lateinit var server: ApiServer
    private lateinit var repository: TicketRepository

    @Before
    fun start() {
        server = ApiServer.start()
        // The relations 1 and 2 are what activeTickets(1) and activeTickets(2) filter on later:
        // the ticket for subcategory 7 shows under 1, and none shows under 2.
        server.support.addSubcategory(7, "Ride", "The driver took a longer route", relation = 1)
        server.support.addSubcategory(8, "Wallet", "A payment is missing", relation = 2)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // no ride in progress: the support screens ask the ride's state manager nothing then
        val noRide = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RideStateManager::class.java)) { _, _, _ -> null } as RideStateManager
        // Only the component's ticketRepository is used from here on.
        repository = SupportComponentImpl(app.networkModules(), app.configDataManager(), app.rideStatusManager(), { noRide },
            SupportEventManagerImpl(app.supportEventHandler()), AnalyticsInitializer.getComponentOrThrow().analytics, app.coachMarkManager()).ticketRepository
    }

    @After
    fun stopServer() = server.stop()

    private fun activeTickets(categoryId: Int? = null): List<TicketItem> = runBlocking {
        // Dispatchers.Unconfined runs the presenter's work on the calling thread, and page events
        // are ignored because only the snapshot is read.
        val presenter = object : PagingDataPresenter<TicketItem>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<TicketItem>) = Unit
        }
        // collectFrom suspends while the PagingData is collected, so it is launched and then
        // cancelled once loading is done.
        val collecting = launch { presenter.collectFrom(repository.fetchActiveTickets(categoryId).first()) }
        // loaded when the last page has come (the list's end reached), or failed
        val loaded = withTimeout(10_000) {
            var states = presenter.loadStateFlow.value
            // The states are null until the presenter first reports them; the loop polls every 20
            // ms, and withTimeout throws after 10 seconds.
            while (states?.append?.endOfPaginationReached != true && states?.refresh !is LoadState.Error) {
                delay(20)
                states = presenter.loadStateFlow.value
            }
            states
        }
        collecting.cancel()
        (loaded?.refresh as? LoadState.Error)?.let { throw it.error }
        presenter.snapshot().items
    }

    @Test
    fun aTicketIsSentAndListedUnderItsCategory() = runBlocking {
        // the help screen's categories, kept for every support screen
        assertTrue(repository.getCategories() is NetworkResult.Success)
        // The titles follow the map's iteration order: Ride, then Wallet.
        assertEquals(listOf("Ride", "Wallet"), repository.categoriesMap.values.map { it.title })
        assertEquals("A payment is missing", repository.subcategories[8]?.title)
        // The subject's first value is the same map that categoriesMap holds.
        assertEquals(repository.categoriesMap, repository.categoryMapBehaviorSubject.blockingFirst())

        // The ticket is filed under subcategory 7, whose title the listed item must carry.
        assertTrue(repository.createTicket(CreateTicketRequest(7, "Too long", "ride-12")) is NetworkResult.Success)
        val listed = activeTickets().single()
        assertEquals("The driver took a longer route", listed.subcategoryTitle)
        // A status of 0 is an unanswered ticket.
        assertEquals(0, listed.status)
        assertEquals(listOf(listed.id), activeTickets(1).map { it.id })
        // No ticket falls under relation 2, so the filtered list is empty.
        assertEquals(emptyList<TicketItem>(), activeTickets(2))
    }
}
