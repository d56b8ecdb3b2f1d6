/*
 * Composable bodies for three onboarding content lambdas, each drawn inside ComposableCalls.run
 * with the Composer its caller passes in. The customer service page keeps its QR bitmap across
 * recompositions. Its save button is driven through two MutableState holders that the caller owns:
 * isSaving gates taps and the button's enabled state, and isSaveSuccess receives save's result.
 * Colors arrive as Long values and are rebuilt with Color(ULong), so they must hold Compose's
 * packed color bits, not ARGB ints.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.ui.onboarding.OnboardingTypography
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The bodies of the onboarding utilities' content lambdas (the Java lambdas hand on to these). */
object OnboardingPages {
    /** A hint label: the label and, in color, the amount it names. */
    @JvmStatic fun hintLabel(amount: Int, color: Long, label: String, font: FontFamilyValue?, composer: Composer) = ComposableCalls.run(composer) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = Color.White, fontSize = 14.sp, fontFamily = font?.family)
            Spacer(Modifier.width(6.dp))
            // Only the amount is tinted: amount 30 with label L shows L in white, a 6 dp gap, then
            // 30 in the given color, both at 14 sp.
            Text(amount.toString(), color = Color(color.toULong()), fontSize = 14.sp, fontFamily = font?.family)
        }
    }

    /**
     * The customer service page: a back row, the QR card qrImage draws and a button that saves it to
     * the photos with save (off the main thread), marking isSaving while it runs and isSaveSuccess after.
     */
    @JvmStatic fun customerService(onBack: Function0Callback, scope: ScopeHandle, isSaving: MutableState<Any?>, isSaveSuccess: MutableState<Any?>, font: FontFamilyValue?,
        qrImage: () -> Bitmap?, save: (Bitmap) -> Boolean, composer: Composer) = ComposableCalls.run(composer) {
        // remember keeps the first result for the life of this composition, so qrImage runs once;
        // runCatching turns any exception from it into null, the same as a missing image.
        val bitmap = remember { runCatching { qrImage() }.getOrNull() }
        Column(Modifier.fillMaxSize().background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.fillMaxWidth().padding(16.dp)) {
                Text("\u2190", fontSize = 24.sp, color = Color(0xFF1A1A1A), modifier = Modifier.clickable { onBack.invoke() })
            }
            // Without a bitmap neither image nor button is drawn, so the page is only the back row
            // and save is never reached.
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.padding(24.dp))
                Button(
                    onClick = {
                        if (isSaving.value != true) {
                            isSaving.value = true
                            scope.launch {
                                // save runs on the IO dispatcher so the bitmap write stays off the
                                // main thread; the states below are set after it returns, back in
                                // the launching coroutine's context.
                                val ok = withContext(Dispatchers.IO) { save(bitmap) }
                                isSaveSuccess.value = ok
                                // isSaveSuccess is written before isSaving clears, so anything
                                // reacting to the end of saving already sees the result.
                                isSaving.value = false
                            }
                        }
                    },
                    enabled = isSaving.value != true,
                    shape = RoundedCornerShape(26.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                ) { Text(stringResource(R.string.customer_service_save_to_photos), color = Color.White, fontFamily = font?.family) }
            }
        }
    }

    /**
     * The verification badge's text: the loading title while verifying, or on an error the retry row
     * (retryRow draws the error subtitle and its retry link).
     */
    @JvmStatic fun verification(isError: Boolean, typography: OnboardingTypography?, loadingTitle: String, textColor: Long,
        retryRow: (Composer) -> Unit, composer: Composer) = ComposableCalls.run(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 48.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (isError) {
                // retryRow gets the composer that is current inside the Column, so what it draws
                // joins this column's layout and 12 dp spacing.
                retryRow(androidx.compose.runtime.currentComposer)
            } else {
                Text(loadingTitle, color = Color(textColor.toULong()), fontSize = 20.sp, fontFamily = typography?.titleFont, textAlign = TextAlign.Center)
            }
        }
    }
}
