// The drive subcomponent's session module: nothing in the tree is known to bind here, so it is empty.
package drivesession;

@dagger.Module
public abstract class DriveSessionModule {
}
