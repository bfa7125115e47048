package app.lambda

import androidx.datastore.core.CorruptionException
import app.common.callbacks.GalmelorEventMessaging
import app.common.callbacks.GalmelorLogger
import app.datastore.DataStoreState
import app.debt.Debt
import app.debt.DebtResponse
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorResponse
import app.snackbar.TallanoSnackbar
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import j2.g_2
import io.reactivex.Observable as z_2

// Runs one of several small callbacks, chosen by [caseId].
class ErrorLogLambda(val caseId: Int) : Function1<Any?, Any?> {

    // Always handles event fetching errors.
    constructor(eventMessaging: GalmelorEventMessaging) : this(8)

    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> { val s = p1 as TallanoSnackbar
                s.dismiss()
                return Unit
            }

            // Maps one network debt response to a single domain debt.
            1 -> { val lDebtResponse = p1 as DebtResponse
                return Debt.from(lDebtResponse)
            }

            2 -> { val error = p1 as GalmelorResponse
                // Only the first message is processed; any further messages in the same response
                // are dropped.
                val hEvent: GalmelorMessageResponse? = error.messages.firstOrNull()
                return if (hEvent != null) {
                    z_2.just(hEvent)
                } else {
                    GalmelorLogger.log("GalmelorEventHandler", "No valid event to process")
                    // An empty message list gives an empty stream rather than an error, so
                    // downstream sees completion with no item.
                    z_2.empty<GalmelorMessageResponse>()
                }
            }

            3 -> { val hBehaviorSubject = p1 as Throwable
                GalmelorLogger.log("GalmelorEventMessaging", "last event error: " + hBehaviorSubject.message)
                return Unit
            }

            4 -> { val throwable = p1 as Throwable
                // Discards the error; nothing is logged.
                return Unit
            }

            5 -> { val throwable = p1 as Throwable
                GalmelorLogger.log("GalmelorEventMessaging", "getState error: " + throwable.message)
                return Unit
            }

            6 -> { val throwable = p1 as Throwable
                return Unit
            }

            7 -> { val throwable = p1 as Throwable
                GalmelorLogger.log("GalmelorEventMessaging", "Preload is not successful: " + throwable.message)
                return Unit
            }

            8 -> { val it = p1 as Throwable
                GalmelorLogger.log("GalmelorEventMessaging", "galmelor getting event error: " + it.message)
                return Unit
            }

            9 -> { val throwable1 = p1 as Throwable
                // The throwable is both put into the message text and passed separately, so its
                // stack trace is logged too.
                val message = "event receiving error: " + throwable1
                val s = "GalmelorUI"
                val q = message
                val a = GalmelorLogger
                a.logE(s, q, throwable1)
                return Unit
            }

            10 -> { val hGalmelorEvent1 = p1 as GalmelorMessageResponse
                val s1 = "GalmelorUI"
                val s2 = "event process succeed"
                val a1 = GalmelorLogger
                a1.log(s1, s2)
                return Unit
            }

            11 -> { val throwable = p1 as Throwable
                return Unit
            }

            12 -> { val throwable = p1 as Throwable
                return Unit
            }

            13 -> { val throwable = p1 as Throwable
                return Unit
            }

            14 -> { val throwable = p1 as Throwable
                return Unit
            }

            15 -> { val throwable = p1 as Throwable
                return Unit
            }

            16 -> { val it = p1 as CorruptionException
                // A corruption error is answered with an empty value instead of being rethrown.
                val sS = g_2.createEmpty()
                return sS
            }

            17 -> { val it = (p1 as Int).toInt()
                // Only positive counts pass; zero and negatives give false.
                return it > 0
            }

            18 -> { val it = p1 as NetworkErrorException
                return Unit
            }

            19 -> { val it = p1 as CorruptionException
                // Corrupted data is replaced by a default state instead of failing the read.
                return DataStoreState()
            }

            20 -> { val k = p1 as Sequence<*>
                // Turns each sequence into its iterator so nested sequences can be walked one
                // after another.
                return k.iterator()
            }

            21 -> { val hIterable = p1 as Iterable<*>
                return hIterable.iterator()
            }

            22 -> { val sIterable = p1
                return sIterable
            }

            23 -> { val iPair = p1 as IndexedValue<*>
                // Keeps the value and drops its index.
                return iPair.value
            }

            24 -> { val hObject: Any? = p1
                // True only for null, so it can be used to find or filter out null entries.
                return hObject == null
            }

            25 -> { val throwable = p1 as Throwable
                return Unit
            }

            26 -> { val s3 = p1 as TallanoSnackbar
                s3.dismiss()
                return Unit
            }

            27 -> { val s4 = p1 as TallanoSnackbar
                s4.dismiss()
                return Unit
            }

            28 -> { val s5 = p1 as TallanoSnackbar
                s5.dismiss()
                return Unit
            }

            else -> { val line = p1 as String
                // Returns the line unchanged.
                return line
            }
        }
    }
}
