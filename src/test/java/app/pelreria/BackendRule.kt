package app.pelreria

import app.pelreria.keystore.AndroidKeyStoreStandIn
import app.pelreria.stub.LocalBackend
import org.junit.rules.ExternalResource

/** A test class's local server: started before its tests, with the app's base URL setting and the keystore stand-in pointed at it; stopped after. */
class BackendRule(private val backend: LocalBackend) : ExternalResource() {
    override fun before() {
        System.setProperty("pelreria.baseUrl", backend.start())
        AndroidKeyStoreStandIn.install()
    }

    override fun after() {
        backend.stop()
        System.clearProperty("pelreria.baseUrl")
    }
}
