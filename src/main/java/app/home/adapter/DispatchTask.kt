/*
 * Packs many unrelated one-shot actions into a single Runnable: the constructor records an integer
 * selector plus an untyped target and argument, and run() casts both to the types that selector
 * expects and performs that one action. Callers must pair each kind with matching target and
 * argument types, because a mismatch only shows up as a ClassCastException when run() executes.
 * Several branches run some work and then a cleanup step in try/finally, so the cleanup happens
 * even if the work throws. Some branches also take the target's own lock around its shared state.
 */
package app.home.adapter

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import androidx.appcompat.app.u_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.f_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.command.MapExtensions.changeCenter
import app.events.MapEvent
import app.injection2.NoInternetPresenter
import app.search.list.GeoPredictionViewHolder
import app.tasks.LocationTasks
import app.ui.extensions.visible
import app.utils.extensions.BackDispatcher
import app.utils.extensions.BackDispatcherOwner
import bus.Event
import bus.EventHandler
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView
import changedestination.ChangeDestinationInteractor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.LifecycleUtils
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LiveTrackingState
import com.mapbox.common.movement.AndroidMovementMonitor
import components.DeferredValue
import components.PendingQueue
import database.SerialExecutor
import database.TableDatabase
import execution.ExecutionResult
import font.FontLoader
import geo.place.GeoPlaceEntity
import outcome.Outcome
import perf.PerfPrefsHolder
import processing.ExecutionListener
import processing.ExecutionQueue
import processing.FutureHolder
import providers.ProvidedValue
import tracking.LocationPayload
import tracking.LocationPresenter
import cydaNor.voucher.list.VoucherCategoryAdapter

/** Runs one of several deferred actions, selected by [kind], on [target] with [argument]. */
class DispatchTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
  /**
   * Dispatch is a plain when over kind with no validation: kinds 0 to 28 each have a branch, and
   * any other value falls to the else branch.
   */
  override fun run() {
    when (kind) {
      0 -> {
        (target as ScrollStateAdapter<*>).apply {
          (argument as RecyclerView.LayoutManager).apply {
            // Looks up saved scroll state under the current item's id; a missing item or id has no
            // entry, so the list falls back to position 0, the same rule
            // ScrollStateAdapter.updateListItems applies after a diff.
            scrollStates[currentItem
              ?.id]
                ?.let { scrollState ->
                  onRestoreInstanceState(scrollState)
                }
              ?: scrollToPosition(0)
          }
        }
      }
      1 -> {
        (target as PerfPrefsHolder).apply {
          (argument as Context?)?.let {
            // Preferences are opened only once, and only when a non-null context is given; later
            // runs keep the existing instance.
            if (sharedPreferences == null) {
              sharedPreferences = it.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
            }
          }
        }
      }
      2 -> {
        (target as FontLoader.FontCallback).onFontRetrieved(argument as Typeface)
      }
      3 -> {
        (target as LocationTasks.Task).apply {
          // Delivery is skipped silently when the task has no holder or the holder has no
          // listener; kind 3 passes a list of locations and kind 4 a single one.
          holder
            ?.listener
            ?.onLocationChanged(argument as List<Location>)
        }
      }
      4 -> {
        (target as LocationTasks.Task).apply {
          holder
            ?.listener
            ?.onLocationChanged((argument as Location))
        }
      }
      5 -> {
        (target as VoucherCategoryAdapter).apply {
          // Nothing scrolls if the adapter's list has no layout manager at this point.
          recyclerView.layoutManager
              ?.startSmoothScroll(argument as VoucherCategoryAdapter.CategoryScroller)
        }
      }
      6 -> {
        (target as TableDatabase).apply {
          // The array is spread into the vararg call, so each table name is passed as its own
          // argument.
          @Suppress("SpreadOperator")
          invalidationTracker.notifyObserversByTableNames(
            *(argument as Array<out String>),
          )
        }
      }
      7 -> {
        (target as Runnable).apply {
          // The finally block lets the serial executor move on to its next task even when this one
          // throws, so one failure does not stall the queue.
          try {
            run()
          } finally {
            (argument as SerialExecutor).scheduleNext()
          }
        }
      }
      8 -> {
        (target as AppCompatImageView).apply {
          setImageDrawable((argument as Drawable?))
          visible()
        }
      }
      9 -> {
        (target as LocationPresenter).apply {
          (argument as LocationPayload).apply {
            updateLocation(
              latitude,
              longitude,
            )
          }
        }
      }
      // The action runs first, and the retry click is reported only if the presenter currently has
      // an interactor.
      10 -> {
        (target as Function0<*>)
            .invoke()
        ((argument as NoInternetPresenter).interactor)
            ?.reportOnRetryClick()
      }
      11 -> {
        (target as JobInfoSchedulerService).apply {
          // Passing false tells the job scheduler the work is finished and should not be
          // rescheduled.
          val wantsReschedule: Boolean = false
          jobFinished((argument as JobParameters), wantsReschedule)
        }
      }
      12 -> {
        (target as MapboxMapView)
            .apply {
              // The event carries this map view's id together with the clicked markers list.
              eventPublisher
                  .publishEvent(MapEvent.MarkersClicked(id, argument as List<*>))
            }
      }
      13 -> {
        (target as DeferredValue).apply {
          val provided = argument as ProvidedValue
          // A second provide is rejected before the lock is taken; the first call takes the
          // handler, clears it and stores the value in one synchronized step.
          if (value !== DeferredValue.UNSET) {
            val message = "provide() can be called only once."
            throw IllegalStateException(message)
          }
          val pendingHandler = synchronized(this) {
            handler
                .also {
                  handler = null
                }
                .also {
                  value = provided
                }
          }
          // The handler is called outside of the synchronized block.
          pendingHandler!!.handle(provided)
        }
      }
      14 -> {
        (target as PendingQueue)
            .apply {
              synchronized(this) {
                // With a resolved list, the value is unwrapped and added directly; otherwise the
                // ProvidedValue itself is parked in pending, all under the queue's lock.
                resolved
                    ?.add((argument as ProvidedValue).get())
                    ?: pending.add((argument as ProvidedValue))
              }
            }
      }
      // The handler is the entry's key, not its value.
      15 -> {
        (target as Map.Entry<*, *>)
            .key
            .let { key ->
              ((key as EventHandler)
                  .handle((argument as Event)))
            }
      }
      16 -> {
        (argument as ChangeDestinationInteractor)
          .apply {
            with((target as TallanoLatLng)) {
              // Centers the map on the target coordinates at zoom 13, with a callback bound to
              // this interactor.
              mapModule.changeCenter(
                mapViewId,
                lat,
                lng,
                13f,
                callback = ChangeDestinationInteractor.CenterChangedCallback(this@apply),
              )
            }
            // The pin search is forced right after the request is issued, without waiting for the
            // center-changed callback.
            pinFinder.forceFindPin()
          }
      }
      17 -> {
        (target as u_2.a_2)
            .apply {
              // try/finally makes the target's follow-up call run even when the runnable throws.
              try {
                (argument as Runnable).run()
              } finally {
                a()
              }
            }
      }
      18 -> {
        (target as f_2).apply {
          // A rejected offer throws before draining, so a drain only follows a successful enqueue.
          if (!d.offer(argument as Runnable))
              throw IllegalStateException("cannot enqueue any more runnables")
          drainQueue()
        }
      }
      19 -> {
        (target as GeoPredictionViewHolder).apply {
          (viewBinding
              .areaGatewaysRv
              .layoutManager as LinearLayoutManager).apply {
            // Unlike kind 0, a place with no saved state leaves the gateways list where it is.
            gatewaysScrollStates[(argument as GeoPlaceEntity).id]
                ?.let { scrollState ->
                  onRestoreInstanceState(scrollState)
                }
          }
        }
      }
      20 -> {
        LifecycleMonitorAndroid.b((target as MutableMap.MutableEntry<*, *>),
            (argument as LifecycleState),
        )
      }
      21 -> {
        LifecycleUtils.c((target as Function1<LifecycleState, Unit>),
            (argument as LifecycleState),
        )
      }
      22 -> {
        AndroidBatteryMonitor.a((target as BatteryMonitorObserver),
            (argument as Expected<*, *>),
        )
      }
      23 -> {
        BaseLiveTrackingClient.d((target as MutableMap.MutableEntry<*, *>),
            (argument as LiveTrackingState),
        )
      }
      24 -> {
        AndroidMovementMonitor.a((target as MovementModeObserver),
            (argument as MovementInfo),
        )
      }
      25 -> {
        (target as BackDispatcherOwner)
            .addObserverForBackInvoker((argument as BackDispatcher))
      }
      26 -> {
        (target as Outcome).apply {
          // Copies the target's result onto the argument: a successful target makes the argument
          // succeed, and any other makes it fail.
          if (!isSuccess) {
            (argument as Outcome).fail()
          } else {
            (argument as Outcome).succeed()
          }
        }
      }
      27 -> {
        (target as ExecutionQueue).apply {
          // Every listener gets the same result and a false flag while the queue's lock is held.
          synchronized(lock) {
            for (listener: ExecutionListener in listeners) {
              listener.onExecuted((argument as ExecutionResult), false)
            }
          }
        }
      }
      28 -> {
        (target as FutureHolder)
            .apply {
              // Cancellation flows one way: if the holder's future was cancelled, the argument
              // future is cancelled too, allowing interruption.
              if (this.future.isCancelled) {
                (argument as ListenableFuture<*>)
                    .cancel(true)
              }
            }
      }
      else -> {
        (target as RideDynamicOptionsView)
            .apply {
              // Items are added only if the view currently has an adapter.
              adapter?.apply { addItems((argument as List<Nothing>)) }
            }
      }
    }
  }
}
