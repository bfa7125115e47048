/*
 * Click handler for a see-more view holder that passes the bound ServiceItem to the holder's
 * onClick function.
 */
package app.home.seemore;

import android.view.View;

import app.coachmark.ServiceItem;

public final class ClickListener
  implements View.OnClickListener
{
  public final int classId;
  public final ServiceItem item;
  public final SeeMoreViewHolder target;
  
  public ClickListener(SeeMoreViewHolder target, ServiceItem item, int classId)
  {
    this.classId = classId;
    this.target = target;
    this.item = item;
  }
  
  public final void onClick(View v)
  {
    // Case 0 and every other id run the same call, so classId does not change the outcome.
    switch (this.classId)
    {
    case 0: 
      this.target.onClick.invoke(this.item);
      return;
    }
    this.target.onClick.invoke(this.item);
  }
}
