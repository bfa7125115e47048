package guide.di

import android.app.Activity
import app.superapp3.SuperAppComponentProvider
import guide.GuideListInteractor
import guide.GuideDetailsInteractor

/** The guide's screens' injector; the super-app component is the one the application hands out. */
interface GuideComponent {
    fun inject(interactor: GuideListInteractor)

    fun inject(interactor: GuideDetailsInteractor)
}

/** The guide list's component while its unit lives. */
object GuideComponentHolder {
    var pritaTixComponent: GuideComponent? = null
}

fun getSnappGuideListComponent(activity: Activity): GuideComponent =
    (activity.application as SuperAppComponentProvider).superAppComponent() as GuideComponent
