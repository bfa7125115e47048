/*
 * Fetches the home pager component from the application, which must implement HomePagerProvider,
 * or the casts throw.
 */
package `in`

import android.content.Context
import app.superapp.api.HomePagerProvider

fun Context.getHomePagerComponent(): HomePagerComponent {
    return (applicationContext as HomePagerProvider).homePagerComponent() as HomePagerComponent
}
