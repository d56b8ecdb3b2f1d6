package unnamed

import app.pelreria.ui.onboarding.OnboardingStage

/** Initializers of cached serializers, chosen by kind: 5 is OnboardingStage's. */
class LazyFactoryLambda(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        5 -> OnboardingStage.createSerializer()
        else -> error("no serializer of kind $kind")
    }
}
