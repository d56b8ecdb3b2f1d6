package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import app.pelreria.R
import coil.compose.AsyncImage

/** A past picture divination from the history: the picture, the question type and the reading. */
@Composable
fun ImageDivinationScreen(application: PelreriaApplication, imagedivId: String, onBack: () -> Any?, modifier: Modifier) {
    val loader: ImageDivinationDetailLoader = viewModel(key = "image_div_$imagedivId", factory = ImageDivinationDetailLoader.factory(application, imagedivId))
    val state by loader.uiState.collectAsState()
    val font = remember { FontFamily(Font(R.font.cooper_zhengkai)) }
    val text = Color(0xFF1A1A1A)
    Column(modifier = modifier.fillMaxSize().background(Color(0xFFEEF3F3)).systemBarsPadding()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }, modifier = Modifier.size(44.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = text)
            }
        }
        val data = state.data
        when {
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = text) }
            data != null -> Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 30.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                data.image_url?.let {
                    AsyncImage(model = it, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)))
                }
                data.intent_tag?.let { Text(it, color = text, fontSize = 20.sp, fontFamily = font) }
                data.created_at?.let { Text(it.take(16).replace('T', ' '), color = text.copy(alpha = 0.5f), fontSize = 13.sp) }
                data.interpretation_result?.simple_answer?.let { Text(it, color = text, fontSize = 17.sp, fontFamily = font) }
                data.interpretation_result?.full_explanation?.let { Text(it, color = text.copy(alpha = 0.8f), fontSize = 15.sp, lineHeight = 24.sp) }
            }
            else -> Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.errorMessage.orEmpty(), color = text, fontSize = 15.sp, fontFamily = font)
                TextButton(onClick = loader::load) { Text(stringResource(R.string.divination_retry), fontFamily = font) }
            }
        }
    }
}
