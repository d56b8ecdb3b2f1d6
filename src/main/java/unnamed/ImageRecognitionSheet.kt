package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelreria.R

/** The image-recognition sheet's state as its restart block hands it on; nothing reads a member of it. */
class bo3

object BottomSheetState {
    /** The image-recognition sheet's content, drawn like PictureDivinationCaptureSheet's: its title and a button that runs onClick. */
    @Composable @JvmStatic
    fun toShowImageRecognitionBottomSheet(fonts: FollowupItemState, state: bo3, modifier: Modifier = Modifier, onClick: pi1) {
        Column(modifier = modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.oracle_chat_empty_action_picture_divination), fontFamily = fonts.heading)
            Button(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.home_header_camera_cd), fontFamily = fonts.body)
            }
        }
    }
}
