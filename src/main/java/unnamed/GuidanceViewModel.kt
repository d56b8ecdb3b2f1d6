package unnamed

import app.pelreria.data.remote.dto.DailyGuidanceDataDto

/** The daily guidance view model under the name GuidanceLoadLambda and HomeDockContent use. */
typealias GuidanceViewModel = DailyGuidanceViewModel

/** The loaded daily guidance records, whatever their date. */
val DailyGuidanceState.records: Collection<DailyGuidanceDataDto> get() = recordsByDate.values
