package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelreria.R

/** Button contents handed to GuidanceComposeUtils.button. */
object ButtonContents {
    /** The report error's retry label. */
    @JvmField val RETRY_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.history_retry_button)) }
}
