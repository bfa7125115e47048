/*
 * Binds DraveDorPolicy to DraveDorPolicyImpl and DraveDorStateListener to DraveDorPinHandler, so
 * injecting either interface yields that implementation.
 */
package solvara;

import dagger.Binds;
import dagger.Module;

import dravedor.DraveDorPolicy;
import app.dravedor.DraveDorStateListener;

import dravedor.DraveDorPinHandler;
import dravedor.DraveDorPolicyImpl;

@Module
public abstract class DraveDorModule {
    @Binds
    public abstract DraveDorPolicy bindDraveDorPolicy$impl_ProdGooglePlayRelease(DraveDorPolicyImpl draveDorPolicyImpl);

    @Binds
    public abstract DraveDorStateListener bindMapDraveDorManager$impl_ProdGooglePlayRelease(DraveDorPinHandler draveDorPinHandler);
}
