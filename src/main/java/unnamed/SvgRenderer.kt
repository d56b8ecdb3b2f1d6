package unnamed

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/** The SVG renderer's path helpers. */
object SvgRenderer {
    /**
     * Sends the SVG elliptical arc from (x1, y1) to (x, y) to [sink] as cubic curves, one per quarter turn or
     * less (the SVG arc's centre form; radii too small to reach are scaled up). Zero radii give a line.
     */
    @JvmStatic fun arcToCurves(
        x1: Float, y1: Float, rx: Float, ry: Float, xAxisRotation: Float,
        largeArcFlag: Boolean, sweepFlag: Boolean, x: Float, y: Float, sink: PathSink,
    ) {
        if (x1 == x && y1 == y) return
        if (rx == 0f || ry == 0f) {
            sink.lineTo(x, y)
            return
        }
        var radiusX = abs(rx.toDouble())
        var radiusY = abs(ry.toDouble())
        val angle = Math.toRadians(xAxisRotation % 360.0)
        val cosAngle = cos(angle)
        val sinAngle = sin(angle)
        val halfDx = (x1 - x) / 2.0
        val halfDy = (y1 - y) / 2.0
        val x1p = cosAngle * halfDx + sinAngle * halfDy
        val y1p = -sinAngle * halfDx + cosAngle * halfDy
        val scale = x1p * x1p / (radiusX * radiusX) + y1p * y1p / (radiusY * radiusY)
        if (scale > 1) {
            radiusX *= sqrt(scale)
            radiusY *= sqrt(scale)
        }
        val rxSq = radiusX * radiusX
        val rySq = radiusY * radiusY
        val numerator = rxSq * rySq - rxSq * y1p * y1p - rySq * x1p * x1p
        val ratio = (numerator / (rxSq * y1p * y1p + rySq * x1p * x1p)).coerceAtLeast(0.0)
        val coefficient = (if (largeArcFlag == sweepFlag) -1 else 1) * sqrt(ratio)
        val cxp = coefficient * radiusX * y1p / radiusY
        val cyp = -coefficient * radiusY * x1p / radiusX
        val centerX = cosAngle * cxp - sinAngle * cyp + (x1 + x) / 2.0
        val centerY = sinAngle * cxp + cosAngle * cyp + (y1 + y) / 2.0
        val ux = (x1p - cxp) / radiusX
        val uy = (y1p - cyp) / radiusY
        val vx = (-x1p - cxp) / radiusX
        val vy = (-y1p - cyp) / radiusY
        val startAngle = atan2(uy, ux)
        var sweep = atan2(ux * vy - uy * vx, ux * vx + uy * vy)
        if (!sweepFlag && sweep > 0) sweep -= 2 * PI else if (sweepFlag && sweep < 0) sweep += 2 * PI
        val segments = ceil(abs(sweep) / (PI / 2)).toInt().coerceAtLeast(1)
        val step = sweep / segments
        val handle = 4.0 / 3.0 * tan(step / 4)
        // A point of the unit circle, stretched by the radii, turned by the axis rotation and moved to the centre.
        fun px(u: Double, v: Double) = (centerX + radiusX * u * cosAngle - radiusY * v * sinAngle).toFloat()
        fun py(u: Double, v: Double) = (centerY + radiusX * u * sinAngle + radiusY * v * cosAngle).toFloat()
        var from = startAngle
        for (segment in 1..segments) {
            val to = from + step
            val c1u = cos(from) - handle * sin(from)
            val c1v = sin(from) + handle * cos(from)
            val c2u = cos(to) + handle * sin(to)
            val c2v = sin(to) - handle * cos(to)
            val last = segment == segments
            sink.cubicTo(
                px(c1u, c1v), py(c1u, c1v), px(c2u, c2v), py(c2u, c2v),
                if (last) x else px(cos(to), sin(to)), if (last) y else py(cos(to), sin(to)),
            )
            from = to
        }
    }
}
