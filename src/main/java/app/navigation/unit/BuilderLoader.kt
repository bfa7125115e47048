/*
 * Resolves class names to controller classes through a class loader and creates instances by
 * reflection. loadClass keeps a two-level cache, by loader and then by name, so Class.forName runs
 * once per name and loader. loadBuilderClass checks that the result is a BaseController2, and
 * instantiate calls a constructor of that class with the provider holder. Reflection failures come
 * back as InstantiationException with a message naming the class.
 */
package app.navigation.unit

import app.arch.protocol.ProviderHolder
import app.banning.contract.BaseController2
import app.mvi.base.BasePresenter2
import java.lang.reflect.InvocationTargetException
import ui.screen.base.ScreenRouter
import androidx.collection.SimpleArrayMap

class BuilderLoader(private val classLoader: ClassLoader) {
    /**
     * The outer key is the loader and the inner map holds the classes that loader has already
     * resolved; entries are never removed.
     */
    private val classCache: SimpleArrayMap<ClassLoader, SimpleArrayMap<String, Class<*>>> = SimpleArrayMap()

    @Throws(ClassNotFoundException::class)
    private fun loadClass(loader: ClassLoader, className: String): Class<*> {
        var cache: SimpleArrayMap<String, Class<*>>? = classCache[loader]
        // The first lookup for a loader creates its inner map and registers it.
        if (cache == null) {
            cache = SimpleArrayMap<String, Class<*>>().apply {
                classCache.put(loader, this)
            }
        }
        val klass: Class<*>? = cache[className]
        // Passing false loads the class without running its static initializers. A hit is stored
        // so later calls skip Class.forName, while a ClassNotFoundException propagates and caches
        // nothing.
        return klass ?: Class.forName(className, false, loader).apply {
            cache.put(className, this)
        }
    }

    fun instantiate(className: String?, providerHolder: ProviderHolder?): BaseController2<*, *, *, *> = try {
        // A null or empty name throws here and is caught below, so the caller sees the "exists and
        // is public" message.
        if (className == null || className.isEmpty()) {
            throw InstantiationException()
        }
        // Takes the first entry of the class's public constructors and passes providerHolder as
        // its only argument.
        loadBuilderClass(classLoader, className).constructors[0].newInstance(providerHolder) as BaseController2<*, *, *, *>
    } catch (e: InstantiationException) {
        // This also catches the InstantiationException thrown by loadBuilderClass, so its more
        // specific message is replaced by this one.
        throw InstantiationException("Unable to instantiate builder $className: make sure class name exists and is public")
    } catch (e: IllegalAccessException) {
        throw InstantiationException("Unable to instantiate builder $className: make sure class name exists, and is public")
    } catch (e: NoSuchMethodException) {
        throw InstantiationException("Unable to instantiate builder $className: could not find Builder constructor")
    } catch (e: InvocationTargetException) {
        throw InstantiationException("Unable to instantiate builder $className: calling Builder constructor caused an exception")
    } catch (e: NullPointerException) {
        throw InstantiationException("Unable to instantiate builder $className: calling Builder constructor caused an exception")
    }

    /**
     * Returns true for subtypes of BasePresenter2 or ScreenRouter; an unknown name gives false
     * instead of throwing.
     */
    fun isBottomSheetBuilderClass(className: String): Boolean {
        return try {
            val clazz = loadClass(classLoader, className)
            BasePresenter2::class.java.isAssignableFrom(clazz) ||
                    ScreenRouter::class.java.isAssignableFrom(clazz)
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Uses the loader parameter rather than the field, though instantiate passes the field in.
     */
    fun loadBuilderClass(
        classLoader: ClassLoader,
        className: String
    ): Class<out BaseController2<*, *, *, *>> {
        return try {
            val controllerClass = BaseController2::class.java
            val clazz = loadClass(classLoader, className)
            // isAssignableFrom accepts BaseController2 itself and any subtype; anything else goes
            // to the ClassCastException branch.
            if (!controllerClass.isAssignableFrom(clazz)) {
                throw ClassCastException()
            }
            clazz as Class<out BaseController2<*, *, *, *>>
        } catch (e: ClassNotFoundException) {
            throw InstantiationException("Unable to instantiate builder $className: make sure class name exists")
        } catch (e: ClassCastException) {
            throw InstantiationException("Unable to instantiate builder $className: make sure class is a valid subclass of Builder")
        }
    }
}
