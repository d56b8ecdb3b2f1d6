package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A tabbed section's selected index (ComposableLambdaFunction): its list sets it, its header shows that section. */
class Theme(index: Int = 0) {
    var index by mutableIntStateOf(index)
}

/** The tabbed section's titles, one per section. */
class SectionParams(@JvmField val content: List<String>)

/** The tabbed section's header: the selected section's title. */
object HeaderRenderer {
    @Composable
    fun render(index: Int, modifier: Modifier, content: List<String>) {
        Text(content.getOrElse(index) { "" }, modifier = modifier, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

object SectionList {
    @JvmField val HEADER_PADDING: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    @JvmField val LIST_PADDING: PaddingValues = PaddingValues(horizontal = 16.dp)

    /** The section titles, one row each: a click selects one, the selected one is bold. */
    @Composable @JvmStatic
    fun renderList(modifier: Modifier, selected: Int, onSelect: (Int) -> Unit, params: SectionParams) {
        Column(modifier) {
            params.content.forEachIndexed { i, title ->
                Text(
                    title,
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(i) }.padding(vertical = 8.dp),
                    fontWeight = if (i == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/** The section list's select callback (kind 0, the only one): sets the theme's index. */
class ThemeIndexCallback(private val theme: Theme, @Suppress("unused") private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        theme.index = index
    }
}
