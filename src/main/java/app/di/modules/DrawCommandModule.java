/*
 * Maps draw-command interfaces to their implementations: DrawCommandQueue backs
 * DrawCommandCallback, MapDrawDispatcher and DrawCommandReceiver, DrawCommandRelay backs
 * DrawCommandApi, and RouteCommandSender backs MapRouteView. The three queue bindings share one
 * instance only if DrawCommandQueue is scoped; otherwise each injection point gets its own queue.
 */
package app.di.modules;

import app.drawing.DrawCommandQueue;
import app.drawing.DrawCommandRelay;
import app.drawing.MapDrawDispatcher;
import app.drawing.MapRouteView;
import app.drawing.RouteCommandSender;

import app.map.action.DrawCommandApi;
import app.map.action.DrawCommandCallback;
import app.map.action.DrawCommandReceiver;

import dagger.Binds;

@dagger.Module
public abstract class DrawCommandModule {
    @Binds
    public abstract DrawCommandApi bindDrawCommandApi(DrawCommandRelay drawCommandRelay);

    @Binds
    public abstract DrawCommandCallback bindDrawCommandCallback(DrawCommandQueue drawCommandQueue);

    @Binds
    public abstract MapDrawDispatcher bindDrawCommandDispatcher(DrawCommandQueue drawCommandQueue);

    @Binds
    public abstract MapRouteView bindDrawCommandMediator(RouteCommandSender routeCommandSender);

    @Binds
    public abstract DrawCommandReceiver bindDrawCommandReceiver(DrawCommandQueue drawCommandQueue);
}
