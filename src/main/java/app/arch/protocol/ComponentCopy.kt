/*
 * Wraps a ProviderHolder so a caller can swap out some of its providers and keep the rest. Each of
 * the seven parameters defaults to what the receiver returns, and the returned object hands back
 * exactly those values.
 */
package app.arch.protocol

/**
 * The defaults are read once, when copy is called, so copy(viewDelegate = other) keeps the
 * receiver's other six providers as they were at that moment and does not follow later changes to
 * the receiver.
 */
fun ProviderHolder.copy(
    activityProvider: ActivityHost = this.activityProvider(),
    callbackProvider: CallbackProvider = this.callbackProvider(),
    deeplinkProvider: DeeplinkProvider = this.deeplinkProvider(),
    resourceProvider: ResourceProvider = this.resourceProvider(),
    serviceProvider: ServiceProvider = this.serviceProvider(),
    viewDelegate: ViewDelegate = this.viewDelegate(),
    diComponentProvider: DiComponentProvider = this.diComponentProvider(),
) = object : ProviderHolder {
    override fun activityProvider(): ActivityHost = activityProvider
    override fun callbackProvider(): CallbackProvider = callbackProvider
    override fun deeplinkProvider(): DeeplinkProvider = deeplinkProvider
    override fun resourceProvider(): ResourceProvider = resourceProvider
    override fun serviceProvider(): ServiceProvider = serviceProvider
    override fun viewDelegate(): ViewDelegate = viewDelegate
    override fun diComponentProvider(): DiComponentProvider = diComponentProvider
}
