/*
 * Streamed events: named stage progress, final assistant JSON text, a done marker, or an error
 * message.
 */
package app.pelreria.data.repository

sealed interface AuspiciousDayStreamEvent {
    data class Stage(val name: String) : AuspiciousDayStreamEvent
    data class Complete(val assistantJson: String) : AuspiciousDayStreamEvent
    data object Done : AuspiciousDayStreamEvent
    data class Error(val message: String) : AuspiciousDayStreamEvent
}
