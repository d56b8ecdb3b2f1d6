/*
 * Pairs collection data with a daily-guidance day count for serialization; both fields have
 * defaults, so either may be absent.
 */
package app.pelreria.data.local

import app.pelreria.data.remote.dto.CollectionDataDto
import kotlinx.serialization.Serializable

@Serializable
private data class CollectionSnapshotEnvelope(
    val data: CollectionDataDto = CollectionDataDto(),
    val dailyGuidanceDays: Int = 0
)
