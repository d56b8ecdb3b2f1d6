package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors

/** Shrinker's merged holder: TemplateSourceItem is material3's Checkbox (checked, onCheckedChange, modifier, enabled, colors). */
object ArrayServiceKt {
    @JvmStatic fun TemplateSourceItem(checked: Boolean, onCheckedChange: ri1, modifier: cp2, enabled: Boolean, colors: CheckboxColors, composer: bf0, changed: Int) =
        ComposableCalls.run(composer) { Checkbox(checked, { onCheckedChange.invoke(it) }, modifier, enabled, colors) }
}
