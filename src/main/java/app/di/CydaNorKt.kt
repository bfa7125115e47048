package app.di

import android.content.Context
import app.base.CydaNorComponentProvider

/**
 * To get a reference to [CydaNorHomeComponent]
 */
fun Context.getCydaNorComponent(): CydaNorHomeComponent {
    // Throws ClassCastException if the application is not a CydaNorComponentProvider.
    return (applicationContext as CydaNorComponentProvider).cydaNorComponent() as CydaNorHomeComponent
}
