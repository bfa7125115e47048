/*
 * One listener class serving two clicks of the support ride list view, chosen by classId: id 0
 * sends back navigation to the presenter, and any other id calls the view's retry handler.
 */
package app.support.ridehistory;

import android.view.View;

import cab.snapp.support.impl.units.support_ride_list.SupportRideListView;

public final class SupportRideListClickListener
  implements View.OnClickListener
{
  public final int classId;
  public final SupportRideListView view;
  
  public SupportRideListClickListener(SupportRideListView view, int classId)
  {
    this.classId = classId;
    this.view = view;
  }
  
  public final void onClick(View v)
  {
    int i = this.classId;
    switch (i)
    {
    case 0: 
      RideHistoryPresenter localRideHistoryPresenter = this.view.presenter;
      // If the view has no presenter, the back click is ignored instead of failing.
      if (localRideHistoryPresenter != null)
      {
        localRideHistoryPresenter.onBackPressed();
      }
      return;
    }
    // Any id other than 0 reaches this call.
    SupportRideListView.onRetryClicked(this.view);
  }
}
