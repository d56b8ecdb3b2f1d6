/*
 * Applies key to the report at an index, giving the lazy list its item key.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.QuestionRecordDto

class ReportItemKey(
    private val key: (QuestionRecordDto) -> Any,
    private val items: List<QuestionRecordDto>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
