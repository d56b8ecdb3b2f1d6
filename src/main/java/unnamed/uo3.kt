package unnamed

/** Shrinker holder of ReportGenerationState's values: a is Idle. */
object uo3 {
    @JvmField val a: ReportGenerationState = ReportGenerationState.Idle
}
