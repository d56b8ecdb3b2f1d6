package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.QuestionRecordDto

/** A report's title as the associate sheet shows it. */
internal fun QuestionRecordDto.displayTitle(): String = displayTitle(this)
