/*
 * Holds the restart blocks for ProtoComposeUtil's composables. Each block captures the arguments
 * of one call and, when invoked with a composer, calls the same composable again on that composer
 * with those captured arguments. Each passes the flags captured at construction with bit 0 set,
 * through ChangedFlags.update. Blocks that carry a defaults mask hand it back unchanged, so the
 * composable resolves its omitted arguments as on the first call.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/** Restart block of ProtoComposeUtil.ActionRow: the same arguments, the caller's flags marked forced. */
class ActionRowRestart(private val changed: Int, private val onDraw: Function1<*, *>, private val modifier: Modifier) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * ActionRow takes the updated flags first and the composer second, an order unlike the other
     * blocks here, so this call must follow that signature.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.ActionRow(ChangedFlags.update(changed or 1), composer, onDraw, modifier)
}

/** Restart block of ProtoComposeUtil.HeaderBar. */
class HeaderBarRestart(private val context: Context, private val view: View, private val elevation: Float, private val leftLabel: String, private val onRight: Function0Callback?, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * Example: a captured changed of 6 is passed as ChangedFlags.update(7), since 6 or 1 is 7; the
     * flags come after the composer.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.HeaderBar(context, view, elevation, leftLabel, onRight, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of ProtoComposeUtil.TitleLabel; kind tells the call sites apart. */
class TitleLabelRestart(private val changed: Int, @JvmField val kind: Int, private val title: String?, private val onClick: Function0Callback?, private val view: View) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The call order differs from the constructor: title, onClick and view come first, then the
     * composer and the flags; kind is not passed on.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.TitleLabel(title, onClick, view, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of ProtoComposeUtil.IconButton; kind tells the call sites apart. */
class IconButtonRestart(private val label: String, private val onClick: Function0Callback?, private val modifier: Modifier?, private val content: ComposableLambda, private val changed: Int, private val defaults: Int, @JvmField val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The defaults mask travels after the flags unchanged, so IconButton treats the same arguments
     * as omitted on restart; kind plays no part in the call.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.IconButton(label, onClick, modifier, content, composer, ChangedFlags.update(changed or 1), defaults)
}

/** Restart block of ProtoComposeUtil.HomeHeader: omitted arguments are resolved again from defaults. */
class HomeHeaderRestart(
    private val mode: HomeHeaderMode, private val modifier: Modifier, private val onAccountTap: Function0Callback?, private val onHistoryTap: Function0Callback?,
    private val onCameraTap: Function0Callback?, private val onHomeTap: Function0Callback?, private val onAudioTap: Function0Callback?, private val audioActive: Boolean,
    private val onManualDivinationTap: Function0Callback?, private val title: String?, private val onTitleTap: Function0Callback?, private val iconScale: Float,
    private val accountIconFraction: Float, private val cameraIconFraction: Float, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * All fourteen captured arguments go back in declaration order, followed by the composer, the
     * updated flags and defaults. An argument added to HomeHeader must be added to this class and
     * to this call in the same position.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.HomeHeader(
        mode, modifier, onAccountTap, onHistoryTap, onCameraTap, onHomeTap, onAudioTap, audioActive, onManualDivinationTap, title, onTitleTap,
        iconScale, accountIconFraction, cameraIconFraction, composer, ChangedFlags.update(changed or 1), defaults
    )
}

/** Restart block of ProtoComposeUtil.MingliYellowLightBody; kind tells the call sites apart. */
class MingliBodyRestart(private val bodyFont: FontFamily, private val buttonFont: FontFamily, private val onClick: Function0Callback, private val modifier: Modifier, private val changed: Int, @JvmField val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * Only the two fonts, the click handler and the modifier are replayed; kind is not part of the
     * call.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.MingliYellowLightBody(bodyFont, buttonFont, onClick, modifier, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of ProtoComposeUtil.ChipList. */
class ChipListRestart(private val chips: List<*>, private val selectedIds: List<*>, private val onChipClick: Function1<*, *>, private val font: FontFamily, private val modifier: Modifier, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The chip lists and the click handler are star-projected, so whatever element types the first
     * call used pass through without a check here.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.ChipList(chips, selectedIds, onChipClick, font, modifier, composer, ChangedFlags.update(changed or 1))
}
