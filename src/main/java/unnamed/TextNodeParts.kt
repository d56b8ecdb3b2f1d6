package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A plain-text node (foundation's TextStringSimpleNode): its text (i0), style (j0), font resolver (k0),
 * overflow (l0), soft wrap (m0), max and min lines (n0, o0) and the substitution it shows (s0).
 */
abstract class yl4(
    @JvmField var i0: String,
    @JvmField var j0: zl4,
    @JvmField var k0: wf1,
    @JvmField var l0: Int,
    @JvmField var m0: Boolean,
    @JvmField var n0: Int,
    @JvmField var o0: Int,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    @JvmField var s0: xl4? = null
    private var layoutCache: g53? = null

    /** The node's paragraph layout cache, made on first use from its text and settings. */
    fun O0(): g53 = layoutCache ?: g53(i0, j0, k0, l0, m0, n0, o0).also { layoutCache = it }
}

/**
 * A paragraph layout cache: text (a), style (b), font resolver (c), overflow (d), soft wrap (e), max and
 * min lines (f, g), density (i), laid-out paragraph (j), layout size (l), intrinsics (n), layout
 * direction (o), last constraints (p) and its change flags (s).
 */
class g53(
    @JvmField var a: String,
    @JvmField var b: zl4,
    @JvmField var c: wf1,
    @JvmField var d: Int,
    @JvmField var e: Boolean,
    @JvmField var f: Int,
    @JvmField var g: Int,
) {
    @JvmField var i: nt0? = null
    @JvmField var j: fq2? = null
    @JvmField var l: Long = 0L
    @JvmField var n: fp? = null
    @JvmField var o: z82? = null
    @JvmField var p: Long = 0L
    @JvmField var s: Int = 0

    /** Marks the layout stale: the paragraph and its intrinsics are laid out again on next use. */
    fun c() {
        j = null
        n = null
    }

    /** Sets the density; a new one makes the layout stale. */
    fun d(density: nt0?) {
        if (density !== i) {
            i = density
            c()
        }
    }
}

/** A text substitution (the original text and the substitution b), whether it is shown (c) and its layout cache (d). */
class xl4(@JvmField val a: String, @JvmField var b: String) {
    @JvmField var c: Boolean = false
    @JvmField var d: g53? = null
}

/** A layout direction. */
class z82(@JvmField val direction: LayoutDirection)

/** A density. */
class nt0(@JvmField val density: Density)

/** A font family resolver. */
class wf1(@JvmField val resolver: FontFamily.Resolver)

/** A plain text (b) as annotated text. */
class cj(@JvmField val b: String)

/** The input a text layout was made from. */
class fl4(
    @JvmField val text: cj,
    @JvmField val style: zl4,
    @JvmField val placeholders: List<Any?>,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val overflow: Int,
    @JvmField val density: nt0,
    @JvmField val layoutDirection: z82,
    @JvmField val fontFamilyResolver: wf1,
    @JvmField val constraints: Long,
)

/** The intrinsic measures of a text in a style. */
class fp(@JvmField val text: cj, @JvmField val style: zl4, @JvmField val placeholders: List<Any?>, @JvmField val density: nt0, @JvmField val fontFamilyResolver: wf1)

/** A text laid out in paragraphs under constraints. */
class fq2(@JvmField val intrinsics: fp, @JvmField val constraints: Long, @JvmField val maxLines: Int, @JvmField val overflow: Int)

/** A text layout: its input, paragraphs and size. */
class gl4(@JvmField val layoutInput: fl4, @JvmField val multiParagraph: fq2, @JvmField val size: Long)

/** Asks for a node's semantics again. */
object fl3 {
    @JvmStatic fun l(node: SemanticsModifierNode) = node.invalidateSemantics()
}

/** Asks for a node's drawing again. */
object tj5 {
    @JvmStatic fun B(node: DrawModifierNode) = node.invalidateDraw()
}
