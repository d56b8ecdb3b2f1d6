package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

/** Callers' names for material3's ModalBottomSheet and its state (the mask in material3's order, as BottomSheets reads it). */
@OptIn(ExperimentalMaterial3Api::class)
object ModalSheetComposable {
    @JvmStatic fun rememberSheetState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, mask: Int): SheetState =
        BottomSheets.rememberState(skipPartiallyExpanded, composer, changed, mask)

    @JvmStatic fun sheet(onDismiss: Function0Callback, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: ComposeLambda3, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        BottomSheets.show(onDismiss, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle as (@Composable () -> kotlin.Unit)?, contentWindowInsets, properties, content, composer, changed, changed1, mask)
}

/** Callers' name for material3 Text with a TextStyleSpec: the text in the spec's style (the call sites leave the rest at its defaults). */
object TextComposable {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) { Text(text, modifier ?: Modifier, style = style.style) }
}

/** Callers' name for stringResource. */
object StringResourceUtil {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}

/** Callers' name for Alignment.Start (a column's children at the start). */
object AlignmentStatics {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

/** Callers' name for the column measure policy of an arrangement and alignment (columnMeasurePolicy). */
object MeasurePolicyFactory {
    @JvmStatic fun create(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/** Callers' name for the content scale an image falls back to: Coil's default, ContentScale.Fit. */
object ImageFallbacks {
    @JvmField val defaultScale: ContentScale = ContentScale.Fit
}
