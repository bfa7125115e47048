/*
 * Routes values from emitters to subscribers by integer key: emit and subscribe both fetch that
 * key's PublishSubject through getOrCreateSubject, which creates it on first use. Subscribers only
 * receive values emitted after they subscribe. clearAll completes every subject and then empties
 * the map.
 */
package app.databus

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class DataBus
{
     
     
    var subjects = HashMap<Int, PublishSubject<*>>()
    
     
    fun clearAll()
    {
        subjects.forEach { (_, subject) ->
            subject.onComplete()
        }
        subjects.clear()
    }

     
    fun <T : Any> emit(key : Int, data : T)
    {
        (getOrCreateSubject(key) as? PublishSubject<T>)?.onNext(data)
    }

     
    fun getOrCreateSubject(key : Int) : PublishSubject<*>
    {
        if (subjects[key] == null)
        {
            subjects[key] = PublishSubject.create<Any>()
        }

        return subjects[key]!!
    }

     
    fun size() : Int
    {
        return subjects.size
    }

     
    fun <T : Any> subscribe(key : Int, consumer : Consumer<T>) : Disposable
    {
        val subject = getOrCreateSubject(key) as PublishSubject<T>

        // Errors that reach this subscriber are printed and never passed to the consumer.
        return subject.subscribe(consumer, Consumer<Throwable> {
            it.printStackTrace()
        })
    }
}
