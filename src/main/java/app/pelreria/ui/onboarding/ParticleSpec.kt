/*
 * Holds the position, radius, speed, phase and alpha of one particle as Float values.
 */
package app.pelreria.ui.onboarding

internal data class ParticleSpec(
    val x: Float,
    val y: Float,
    val r: Float,
    val speed: Float,
    val phase: Float,
    val alpha: Float,
)
