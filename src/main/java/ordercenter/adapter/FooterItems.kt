package ordercenter.adapter

import ordercenter2.VentureMarker

/** The order list's last row while its next page loads. */
internal class LoadingFooterItem : VentureMarker

/** The order list's last row when its next page failed: a button to try again. */
internal class TryAgainFooterItem : VentureMarker

/** The order list's last row at its end: a button back to the top. */
internal class BottomLifterFooterItem : VentureMarker
