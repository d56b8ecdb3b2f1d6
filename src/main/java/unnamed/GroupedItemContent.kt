package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.data.remote.dto.RelationshipProfileItemDto

/**
 * One group of a grouped lazy list (a GroupEntry: its key as the header, then a row per item). Kind 1 (groups, the
 * selected item's state, the selection callback): a tap selects the item, which is shown bold. Kind 2 (groups of
 * relationship profiles, font, their view model): each row is a profile's nickname and a tap opens its editor.
 */
class GroupedItemContent private constructor(
    private val groups: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    constructor(groups: List<*>, selected: MutableState<Any?>, onSelect: SelectionCallback, kind: Int) : this(groups, selected, onSelect as Any, kind)

    constructor(groups: List<*>, font: FontFamily, viewModel: ActionState) : this(groups, font, viewModel as Any, 2)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        val group = groups[index] as GroupEntry
        val font = first as? FontFamily
        Column(Modifier.fillMaxWidth()) {
            Text(group.key.toString(), fontFamily = font, fontSize = 14.sp, color = Color(0x993A3A45),
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 6.dp))
            for (item in group.items as List<*>) {
                when (kind) {
                    1 -> {
                        @Suppress("UNCHECKED_CAST") val selected = first as MutableState<Any?>
                        Text(item.toString(), fontWeight = if (selected.value == item) FontWeight.Bold else FontWeight.Normal,
                            modifier = Modifier.fillMaxWidth().clickable { selected.value = item; (second as SelectionCallback).invoke(item) }
                                .padding(horizontal = 20.dp, vertical = 12.dp))
                    }
                    2 -> {
                        val profile = item as RelationshipProfileItemDto
                        Text(profile.nickname, fontFamily = font, fontSize = 16.sp,
                            modifier = Modifier.fillMaxWidth().clickable { (second as ActionState).openEdit(profile) }
                                .padding(horizontal = 20.dp, vertical = 12.dp))
                    }
                    else -> throw IllegalArgumentException("GroupedItemContent kind $kind is not written yet")
                }
            }
        }
    }
}
