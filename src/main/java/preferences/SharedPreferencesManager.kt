package preferences

import android.content.Context
import com.google.gson.Gson

/**
 * The app's key-value settings, kept in the app's SharedPreferences. Strings, numbers, booleans and
 * string sets are stored as they are; any other object, and any string that begins with the object
 * prefix, as its class name and its JSON, and read back as an object of that class.
 */
open class SharedPreferencesManager(context: Context) {

    private val preferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    /** Stores [value] under [key]; a null value removes the key. True once written. */
    fun <T> put(key: String, value: T?): Boolean {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(
                key,
                if (value.startsWith(OBJECT_PREFIX)) OBJECT_PREFIX + String::class.java.name + OBJECT_SEPARATOR + gson.toJson(value) else value
            )
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> editor.putString(key, OBJECT_PREFIX + value!!::class.java.name + OBJECT_SEPARATOR + gson.toJson(value))
        }
        return editor.commit()
    }

    /** The value stored under [key], or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? {
        val value = preferences.all[key]
        if (value is String && value.startsWith(OBJECT_PREFIX)) {
            val className = value.substring(OBJECT_PREFIX.length, value.indexOf(OBJECT_SEPARATOR))
            val json = value.substring(value.indexOf(OBJECT_SEPARATOR) + OBJECT_SEPARATOR.length)
            return gson.fromJson(json, Class.forName(className)) as T?
        }
        return value as T?
    }

    fun saveObject(value: Any?, key: String): Boolean = put(key, value)

    fun getStringSet(key: String): Set<String> = preferences.getStringSet(key, null) ?: emptySet()

    fun containsKey(key: String): Boolean = preferences.contains(key)

    fun delete(key: String): Boolean = preferences.edit().remove(key).commit()

    private companion object {
        const val OBJECT_PREFIX = "object:"
        const val OBJECT_SEPARATOR = ":json:"
    }
}
