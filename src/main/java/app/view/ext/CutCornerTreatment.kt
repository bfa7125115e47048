package app.view.ext

import com.google.android.material.shape.TriangleEdgeTreatment

/** An edge cut in at its middle by a notch [size] deep, as a ticket's side is cut. */
class CutCornerTreatment(size: Float) : TriangleEdgeTreatment(size, true)
