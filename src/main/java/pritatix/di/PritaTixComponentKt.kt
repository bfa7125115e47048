package pritatix.di

import android.content.Context

/**
 * Public API to get [GuideListComponent]
 * @receiver The context to get the [GuideListComponent] from. We use its application context
 * to get [PritaTixComponentProvider] and get the [GuideListComponent] from it.
 */
@Suppress("unused")
fun Context.getPritaTixListComponent(): GuideListComponent {
    // Throws ClassCastException unless the Application implements PritaTixComponentProvider.
    return (applicationContext as PritaTixComponentProvider).providePritaTixComponent()
}
