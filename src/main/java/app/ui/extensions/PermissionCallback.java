/*
 * Callback for a permission request result: granted with no argument, or denied with a list of
 * permission strings.
 */
package app.ui.extensions;

import java.util.ArrayList;

public abstract interface PermissionCallback
{
  public abstract void onPermissionDenied(ArrayList<String> paramArrayList);
  
  public abstract void onPermissionGranted();
}
