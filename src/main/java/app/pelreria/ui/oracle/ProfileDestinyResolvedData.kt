/*
 * Groups a display name, a relationship flag and five nullable destiny readings, so callers must
 * handle each reading being missing on its own.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.RizhuInfoDto
import app.pelreria.data.remote.dto.YuanTangDto
import app.pelreria.ui.onboarding.HeluoBaziCarouselData
import app.pelreria.ui.onboarding.ZiWeiAstrolabe

internal data class ProfileDestinyResolvedData(
    val displayName: String,
    val baziCard: HeluoBaziCarouselData?,
    val yuanTang: YuanTangDto?,
    val rizhu: RizhuInfoDto?,
    val destinyGua: DestinyGuaDto?,
    val ziWei: ZiWeiAstrolabe?,
    val isRelationship: Boolean,
)
