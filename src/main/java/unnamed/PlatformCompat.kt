/*
 * Wraps Android framework and Compose calls that depend on the API level, converts Bitmap.Config
 * values to and from integer codes and Compose color spaces to framework ones, and drives the
 * divination share-image export. saveDivinationImageToGallery calls prepareBitmapForExport, which
 * takes hardware bitmaps off the HARDWARE config, sizes the image and calls captureShareImage on
 * the main dispatcher, then writes the result to the gallery on the IO dispatcher.
 * DivinationShareImage, also reachable as RenderShareCapture, composes the share image. Shared
 * mutable state is three public fields: the instant-app answer, its context, and the cached Lookup
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.text.StaticLayout
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.textclassifier.TextClassification
import android.content.BroadcastReceiver as RegisteredReceiver
import androidx.activity.ComponentActivity as ContextHolder
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.AndroidImageBitmap as rd
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.autofill.AndroidAutofill as la
import androidx.compose.ui.autofill.AndroidFillableData as jd
import androidx.compose.ui.platform.AndroidComposeView as mb
import androidx.compose.ui.graphics.colorspace.ColorSpace as hb0
import androidx.compose.ui.graphics.colorspace.Rgb as wr3
import java.util.function.DoubleUnaryOperator
import kotlin.NotImplementedError as dw2

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.DivineImageDivinationDataDto

import java.io.File
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.file.Files
import java.nio.file.StandardCopyOption

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PlatformCompat {

    // Application context for which instantAppCache was computed.
    var cachedContext: Context? = null
    /**
     * Null until isInstantApp first runs; in this object it is read and written only inside the
     * synchronized isInstantApp, always together with cachedContext.
     */
    var instantAppCache: Boolean? = null

    // Private MethodHandles.Lookup constructor, resolved once.
    var lookupConstructor: Constructor<*>? = null

    /**
     * Passes a null permission, a null scheduler and flags 0; the return value is a matching
     * sticky broadcast, or null when there is none.
     */
    fun registerLegacyReceiver(context: Context, receiver: RegisteredReceiver, filter: IntentFilter): Intent? =
        context.registerReceiver(receiver, filter, null, null, 0)

    /**
     * Same call as registerLegacyReceiver but with RECEIVER_EXPORTED, so broadcasts from other
     * apps can reach the receiver.
     */
    fun registerExportedReceiver(context: Context, receiver: RegisteredReceiver, filter: IntentFilter): Intent? =
        context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED)

    /**
     * Copies a hardware bitmap to ARGB_8888 when possible, then renders the share image on
     * [Dispatchers.Main].
     */
    suspend fun prepareBitmapForExport(
        context: ContextHolder,
        bitmap: Bitmap,
        data: CalculationProcessDto,
        profile: DivineImageDivinationDataDto,
        ownerResolver: DecisionStep?,
        exportW: Float,
        exportH: Float,
    ): Bitmap? {
        // Only a HARDWARE bitmap on API 26 and later is copied, into an immutable ARGB_8888
        // bitmap; every other config, and every pre-O device, passes the original through.
        val ready =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                bitmap.config == Bitmap.Config.HARDWARE
            ) {
                try {
                    // When copy returns null, or throws a RuntimeException below, the original
                    // hardware bitmap is used, so export carries on instead of failing here.
                    bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: bitmap
                } catch (e: RuntimeException) {
                    Log.w("ImageDivShareCapture", "ensureArgb8888ForExport copy failed", e)
                    bitmap
                }
            } else {
                bitmap
            }
        // Worked example: exportW 1080 and exportH 12 give footerOnly 120 and shareHeight
        // 2*120+1080 = 1320, the same sum DivinationShareImage gives its outer box.
        val footerOnly = exportH * 10f
        val shareHeight = 2f * footerOnly + exportW
        // captureShareImage runs on Dispatchers.Main and its nullable result is returned as-is; a
        // null reaches saveDivinationImageToGallery, which reports it as RENDER_FAILED.
        return withContext(Dispatchers.Main) {
            captureShareImage(
                context,
                shareHeight,
                ready,
                data,
                profile,
                ownerResolver,
                exportW,
                exportH,
                footerOnly,
            )
        }
    }

    /**
     * Renders the divination export via [prepareBitmapForExport], then writes it to the gallery on
     * [Dispatchers.IO].
     */
    suspend fun saveDivinationImageToGallery(
        context: ContextHolder,
        bitmap: Bitmap,
        data: CalculationProcessDto,
        profile: DivineImageDivinationDataDto,
        ownerResolver: DecisionStep?,
        exportW: Float,
        exportH: Float,
    ): ImageSaveResult {
        // A null render returns RENDER_FAILED before any disk work, so FAILED always means the
        // gallery write returned null.
        val rendered = prepareBitmapForExport(
            context = context,
            bitmap = bitmap,
            data = data,
            profile = profile,
            ownerResolver = ownerResolver,
            exportW = exportW,
            exportH = exportH,
        ) ?: return ImageSaveResult.RENDER_FAILED

        // Only the application context is captured by the IO block, not the activity passed in.
        val appContext = context.applicationContext
        // A non-null result from saveBitmapToGallery counts as success; the value itself is
        // discarded.
        val ok = withContext(Dispatchers.IO) { saveBitmapToGallery(appContext, rendered) != null }
        return if (ok) ImageSaveResult.SUCCESS else ImageSaveResult.FAILED
    }

    fun sendClassificationIntent(context: Context, classification: TextClassification) {
        // The request code is the hash of the classification text, or 0 when there is none; with
        // FLAG_UPDATE_CURRENT, an existing PendingIntent with the same code has its extras
        // replaced by this intent's.
        val pIntent = PendingIntent.getActivity(
            context, classification.text?.hashCode() ?: 0,
            classification.intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // API 34 and later send through Api34Compat; earlier versions call send() directly.
        if (Build.VERSION.SDK_INT >= 34) {
            Api34Compat.sendPendingIntent(pIntent)
        } else {
            pIntent.send()
        }
    }

    fun disableNotificationBadge(builder: Notification.Builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
    }

    fun setGroupAlertAll(builder: Notification.Builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
    }

    fun setLayoutJustificationMode(builder: StaticLayout.Builder, justificationMode: Int) {
        builder.setJustificationMode(justificationMode)
    }

    fun clearNotificationSettingsText(builder: Notification.Builder) {
        builder.setSettingsText(null)
    }

    fun clearNotificationShortcutId(builder: Notification.Builder) {
        builder.setShortcutId(null)
    }

    fun clearNotificationTimeout(builder: Notification.Builder) {
        builder.setTimeoutAfter(0L)
    }

    /**
     * Inverse of bitmapConfigToInt for codes 1 to 4; 0, -1 and any unknown code yield ARGB_8888,
     * and codes 3 and 4 also fall back to ARGB_8888 below API 26.
     */
    fun intToBitmapConfig(nativeInt: Int): Bitmap.Config = when (nativeInt) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.RGBA_F16 else Bitmap.Config.ARGB_8888
        4 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
        else -> Bitmap.Config.ARGB_8888 // Default such as -1 or 0
    }

    /**
     * Round trips lose information: ARGB_4444 maps to 0 and comes back as ARGB_8888, and ARGB_8888
     * also maps to 0 through the else branch, so the two cannot be told apart.
     */
    fun bitmapConfigToInt(config: Bitmap.Config): Int = when {
        config == Bitmap.Config.ALPHA_8 -> 1
        config == Bitmap.Config.RGB_565 -> 2
        config == Bitmap.Config.ARGB_4444 -> 0
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16 -> 3
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE -> 4
        else -> 0
    }

    /**
     * A cv0 bound supplies its own n converted to Float; any other bound resolves by the
     * direction's ordinal, 0 giving Float.MIN_VALUE, 1 giving Float.MAX_VALUE, and any further
     * ordinal throwing NoWhenBranchMatchedException.
     */
    fun resolveBoundFloat(bound: nk2, direction: ix3): Float {
        if (bound is cv0) {
            return bound.n.toFloat()
        }
        return when (direction.ordinal) {
            0 -> Float.MIN_VALUE
            1 -> Float.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Int counterpart of resolveBoundFloat with the same branches: cv0 returns n unchanged,
     * otherwise ordinal 0 gives Int.MIN_VALUE and 1 gives Int.MAX_VALUE.
     */
    fun resolveBoundInt(bound: nk2, direction: ix3): Int {
        if (bound is cv0) {
            return bound.n
        }
        return when (direction.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Falls back to ARGB_8888 for a missing or hardware config.
    fun toNonHardwareConfig(config: Bitmap.Config?): Bitmap.Config {
        // Below API 26 HARDWARE does not exist, so any non-null config is returned; for example
        // RGB_565 stays RGB_565 while null becomes ARGB_8888.
        if (config != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.HARDWARE)) {
            return config
        }
        return Bitmap.Config.ARGB_8888
    }

    // Share image: the content padded to a square, the bitmap over it and a translucent overlay on top.
    fun DivinationShareImage(
        bitmap: Bitmap,
        data: CalculationProcessDto,
        profile: DivineImageDivinationDataDto,
        ownerResolver: DecisionStep?,
        exportW: Float,
        exportH: Float,
        footerOnly: Float,
        composer: Composer,
        changed: Int,
    ) {
        // The Composer passed in must be a ComposerImpl; any other implementation fails this cast
        // with ClassCastException.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(163136010)
        // Each parameter owns a three-bit slot in dirty. A changed value sets the higher flag (4,
        // 32, 256 and so on) and an unchanged one sets the lower flag (2, 16, 128 and so on), and
        // these are ORed into the caller's changed bits. ownerResolver is compared by its ordinal,
        // with -1 standing for null.
        val dirty = changed or (if (composerImpl.changedInstance(bitmap)) 4 else 2) or
            (if (composerImpl.changed(data)) 32 else 16) or
            (if (composerImpl.changed(profile)) 256 else 128) or
            (if (composerImpl.changed(ownerResolver?.ordinal ?: -1)) 2048 else 1024) or
            (if (composerImpl.changed(exportW)) 16384 else 8192) or
            (if (composerImpl.changed(exportH)) 131072 else 65536) or
            (if (composerImpl.changed(footerOnly)) 1048576 else 524288)
        // 599186 is 2+16+128+1024+8192+65536+524288, the sum of all seven unchanged flags, and
        // 0x92493 is that sum plus bit 0. Rendering is skipped only when every parameter reports
        // unchanged and bit 0 is clear. For example, with changed 0 and no parameter changed, the
        // comparison is false and skipToGroupEnd runs.
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            // rd wraps the framework bitmap as the ImageBitmap drawn over the content.
            val imageBitmap = rd(bitmap)
            val modifier = zo2.a
            // The outer box receives 2*footerOnly + exportW, matching shareHeight in
            // prepareBitmapForExport.
            val outerModifier = p74.u(p74.s(modifier, 2.0f * footerOnly + exportW), 3)
            val alignment = fw.c
            val outerPolicy = qu.d(alignment, false)
            val outerHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerMaterialized = v22.M(composerImpl, outerModifier)
            val nodeFactory = ve0.b
            // Every node follows the same order: startReusableNode, then createNode on first
            // insertion or useNode on reuse, then the measure policy, locals, composite key hash
            // and modifier setters, and finally a matching endNode.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ve0.f
            yn3.k(composerImpl, setMeasurePolicy, outerPolicy)
            val setLocals = ve0.e
            yn3.k(composerImpl, setLocals, outerLocals)
            val setCompositeKeyHash = ve0.g
            yn3.f(composerImpl, outerHash, setCompositeKeyHash)
            val hashCheck = ve0.h
            yn3.h(composerImpl, hashCheck)
            val setModifier = ve0.d
            yn3.k(composerImpl, setModifier, outerMaterialized)
            // The inner box holds ShareCardContent and receives footerOnly through rp4.b0.
            val innerModifier = fj3.n(rp4.b0(modifier, footerOnly), 1.0f)
            val innerPolicy = qu.d(alignment, false)
            val innerHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val innerLocals = composerImpl.currentCompositionLocalMap
            val innerMaterialized = v22.M(composerImpl, innerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            yn3.k(composerImpl, setMeasurePolicy, innerPolicy)
            yn3.k(composerImpl, setLocals, innerLocals)
            pz.u(innerHash, composerImpl, setCompositeKeyHash, composerImpl, hashCheck)
            yn3.k(composerImpl, setModifier, innerMaterialized)
            // dirty and 0x7fffe keeps bits 1 through 18, which are the slots of the six forwarded
            // parameters from bitmap to exportH, and drops bit 0 and footerOnly's slot; the
            // seventh argument is null.
            ShareCardContent.render(bitmap, data, profile, ownerResolver, exportW, exportH, null, composerImpl, dirty and 0x7fffe)
            // Closing the inner node here makes the image and overlay below siblings of the
            // content inside the outer box, and they are emitted after it.
            composerImpl.endNode()
            val boxScope = BoxScopeInstance
            // Both later children use matchParentSize, so they take the outer box's size without
            // adding to its measurement.
            bc.c(imageBitmap, with(boxScope) { modifier.matchParentSize() }, th0.a, composerImpl, 24624)
            qu.a(z55.k(with(boxScope) { modifier.matchParentSize() }, ya0.b(0.42f, ya0.b), gg3.Q), composerImpl, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope is returned, it is given the same arguments and the original
        // changed value, not dirty, so a restart recomputes every flag.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DivinationShareImageRestart(bitmap, data, profile, ownerResolver, exportW, exportH, footerOnly, changed))
        }
    }

    /**
     * Only rd instances carry a framework bitmap; any other ImageBitmap implementation throws
     * UnsupportedOperationException.
     */
    fun toAndroidBitmap(image: ImageBitmap): Bitmap {
        if (image !is rd) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
        }
        return image.bitmap
    }

    /**
     * Each clipOut overload subtracts the given shape from the current clip and returns whether
     * the resulting clip is non-empty.
     */
    fun clipOutPath(canvas: Canvas, path: Path): Boolean = canvas.clipOutPath(path)

    fun clipOutRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean =
        canvas.clipOutRect(left, top, right, bottom)

    fun clipOutRect(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int): Boolean =
        canvas.clipOutRect(left, top, right, bottom)

    fun clipOutRect(canvas: Canvas, rect: Rect): Boolean = canvas.clipOutRect(rect)

    fun clipOutRect(canvas: Canvas, rect: RectF): Boolean = canvas.clipOutRect(rect)

    fun createBitmapWithColorSpace(
        width: Int,
        height: Int,
        format: Int,
        colorSpace: hb0,
    ): Bitmap {
        // format uses the integer scheme of intToBitmapConfig, so 3 becomes RGBA_F16 on API 26 and
        // later, and an unknown code becomes ARGB_8888.
        val configNative = format
        val config = intToBitmapConfig(configNative)

        // Sixteen jb0 fields are matched by equality to named framework spaces. Anything else goes
        // first to Api34Compat on API 34 and later, and then, when that yields null or the API is
        // lower, to the conversion below.
        val space = when {
            colorSpace == jb0.e -> ColorSpace.get(ColorSpace.Named.SRGB)
            colorSpace == jb0.q -> ColorSpace.get(ColorSpace.Named.ACES)
            colorSpace == jb0.r -> ColorSpace.get(ColorSpace.Named.ACESCG)
            colorSpace == jb0.o -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            colorSpace == jb0.j -> ColorSpace.get(ColorSpace.Named.BT2020)
            colorSpace == jb0.i -> ColorSpace.get(ColorSpace.Named.BT709)
            colorSpace == jb0.t -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            colorSpace == jb0.s -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            colorSpace == jb0.k -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            colorSpace == jb0.l -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            colorSpace == jb0.g -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            colorSpace == jb0.h -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            colorSpace == jb0.f -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            colorSpace == jb0.m -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            colorSpace == jb0.p -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            colorSpace == jb0.n -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Api34Compat.toFrameworkColorSpace(colorSpace)
                } else {
                    null
                }
                ) ?: if (colorSpace is wr3) {
                val rgb = colorSpace
                // An Rgb space is rebuilt from its name, its primaries and its white point as XYZ.
                // Parametric transfer values are copied directly; otherwise its oetf and eotf are
                // wrapped as DoubleUnaryOperator, with the value range taken from component 0
                // only.
                val whitePoint = rgb.whitePoint.toXyz()
                val parameters = rgb.transferParameters?.let { p ->
                    ColorSpace.Rgb.TransferParameters(p.a, p.b, p.c, p.d, p.e, p.f, p.gamma)
                }
                if (parameters != null) {
                    ColorSpace.Rgb(rgb.name, rgb.primaries, whitePoint, parameters)
                } else {
                    ColorSpace.Rgb(
                        rgb.name, rgb.primaries, whitePoint,
                        DoubleUnaryOperator { x -> rgb.oetf(x) },
                        DoubleUnaryOperator { x -> rgb.eotf(x) },
                        rgb.getMinValue(0), rgb.getMaxValue(0)
                    )
                }
            } else {
                // Any space that is not Rgb and was not matched earlier is treated as sRGB.
                ColorSpace.get(ColorSpace.Named.SRGB)
            }
        }
        // hasAlpha is always true here, whatever config was chosen.
        return Bitmap.createBitmap(null, width, height, config, true, space)
    }

    fun createNotificationBuilder(context: Context, channelId: String): Notification.Builder =
        Notification.Builder(context, channelId)

    /**
     * AutofillValue only exists from API 26, so both autofill helpers return null on older
     * devices.
     */
    internal fun autofillToggleValue(value: Boolean): jd? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return jd(AutofillValue.forToggle(value))
        }
        return null
    }

    internal fun autofillTextValue(text: CharSequence): jd? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return jd(AutofillValue.forText(text))
        }
        return null
    }

    fun createAdaptiveIcon(bitmap: Bitmap): Icon = Icon.createWithAdaptiveBitmap(bitmap)

    fun bitmapAllocationSize(bitmap: Bitmap): Int {
        if (bitmap.isRecycled) {
            val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                bitmap.height + "] + " + bitmap.config
            throw IllegalStateException(message)
        }
        // allocationByteCount is tried first. If it throws, the size is estimated from pixel count
        // times bytes per pixel; for example, 100x50 in RGB_565 gives 5000*2 = 10000, while
        // ARGB_8888 and HARDWARE count 4 bytes per pixel.
        return try {
            bitmap.allocationByteCount
        } catch (e: Exception) {
            val width = bitmap.width
            val pixels = bitmap.height * width
            val config = bitmap.config
            // Estimated bytes per pixel for the config.
            pixels * when {
                config == Bitmap.Config.ALPHA_8 -> 1
                config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }

    fun autofillIdOf(view: View): AutofillId? = view.autofillId

    /**
     * The horizontal pair, like the vertical pair below, returns the same framework value under
     * two names.
     */
    fun horizontalScrollFactor(configuration: ViewConfiguration): Float =
        configuration.scaledHorizontalScrollFactor

    fun scaledHorizontalScrollFactor(configuration: ViewConfiguration): Float =
        configuration.scaledHorizontalScrollFactor

    fun verticalScrollFactor(configuration: ViewConfiguration): Float =
        configuration.scaledVerticalScrollFactor

    fun scaledVerticalScrollFactor(configuration: ViewConfiguration): Float =
        configuration.scaledVerticalScrollFactor

    // Calls an interface default method through a Lookup created with the private constructor.
    @Throws(Throwable::class)
    fun invokeDefaultMethod(target: Any, method: Method, args: Array<Any?>): Any? {
        // The constructor is looked up on the first call and kept in lookupConstructor; every call
        // still builds a new Lookup from it. Any Throwable from the invoked method propagates
        // unwrapped through invokeWithArguments.
        var constructor = lookupConstructor
        if (constructor == null) {
            constructor = MethodHandles.Lookup::class.java.getDeclaredConstructor(
                Class::class.java,
                Int::class.javaPrimitiveType,
            )
            constructor.isAccessible = true
            lookupConstructor = constructor
        }
        // The -1 passed to the private constructor sets every access-mode bit, which
        // unreflectSpecial needs in order to bind a default method of PelreriaApi as a special call.
        // bindTo then fixes target as the receiver, so the interface body runs instead of a
        // virtual dispatch back to target.
        return (constructor!!.newInstance(PelreriaApi::class.java, -1) as MethodHandles.Lookup)
            .unreflectSpecial(method, PelreriaApi::class.java)
            .bindTo(target)
            .invokeWithArguments(*args)
    }

    /**
     * isHardwareConfig and isHardwareBitmapConfig are identical; below API 26 both return false
     * for any input, null included.
     */
    fun isHardwareConfig(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

    fun isHardwareBitmapConfig(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val cached = cachedContext
        // The cached answer is reused only when it exists and was computed for this same
        // application context instance; any other context recomputes it and replaces both fields.
        if (cached != null) {
            val result = instantAppCache
            if (result != null && cached === applicationContext) {
                return result
            }
        }
        instantAppCache = null
        // When ya5.D() is true, PackageManager answers. Otherwise the app counts as instant only
        // if the runtime class named below loads through the context's class loader.
        if (ya5.D()) {
            instantAppCache = applicationContext.packageManager.isInstantApp
        } else {
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                instantAppCache = true
            } catch (e: ClassNotFoundException) {
                instantAppCache = false
            }
        }
        // Each branch above leaves instantAppCache non-null or throws, so the !! below does not
        // fail inside this synchronized method.
        cachedContext = applicationContext
        return instantAppCache!!
    }

    fun moveFileReplacing(source: File, target: File): Boolean {
        return try {
            // REPLACE_EXISTING overwrites an existing target. Only IOException becomes false;
            // other exceptions from Files.move, such as SecurityException, propagate.
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (e: IOException) {
            false
        }
    }

    fun notifyCaptureQueueEmpty(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession) {
        callback.onCaptureQueueEmpty(session)
    }

    internal fun invalidateDescendant(view: mb) {
        // A detached view has no parent and nothing is invalidated; otherwise the view is passed
        // as both the child and the target.
        val parent: ViewParent? = view.parent
        if (parent != null) {
            parent.onDescendantInvalidated(view, view)
        }
    }

    internal fun performAutofill(autofill: la, values: SparseArray<*>) {
        // Nothing happens when the autofill tree has no children. The loop stops at the first text
        // value whose key is in the tree, after calling h42.l(), and later values are not visited.
        if (!autofill.autofillTree.children.isEmpty()) {
            val size = values.size()
            for (i in 0 until size) {
                val keyAt = values.keyAt(i)
                val value = values.get(keyAt) as AutofillValue
                if (value.isText) {
                    val tree = autofill.autofillTree
                    value.textValue.toString()
                    if (tree.children.get(keyAt) != null) {
                        h42.l()
                        return
                    }
                } else {
                    if (value.isDate) {
                        throw dw2("An operation is not implemented: b/138604541: Add onFill() callback for date")
                    }
                    if (value.isList) {
                        throw dw2("An operation is not implemented: b/138604541: Add onFill() callback for list")
                    }
                    if (value.isToggle) {
                        throw dw2("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
                    }
                }
            }
        }
    }

    /** The user's font weight adjustment (Configuration.fontWeightAdjustment, Android 12 and later). */
    fun fontWeightAdjustment(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    /** DivinationImageLambda's name for DivinationShareImage. */
    @JvmStatic
    fun RenderShareCapture(bitmap: Bitmap, data: CalculationProcessDto, profile: DivineImageDivinationDataDto, ownerResolver: DecisionStep?, exportW: Float, exportH: Float, footerOnly: Float, composer: Composer, changed: Int) =
        DivinationShareImage(bitmap, data, profile, ownerResolver, exportW, exportH, footerOnly, composer, changed)
}
