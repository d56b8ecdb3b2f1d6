package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/** androidx.compose.ui.graphics's Paint under the decompiled brushes' names: y sets alpha, A the colour, E the shader (kept in d). */
open class AndroidPaint(@JvmField val paint: Paint = Paint()) {
    @JvmField var d: Shader? = null

    fun y(alpha: Float) {
        paint.alpha = alpha
    }

    fun A(color: Long) {
        paint.color = Color(color.toULong())
    }

    fun E(shader: Shader?) {
        d = shader
        paint.shader = shader
    }
}
