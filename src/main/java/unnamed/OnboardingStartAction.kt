package unnamed

/** What the onboarding start page's button runs (MultiLambdaDispatcher's case 9 captures it). */
fun interface OnboardingStartAction {
    fun start()
}
