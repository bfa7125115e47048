package com.valdetia.passenger.safiran.app

import android.content.Context
import android.view.View

/**
 * The mark of the module built into the super-app: while this class is in the app, the module runs as
 * one of the super-app's ventures (signed in with the super-app's token), not as an app of its own.
 */
class FakeView(context: Context) : View(context)
