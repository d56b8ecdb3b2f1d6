/*
 * Starts an image reading for owner. It resets the state and shows a scaled preview. Non-premium
 * users then have a compressed Base64 JPEG sent to the repository, while premium users go straight
 * to the decision step. Failures replace the whole state with a new ImageDivinationState built
 * with just an error message, so every other field takes that type's defaults.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import app.pelreria.R
import app.pelreria.data.repository.IdentifyOutcome
import java.io.ByteArrayOutputStream
import java.util.TimeZone
import kotlinx.coroutines.flow.update

class ImageIdentifyContinuation(private val owner: ImageDivinationOwner, private val bitmap: Bitmap) {
    suspend fun invoke() {

            // isPremium is read once, so a change during the request does not alter the branch
            // taken.
            val isPremium = owner.isPremium
            // Clears earlier result fields before any work starts; the paywall is shown up front
            // for non-premium users.
            owner.state.update {
                it.copy(
                    divinationStateFlag = true,
                    showPaywall = !isPremium,
                    resultReady = false,
                    imageDivId = null,
                    calculationProcess = null,
                    errorMessage = null,
                    result = null
                )
            }
            val local = copyBitmap(scaleBitmap(bitmap))
            owner.state.update { it.copy(previewBitmap = local) }
            if (!isPremium) {
                // A second scaled copy is made for upload, separate from the preview bitmap.
                val resized = copyBitmap(scaleBitmap(bitmap))
                val buf = ByteArrayOutputStream()
                // JPEG quality 50 keeps the payload small; NO_WRAP keeps line breaks out of the
                // Base64 text.
                resized.compress(Bitmap.CompressFormat.JPEG, 50, buf)
                val base64 = Base64.encodeToString(buf.toByteArray(), Base64.NO_WRAP)
                val ts = System.currentTimeMillis()
                // getOffset returns milliseconds east of UTC; negating and dividing by 60_000
                // gives minutes with the opposite sign, so UTC+8 (28_800_000 ms) gives -480.
                val tzOffset = -TimeZone.getDefault().getOffset(ts) / 60_000
                when (val outcome = owner.repository.identifyImage(base64, ts, tzOffset)) {
                    is IdentifyOutcome.Success -> {
                        owner.state.update {
                            // Success hides the paywall and stores imagedivId and
                            // calculationProcess for the next step.
                            it.copy(
                                showPaywall = false,
                                imageDivId = outcome.imagedivId,
                                calculationProcess = outcome.calculationProcess
                            )
                        }
                    }
                    is IdentifyOutcome.BusinessFailure -> {
                        owner.state.update {
                            ImageDivinationState(
                                errorMessage = if (outcome.isNsfw) {
                                    owner.getApplication<Application>().getString(R.string.image_div_error_nsfw)
                                } else {
                                    owner.getApplication<Application>().getString(R.string.image_div_error_identify)
                                }
                            )
                        }
                    }
                    is IdentifyOutcome.NetworkFailure -> {
                        owner.state.update {
                            ImageDivinationState(errorMessage = owner.getApplication<Application>().getString(R.string.image_div_error_identify))
                        }
                    }
                }
            } else {
                // Premium users skip the upload here and move directly to DecisionStep.DECISION.
                owner.state.update { it.copy(decisionStep = DecisionStep.DECISION, showPaywall = false) }
            }

    }
}
