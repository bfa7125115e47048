/*
 * Stores typed preferences through Kotlin property delegates. A subclass declares a property with
 * stringPref, intPref, booleanPref or pref, and reads and writes of that property then go to one
 * shared file under the property's name. Writes use apply, so they are saved in the background.
 * NonNullLiveDataPrefDelegate wraps a boolean delegate as LiveData that follows later changes
 * through a change listener on the same file.
 */
package com.valdetia.passenger.util

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the module's preference classes: each property delegate stores its value under the
 * property's name in one SharedPreferences file.
 */
abstract class PrefsWrapper(context: Context) {

    /**
     * Every subclass opens the same file name, so properties with the same name in different
     * subclasses share one key.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences("valdetia_preferences", Context.MODE_PRIVATE)

    protected fun stringPref(default: String) = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            preferences.getString(property.name, default) ?: default

        // Writing null removes the key, as SharedPreferences does for a null string, so the next
        // read gives the default.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
            preferences.edit().putString(property.name, value).apply()
    }

    protected fun intPref(default: Int) = object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            preferences.getInt(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
            preferences.edit().putInt(property.name, value).apply()
    }

    protected fun booleanPref(default: Boolean) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            preferences.getBoolean(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            preferences.edit().putBoolean(property.name, value).apply()
    }

    /** An object kept as JSON; null removes it. */
    protected inline fun <reified T> pref(default: T?) = object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? =
            preferences.getString(property.name, null)?.let { Gson().fromJson(it, T::class.java) } ?: default

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            if (value == null) preferences.edit().remove(property.name).apply()
            else preferences.edit().putString(property.name, Gson().toJson(value)).apply()
        }
    }
}

/**
 * Exposes a boolean preference as LiveData, seeded with the stored value and updated when the
 * preference changes.
 */
class NonNullLiveDataPrefDelegate(
    private val delegate: ReadWriteProperty<Any, Boolean>
) : ReadOnlyProperty<PrefsWrapper, LiveData<Boolean>> {
    private var liveData: MutableLiveData<Boolean>? = null
    private var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun getValue(thisRef: PrefsWrapper, property: KProperty<*>): LiveData<Boolean> {
        // The LiveData and its listener are made on the first read and reused after that, so one
        // delegate instance serves one property of one prefs object.
        liveData?.let { return it }
        val data = MutableLiveData(delegate.getValue(thisRef, property))
        // Kept in a field because SharedPreferences holds its listeners weakly, and an
        // unreferenced one could be collected; postValue delivers changes made on any thread to
        // the main thread.
        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == property.name) data.postValue(delegate.getValue(thisRef, property))
        }
        thisRef.preferences.registerOnSharedPreferenceChangeListener(listener)
        liveData = data
        return data
    }
}
