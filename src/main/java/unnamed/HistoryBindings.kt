/*
 * Holds the Compose lambdas behind the history screen. Most of them are restart blocks that call
 * one HistoryComposables function again with the arguments captured at first composition, setting
 * the lowest changed bit. The others are a tab tap, a card tap, two graphics-layer blocks and a
 * background draw block. The restart blocks cast the composer to bf0 and ignore their second
 * argument. The remaining blocks cast or forward the single value they receive.
 */
package unnamed

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto

/** The four hexagram preview layouts, in the order HistoryComposables.HexagramPreview branches on. */
enum class HexagramPreviewBinding { TwoYaoTwoGua, OneYaoTwoGua, TwoGua, OneGua }

/** HexagramPreview's restart: the same call again with the caller's flags marked as forced. */
class QuestionDetailScreenBinding(private val changed: Int, private val kind: Int, private val question: QuestionRecordDto, private val modifier: cp2?) : Function2<Any?, Any?, Any?> {
    /**
     * changed or 1 marks the call as forced so it recomposes rather than skips. For example, 0x30
     * becomes 0x31; a value whose lowest bit is already set stays the same.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HistoryComposables.HexagramPreview(question, modifier, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** HistoryTabs' restart. */
class TabsRestartBinding(private val selectedIndex: Int, private val onSelect: ri1, private val modifier: cp2?, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HistoryComposables.HistoryTabs(selectedIndex, onSelect, modifier, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** HistoryScreen's restart. */
class HistoryScreenBinding(private val modifier: cp2?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only the modifier and flags are captured, because HistoryScreen takes no other
        // arguments.
        HistoryComposables.HistoryScreen(modifier, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** HistoryTopBar's restart. */
class TopBarRestartBinding(private val changed: Int, private val kind: Int, private val onBack: pi1) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HistoryComposables.HistoryTopBar(onBack, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** ImageDivinationItem's restart. */
class ImageItemRestartBinding(private val item: ImageDivinationListItemDto, private val selected: Boolean, private val modifier: cp2?, private val onClick: ri1,
    private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HistoryComposables.ImageDivinationItem(item, selected, modifier, onClick, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** QuestionRecordItem's restart. */
class QuestionItemRestartBinding(private val question: QuestionRecordDto, private val selected: Boolean, private val modifier: cp2?, private val onClick: ri1,
    private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HistoryComposables.QuestionRecordItem(question, selected, modifier, onClick, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** DivinationImage's restart, with the caller's defaults mask. */
class DivinationImageRestartBinding(private val url: String?, private val isYao: Boolean, private val modifier: cp2?, private val angle: Float, private val offsetX: Float,
    private val offsetY: Float, private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // defaults goes through without the forced bit, so the defaulted parameters stay the ones
        // the first call left out.
        HistoryComposables.DivinationImage(url, isYao, modifier, angle, offsetX, offsetY, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1), defaults)
        return kotlin.Unit
    }
}

/** ImageDivinationPreview's restart. */
class ImagePreviewRestartBinding(private val changed: Int, private val kind: Int, private val item: ImageDivinationListItemDto) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HistoryComposables.ImageDivinationPreview(item, composer as bf0, ChangedFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** A history tab's tap: a haptic tick, then onSelect with the tab's index. */
class TabClickAction(private val view: View, private val onSelect: ri1, private val index: Int) : pi1 {
    /**
     * The haptic tick runs before onSelect, so the feedback comes even if selecting the tab
     * recomposes or navigates.
     */
    override fun invoke(): Any? {
        view.performHapticFeedback(1)
        // index is the tab's position, fixed when this action was built, not read at tap time.
        onSelect.invoke(index)
        return kotlin.Unit
    }
}

/** A record card's tap (kind 1 image, 2 question): the tap hands its value on to onClick. */
class ItemClickAction(private val onClick: ri1, private val kind: Int) : ri1 {
    override fun invoke(value: Any?): Any? {
        // Whatever onClick returns is dropped; this action always returns Unit.
        onClick.invoke(value)
        return kotlin.Unit
    }
}

/** A record card's layer (kind 0 question, 1 image): scaled by scale on both axes (1.05 when selected). */
class ItemScaleLayerBlock(private val scale: Float, private val kind: Int, private val selected: Boolean) : ri1 {
    override fun invoke(value: Any?): Any? {
        // The value must be a GraphicsLayerScope, or the cast throws ClassCastException.
        val layer = value as GraphicsLayerScope
        // The same factor goes on both axes, so the card keeps its proportions. With 1.05 a
        // 100-pixel-wide card draws about 105 pixels wide.
        layer.scaleX = scale
        layer.scaleY = scale
        return kotlin.Unit
    }
}

/** A divination image's layer: turned by angle degrees. */
class CardGridScreenBinding(private val angle: Float, private val kind: Int) : ri1 {
    override fun invoke(value: Any?): Any? {
        (value as GraphicsLayerScope).rotationZ = angle
        return kotlin.Unit
    }
}

/** The history screen's canvas: its surface colour over the whole area. */
class BackgroundContentBlock(private val kind: Int) : ri1 {
    override fun invoke(value: Any?): Any? {
        (value as DrawScope).drawRect(Color(HistoryComposables.surfaceColor.toULong()))
        return kotlin.Unit
    }
}
