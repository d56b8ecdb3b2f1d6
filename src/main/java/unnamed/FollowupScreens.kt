/*
 * A modal bottom sheet, composed only while visible is true, lists three groups in one lazy
 * column. Each row shows its item's toString and sends the item to its group's callback: items to
 * onItemClick, primaryItems to onSelect, secondaryItems to onClose.
 */
@file:JvmName("FollowupScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A sheet listing the follow-up items, then the primary and secondary suggestions to pick from. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowupSheet(state: FollowupItemState, items: List<*>, visible: Boolean, primaryItems: List<*>,
    secondaryItems: List<*>, onSelect: Function1Callback, onDismiss: Function0Callback, onItemClick: Function1Callback,
    onClose: Function1Callback, modifier: Modifier) {
    // With visible false nothing is composed, so only the caller decides when the sheet exists.
    if (!visible) return
    // A dismiss request only calls onDismiss.
    ModalBottomSheet({ onDismiss.invoke() }, modifier) {
        // All three groups share this column and scroll as one list, with 16 dp side padding.
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            items(items) { item ->
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick.invoke(item) }.padding(vertical = 8.dp),
                    fontFamily = state.body, fontSize = 15.sp)
            }
            items(primaryItems) { item ->
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect.invoke(item) }.padding(vertical = 8.dp),
                    fontFamily = state.heading, fontSize = 15.sp)
            }
            // Secondary rows are a size smaller than the others, 14 sp against 15 sp, in the body
            // font.
            items(secondaryItems) { item ->
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onClose.invoke(item) }.padding(vertical = 8.dp),
                    fontFamily = state.body, fontSize = 14.sp)
            }
        }
    }
}
