package app.di

import android.content.Context
import app.base.CydaNorComponentProvider

/**
 * To get a reference to [CydaNorHomeComponent]
 */
fun Context.getCydaNorComponent(): CydaNorHomeComponent {
    // Throws ClassCastException if the context is not a CydaNorComponentProvider.
    return (this as CydaNorComponentProvider).cydaNorComponent() as CydaNorHomeComponent
}
