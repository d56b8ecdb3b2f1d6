/*
 * Applies contentType to the profile at an index, giving the lazy list its content type.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.RelationshipProfileItemDto

class ProfileItemContentType(
    private val contentType: (RelationshipProfileItemDto) -> Any?,
    private val items: List<RelationshipProfileItemDto>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
