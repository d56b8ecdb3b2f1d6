package unnamed

import androidx.compose.runtime.Composer

/**
 * The composer the chat hands its Kotlin item lambdas (OracleChatQuickTagsBarItemContent, OracleChatScreenItemContent):
 * the Compose plugin compiled each as a composable taking a bf0, so the restart group it starts must return a bf0 and
 * its restart must hand it one. Only that first group starts on this handle; the composables it calls start theirs on
 * the composer itself.
 */
class ItemComposer private constructor(delegate: Composer) : jf0(delegate) {
    private var started = false

    override fun startRestartGroup(key: Int): Composer {
        if (started) return super.startRestartGroup(key)
        started = true
        super.startRestartGroup(key)
        refresh()
        return this
    }

    override fun endRestartGroup(): RestartScope? {
        val scope = delegate.endRestartGroup()
        refresh()
        return if (scope == null) null else object : RestartScope(scope) {
            override fun invoke(composer: Composer, changed: Int) = super.invoke(of(composer), changed)
        }
    }

    companion object {
        /** A new handle on [composer] (on the composer a handle wraps). */
        @JvmStatic fun of(composer: Composer): ItemComposer = ItemComposer(if (composer is ComposerHandle) composer.delegate else composer)
    }
}
