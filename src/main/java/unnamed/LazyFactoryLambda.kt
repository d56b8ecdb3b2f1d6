package unnamed

import app.pelreria.ui.onboarding.OnboardingStage

/** The shrinker's merged lazy initializers; kind picks the body. */
class LazyFactoryLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> OnboardingStage.createSerializer()
        else -> throw IllegalArgumentException("Unknown lazy initializer $kind")
    }
}
