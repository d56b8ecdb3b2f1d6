package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.PelreriaApplication

/** Screens and rows that ComposableLambdaWrapper2's branches compose, under the names its lines call. */
object ScreenComposables {
    /**
     * The settings screen over the profile hub (AccountSettingsScreenKt.AccountSettingsScreen): back, then
     * exit after sign-out or deletion. The fifth argument is a defaulted slot the screen does not take.
     */
    @JvmStatic fun applicationScreen(application: PelreriaApplication, onBack: pi1, onExit: pi1, modifier: Modifier, @Suppress("UNUSED_PARAMETER") unused: Any?, composer: Composer, changed: Int) =
        AccountSettingsScreenKt.AccountSettingsScreen(application, Function0Callback { onBack.invoke() }, Function0Callback { onExit.invoke() }, modifier, composer, changed)

    /** One similar question asked before: the question, then how long ago (timeLabel); a tap calls onClick. */
    @JvmStatic fun similarQuestionRow(timeLabel: String, question: String, font: FontFamily?, onClick: pi1, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) {
            Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(question, color = Color.White, fontFamily = font, fontSize = 15.sp, modifier = Modifier.weight(1f))
                Spacer(Modifier.width(12.dp))
                Text(timeLabel, color = Color.White.copy(alpha = 0.6f), fontFamily = font, fontSize = 13.sp)
            }
        }
}
