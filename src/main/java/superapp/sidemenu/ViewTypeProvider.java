package superapp.sidemenu;

/**
 * Reports which view holder type should render this item.
 */
public abstract interface ViewTypeProvider
{
  public abstract int getViewHolderType();
}
