/*
 * Exposes a sandbox state number and whether sandbox is supported.
 */
package app.sandbox2

interface SandboxSupport {
    val sandboxState: Int

    fun supportSandBox(): Boolean
}
