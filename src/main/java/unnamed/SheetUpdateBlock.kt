package unnamed

import androidx.compose.runtime.Composer
import app.pelreria.ui.oracle.OracleChatAuspiciousDaySheetKt
import kotlinx.serialization.json.JsonObject

/** The restart of OracleChatAuspiciousDaySheet with its arguments: id 0 while hidden, 1 while shown. */
class SheetUpdateBlock(
    private val z: Boolean, private val backendConfig: JsonObject?, private val z2: Boolean, private val onDismiss: Function0Callback,
    private val onSubmit: Callback, private val changed: Int, private val id: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, composeChanged: Int) {
        if (id == 0) OracleChatAuspiciousDaySheetKt.restartHiddenSheet(z, backendConfig, z2, onDismiss, onSubmit, changed, composer, composeChanged)
        else OracleChatAuspiciousDaySheetKt.restartShownSheet(z, backendConfig, z2, onDismiss, onSubmit, changed, composer, composeChanged)
    }
}

/** The auspicious-day sheet's content with its arguments, as the sheet's composable lambda runs it. */
class SheetContentLambda(private val backendConfig: JsonObject?, private val z: Boolean, private val onSubmit: Callback, private val id: Int) :
    Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        OracleChatAuspiciousDaySheetKt.renderSheetContent(backendConfig, z, onSubmit, scope, composer, changed)
    }
}

/** The sheet's submit: hands onSubmit the merge of backendConfig with the submitted object. */
class SheetSubmitLambda(private val onSubmit: Callback, private val id: Int, private val backendConfig: JsonObject?) : Callback {
    override fun invoke(submitted: Any?): Any? = OracleChatAuspiciousDaySheetKt.submitMergedSheet(onSubmit, backendConfig, submitted as JsonObject)
}
