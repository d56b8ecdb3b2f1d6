/*
 * Collects static helpers behind the app's Compose screens, plus several general utilities. The
 * utilities cover modifier and layout-node lookups, coroutine Job queries, a packed duration
 * encoding with an ISO-8601 duration parser, and text hit-testing for handwriting gestures. The
 * composables cover the home screen, history lists, empty and error blocks, outlined text fields
 * and a flow row. Every composable follows one pattern: open a restart group, fold each
 * parameter's change bits into a dirty mask, skip when nothing changed, keep values in remembered
 * slots read in a fixed order, emit layout nodes, and register a restart lambda at the end.
 * rememberComposableLambda builds most child content, and simpleClickable, groupByKeyAndSort and
 * requireLayoutNode are shared by several callers. parseIsoDuration builds on parseLongCoerced,
 * toDuration and durationFromMillis, and the only mutable static state is the lazily built
 * checkbox icon.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlin.coroutines.CoroutineContext;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.CameraDevice;
import android.inputmethodservice.InputMethodService;
import android.opengl.Matrix;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.Role;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontFamily;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.animation.SharedTransitionScope;
import androidx.navigation.NavHostController;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.local.HomeUiPreferences;
import app.pelreria.data.remote.dto.DailyGuidanceDataDto;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;

import java.io.File;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * Abstract and holding only static members, so callers reach everything without an instance; the
 * static initializer below fills the final fields once, when the class loads.
 */
public abstract class ComposeUiHelpersKt {
    /**
     * Cache for getCheckBoxOutlineBlankIcon; it stays null until that getter first runs, and every
     * later call returns the same vector from here.
     */
    public static ImageVector checkBoxOutlineBlankIcon;
    /**
     * A bias of -1 places content at the start or top edge and 1 at the end or bottom edge;
     * horizontal biases are resolved against the layout direction, so start is the right edge in
     * right-to-left layouts.
     */
    public static final BiasAlignment.Horizontal startHorizontalBias = new BiasAlignment.Horizontal(-1.0F);
    public static final BiasAlignment.Horizontal endHorizontalBias = new BiasAlignment.Horizontal(1.0F);
    public static final BiasAlignment.Vertical topVerticalBias = new BiasAlignment.Vertical(-1.0F);
    public static final BiasAlignment.Vertical bottomVerticalBias = new BiasAlignment.Vertical(1.0F);
    /**
     * Four shared composable lambdas, each created once in the static block and reused by every
     * caller instead of being remembered per call site.
     */
    public static final ComposableLambda lambdaCacheA;
    public static final ComposableLambda lambdaCacheB;
    public static final ComposableLambda lambdaCacheC;
    public static final ComposableLambda lambdaCacheD;
    public static final ColorSchemeKeyTokens outlineVariantColor;
    public static final float unitWeight;
    /**
     * A single zero-length serializer array that code needing an empty list of serializers can
     * reuse instead of allocating a new one.
     */
    public static final KSerializer[] emptyItems;
    public static final DefaultHolder defaultHolder;
    public static final KeyStateLambdas keyStateLambda;
    /**
     * Ordering installed into every KeyStateMap that buildKeyStateMap creates, so all such maps
     * share this one instance.
     */
    public static final KeyOrderLambdas keyOrdering;

    static {
        // The int passed to ComposableLambdaImpl is the lambda's key and false turns tracking off;
        // these blocks never change, unlike the true passed by rememberComposableLambda for blocks
        // that are swapped on each composition.
        CommonLambdas lambdaA = new CommonLambdas(9);
        lambdaCacheA = new ComposableLambdaImpl(-1779854521, false, lambdaA);
        CommonLambdas lambdaB = new CommonLambdas(10);
        lambdaCacheB = new ComposableLambdaImpl(249406974, false, lambdaB);
        CommonLambdas lambdaC = new CommonLambdas(11);
        lambdaCacheC = new ComposableLambdaImpl(-2016263096, false, lambdaC);
        CommonLambdas lambdaD = new CommonLambdas(12);
        lambdaCacheD = new ComposableLambdaImpl(1744703854, false, lambdaD);
        outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
        unitWeight = 1.0F;
        emptyItems = new KSerializer[0];
        defaultHolder = new DefaultHolder();
        keyStateLambda = new KeyStateLambdas(1);
        keyOrdering = new KeyOrderLambdas(1);
    }

    /**
     * Appends a LayoutWrapperModifier after whatever the chain already holds; since then keeps
     * order, the wrapper sits inside the modifiers already present and is measured with the
     * constraints they pass on.
     */
    public static final Modifier withLayoutWrapper(Modifier modifier, WrapperSpec provider) {
        return modifier.then(new LayoutWrapperModifier(provider));
    }

    /**
     * Finds the LayoutModifierNode that a modifier node stands for, or null. A node carrying the
     * layout kind bit is returned as is when it implements the interface, and a DelegatingNode is
     * searched through its delegates. A node without that bit gives null at once, even when it
     * implements the interface itself.
     */
    public static final LayoutModifierNode asLayoutModifierNode(Modifier.Node node) {
        // kind bit 2 marks layout nodes
        if ((node.getKindSet$ui() & 2) != 0) {
            if (node instanceof LayoutModifierNode) {
                return (LayoutModifierNode) node;
            }
            if (node instanceof DelegatingNode) {
                Modifier.Node delegate = ((DelegatingNode) node).getDelegate$ui();
                // Walks the delegate list: a delegating child with the layout bit is entered by
                // moving to its own first delegate, any other child is passed over by moving to
                // its sibling through getChild, and the first LayoutModifierNode met is returned.
                // Running off the end of the list gives null.
                while (delegate != null) {
                    if (delegate instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) delegate;
                    }
                    if (delegate instanceof DelegatingNode && (delegate.getKindSet$ui() & 2) != 0) {
                        delegate = ((DelegatingNode) delegate).getDelegate$ui();
                        continue;
                    }
                    delegate = delegate.getChild$ui();
                }
            }
        }
        return null;
    }

    /**
     * Places a parameter's change bits into its slot of a change mask: three bits per slot above
     * the low force bit, ten slots per int, hence slot % 10. Since + binds tighter than <<, the
     * shift is slot % 10 * 3 + 1; for bits 4 and slot 2 that is 4 << 7 = 512.
     */
    public static final int bitsForSlot(int bits, int slot) {
        return bits << slot % 10 * 3 + 1;
    }

    /**
     * Returns the window's size as a ContainerSizes holding a packed pixel size and a packed dp
     * size. When the context chain reaches an Activity, InputMethodService or Application, window
     * metrics are computed for that context; otherwise the configuration's screen size in dp is
     * the source.
     */
    public static final ContainerSizes getWindowSize(View view) {
        Context context = view.getContext();
        Context baseContext = context;
        // Unwraps ContextWrappers until one of the three window-owning kinds is found. A context
        // that is not a ContextWrapper, or a wrapper whose base context is null, ends the search
        // with null and sends the method to the configuration path.
        while (true) {
            if (baseContext instanceof ContextWrapper) {
                if (baseContext instanceof Activity || baseContext instanceof InputMethodService
                        || baseContext instanceof Application) {
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) baseContext;
                if (wrapper.getBaseContext() != null) {
                    baseContext = wrapper.getBaseContext();
                    continue;
                }
            }
            baseContext = null;
            break;
        }
        if (baseContext != null) {
            WindowMetricsHolder.companion.getClass();
            MetricsFactory factory = MetricsFactory.instance;
            MetricsProvider provider = MetricsFactory.provider;
            provider.getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            // Chooses the metrics calculator by API level: one for 34 and up, one for 30 to 33,
            // and a legacy one below 30; all are handed the same display info.
            MetricsCalculator calculator = sdkInt >= 34 ? ApiLevel34Metrics.instance
                    : sdkInt >= 30 ? ApiLevel30Metrics.instance : EmptyValue.legacyMetrics;
            DisplayInfo displayInfo = provider.displayInfo;
            WindowBoundsInfo bounds = calculator.computeMetrics((ContextWrapper) baseContext, displayInfo).bounds;
            bounds.getClass();
            // Width goes into the high 32 bits and height into the low 32, so bounds 0, 0, 1080,
            // 2400 pack as 1080L << 32 | 2400.
            int width = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).width();
            bounds.getClass();
            // Masking with 0xffffffffL stops the int height from sign-extending over the width
            // half when it is widened to long.
            long size = 0xffffffffL & new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).height()
                    | (long) width << 32;
            // The dp size converts the packed pixel size with the context's density, so 1080 by
            // 2400 px at density 3 becomes 360 by 800 dp.
            long dpSize = DensityUnits.toDpSize(ProtoComposeUtil.createTextScale(baseContext), GuidanceComposeUtils.toSize(size));
            return new ContainerSizes(size, dpSize);
        }
        // Configuration path: the screen's width and height in dp are taken as the dp size and
        // turned into pixels with the density of the original context.
        Configuration configuration = context.getResources().getConfiguration();
        Density density = ProtoComposeUtil.createTextScale(context);
        long dpSize = UnitPacking.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp);
        long pxSize = DensityUnits.toPxSize(density, dpSize);
        // The pixel size comes back as two packed floats; each half is decoded with
        // intBitsToFloat, truncated to int and repacked, so 392.7 by 850.9 px becomes 392 by 850.
        int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
        long size = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
        return new ContainerSizes(size, dpSize);
    }

    /**
     * Cancels the Job held in the context with the given cause; a context without a Job is left
     * untouched and nothing is thrown.
     */
    public static final void cancelContext(CoroutineContext context, CancellationException cause) {
        Job job = (Job) context.get(SharedConstants.jobKey);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Builds a ClickableModifier from the arguments, handing it the indication when one is given
     * and null otherwise, then appends it after the existing modifier chain. The third constructor
     * argument is false here, where simpleClickable passes true.
     */
    public static final Modifier clickable(Modifier modifier, InteractionSource interactionSource, Indication indication,
            boolean enabled, Role role, Function0Callback onClick) {
        Modifier clickableModifier;
        if (indication != null) {
            clickableModifier = new ClickableModifier(interactionSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            clickableModifier = new ClickableModifier(interactionSource, null, false, enabled, null, role, onClick);
        } else {
            Modifier.Companion companion = Modifier.Companion;
            clickableModifier = interactionSource != null
                    ? IndicationModifiers.indication(companion, interactionSource, indication)
                            .then(new ClickableModifier(interactionSource, null, false, enabled, null, role, onClick))
                    : ComposeEffects.composed(companion, new ComposedClickable(indication, enabled, role, onClick));
        }
        return modifier.then(clickableModifier);
    }

    /**
     * Applies the default mask before delegating to clickable: bit 4 forces enabled to true and
     * bit 0x10 forces role to null. Defaults 0x14 replace both values; defaults 0 pass the
     * caller's values through.
     */
    public static Modifier clickableWithDefaults(Modifier modifier, InteractionSource interactionSource,
            IndicationNodeFactory indication, boolean enabled, Role role, Function0Callback onClick, int defaults) {
        return clickable(modifier, interactionSource, indication, (defaults & 4) != 0 ? true : enabled,
                (defaults & 0x10) != 0 ? null : role, onClick);
    }

    /**
     * Clickable with no interaction source, indication or role. Default bit 1 forces enabled to
     * true and bit 2 drops the label; with defaults 15, as the draft card and topic chip pass,
     * enabled becomes true and the label null whatever was given.
     */
    public static Modifier simpleClickable(Modifier modifier, boolean enabled, String onClickLabel,
            Function0Callback onClick, int defaults) {
        boolean actualEnabled = (defaults & 1) != 0 ? true : enabled;
        String actualLabel = (defaults & 2) != 0 ? null : onClickLabel;
        return modifier.then(new ClickableModifier(null, null, true, actualEnabled, actualLabel, null, onClick));
    }

    /**
     * Default bits: 4 forces enabled to true, 0x10 clears the role and 0x40 clears the long-click
     * callback. The resolved values feed the CombinedClickableModifier, and onClick is never
     * defaulted.
     */
    public static Modifier combinedClickable(Modifier modifier, InteractionSource interactionSource,
            Indication indication, boolean enabled, Role role, Function0Callback onLongClick, Function0Callback onClick,
            int defaults) {
        boolean actualEnabled = (defaults & 4) != 0 ? true : enabled;
        Role actualRole;
        if ((defaults & 0x10) != 0) {
            actualRole = null;
        } else {
            actualRole = role;
        }
        Function0Callback actualLongClick;
        if ((defaults & 0x40) != 0) {
            actualLongClick = null;
        } else {
            actualLongClick = onLongClick;
        }
        Modifier clickableModifier;
        // The indication is forwarded when present; in both constructor calls the long-click
        // callback and role are the ones resolved from the default bits above.
        if (indication != null) {
            clickableModifier = new CombinedClickableModifier(onClick, actualLongClick, indication, interactionSource,
                    actualRole, null, null, false, actualEnabled);
        } else if (indication == null) {
            clickableModifier = new CombinedClickableModifier(onClick, actualLongClick, null, interactionSource,
                    actualRole, null, null, false, actualEnabled);
        } else {
            Modifier.Companion companion = Modifier.Companion;
            clickableModifier = interactionSource != null
                    ? IndicationModifiers.indication(companion, interactionSource, indication)
                            .then(new CombinedClickableModifier(onClick, actualLongClick, null, interactionSource,
                                    actualRole, null, null, false, actualEnabled))
                    : ComposeEffects.composed(companion, new ComposedCombinedClickable(indication, actualEnabled, null,
                            actualRole, onClick, null, actualLongClick));
        }
        return modifier.then(clickableModifier);
    }

    /**
     * Combined clickable with no indication, interaction source or role, and enabled always true.
     */
    public static Modifier simpleCombinedClickable(Modifier modifier, Function0Callback onLongClick,
            Function0Callback onClick) {
        return modifier.then(new CombinedClickableModifier(onClick, onLongClick, null, null, null, null, null, true, true));
    }

    /**
     * Registers a composable destination for route on the graph. Default bits: 2 empties the
     * argument list, 8 and 0x10 clear the enter and exit transitions, 0x20 and 0x40 make the pop
     * transitions copy enter and exit. The copies run after the clears, so defaults 0x28 leave
     * both enter and pop-enter null.
     */
    public static void addRouteEntry(NavGraphBuilder builder, String route, List arguments, MappingLambda enterTransition,
            MappingLambda exitTransition, MappingLambda popEnterTransition, MappingLambda popExitTransition,
            ComposableLambda content, int defaults) {
        if ((defaults & 2) != 0) {
            arguments = EmptyList.instance;
        }
        if ((defaults & 8) != 0) {
            enterTransition = null;
        }
        if ((defaults & 0x10) != 0) {
            exitTransition = null;
        }
        if ((defaults & 0x20) != 0) {
            popEnterTransition = enterTransition;
        }
        if ((defaults & 0x40) != 0) {
            popExitTransition = exitTransition;
        }
        NavigatorProvider provider = builder.getProvider();
        provider.getClass();
        // The destination is built against the ComposeNavigator that the provider looks up by
        // class; content becomes the destination's composable body.
        ComposeNavigator navigator = (ComposeNavigator) provider.getNavigator(ComposeNavigator.class);
        ComposeNavigatorDestinationBuilder entryBuilder = new ComposeNavigatorDestinationBuilder(navigator, route, (Function4) content);
        // Each named argument is registered by name with its NavArgument, before the transitions
        // are set and the built destination is added to the graph.
        for (NamedNavArgument argument : (List<NamedNavArgument>) arguments) {
            String name = argument.getName();
            NavArgument spec = argument.getArgument();
            entryBuilder.argument(name, spec);
        }
        entryBuilder.setEnterTransition(enterTransition);
        entryBuilder.setExitTransition(exitTransition);
        entryBuilder.setPopEnterTransition(popEnterTransition);
        entryBuilder.setPopExitTransition(popExitTransition);
        builder.addDestination(entryBuilder.build());
    }

    /**
     * Collapses a list of camera state callbacks: an empty list gives a no-op callback, a single
     * entry is returned as is, and two or more are wrapped in a CombinedStateCallback holding the
     * list.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new NoOpStateCallback();
        }
        if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        }
        return new CombinedStateCallback(callbacks);
    }

    /**
     * Deletes a file or a whole directory tree bottom-up and reports whether everything was
     * removed. A directory whose listing fails, so listFiles returns null, is left in place and
     * gives false.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean success = true;
            // The recursive call sits first in the condition, so every child is still attempted
            // after an earlier failure, and success only records whether any child failed. For a
            // tree with one undeletable file, its siblings are removed, the directory stays and
            // the result is false.
            for (File child : files) {
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            // The directory itself is deleted only when all its children went, because && does not
            // evaluate delete() when success is false.
            return success && file.delete();
        }
        return file.delete();
    }

    // Millisecond durations are stored shifted left with the low bit set.
    public static final long millisDuration(long millis) {
        TimeSpanCompanion companion = TimeSpan.companion;
        int flag = TimeSpanJvm.assertionsFlag;
        // For 5 ms this gives (5 << 1) + 1 = 11; the low bit set to 1 is what distinguishes this
        // form from the nanosecond form.
        return (millis << 1) + 1L;
    }

    /**
     * Converts milliseconds to the packed duration. Within about plus or minus 4.6 trillion ms the
     * value fits as nanoseconds, stored shifted left with the low bit clear: 5 ms becomes
     * 5,000,000 ns, stored as 10,000,000. Larger magnitudes fall back to the millisecond form,
     * clamped to plus or minus 4611686018427387903.
     */
    public static final long durationFromMillis(long millis) {
        if (-4611686018426L <= millis && millis < 4611686018427L) {
            TimeSpanCompanion companion = TimeSpan.companion;
            int flag = TimeSpanJvm.assertionsFlag;
            return millis * 1000000L << 1;
        }
        return millisDuration(Checks.coerceIn(millis, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Throws the Job's own cancellation exception when the context holds a Job that is no longer
     * active; with no Job, or an active one, it returns normally.
     */
    public static final void ensureActive(CoroutineContext context) {
        Job job = (Job) context.get(SharedConstants.jobKey);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final boolean pointerIdEquals(long first, long second) {
        return first == second;
    }

    /**
     * Returns element when its own key equals key, and null otherwise; a null key fails at once
     * through the getClass call.
     */
    public static CoroutineContext.Element getIfKeyMatches(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        if (RuntimeHelpers.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Builds the outlined blank checkbox vector on the first call and caches it; the 24-unit
     * viewport matches the 24-unit default size, so path coordinates map one to one onto the icon.
     */
    public static final ImageVector getCheckBoxOutlineBlankIcon() {
        ImageVector icon = ComposeUiHelpersKt.checkBoxOutlineBlankIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder builder = new VectorBuilder("Outlined.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        androidx.compose.ui.graphics.SolidColor fill = ComposeValues.solidColor(ColorValue.black);
        PathBuilder path = new PathBuilder();
        List nodes = path.getNodes();
        // First subpath: the inner 14-unit square from 5,5 to 19,19, traced clockwise from its
        // top-right corner.
        path.moveTo(19.0F, 5.0F);
        path.verticalLineToRelative(14.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineTo(5.0F);
        path.horizontalLineToRelative(14.0F);
        // The relative move goes into the builder's own node list, which the builder also appends
        // to, so it lands in order and shifts the pen from 19,5 up to 19,3 to begin the outer
        // shape.
        nodes.add(new PathNode.RelativeMoveTo(0.0F, -2.0F));
        // Second subpath: the outer square from 3,3 to 21,21 with 2-unit rounded corners, traced
        // counter-clockwise, the opposite way to the inner square, so a nonzero fill leaves the
        // inner square as a hole and a 2-unit outline remains.
        path.horizontalLineTo(5.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(14.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        VectorBuilder.addPath(builder, nodes, fill);
        // The assignment stores the built vector in the cache and returns it in one expression.
        return ComposeUiHelpersKt.checkBoxOutlineBlankIcon = builder.build();
    }

    /**
     * Returns the context's Job; a context without one is handed to JobErrors.missingJob together
     * with the message prefix.
     */
    public static final Job requireJob(CoroutineContext context) {
        Job job = (Job) context.get(SharedConstants.jobKey);
        if (job != null) {
            return job;
        }
        JobErrors.missingJob(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Maps a local point, x in the high and y in the low 32 bits, to a line index for handwriting
     * gestures, or -1 when the point lies outside that line's bounds widened by the gesture line
     * margin. Without a ViewConfiguration the margin is 0.
     */
    public static final int getLineForHandwritingPoint(MultiParagraph paragraph, long point, ViewConfiguration config) {
        float handwritingGestureLineMargin;
        if (config != null) {
            handwritingGestureLineMargin = config.getHandwritingGestureLineMargin();
        } else {
            handwritingGestureLineMargin = 0.0F;
        }
        int yBits = (int) (0xffffffffL & point);
        // getLineForVerticalPosition names a line even for a y above or below the text, so the
        // bounds check below decides whether the point really belongs to that line.
        int line = paragraph.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
        // With line top 0, bottom 20 and margin 16, y = 30 passes and y = 40 gives -1; x must also
        // lie between minus the margin and the paragraph width plus the margin.
        if (!(Float.intBitsToFloat(yBits) < paragraph.getLineTop(line) - handwritingGestureLineMargin)
                && !(Float.intBitsToFloat(yBits) > paragraph.getLineBottom(line) + handwritingGestureLineMargin)) {
            int xBits = (int) (point >> 32);
            if (!(Float.intBitsToFloat(xBits) < -handwritingGestureLineMargin)
                    && !(Float.intBitsToFloat(xBits) > paragraph.getWidth() + handwritingGestureLineMargin)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Returns the packed text range for a screen rectangle at the given granularity, using
     * containsCenterStrategy. It needs both a layout result and layout coordinates; missing either
     * gives the zero range.
     */
    public static final long getRangeForScreenRect(LegacyTextFieldState state, androidx.compose.ui.geometry.Rect rect, int granularity) {
        SharedStrategies strategy = TextDefaults.containsCenterStrategy;
        TextLayoutResultProxy layoutResult = state.getLayoutResult();
        MultiParagraph paragraph;
        if (layoutResult != null) {
            paragraph = layoutResult.getValue().getMultiParagraph();
        } else {
            paragraph = null;
        }
        LayoutCoordinates coordinates = state.getLayoutCoordinates();
        if (paragraph != null && coordinates != null) {
            // screenToLocal of offset 0 is where the screen origin lies in local space, so
            // translating the rectangle by it moves the rectangle from screen into the text's
            // local coordinates.
            return TextLayoutMath.rangeForRect(paragraph, TextLayoutMath.translate(rect, TextLayoutMath.screenToLocal(coordinates, 0L)), granularity, strategy);
        }
        return TextRanges.zero;
    }

    /**
     * Groups items by the key getDateKey returns and orders the groups with a DateGroupComparator
     * built from getDateTimestamp and the today and yesterday labels. Items keep their input order
     * inside each group, equal keys merge into one group, and an empty list gives an empty result.
     */
    public static final ArrayList groupByKeyAndSort(List list, String todayText, String yesterdayText,
            Function1Callback getDateKey, Function1Callback getDateTimestamp) {
        // A LinkedHashMap keeps groups in the order their keys first appear, which is the order
        // the sort starts from.
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object item : list) {
            Object key = getDateKey.invoke(item);
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(item);
        }
        Iterable entries = (Iterable) groups.entrySet();
        DateGroupComparator comparator = new DateGroupComparator(getDateTimestamp, todayText, yesterdayText, 7);
        Iterable sorted = CollectionUtils.sortedWith(entries, new ComparatorAdapter(1, comparator));
        // Each sorted entry becomes a GroupEntry of its key and item list; the capacity hint is
        // the entry count, or 10 when the size is not known.
        ArrayList result = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sorted, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            result.add(new GroupEntry(key, value));
        }
        return result;
    }

    /**
     * Asks the owning layout node to measure again; requireLayoutNode throws first if the modifier
     * node is not attached.
     */
    public static final void invalidateMeasurement(LayoutModifierNode node) {
        requireLayoutNode(node).invalidateMeasurements$ui();
    }

    /**
     * Registers a completion handler. A JobSupport takes the handler directly through its internal
     * entry point; any other Job goes through the public invokeOnCompletion, with the handler's
     * onCancelling flag and a function reference that calls the handler's invoke(Throwable).
     */
    public static final DisposableHandle invokeOnCompletion(Job job, boolean invokeImmediately,
            JobNode handler) {
        if (job instanceof JobSupport) {
            return ((JobSupport) job).invokeOnCompletionInternal$kotlinx_coroutines_core(invokeImmediately, handler);
        }
        return job.invokeOnCompletion(handler.getOnCancelling(), invokeImmediately,
                new ReferenceLambda(1, handler, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 9));
    }

    /**
     * A context without a Job counts as active; otherwise the Job's own isActive is returned.
     */
    public static final boolean isActive(CoroutineContext context) {
        Job job = (Job) context.get(SharedConstants.jobKey);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Composes a flow row from the modifier, the two arrangements and the content. Inside the body
     * the item alignment becomes top alignment and the per-row item count and line count become
     * Integer.MAX_VALUE before flowRowImpl is called, and those values are what the restart lambda
     * receives.
     */
    public static final void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical itemAlignment, int maxItemsInEachRow,
            int maxLines, ComposableLambda content, Composer context, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-1303174015);
        // Change flags: each parameter owns a three-bit slot above the low force bit. A slot value
        // of 2 means unchanged, 4 changed, 6 needs no check, and 0 means the caller did not know,
        // so the composer compares. A defaulted modifier is marked 6 here, and a defaulted
        // vertical arrangement is marked 6 at 0x180.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int verticalDefault = defaults & 4;
        if (verticalDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        // 0x36c00 marks the item-alignment, max-items and max-lines slots as 6, so those arguments
        // never cause the body to run.
        int dirtyAll = dirty | 0x36c00;
        Modifier actualModifier;
        Arrangement.Vertical actualVertical;
        // The body is skipped only when the force bit is clear and every checked slot has its low
        // bit set, that is, holds 2 or 6; the mask picks those bits for slots 0 to 6, and 0x92492
        // is the pattern with all of them set.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            actualVertical = verticalDefault != 0 ? GuidanceComposeUtils.top : verticalArrangement;
            itemAlignment = SharedConstants.topAlignment;
            // The flags hand on the modifier slot (0xe) and the vertical arrangement slot (0x380)
            // as computed, and mark the horizontal arrangement, alignment, both counts, overflow
            // and content slots as 6.
            flowRowImpl(actualModifier, horizontalArrangement, actualVertical, EmptyValue.defaultOverflow, content,
                    composer, dirtyAll & 0xe | 0x180030 | dirtyAll & 0x380 | 0xc36c00);
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualVertical = verticalArrangement;
        }
        Alignment.Vertical finalAlignment = itemAlignment;
        // A null scope means the group needs no restart lambda; otherwise FlowRowRestart calls
        // flowRow again with the resolved values and the original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlowRowRestart(actualModifier, horizontalArrangement, actualVertical, finalAlignment,
                    maxItemsInEachRow, maxLines, content, changed, defaults));
        }
    }

    /**
     * True for the keys that act as a click: D-pad center, Enter, numeric keypad Enter and Space.
     */
    public static final boolean isClickKey(KeyEvent event) {
        long key = CompositionHelpers.keyOf(event);
        int base = KeyCodes.defaultCode;
        return KeyCodes.same(key, KeyCodes.directionCenter) || KeyCodes.same(key, KeyCodes.enter)
                || KeyCodes.same(key, KeyCodes.numPadEnter) || KeyCodes.same(key, KeyCodes.spacebar);
    }

    /**
     * Emits one layout node measured by a FlowMeasurePolicy wrapped in a
     * MultiContentMeasurePolicy, with content composed as its children. Top alignment and
     * Integer.MAX_VALUE counts are fixed in the body, and each remembered value is keyed on the
     * matching slot of the dirty mask.
     */
    public static final void flowRowImpl(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, EmptyValue overflow, ComposableLambda content,
            Composer context, int changed) {
        Alignment.Vertical topAlignment = SharedConstants.topAlignment;
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-1956591841);
        int dirty;
        // Each slot the caller left at 0 is filled by comparing the argument: changed gives 4,
        // unchanged 2. Content uses changedInstance, an identity check, while the other arguments
        // are compared with equals.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(topAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int dirtyAll = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        // Skipped when the force bit is clear and all eight slots read 2 or 6; 0x492493 picks the
        // force bit and each slot's low bit, and 0x492492 is the pattern with all of them set.
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            int overflowBits = dirtyAll & 0x380000;
            // An overflow slot (bits 19 to 21) of 4 means the overflow argument changed, which
            // forces a fresh FlowOverflowState.
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            // Remembered slots are read in a fixed order: overflow state, flow policy, contents
            // list, multi-content policy. The composer matches each read by position, so
            // reordering them or making one conditional would hand a value the wrong slot.
            Object cachedState = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (overflowChanged != 0 || cachedState == empty) {
                overflow.getClass();
                cachedState = new FlowOverflowState();
                composer.updateRememberedValue(cachedState);
            }
            FlowOverflowState overflowState = (FlowOverflowState) cachedState;
            // Shifting by 3 brings slot 1 down to bits 1 to 3, so the masks below read the
            // horizontal arrangement, vertical arrangement, alignment and max-items slots in turn.
            int shifted = dirtyAll >> 3;
            // For each slot, value 0 gives 0 ^ 6 = 6 > 4 and asks the composer; value 4 is caught
            // by the second test; 2 and 6 count as unchanged. The plain | between groups evaluates
            // every group, so an early true does not skip the later comparisons.
            boolean arrangementsChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(verticalArrangement) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(topAlignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changed(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048);
            // The max-lines slot uses the same test, and the overflow state object is compared as
            // well, so a rebuilt state also rebuilds the flow policy.
            boolean policyChanged = ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changed(Integer.MAX_VALUE)
                    || (shifted & 0x6000) == 16384) | arrangementsChanged | composer.changed(overflowState);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged || cachedPolicy == empty) {
                float horizontalSpacing = ArrangementSpacing.of(horizontalArrangement);
                CrossAxisAlignmentWrapper crossAxis = new CrossAxisAlignmentWrapper(topAlignment);
                float verticalSpacing = ArrangementSpacing.of(verticalArrangement);
                FlowMeasurePolicy newPolicy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement,
                        horizontalSpacing, crossAxis, verticalSpacing, overflowState);
                composer.updateRememberedValue(newPolicy);
                cachedPolicy = newPolicy;
            }
            FlowMeasurePolicy measurePolicy = (FlowMeasurePolicy) cachedPolicy;
            // The contents list is rebuilt when overflow (slot 6), content (slot 7, value 4 at
            // 0x800000) or max lines (slot 5, value 4 at 0x20000) changed.
            int contentsChanged = (overflowBits == 1048576 ? 1 : 0) | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirtyAll & 0x70000) == 131072 ? 1 : 0);
            Object cachedContents = composer.rememberedValue();
            if (contentsChanged != 0 || cachedContents == empty) {
                ArrayList contentList = new ArrayList<>();
                cachedContents = contentList;
                FlowLambdas itemContent = new FlowLambdas(content);
                // The list holds one tracked lambda wrapping content; IndexedContentLambda then
                // composes the list's entries as the node's children.
                contentList.add(new ComposableLambdaImpl(-1192950673, true, itemContent));
                overflow.getClass();
                composer.updateRememberedValue(cachedContents);
            }
            List contents = (List) cachedContents;
            IndexedContentLambda combined = new IndexedContentLambda(7, contents);
            ComposableLambda combinedContent = new ComposableLambdaImpl(1271844412, true, combined);
            // The multi-content wrapper is rebuilt only when the flow policy instance changes, so
            // an unchanged policy keeps the same MeasurePolicy object on the node.
            boolean measurePolicyChanged = composer.changed(measurePolicy);
            Object cachedMeasure = composer.rememberedValue();
            if (measurePolicyChanged || cachedMeasure == empty) {
                cachedMeasure = new MultiContentMeasurePolicy(measurePolicy);
                composer.updateRememberedValue(cachedMeasure);
            }
            MeasurePolicy multiPolicy = (MeasurePolicy) cachedMeasure;
            // The composite key hash and current locals are read before the node opens, so the
            // node receives the values for its own position in the tree.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeEffects.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            // startReusableNode opens the node group; createNode builds a fresh node while
            // inserting, and useNode takes the existing node when recomposing.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash, attach callback and modifier are applied in this
            // order, before the children. composer.endNode() then closes the node group.
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setMeasurePolicy, multiPolicy);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setLocalMap, localMap);
            ComposeNodeUtils.updateKeyHash(composer, keyHash, ComposeUiNodeSetters.setKeyHash);
            ComposeNodeUtils.updateOnAttach(composer, ComposeUiNodeSetters.onAttach);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setModifier, materialized);
            // Children are composed inside the node only after every node property above has been
            // set.
            combinedContent.invoke(composer, Integer.valueOf(0));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlowRowImplRestart(modifier, horizontalArrangement, verticalArrangement, overflow, content,
                    changed, 0));
        }
    }

    /**
     * True when the code point's general category is one of the seven Unicode punctuation types:
     * dash (20), open (21), close (22), connector (23), other (24), initial quote (29) and final
     * quote (30).
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Shows a full-size popup near anchor while visible is true. When hidden or without an anchor
     * it composes nothing but still registers a restart lambda, so a later change of visible or
     * anchor composes it again.
     */
    public static final void popupOverlay(boolean visible, androidx.compose.ui.geometry.Rect anchor, Function0Callback onDismiss,
            Function0Callback onAction, boolean enabled, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-462891556);
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changed(anchor) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 2048 : 1024) | (composer.changed(enabled) ? 16384 : 8192);
        ScopeUpdateScope scope;
        PopupRestart restart;
        // 0x2493 picks the force bit and the low bits of slots 0 to 4; 9362 (0x2492) is the
        // pattern with all of them set.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // This path ends the restart group itself and returns early, so the endRestartGroup at
            // the bottom runs only on the other paths.
            if (!visible || anchor == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PopupRestart(visible, anchor, onDismiss, onAction, enabled, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            AppFonts fonts = (AppFonts) composer.consume(LocalAppFonts.local);
            Density density = (Density) composer.consume(CompositionLocals.density);
            // 12 dp converted with the current density, for example 33 px at density 2.75; the
            // value and the density both go into the popup content.
            float offsetPx = DensityUnits.dpToPx(density, 12.0F);
            // The popup content lambda is remembered at this call site and captures the dismiss
            // and action callbacks, the anchor, the offset, the density, the enabled flag and the
            // fonts.
            UiHelpers.popup(SizeModifiers.fillMaxSize, null, rememberComposableLambda(1447928006,
                    new PopupContentLambda(onDismiss, anchor, offsetPx, density, enabled, onAction, fonts), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PopupRestart(visible, anchor, onDismiss, onAction, enabled, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * 160 is U+00A0, the no-break space, which Character.isWhitespace does not count; it is added
     * so that NBSP also reads as whitespace.
     */
    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * A 200 dp high, full-width column centered horizontally: a 32 dp gap, the title at 18 sp and
     * 60% black, an 8 dp gap, then the message at 14 sp and 50% black, both in the font from
     * LocalAppFonts.
     */
    public static final void emptyState(String title, String message, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-471598111);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16);
        // 0x13 checks the force bit and the low bits of the title and message slots; 18 (0x12)
        // means both are unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppFonts fonts = (AppFonts) composer.consume(LocalAppFonts.local);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 200.0F);
            Alignment.Horizontal centerHorizontally = SharedConstants.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnHelpers.measurePolicy(GuidanceComposeUtils.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeEffects.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setMeasurePolicy, columnPolicy);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setLocalMap, localMap);
            ComposeNodeUtils.updateKeyHash(composer, keyHash, ComposeUiNodeSetters.setKeyHash);
            ComposeNodeUtils.updateOnAttach(composer, ComposeUiNodeSetters.onAttach);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setModifier, materialized);
            SpacerHelpers.spacer(composer, SizeModifiers.height(companion, 32.0F));
            long titleSize = ComposeNodeUtils.sp(18);
            long black = ColorValue.black;
            // dirty & 0xe hands the title's slot to the text call as its first slot; the constant
            // 0x6180 fixes two more of that call's slots.
            TextComposables.text(title, null, ColorValue.withAlpha(0.6F, black), null, titleSize, null, null, fonts.fontFamily, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6180, 0, 261994);
            SpacerHelpers.spacer(composer, SizeModifiers.height(companion, 8.0F));
            long messageSize = ComposeNodeUtils.sp(14);
            // dirty >> 3 & 0xe moves the message's slot from bits 4 to 6 down to slot 0, the text
            // parameter of this call.
            TextComposables.text(message, null, ColorValue.withAlpha(0.5F, black), null, messageSize, null, null, fonts.fontFamily,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0xe & dirty >> 3 | 0x6180, 0, 261994);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries changed, title and message, so recomposition can call
            // emptyState again with the same inputs.
            scope.updateScope(new RestartLambdas(changed, 13, title, message));
        }
    }

    /**
     * Whitespace or NBSP that does not break a line: the line and paragraph separator categories
     * (13 and 14) and code point 10 are excluded, so a space, a tab or NBSP give true while a line
     * feed or U+2028 give false.
     */
    public static final boolean isHorizontalWhitespace(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * A 220 dp high, full-width column with 24 dp side padding: a resource title at 17 sp and 70%
     * black, the message at 14 sp and 50% black, then a black button with white content and 25 dp
     * rounded corners that runs the remembered click lambda.
     */
    public static final void errorState(String message, Function0Callback onRetry, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-1180941455);
        // Slots: message (0) is compared by equality, onRetry (1) by identity; 0x13 and 18 in the
        // skip check cover the force bit and these two slots.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16);
        boolean retryChanged = false;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppFonts fonts = (AppFonts) composer.consume(LocalAppFonts.local);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = GuidanceComposeUtils.paddingHorizontalDefault(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 220.0F), 24.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = SharedConstants.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnHelpers.measurePolicy(GuidanceComposeUtils.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeEffects.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setMeasurePolicy, columnPolicy);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setLocalMap, localMap);
            ComposeNodeUtils.updateKeyHash(composer, keyHash, ComposeUiNodeSetters.setKeyHash);
            ComposeNodeUtils.updateOnAttach(composer, ComposeUiNodeSetters.onAttach);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setModifier, materialized);
            String title = ResourceHelpers.stringResource(composer, R.string.history_load_error_title);
            long titleSize = ComposeNodeUtils.sp(17);
            long black = ColorValue.black;
            // The title comes from resources rather than a parameter, so its flags are the
            // constant 24960 instead of a copy of a dirty slot.
            TextComposables.text(title, null, ColorValue.withAlpha(0.7F, black), null, titleSize, null, null, fonts.fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994);
            SpacerHelpers.spacer(composer, SizeModifiers.height(companion, 8.0F));
            long messageSize = ComposeNodeUtils.sp(14);
            TextComposables.text(message, null, ColorValue.withAlpha(0.5F, black), null, messageSize, null, null, fonts.fontFamily,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6180, 0, 261994);
            SpacerHelpers.spacer(composer, SizeModifiers.height(companion, 16.0F));
            PaddingValues contentPadding = ButtonStyles.contentPadding;
            ButtonColors buttonColors = ButtonStyles.colors(black, ColorValue.white, 0L, 0L, composer, 12);
            RoundedCornerShape shape = Shapes.rounded(25.0F);
            // The click lambda is rebuilt when the View instance changes or onRetry's slot (bits 4
            // to 6) reads 4, that is, 32 in the mask.
            boolean clickChanged = composer.changedInstance(view) | ((dirty & 0x70) == 32 ? true : retryChanged);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == ComposerSentinels.empty) {
                cachedClick = new ViewClickLambda(view, onRetry, 8);
                composer.updateRememberedValue(cachedClick);
            }
            GuidanceComposeUtils.button((Function0Callback) cachedClick, null, false, shape, buttonColors, null, null,
                    null, rememberComposableLambda(-744588457, new ButtonLabelLambda(fonts, 3), composer), composer,
                    805306368, 486);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(changed, 12, message, onRetry));
        }
    }

    /**
     * Measures a flow item only when its parent-data weight is 0: the placeable is measured under
     * constraints and handed to onMeasured. A weighted item is not measured here; its max
     * intrinsic width at unbounded height is queried, then its min intrinsic height at that width.
     */
    public static final void measureFlowItem(Measurable measurable, FlowMeasurePolicy policy, long constraints,
            Function1Callback onMeasured) {
        if (ParentDataUtils.weight(ParentDataUtils.parentData(measurable)) == 0.0F) {
            ParentDataUtils.parentData(measurable);
            Placeable placeable = FlowMeasurePolicy.measure(measurable, constraints);
            onMeasured.invoke(placeable);
            policy.getClass();
            placeable.getWidth();
            placeable.getHeight();
            return;
        }
        policy.getClass();
        measurable.minIntrinsicHeight(measurable.maxIntrinsicWidth(Integer.MAX_VALUE));
    }

    /**
     * History screen root. Resolves a HistoryViewModel from the hosting ComponentActivity,
     * collects its UI state, remembers the screen's local state, starts three effects and composes
     * QuestionPanelContent with LocalAppFonts provided.
     */
    public static final void historyScreen(PelreriaApplication application, NavHostController navController,
            Function0Callback onBack, Modifier modifier, Composer context, int changed) {
        // getClass serves as a null check: a null navController or onBack throws before any group
        // is opened.
        navController.getClass();
        onBack.getClass();
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(960375931);
        // Only application, navController and onBack are compared; the skip check 0x493 against
        // 1170 covers the force bit and those three slots.
        int dirty = changed | (composer.changedInstance(application) ? 4 : 2)
                | (composer.changedInstance(navController) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // LocalContext must be a ComponentActivity, or the cast throws; the activity serves
            // both as the ViewModel store owner and as the source of the creation extras.
            Object localContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            localContext.getClass();
            ComponentActivity owner = (ComponentActivity) localContext;
            HistoryViewModelFactory factory = new HistoryViewModelFactory(application, 0);
            // The ViewModel lookup runs inside replaceable group 1729797275; the resolve call must
            // stay between this start and the endReplaceGroup below.
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner.getDefaultViewModelCreationExtras();
            ViewModel resolved = ViewModelResolver.resolve(ClassRefs.of(HistoryViewModel.class), owner, null,
                    factory, extras, composer);
            composer.endReplaceGroup();
            HistoryViewModel viewModel = (HistoryViewModel) resolved;
            // collectAsState turns the view model's uiState stream into Compose state, so each new
            // value recomposes every reader of uiState.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            // Remembered slots are read in a fixed order: snackbar host, coroutine scope, load
            // effect, six MutableStates, then the effect lambdas; each empty check creates its
            // value only on first composition.
            Object cachedSnackbar = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (cachedSnackbar == empty) {
                cachedSnackbar = new SnackbarHostState();
                composer.updateRememberedValue(cachedSnackbar);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) cachedSnackbar;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                // A coroutine scope for this composition, created once and reused on every
                // recomposition, for work launched from callbacks in the content.
                cachedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedLoad = composer.rememberedValue();
            if (viewModelChanged || cachedLoad == empty) {
                cachedLoad = new EffectLambdas(viewModel, null, 6);
                composer.updateRememberedValue(cachedLoad);
            }
            // Keyed on Unit, the load effect starts once when the screen enters composition; a
            // lambda rebuilt for a new view model does not restart it.
            EffectsKt.LaunchedEffect(UnitValue.instance, (Function2) cachedLoad, composer, 0);
            // Six pieces of screen-local state: share target, filter visibility, share visibility,
            // selected item, scroll target and highlight; the two visibility flags start false and
            // the rest null.
            Object cachedShareTarget = composer.rememberedValue();
            if (cachedShareTarget == empty) {
                cachedShareTarget = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedShareTarget);
            }
            MutableState shareTargetState = (MutableState) cachedShareTarget;
            Object cachedFilterVisible = composer.rememberedValue();
            if (cachedFilterVisible == empty) {
                cachedFilterVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFilterVisible);
            }
            MutableState filterVisibleState = (MutableState) cachedFilterVisible;
            Object cachedShareVisible = composer.rememberedValue();
            if (cachedShareVisible == empty) {
                cachedShareVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedShareVisible);
            }
            MutableState shareVisibleState = (MutableState) cachedShareVisible;
            Object cachedSelected = composer.rememberedValue();
            if (cachedSelected == empty) {
                cachedSelected = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedSelected);
            }
            MutableState selectedItemState = (MutableState) cachedSelected;
            Object cachedScrollTarget = composer.rememberedValue();
            if (cachedScrollTarget == empty) {
                cachedScrollTarget = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedScrollTarget);
            }
            MutableState scrollTargetState = (MutableState) cachedScrollTarget;
            Object cachedHighlight = composer.rememberedValue();
            if (cachedHighlight == empty) {
                cachedHighlight = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedHighlight);
            }
            MutableState highlightState = (MutableState) cachedHighlight;
            Integer selectedTab = ((HistoryUiState) uiState.getValue()).selectedTab;
            boolean stateChanged = composer.changed(uiState);
            Object cachedTabEffect = composer.rememberedValue();
            if (stateChanged || cachedTabEffect == empty) {
                cachedTabEffect = new TabEffectLambda(uiState, scrollTargetState, highlightState, null, 1);
                composer.updateRememberedValue(cachedTabEffect);
            }
            // Restarts whenever selectedTab changes; the effect lambda receives uiState plus the
            // scroll-target and highlight states, and is rebuilt when uiState changes.
            EffectsKt.LaunchedEffect(selectedTab, (Function2) cachedTabEffect, composer, 0);
            String pendingShareId = ((HistoryUiState) uiState.getValue()).pendingShareId;
            boolean shareChanged = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object cachedShareEffect = composer.rememberedValue();
            SnackbarHostState snackbar;
            if (!shareChanged && cachedShareEffect != empty) {
                snackbar = snackbarState;
            } else {
                CoroutineLambdas shareEffect = new CoroutineLambdas(snackbar = snackbarState, viewModel, uiState, null, 23);
                composer.updateRememberedValue(shareEffect);
                cachedShareEffect = shareEffect;
            }
            // Keyed on pendingShareId: each new id cancels the running effect and starts another
            // with the snackbar host, the view model and uiState.
            EffectsKt.LaunchedEffect(pendingShareId, (Function2) cachedShareEffect, composer, 0);
            // LocalAppFonts is provided again with its current value around the content, which
            // receives all remembered states, the view model, the scope and the navigation
            // controller.
            CompositionHelpers.provide(LocalAppFonts.local.provides(LocalAppFonts.current(composer)),
                    rememberComposableLambda(1450123579, new QuestionPanelContent(modifier, view, onBack,
                            filterVisibleState, shareTargetState, scrollTargetState, highlightState, snackbar, (MutableState) uiState,
                            viewModel, selectedItemState, (ViewScope) navController, scope, application, shareVisibleState),
                            composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HistoryScreenRestart(application, navController, onBack, modifier, changed));
        }
    }

    /**
     * Removes element from itself: the same key gives the empty context, and any other key leaves
     * element unchanged.
     */
    public static CoroutineContext minusKeyIfMatches(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return RuntimeHelpers.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Filter bottom sheet: its visibility comes from uiState's showFilterSheet, dismissal runs a
     * DismissLambda built from the view and view model, and its body is FilterSheetContent. It
     * opens no group of its own and uses the caller's composer slots.
     */
    public static final void filterSheet(View view, HistoryViewModel viewModel, SheetState sheetState,
            MutableState uiState, MutableState shareTargetState, MutableState scrollTargetState,
            MutableState highlightState, MutableState selectedItemState, Modifier modifier,
            ComposerImpl composer) {
        boolean visible = ((HistoryUiState) uiState.getValue()).showFilterSheet;
        Modifier sheetModifier = modifier.then(SizeModifiers.fillMaxSize);
        // The dismiss lambda is rebuilt only when the View or view model instance changes.
        boolean dismissChanged = composer.changedInstance(view) | composer.changedInstance(viewModel);
        Object cachedDismiss = composer.rememberedValue();
        if (dismissChanged || cachedDismiss == ComposerSentinels.empty) {
            cachedDismiss = new DismissLambda(view, viewModel, 1);
            composer.updateRememberedValue(cachedDismiss);
        }
        CommonComposables.modalSheet(visible, (Function0Callback) cachedDismiss, sheetModifier, sheetState, null, null,
                rememberComposableLambda(1853152166, new FilterSheetContent(view, viewModel, uiState, shareTargetState,
                        scrollTargetState, highlightState, selectedItemState, 0), composer), composer, 1572864);
    }

    /**
     * Parses an instant, first in the form Instant.parse accepts and then as any ISO date-time
     * carrying an offset or zone. Null, empty or blank input, or text that neither parser accepts,
     * gives null.
     */
    public static final Instant parseInstantOrNull(String value) {
        Instant instant = null;
        if (value != null && !StringUtils.isBlank(value)) {
            try {
                return Instant.parse(value);
            } catch (DateTimeParseException e) {
                try {
                    // ISO_DATE_TIME text without an offset or zone cannot become a ZonedDateTime,
                    // so a bare local date-time also ends as null.
                    return ZonedDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME).toInstant();
                } catch (Exception e1) {
                    return instant;
                }
            }
        }
        return instant;
    }

    /**
     * Share bottom sheet, built like filterSheet but shown by showShareSheet, with its own
     * DismissLambda and ShareSheetContent, which also gets the navigation controller, scope,
     * application and snackbar host.
     */
    public static final void shareSheet(View view, HistoryViewModel viewModel, SheetState sheetState,
            MutableState uiState, NavHostController navController, CoroutineScope scope,
            PelreriaApplication application, MutableState shareTargetState, MutableState scrollTargetState,
            MutableState highlightState, MutableState selectedItemState, SnackbarHostState snackbarState,
            Modifier modifier, ComposerImpl composer) {
        boolean visible = ((HistoryUiState) uiState.getValue()).showShareSheet;
        Modifier sheetModifier = modifier.then(SizeModifiers.fillMaxSize);
        boolean dismissChanged = composer.changedInstance(view) | composer.changedInstance(viewModel);
        Object cachedDismiss = composer.rememberedValue();
        if (dismissChanged || cachedDismiss == ComposerSentinels.empty) {
            cachedDismiss = new DismissLambda(view, viewModel, 0);
            composer.updateRememberedValue(cachedDismiss);
        }
        CommonComposables.modalSheet(visible, (Function0Callback) cachedDismiss, sheetModifier, sheetState, null, null,
                rememberComposableLambda(376410195, new ShareSheetContent(view, navController, scope, application,
                        viewModel, uiState, shareTargetState, scrollTargetState, highlightState, selectedItemState,
                        snackbarState), composer), composer, 1572864);
    }

    // Values with more than 16 significant digits are clamped to the long range.
    public static final long parseLongCoerced(String value) {
        // Parses a decimal long with an optional leading sign. Strings longer than 16 characters
        // after the sign are scanned first: leading zeros are skipped and any non-digit stops the
        // scan, leaving the string to Long.parseLong, which then rejects it.
        int length = value.length();
        int index;
        if (length > 0 && StringUtils.contains("+-", value.charAt(0))) {
            index = 1;
        } else {
            index = 0;
        }
        digits: {
            if (length - index > 16) {
                int firstSignificant = index;
                for (; index < length; index++) {
                    char c = value.charAt(index);
                    // Only zeros before the first significant digit move firstSignificant; later
                    // zeros count as digits. Twenty characters, of which eighteen are leading
                    // zeros, leave two significant digits and continue to parseLong.
                    if (c == '0') {
                        if (firstSignificant == index) {
                            firstSignificant++;
                        }
                    } else if ('1' > c || c >= ':') {
                        break digits;
                    }
                }
                // More than 16 significant digits return Long.MIN_VALUE for a leading '-' and
                // Long.MAX_VALUE otherwise, without parsing; '-' followed by seventeen nines gives
                // Long.MIN_VALUE.
                if (length - firstSignificant > 16) {
                    if (value.charAt(0) == '-') {
                        return Long.MIN_VALUE;
                    }
                    return Long.MAX_VALUE;
                }
            }
        }
        // A leading plus followed by a digit is dropped before parsing, so "+42" parses as "42"; a
        // lone "+" or "+x" goes to parseLong unchanged.
        if (StringPrefixes.startsWith(value, "+", false) && length > 1) {
            char c = value.charAt(1);
            if ('0' <= c && c < ':') {
                return Long.parseLong(StringUtils.drop(1, value));
            }
        }
        return Long.parseLong(value);
    }

    /**
     * Draft card laid over an area of maxWidth by maxHeight: a text field showing draftText or the
     * placeholder, covered by a box that sends taps to onClick. Its bounds join a shared-element
     * transition through transitionHost and visibilityScope.
     */
    public static final void divinationDraftCard(float maxWidth, float maxHeight, String draftText, String placeholder,
            Function0Callback onClick, SharedTransitionScope transitionHost, AnimatedVisibilityScope visibilityScope,
            Modifier modifier, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(2044143556);
        // All eight parameters are compared on every call; the skip check uses the same 0x492493
        // mask as flowRowImpl.
        int dirty = changed | (composer.changed(maxWidth) ? 4 : 2) | (composer.changed(maxHeight) ? 32 : 16)
                | (composer.changed(draftText) ? 256 : 128) | (composer.changed(placeholder) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(transitionHost) ? 131072 : 65536)
                | (composer.changedInstance(visibilityScope) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            String contentDescription = ResourceHelpers.stringResource(composer, R.string.home_divination_draft_content_desc);
            // Devices whose smallest width is at least 600 dp get an extra 80 dp of vertical
            // offset.
            float tabletOffset = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                    .smallestScreenWidthDp >= 600 ? 80.0F : 0.0F;
            // Width is min(320, maxWidth - 32) but never below 120: 400 dp gives 320, 200 gives
            // 168 and 140 gives 120.
            float limited = Math.min(320.0F, maxWidth - 32.0F);
            float minimum = 120.0F;
            float cardWidth = limited < minimum ? minimum : limited;
            FontFamily bodyFont = OnboardingTypographyKt.rememberOnboardingTypography(composer, 0).getBodyFont();
            // Modifier order: shared bounds, then an offset that centers the card horizontally and
            // places it at 0.4 of maxHeight plus the tablet offset minus 20, then the width. For
            // maxWidth 400 and maxHeight 800 on a phone the offset is 40, 300.
            Modifier cardModifier = SizeModifiers.heightIn(SizeModifiers.wrapContentHeight(SizeModifiers.width(
                    OffsetModifiers.offset(SharedElementHelpers.sharedBounds(modifier, transitionHost, visibilityScope, composer),
                            (maxWidth - cardWidth) / 2.0F, 0.4F * maxHeight + tabletOffset + 20.0F - 40.0F),
                    cardWidth), 3), 0.0F, 56.0F, 1);
            boolean descriptionChanged = composer.changed(contentDescription);
            Object cachedSemantics = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // The semantics lambda is rebuilt only when the content description string changes, so
            // the card's description follows the current locale's text.
            if (descriptionChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsLambdas(contentDescription, 11);
                composer.updateRememberedValue(cachedSemantics);
            }
            Modifier semanticModifier = SemanticsModifiers.semantics(cardModifier, true, (Function1Callback) cachedSemantics);
            // A box policy aligned top-start hosts the text field and the click overlay, which sit
            // on top of each other.
            MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(SharedConstants.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeEffects.materializeModifier(composer, semanticModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setLocalMap, localMap);
            ComposeNodeUtils.updateKeyHash(composer, keyHash, ComposeUiNodeSetters.setKeyHash);
            ComposeNodeUtils.updateOnAttach(composer, ComposeUiNodeSetters.onAttach);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The text field's change handler is a remembered no-op, so typing cannot alter
            // draftText; the shown text changes only through the caller.
            Object cachedOnChange = composer.rememberedValue();
            if (cachedOnChange == empty) {
                cachedOnChange = new NoOpValueLambda(2);
                composer.updateRememberedValue(cachedOnChange);
            }
            // dirty >> 6 & 0xe moves draftText's slot (bits 7 to 9) to slot 0, and dirty >> 3 &
            // 0x380 moves placeholder's slot (bits 10 to 12) to slot 2 of the text field call.
            SharedElementHelpers.textField(draftText, (Function1Callback) cachedOnChange, placeholder, bodyFont,
                    fieldModifier, true, null, 0, null, 0, 3, 0L, 0L, composer,
                    dirty >> 6 & 0xe | 0x36030 | dirty >> 3 & 0x380, 6, 7104);
            // The overlay fills the box through matchParentSize; defaults 15 make it enabled with
            // no label, so a tap anywhere on the card reaches onClick rather than the text field.
            BoxHelpers.box(simpleClickable(BoxScopeInstance.INSTANCE.matchParentSize(companion), false, null, onClick, 15),
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DraftCardRestart(maxWidth, maxHeight, draftText, placeholder, onClick, transitionHost,
                    visibilityScope, modifier, changed));
        }
    }

    /**
     * Starting from element, folds the context's elements onto it with CommonLambdas(19); an empty
     * context returns element without folding.
     */
    public static CoroutineContext foldContextElement(CoroutineContext.Element element, CoroutineContext context) {
        context.getClass();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new CommonLambdas(19));
    }

    /**
     * Pill-shaped chip with an SVG icon and a label that calls onClick when tapped; it has a
     * shadow, a two-color gradient, a 1 dp black border and a merged content description.
     */
    public static final void topicSpaceChip(Function0Callback onClick, Modifier modifier, Composer context,
            int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(689442974);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String label = ResourceHelpers.stringResource(composer, R.string.home_topic_space);
            String contentDescription = ResourceHelpers.stringResource(composer, R.string.home_topic_space_cd);
            // Language of the first configured locale, lowercased with Locale.ROOT so the current
            // locale's case rules do not interfere; a missing locale or language becomes the empty
            // string.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                    .getLocales().get(0);
            String language;
            String languageCode;
            if (locale != null && (language = locale.getLanguage()) != null) {
                languageCode = language.toLowerCase(Locale.ROOT);
                languageCode.getClass();
            } else {
                languageCode = null;
            }
            if (languageCode == null) {
                languageCode = "";
            }
            // Japanese and Korean get 16 sp; every other language, the empty code included, gets
            // 17 sp.
            long fontSize = !languageCode.equals("ja") && !languageCode.equals("ko") ? ComposeNodeUtils.sp(17)
                    : ComposeNodeUtils.sp(16);
            FontFamily titleFont = OnboardingTypographyKt.rememberOnboardingTypography(composer, 0).getTitleFont();
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(localContext);
            // The Coil image request is rebuilt only when the Context changes; the icon is read
            // from the app's assets and decoded with SvgDecoder.
            Object cachedRequest = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (contextChanged || cachedRequest == empty) {
                ImageRequest.Builder builder = new ImageRequest.Builder(localContext);
                builder.data("file:///android_asset/home/chat_topic_space_icon.svg");
                builder.decoderFactory(new SvgDecoder.Factory());
                cachedRequest = builder.build();
                composer.updateRememberedValue(cachedRequest);
            }
            ImageRequest request = (ImageRequest) cachedRequest;
            RoundedCornerShape shape = Shapes.pill();
            long black = ColorValue.black;
            // The shadow uses the pill shape with an elevation of 14 and both shadow colors at 34%
            // black; the clip that follows confines the later background and border to the pill.
            Modifier shadowed = ComposeEffects.clip(ShadowModifiers.shadow(modifier, 14.0F, shape,
                    ColorValue.withAlpha(0.34F, black), ColorValue.withAlpha(0.34F, black), 4), shape);
            long[] gradientColors = new long[2];
            // Two fixed ARGB colors form the gradient, start then end.
            long startColor = UnitPacking.colorOf(4282795847L);
            gradientColors[0] = startColor;
            long endColor = UnitPacking.colorOf(4281479987L);
            gradientColors[1] = endColor;
            // Background first, then the 1 dp black border in the pill shape, then the clickable;
            // defaults 15 make it enabled with no label.
            Modifier chipModifier = simpleClickable(CompositionHelpers.border(SurfaceHost.background(shadowed,
                    SharedConstants.gradientBrush(GuidanceComposeUtils.listOf(gradientColors)), null, 6), 1.0F, black,
                    shape), false, null, onClick, 15);
            boolean descriptionChanged = composer.changed(contentDescription);
            Object cachedSemantics = composer.rememberedValue();
            if (descriptionChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsLambdas(contentDescription, 12);
                composer.updateRememberedValue(cachedSemantics);
            }
            // Semantics follows the clickable and the 14 dp horizontal, 8 dp vertical padding
            // comes last, so the padded area still belongs to the tap target.
            Modifier paddedModifier = GuidanceComposeUtils.padding(
                    SemanticsModifiers.semantics(chipModifier, true, (Function1Callback) cachedSemantics), 14.0F, 8.0F);
            // A row with the spacedByFour arrangement centers the icon and label vertically.
            MeasurePolicy rowPolicy = RowHelpers.measurePolicy(GuidanceComposeUtils.spacedByFour,
                    SharedConstants.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeEffects.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setLocalMap, localMap);
            ComposeNodeUtils.updateKeyHash(composer, keyHash, ComposeUiNodeSetters.setKeyHash);
            ComposeNodeUtils.updateOnAttach(composer, ComposeUiNodeSetters.onAttach);
            ComposeNodeUtils.update(composer, ComposeUiNodeSetters.setModifier, materialized);
            CommonComposables.asyncImage(request, null, SizeModifiers.size(Modifier.Companion, 24.0F), null,
                    ContentScales.fit, null, composer, 1573296, 4024);
            // The label is white, in the title font and weight, with a 24 sp line height, on a
            // copy of the current text style with centered line height.
            TextComposables.text(label, null, ColorValue.white, null, fontSize, null, FontWeights.titleWeight, titleFont, 0L, null,
                    null, ComposeNodeUtils.sp(24), 0, false, 1, 0, null,
                    TextStyleSpec.copy((TextStyle) composer.consume(TextComposables.localTextStyle), 0L, 0L, null,
                            null, 0L, 0L, TextStyleSpec.lineHeightCentered(), 15728639),
                    composer, 1573248, 24624, 112426);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(changed, 17, onClick, modifier));
        }
    }

    /**
     * Rotates texture coordinates about the center of the unit square. translateM and rotateM
     * multiply on the right, so a point is first moved by -0.5, rotated about the z axis, then
     * moved back; at 90 degrees the corner 0,0 goes to 1,0.
     */
    public static void rotateAroundCenter(float[] matrix, float degrees) {
        Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
    }

    /**
     * Lists the image records grouped by date.
     */
    public static final void secondaryHistoryList(HistoryUiState state, String highlightId, boolean selectionMode,
            View view, Function1Callback onItemClick, Function1Callback onItemLongClick, Function1Callback onItemShare,
            Function0Callback onLoadMore, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(552706228);
        // Compares state, highlightId, selectionMode, view and onLoadMore; the click, long-click
        // and share callbacks are not compared here.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(highlightId) ? 32 : 16)
                | (composer.changed(selectionMode) ? 256 : 128) | (composer.changedInstance(view) ? 2048 : 1024)
                | (composer.changedInstance(onLoadMore) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            AppFonts fonts = (AppFonts) composer.consume(LocalAppFonts.local);
            String todayText = ResourceHelpers.stringResource(composer, R.string.history_date_today);
            String yesterdayText = ResourceHelpers.stringResource(composer, R.string.history_date_yesterday);
            // Groups are recomputed only when the image record list or either date label changes,
            // with DateKeyLambdas variants 9 and 10 giving each record's key and timestamp.
            boolean itemsChanged = composer.changed(state.imageRecords) | composer.changed(todayText)
                    | composer.changed(yesterdayText);
            Object cachedGroups = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (itemsChanged || cachedGroups == empty) {
                cachedGroups = groupByKeyAndSort(state.imageRecords, todayText, yesterdayText, new DateKeyLambdas(9),
                        new DateKeyLambdas(10));
                composer.updateRememberedValue(cachedGroups);
            }
            List groups = (List) cachedGroups;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The content lambda is rebuilt when state, fonts, onLoadMore, the group list,
            // highlightId, selectionMode or the view change. For state a slot of 4 short-circuits
            // the identity check; for onLoadMore, highlightId and selectionMode only the slot is
            // read.
            boolean contentChanged = ((dirty & 0xe) == 4 || composer.changedInstance(state)) | composer.changed(fonts)
                    | (0x1c00000 & dirty) == 8388608 | composer.changedInstance(groups) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | composer.changedInstance(view);
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == empty) {
                HistoryListContent listContent = new HistoryListContent(state, groups, fonts, onLoadMore, highlightId,
                        selectionMode, view, onItemShare, onItemClick, onItemLongClick, 1);
                composer.updateRememberedValue(listContent);
                cachedContent = listContent;
            }
            // A full-size lazy column whose items come from the remembered content lambda.
            ComposeEffects.lazyColumn(fillMaxSize, null, null, null, null, null, false, null,
                    (Function1Callback) cachedContent, composer, 6, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryListRestart(state, highlightId, selectionMode, view, onItemClick, onItemLongClick,
                    onItemShare, onLoadMore, changed, 1));
        }
    }

    /**
     * Flips texture coordinates top to bottom: y becomes 1 - y and x is unchanged, so 0.2 maps to
     * 0.8.
     */
    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
        Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
    }

    /**
     * Lists the question records grouped by date. Its content lambda also keys on onItemShare (slot 6,
     * tested against 1048576).
     */
    public static final void primaryHistoryList(HistoryUiState state, String highlightId, boolean selectionMode,
            View view, Function1Callback onItemClick, Function1Callback onItemLongClick, Function1Callback onItemShare,
            Function0Callback onLoadMore, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-7141301);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(highlightId) ? 32 : 16)
                | (composer.changed(selectionMode) ? 256 : 128) | (composer.changedInstance(view) ? 2048 : 1024)
                | (composer.changedInstance(onItemShare) ? 1048576 : 524288)
                | (composer.changedInstance(onLoadMore) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            AppFonts fonts = (AppFonts) composer.consume(LocalAppFonts.local);
            String todayText = ResourceHelpers.stringResource(composer, R.string.history_date_today);
            String yesterdayText = ResourceHelpers.stringResource(composer, R.string.history_date_yesterday);
            // Question records are grouped with DateKeyLambdas variants 7 and 8 for key and
            // timestamp, recomputed only when the records or either label changes.
            boolean itemsChanged = composer.changed(state.questionRecords) | composer.changed(todayText)
                    | composer.changed(yesterdayText);
            Object cachedGroups = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (itemsChanged || cachedGroups == empty) {
                cachedGroups = groupByKeyAndSort(state.questionRecords, todayText, yesterdayText, new DateKeyLambdas(7),
                        new DateKeyLambdas(8));
                composer.updateRememberedValue(cachedGroups);
            }
            List groups = (List) cachedGroups;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            boolean contentChanged = ((dirty & 0xe) == 4 || composer.changedInstance(state)) | composer.changed(fonts)
                    | (0x1c00000 & dirty) == 8388608 | composer.changedInstance(groups) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | composer.changedInstance(view) | (dirty & 0x380000) == 1048576;
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == empty) {
                HistoryListContent listContent = new HistoryListContent(state, groups, fonts, onLoadMore, highlightId,
                        selectionMode, view, onItemShare, onItemClick, onItemLongClick, 0);
                composer.updateRememberedValue(listContent);
                cachedContent = listContent;
            }
            ComposeEffects.lazyColumn(fillMaxSize, null, null, null, null, null, false, null,
                    (Function1Callback) cachedContent, composer, 6, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryListRestart(state, highlightId, selectionMode, view, onItemClick, onItemLongClick,
                    onItemShare, onLoadMore, changed, 0));
        }
    }

    /**
     * Returns the composable lambda remembered at this call site, created tracked on the first
     * composition. key is used only at that creation; each later call swaps in the current block.
     */
    public static final ComposableLambda rememberComposableLambda(int key, Object block, Composer context) {
        // A ComposerHandle is unwrapped so the remembered slot is read from the underlying
        // ComposerImpl.
        ComposerImpl composer = (ComposerImpl) (context instanceof ComposerHandle ? ((ComposerHandle) context).delegate : context);
        Object cached = composer.rememberedValue();
        Object empty = ComposerSentinels.empty;
        int one = 1;
        if (cached == empty) {
            cached = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(cached);
        }
        ComposableLambda lambda = (ComposableLambda) cached;
        // The runtime's update compares blocks with equals and, for a tracked lambda, invalidates the
        // scopes that read the replaced block.
        ((ComposableLambdaImpl) lambda).update(block);
        return lambda;
    }

    /**
     * Provides content with a SaveableStateRegistry that is itself saved through the parent
     * registry and rebuilt when the parent registry changes.
     */
    public static final void saveableStateProvider(ComposableLambda content, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-709502251);
        // changed & 3 equal to 2 means content is unchanged and the force bit is clear, which
        // allows a skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal registryLocal = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
            SaveableStateRegistry registry = (SaveableStateRegistry) composer.consume(registryLocal);
            inputs[0] = registry;
            // The state holder and the current parent registry feed both the saver's restore
            // lambda and the factory.
            SaveableStateHolder stateHolder = ComposeNodeUtils.rememberStateRegistry(composer);
            SaverLambda save = new SaverLambda(2);
            SaverRestoreLambda restore = new SaverRestoreLambda(registry, 26, stateHolder);
            SaverImpl saver = new SaverImpl(save, 2, restore);
            // The factory lambda is rebuilt when the parent registry or the holder instance
            // changes.
            boolean holderChanged = composer.changedInstance(registry) | composer.changedInstance(stateHolder);
            Object cachedFactory = composer.rememberedValue();
            if (holderChanged || cachedFactory == ComposerSentinels.empty) {
                cachedFactory = new StateHolderFactory(registry, 26, stateHolder);
                composer.updateRememberedValue(cachedFactory);
            }
            // Keyed on the parent registry through inputs, so a new parent registry creates a new
            // registry through the factory; when saved state is restored, the saver's restore
            // lambda rebuilds it instead.
            SaveableStateRegistry holder = (SaveableStateRegistry) SaveableHelpers.rememberSaveableWithSaver(inputs,
                    saver, (Function0Callback) cachedFactory, composer, 0);
            // Content reads the new registry through the registry local, so its saveable state
            // goes through this holder.
            CompositionHelpers.provide(registryLocal.provides(holder),
                    rememberComposableLambda(-412824043, new RestartLambdas(content, holder, 16), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlowLambdas(content, changed, 1));
        }
    }

    /**
     * Returns a launcher remembered at this call site and keeps its registration in the activity
     * result registry in step with the composition.
     */
    public static final ManagedActivityResultLauncher rememberLauncherForActivityResult(ActivityResultContract contract,
            Function1Callback onResult, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startReplaceableGroup(-1408504823);
        // rememberUpdatedState lets the launcher and the result callback read the latest contract
        // and onResult without a new registration on every recomposition.
        MutableState currentContract = StateFactory.rememberUpdatedState(contract, composer);
        MutableState currentOnResult = StateFactory.rememberUpdatedState(onResult, composer);
        // The registration key comes from LauncherKeys.newKey and is saved, so recreation restores
        // the same key instead of generating another.
        String key = (String) SaveableHelpers.rememberSaveableKeyed(new Object[0], null, LauncherKeys.newKey, composer,
                3080, 6);
        Object ownerLocal = LocalActivityResultRegistryOwner.INSTANCE;
        composer.startReplaceableGroup(1418020823);
        ActivityResultRegistryOwner owner = LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, 0);
        // Without a provided owner, the context chain is unwrapped until an ActivityResultRegistryOwner is
        // found. Reaching a context that is not a ContextWrapper ends the search with null.
        if (owner == null) {
            Context current = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            while (true) {
                if (current instanceof ContextWrapper) {
                    if (!(current instanceof ActivityResultRegistryOwner)) {
                        current = ((ContextWrapper) current).getBaseContext();
                        continue;
                    }
                } else {
                    current = null;
                }
                owner = (ActivityResultRegistryOwner) current;
                break;
            }
        }
        composer.endReplaceGroup();
        if (owner != null) {
            ActivityResultRegistry registry = owner.getActivityResultRegistry();
            composer.startReplaceableGroup(-3687241);
            // The holder and the launcher are each remembered once, in separate replaceable groups
            // with the same key.
            Object cachedHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (cachedHolder == empty) {
                cachedHolder = new ActivityResultLauncherHolder();
                composer.updateRememberedValue(cachedHolder);
            }
            composer.endReplaceGroup();
            ActivityResultLauncherHolder holder = (ActivityResultLauncherHolder) cachedHolder;
            composer.startReplaceableGroup(-3687241);
            Object cachedLauncher = composer.rememberedValue();
            if (cachedLauncher == empty) {
                // The launcher is created once with the holder and the updated-state wrapper of
                // the contract, so later contracts reach it through that state.
                cachedLauncher = new ManagedActivityResultLauncher(holder, currentContract);
                composer.updateRememberedValue(cachedLauncher);
            }
            composer.endReplaceGroup();
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) cachedLauncher;
            // The registration captures the holder, registry, key, the current contract and the
            // updated onResult.
            LauncherRegistration registration = new LauncherRegistration(holder, registry, key, contract,
                    currentOnResult, 0);
            boolean registrationChanged = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
            Object cachedEffect = composer.rememberedValue();
            if (registrationChanged || cachedEffect == empty) {
                cachedEffect = new DisposableEffectLambda(registration);
                composer.updateRememberedValue(cachedEffect);
            }
            DisposableEffectLambda effect = (DisposableEffectLambda) cachedEffect;
            // Keyed on registry, key and contract: a change of any one disposes the current effect
            // and runs the registration again.
            EffectsKt.DisposableEffect(registry, key, contract, (Function1) cachedEffect, composer, 0);
            composer.endReplaceGroup();
            return launcher;
        }
        // No owner from the local or from the context chain is reported as an illegal state.
        Crash.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Home screen root. Resolves a HomeViewModel and a ProfileViewModel from
     * LocalViewModelStoreOwner, keeps pull-down, draft and preference state, runs its effects,
     * picks a greeting by time of day and date, shows a guidance card when one exists, and
     * composes HomeScreenContent inside a scaffold.
     */
    public static final void homeScreen(PelreriaApplication application, Function0Callback onOpenHistory,
            Function1Callback onSubmitQuestion, Function0Callback onOpenProfile, Function0Callback onOpenTopicSpace,
            Function0Callback onOpenImageDivination, SharedTransitionScope transitionHost,
            AnimatedVisibilityScope visibilityScope, Modifier modifier, Composer context, int changed) {
        // getClass null-checks the five navigation callbacks before any group is opened.
        onOpenHistory.getClass();
        onSubmitQuestion.getClass();
        onOpenProfile.getClass();
        onOpenTopicSpace.getClass();
        onOpenImageDivination.getClass();
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(1047939717);
        int dirty;
        // For application, bit 8 of the caller's flags selects changedInstance (identity) over
        // changed (equality); every callback parameter uses identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(application) : composer.changedInstance(application)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenHistory) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSubmitQuestion) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenProfile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenTopicSpace) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenImageDivination) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(transitionHost) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(visibilityScope) ? 8388608 : 4194304;
        }
        // modifier fills slot 8 (bits 25 to 27); the skip check covers slots 0 to 8 with 0x2492493
        // against 0x2492492.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            Object cachedSnackbar = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (cachedSnackbar == empty) {
                cachedSnackbar = new SnackbarHostState();
                composer.updateRememberedValue(cachedSnackbar);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) cachedSnackbar;
            // Both ViewModels are resolved in group 1729797275 with extras from the owner when it
            // supplies defaults and empty extras otherwise; a missing owner raises an illegal
            // state error.
            HomeViewModelFactory homeFactory = new HomeViewModelFactory(application, 1);
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (storeOwner == null) {
                Crash.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras homeExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel homeResolved = ViewModelResolver.resolve(ClassRefs.of(HomeViewModel.class), storeOwner,
                    null, homeFactory, homeExtras, composer);
            composer.endReplaceGroup();
            HomeViewModel homeViewModel = (HomeViewModel) homeResolved;
            State uiState = SnapshotStateKt.collectAsState(homeViewModel.uiState, null, composer, 0, 1);
            ProfileViewModelFactory profileFactory = new ProfileViewModelFactory(application, 1);
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner profileOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (profileOwner == null) {
                Crash.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras profileExtras = profileOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) profileOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel profileResolved = ViewModelResolver.resolve(ClassRefs.of(ProfileViewModel.class),
                    profileOwner, null, profileFactory, profileExtras, composer);
            composer.endReplaceGroup();
            State profileState = SnapshotStateKt.collectAsState(((ProfileViewModel) profileResolved).uiState, null, composer, 0, 1);
            Object[] saveInputs = new Object[0];
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new StateInitLambdas(25);
                composer.updateRememberedValue(cachedInit);
            }
            // pulledDownState is remembered saveably with StateInitLambdas(25) as its initializer,
            // so it survives recreation; with no inputs it never resets on recomposition.
            MutableState pulledDownState = (MutableState) RememberSaveableKt.rememberSaveable(saveInputs, null, null,
                    (Function0Callback) cachedInit, composer, 0, 6);
            boolean pulledChanged = composer.changed(pulledDownState);
            int applicationBits = dirtyAll & 0xe;
            // The preference effect lambda is rebuilt when pulledDownState or application changes,
            // using the same identity-or-equality rule as the application slot; keyed on Unit, the
            // effect runs once.
            boolean preferenceChanged = pulledChanged
                    | (applicationBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(application));
            Object cachedPreferenceEffect = composer.rememberedValue();
            if (preferenceChanged || cachedPreferenceEffect == empty) {
                cachedPreferenceEffect = new PreferenceEffect(application, pulledDownState, null, 9);
                composer.updateRememberedValue(cachedPreferenceEffect);
            }
            EffectsKt.LaunchedEffect(UnitValue.instance, (Function2) cachedPreferenceEffect, composer, 0);
            // Home preferences from the application container seed the two states below; they are
            // read only when those states are first created, not on later recompositions.
            HomeUiPreferences preferences = application.getContainer().homeUiPreferences;
            Object cachedPulledToImage = composer.rememberedValue();
            if (cachedPulledToImage == empty) {
                cachedPulledToImage = StateFactory.mutableStateOf(preferences.hasPulledDownToImageDivination());
                composer.updateRememberedValue(cachedPulledToImage);
            }
            MutableState pulledToImageState = (MutableState) cachedPulledToImage;
            Object cachedDraft = composer.rememberedValue();
            if (cachedDraft == empty) {
                cachedDraft = StateFactory.mutableStateOf(preferences.getDivinationDraftQuestion());
                composer.updateRememberedValue(cachedDraft);
            }
            MutableState draftQuestionState = (MutableState) cachedDraft;
            // Pull gesture state: whether a pull is in progress, whether it was released, the drag
            // offset and whether the pull triggered; all start false or 0.
            Object cachedPulling = composer.rememberedValue();
            if (cachedPulling == empty) {
                cachedPulling = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedPulling);
            }
            MutableState pullingState = (MutableState) cachedPulling;
            Object cachedReleased = composer.rememberedValue();
            if (cachedReleased == empty) {
                cachedReleased = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedReleased);
            }
            MutableState pullReleasedState = (MutableState) cachedReleased;
            Object cachedOffset = composer.rememberedValue();
            if (cachedOffset == empty) {
                cachedOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(cachedOffset);
            }
            MutableFloatState pullOffset = (MutableFloatState) cachedOffset;
            Object cachedTriggered = composer.rememberedValue();
            if (cachedTriggered == empty) {
                cachedTriggered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedTriggered);
            }
            MutableState pullTriggeredState = (MutableState) cachedTriggered;
            // pulling is read here so the effect below is keyed on its current value.
            Boolean pulling = ((Boolean) pullingState.getValue()).booleanValue();
            Object cachedPullEffect = composer.rememberedValue();
            if (cachedPullEffect == empty) {
                cachedPullEffect = new PullDownEffect(pullingState, pullReleasedState, null, 1);
                composer.updateRememberedValue(cachedPullEffect);
            }
            // Keyed on the pulling flag, so the effect restarts each time pulling turns on or off.
            EffectsKt.LaunchedEffect(pulling, (Function2) cachedPullEffect, composer, 0);
            // resetPull is built over the pulling, offset and triggered states and is shared by
            // the back handler and the screen content.
            Object cachedReset = composer.rememberedValue();
            if (cachedReset == empty) {
                cachedReset = new PullResetLambda(pullingState, pullOffset, pullTriggeredState, 15);
                composer.updateRememberedValue(cachedReset);
            }
            Function0Callback resetPull = (Function0Callback) cachedReset;
            boolean pullingNow = (Boolean) pullingState.getValue();
            Object cachedBack = composer.rememberedValue();
            if (cachedBack == empty) {
                cachedBack = new BackLambda(resetPull, 9);
                composer.updateRememberedValue(cachedBack);
            }
            // The back handler is enabled only while a pull is in progress, and its action calls
            // resetPull.
            BackHandlerKt.BackHandler(pullingNow, (Function0) cachedBack, composer, 48, 0);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean observerChanged = composer.changedInstance(preferences) | composer.changedInstance(lifecycleOwner);
            Object cachedObserver = composer.rememberedValue();
            if (observerChanged || cachedObserver == empty) {
                cachedObserver = new LifecycleObserverEffect(lifecycleOwner, preferences, draftQuestionState, 12);
                composer.updateRememberedValue(cachedObserver);
            }
            // Keyed on the lifecycle owner; the observer gets the preferences and the draft state,
            // and the lambda is rebuilt when either the preferences or the owner instance changes.
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) cachedObserver, composer, 0);
            String refreshKey = ((HomeUiState) uiState.getValue()).refreshKey;
            boolean refreshChanged = composer.changed(uiState) | composer.changedInstance(homeViewModel);
            Object cachedRefresh = composer.rememberedValue();
            State homeState;
            String frontImageUrl;
            if (!refreshChanged && cachedRefresh != empty) {
                homeState = uiState;
                frontImageUrl = null;
            } else {
                frontImageUrl = null;
                cachedRefresh = new CoroutineLambdas(snackbarState, homeViewModel, homeState = uiState, null, 28);
                composer.updateRememberedValue(cachedRefresh);
            }
            // Keyed on refreshKey; each new key starts the refresh lambda with the snackbar host,
            // view model and state.
            EffectsKt.LaunchedEffect(refreshKey, (Function2) cachedRefresh, composer, 0);
            // Today's date as a zero-padded year-month-day string in the default time zone:
            // Calendar months count from 0, hence the + 1, and Locale.US keeps the digits ASCII
            // whatever the device locale.
            Object[] dateParts = new Object[3];
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.getClass();
            int year = calendar.get(1);
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);
            Locale locale = Locale.US;
            dateParts[0] = year;
            dateParts[1] = month;
            dateParts[2] = day;
            String today = String.format(locale, "%04d-%02d-%02d", Arrays.copyOf(dateParts, 3));
            // Guidance for today is looked up by that string; its front image URL, when not blank,
            // shrinks the content scale to 0.85.
            DailyGuidanceDataDto todayData = (DailyGuidanceDataDto) ((HomeUiState) homeState.getValue()).guidanceByDate.get(today);
            if (todayData != null) {
                frontImageUrl = todayData.getGuaFrontImageUrl();
            }
            float contentScale = frontImageUrl != null && !StringUtils.isBlank(frontImageUrl) ? 0.85F : 1.0F;
            String displayName = ((ProfileUiState) profileState.getValue()).displayName;
            long currentTimeMillis = System.currentTimeMillis();
            ZoneId zoneId = ZoneId.systemDefault();
            // The current hour in the system zone picks the period: 5 to 10 morning, 11 to 17
            // noon, 18 to 21 evening, otherwise night, so hours 4 and 23 both give night.
            int hour = LocalTime.ofInstant(Instant.ofEpochMilli(currentTimeMillis), zoneId).getHour();
            GreetingPeriod period = 5 <= hour && hour < 11 ? GreetingPeriod.Morning
                    : 11 <= hour && hour < 18 ? GreetingPeriod.Noon
                            : 18 <= hour && hour < 22 ? GreetingPeriod.Evening : GreetingPeriod.Night;
            // A second Calendar rebuilds the same date string to seed the greeting variant;
            // masking its hash with 0x7fffffff keeps it non-negative, so % 8 + 1 lies between 1
            // and 8.
            Object[] seedParts = new Object[3];
            Calendar seedCalendar = Calendar.getInstance(TimeZone.getDefault());
            seedCalendar.getClass();
            int seedYear = seedCalendar.get(1);
            int seedMonth = seedCalendar.get(2) + 1;
            int seedDay = seedCalendar.get(5);
            seedParts[0] = seedYear;
            seedParts[1] = seedMonth;
            seedParts[2] = seedDay;
            // one of eight greetings, stable for the whole day
            int variant = (String.format(locale, "%04d-%02d-%02d", Arrays.copyOf(seedParts, 3)).hashCode() & 0x7fffffff) % 8 + 1;
            int ordinal = period.ordinal();
            String greetingPrefix;
            // Branches on the period's ordinal, 0 for morning to 3 for night; each period has its
            // own replace group, so a period change swaps the whole group, and any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ComposeErrors.unexpectedBranch(composer, -411099872, false);
                        }
                        composer.startReplaceGroup(142872659);
                        int groupKey;
                        int stringId;
                        // Variants 1 to 7 select their string directly and 8 falls to default;
                        // each variant's distinct group key keeps its string read in a separate
                        // group.
                        switch (variant) {
                            case 1:
                                groupKey = -411032500;
                                stringId = R.string.greeting_night_1_prefix;
                                break;
                            case 2:
                                groupKey = -411030132;
                                stringId = R.string.greeting_night_2_prefix;
                                break;
                            case 3:
                                groupKey = -411027764;
                                stringId = R.string.greeting_night_3_prefix;
                                break;
                            case 4:
                                groupKey = -411025396;
                                stringId = R.string.greeting_night_4_prefix;
                                break;
                            case 5:
                                groupKey = -411023028;
                                stringId = R.string.greeting_night_5_prefix;
                                break;
                            case 6:
                                groupKey = -411020660;
                                stringId = R.string.greeting_night_6_prefix;
                                break;
                            case 7:
                                groupKey = -411018292;
                                stringId = R.string.greeting_night_7_prefix;
                                break;
                            default:
                                groupKey = -411015828;
                                stringId = R.string.greeting_night_8_prefix;
                                break;
                        }
                        // groupedString reads the chosen resource inside the group keyed by
                        // groupKey.
                        greetingPrefix = ComposerHelpers.groupedString(composer, groupKey, stringId, composer, false);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(142178755);
                        int groupKey;
                        int stringId;
                        // Same variant mapping, for the evening strings.
                        switch (variant) {
                            case 1:
                                groupKey = -411054898;
                                stringId = R.string.greeting_evening_1_prefix;
                                break;
                            case 2:
                                groupKey = -411052466;
                                stringId = R.string.greeting_evening_2_prefix;
                                break;
                            case 3:
                                groupKey = -411050034;
                                stringId = R.string.greeting_evening_3_prefix;
                                break;
                            case 4:
                                groupKey = -411047602;
                                stringId = R.string.greeting_evening_4_prefix;
                                break;
                            case 5:
                                groupKey = -411045170;
                                stringId = R.string.greeting_evening_5_prefix;
                                break;
                            case 6:
                                groupKey = -411042738;
                                stringId = R.string.greeting_evening_6_prefix;
                                break;
                            case 7:
                                groupKey = -411040306;
                                stringId = R.string.greeting_evening_7_prefix;
                                break;
                            default:
                                groupKey = -411037778;
                                stringId = R.string.greeting_evening_8_prefix;
                                break;
                        }
                        greetingPrefix = ComposerHelpers.groupedString(composer, groupKey, stringId, composer, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(141505435);
                    int groupKey;
                    int stringId;
                    // Same variant mapping, for the noon strings.
                    switch (variant) {
                        case 1:
                            groupKey = -411076597;
                            stringId = R.string.greeting_noon_1_prefix;
                            break;
                        case 2:
                            groupKey = -411074261;
                            stringId = R.string.greeting_noon_2_prefix;
                            break;
                        case 3:
                            groupKey = -411071925;
                            stringId = R.string.greeting_noon_3_prefix;
                            break;
                        case 4:
                            groupKey = -411069589;
                            stringId = R.string.greeting_noon_4_prefix;
                            break;
                        case 5:
                            groupKey = -411067253;
                            stringId = R.string.greeting_noon_5_prefix;
                            break;
                        case 6:
                            groupKey = -411064917;
                            stringId = R.string.greeting_noon_6_prefix;
                            break;
                        case 7:
                            groupKey = -411062581;
                            stringId = R.string.greeting_noon_7_prefix;
                            break;
                        default:
                            groupKey = -411060149;
                            stringId = R.string.greeting_noon_8_prefix;
                            break;
                    }
                    greetingPrefix = ComposerHelpers.groupedString(composer, groupKey, stringId, composer, false);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(140812771);
                int groupKey;
                int stringId;
                // Same variant mapping, for the morning strings.
                switch (variant) {
                    case 1:
                        groupKey = -411098962;
                        stringId = R.string.greeting_morning_1_prefix;
                        break;
                    case 2:
                        groupKey = -411096530;
                        stringId = R.string.greeting_morning_2_prefix;
                        break;
                    case 3:
                        groupKey = -411094098;
                        stringId = R.string.greeting_morning_3_prefix;
                        break;
                    case 4:
                        groupKey = -411091666;
                        stringId = R.string.greeting_morning_4_prefix;
                        break;
                    case 5:
                        groupKey = -411089234;
                        stringId = R.string.greeting_morning_5_prefix;
                        break;
                    case 6:
                        groupKey = -411086802;
                        stringId = R.string.greeting_morning_6_prefix;
                        break;
                    case 7:
                        groupKey = -411084370;
                        stringId = R.string.greeting_morning_7_prefix;
                        break;
                    default:
                        groupKey = -411081842;
                        stringId = R.string.greeting_morning_8_prefix;
                        break;
                }
                greetingPrefix = ComposerHelpers.groupedString(composer, groupKey, stringId, composer, false);
                composer.endReplaceGroup();
            }
            // The chosen prefix is combined with the profile's display name.
            String greeting = UiHelpers.formatGreeting(greetingPrefix, displayName);
            String secondLine = ResourceHelpers.stringResource(composer, R.string.home_greeting_second_line);
            String draftPlaceholder = ResourceHelpers.stringResource(composer, R.string.home_divination_draft_placeholder);
            // Card choice: today's guidance when present, with its note and note action; otherwise
            // the last guidance, flagged by whether its draw date equals today's string; with
            // neither, an empty group is composed.
            if (((HomeUiState) homeState.getValue()).todayGuidance != null) {
                composer.startReplaceGroup(-941430502);
                DailyGuidanceDataDto todayGuidance = ((HomeUiState) homeState.getValue()).todayGuidance;
                todayGuidance.getClass();
                String name = ((ProfileUiState) profileState.getValue()).displayName;
                boolean vmChanged = composer.changedInstance(homeViewModel);
                Object cachedDismiss = composer.rememberedValue();
                if (vmChanged || cachedDismiss == empty) {
                    cachedDismiss = new HomeViewModelLambdas(homeViewModel, 0);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0Callback onDismiss = (Function0Callback) cachedDismiss;
                boolean vmChanged1 = composer.changedInstance(homeViewModel);
                Object cachedAction = composer.rememberedValue();
                if (vmChanged1 || cachedAction == empty) {
                    cachedAction = new HomeViewModelActions(homeViewModel, 0);
                    composer.updateRememberedValue(cachedAction);
                }
                Function2Callback onAction = (Function2Callback) cachedAction;
                String note = ((HomeUiState) homeState.getValue()).guidanceNote;
                boolean vmChanged2 = composer.changedInstance(homeViewModel);
                Object cachedNoteAction = composer.rememberedValue();
                if (vmChanged2 || cachedNoteAction == empty) {
                    cachedNoteAction = new HomeViewModelLambdas(homeViewModel, 1);
                    composer.updateRememberedValue(cachedNoteAction);
                }
                Function0Callback onNoteAction = (Function0Callback) cachedNoteAction;
                int companionFlag = 0;
                // 0xd88 combined with the application's slot bits passes application's comparison
                // state on and fixes the other slots of the card call.
                GuidanceComposeUtils.dailyGuidanceCard(application, todayGuidance, false, true, name, onDismiss,
                        onAction, note, onNoteAction, composer, 0xd88 | applicationBits, 0);
                composer.endReplaceGroup();
            } else {
                if (((HomeUiState) homeState.getValue()).lastGuidance != null) {
                    composer.startReplaceGroup(-940800303);
                    DailyGuidanceDataDto lastGuidance = ((HomeUiState) homeState.getValue()).lastGuidance;
                    lastGuidance.getClass();
                    // isToday compares the draw date with the year-month-day string built above.
                    boolean isToday = RuntimeHelpers.areEqual(lastGuidance.getDrawDate(), today);
                    String name = ((ProfileUiState) profileState.getValue()).displayName;
                    boolean vmChanged = composer.changedInstance(homeViewModel);
                    Object cachedDismiss = composer.rememberedValue();
                    if (vmChanged || cachedDismiss == empty) {
                        cachedDismiss = new HomeViewModelLambdas(homeViewModel, 2);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    Function0Callback onDismiss = (Function0Callback) cachedDismiss;
                    boolean vmChanged1 = composer.changedInstance(homeViewModel);
                    Object cachedAction = composer.rememberedValue();
                    if (vmChanged1 || cachedAction == empty) {
                        cachedAction = new HomeViewModelActions(homeViewModel, 1);
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function2Callback onAction = (Function2Callback) cachedAction;
                    int companionFlag = 0;
                    GuidanceComposeUtils.dailyGuidanceCard(application, lastGuidance, true, isToday, name, onDismiss,
                            onAction, null, null, composer, 0x188 | applicationBits, 384);
                } else {
                    composer.startReplaceGroup(-949917155);
                }
                // Closes whichever of the last-guidance or empty group was opened, so the group
                // structure matches in both cases.
                composer.endReplaceGroup();
            }
            // The scaffold fills the screen, shows snackbarState in its snackbar slot, receives
            // NoInsets, and hosts HomeScreenContent with every state and callback built above.
            ScaffoldComposables.scaffold(modifier.then(SizeModifiers.fillMaxSize), null, null,
                    rememberComposableLambda(1703237887, new SnackbarLambda(13, snackbarState), composer), null, 0, 0L,
                    0L, new NoInsets(),
                    rememberComposableLambda(-2078809834, new HomeScreenContent(pullingState, preferences, onOpenHistory,
                            onOpenProfile, pullOffset, pullTriggeredState, pulledToImageState, resetPull,
                            draftPlaceholder, onSubmitQuestion, transitionHost, visibilityScope, onOpenImageDivination,
                            pullReleasedState, application, todayData, greeting, secondLine, contentScale,
                            homeViewModel, onOpenTopicSpace, homeState, draftQuestionState), composer),
                    composer, 805309440, 246);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(application, onOpenHistory, onSubmitQuestion, new CallbackContent(onOpenProfile),
                    onOpenTopicSpace, onOpenImageDivination, transitionHost, visibilityScope, modifier, changed, 1));
        }
    }

    /**
     * Requests autofill for the node's layout node unless it is deactivated; the autofill manager
     * is looked up only on API 26 and later and may be null.
     */
    public static final void requestAutofill(DelegatableNode node) {
        LayoutNode layoutNode = requireLayoutNode(node);
        if (!layoutNode.isDeactivated()) {
            AndroidComposeView owner = (AndroidComposeView) LayoutNodeKt.requireOwner(layoutNode);
            if (Build.VERSION.SDK_INT >= 26) {
                AndroidAutofillManager autofill = owner.get_autofillManager$ui();
                if (autofill != null) {
                    // The manager computes the node's bounds and hands them to the platform autofill
                    // manager with the node's semantics id.
                    autofill.requestAutofill$ui(layoutNode);
                }
            }
        }
    }

    public static final void setFloatValue(MutableFloatState state, float value) {
        state.setFloatValue(value);
    }

    /**
     * Returns the coordinator for node. When the node is its coordinator's tail and the kind
     * includes itself in a different phase, the wrapped coordinator is returned instead.
     */
    public static final NodeCoordinator requireCoordinator(DelegatableNode node, int kind) {
        NodeCoordinator coordinator = ((Modifier.Node) node).getNode().getCoordinator$ui();
        coordinator.getClass();
        if (coordinator.getTail() != node || !NodeKinds.includesSelfInDifferentPhases(kind)) {
            return coordinator;
        }
        NodeCoordinator wrapped = coordinator.getWrapped$ui();
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Outlined text field for a TextFieldValue. Resolves defaults, remembers an interaction
     * source, derives the text color and composes OutlinedTextFieldContent with the text selection
     * colors provided.
     */
    public static final void outlinedTextFieldValue(TextFieldValue value, Function1Callback onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2Callback label, Function2Callback placeholder,
            Function2Callback trailing, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, Shape shape, TextFieldColors colors, Composer context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(2057288437);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int unchangedColors = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Slots the body never compares are filled with fixed values: 6 for needs-no-check and, at
        // 0x10000, 2 for unchanged.
        int dirtyDefaults = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyDefaults = 0x16c00 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirtyDefaults |= composer.changedInstance(label) ? 1048576 : 524288;
        }
        int dirty0 = ((0xc00000 & changed) == 0
                ? dirtyDefaults | (composer.changedInstance(placeholder) ? 8388608 : 4194304) : dirtyDefaults) | 0x36000000;
        int dirty1 = (composer.changed(isError) ? 2048 : 1024) | 0xc301b6
                | (composer.changed(visualTransformation) ? 16384 : 8192) | 0x32180000;
        int dirty2 = (composer.changed(colors) ? 256 : unchangedColors) | 0x16;
        int resolvedMinLines = 1;
        boolean finalEnabled;
        int finalMaxLines;
        int finalMinLines;
        Shape finalShape;
        TextStyle finalStyle;
        KeyboardActions finalActions;
        // The skip check spans three masks: dirty0 and dirty1 hold ten slots each and dirty2 the
        // last ones, and all must read unchanged or fixed.
        if (composer.shouldExecute((dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146, dirty0 & 1)) {
            composer.startDefaults();
            KeyboardActions actions;
            // On a call with bit 1 set in changed while the composer's defaults are still valid,
            // the defaults group is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalStyle = textStyle;
                actions = keyboardActions;
                resolvedMinLines = minLines;
                finalShape = shape;
            } else {
                finalStyle = (TextStyle) composer.consume(TextComposables.localTextStyle);
                actions = KeyboardActions.Companion.getDefault();
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                finalShape = ShapeTokens.resolve(ShapeKeys.textField, composer);
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-502250010);
            // The interaction source is read from the next remembered slot and created only when
            // that slot is empty.
            Object cachedSource = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (cachedSource == ComposerSentinels.empty
                    ? ComposerHelpers.rememberInteractionSource(composer) : cachedSource);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1369277167);
            // A color set in the style wins; otherwise the field colors choose one from enabled,
            // error and whether the field currently has focus.
            long styleColor = TextStyles.color(finalStyle);
            // 16L is the unspecified color
            long textColor = styleColor == 16L ? TextStyles.textColor(colors, enabled, isError,
                    ((Boolean) ComposeEffects.collectIsFocusedAsState(interactionSource, composer, 0).getValue())
                            .booleanValue()) : styleColor;
            composer.endReplaceGroup();
            TextStyle mergedStyle = finalStyle.merge(new TextStyleSpec(textColor, 0L, null, null, 0L, null, 0, 0L,
                    null, 16777214).style);
            // Selection colors from the field colors are provided to the content, which receives
            // the resolved values.
            CompositionHelpers.provide(SelectionLocals.local.provides(colors.getTextSelectionColors()),
                    rememberComposableLambda(-2094276683,
                            new OutlinedTextFieldContent(modifier, label, isError, colors, value, onValueChange,
                                    finalEnabled = enabled, mergedStyle, keyboardOptions, finalActions = actions,
                                    singleLine, finalMaxLines = maxLines, finalMinLines = resolvedMinLines,
                                    visualTransformation, interactionSource, placeholder, trailing, finalShape),
                            composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            // On a skip the restart lambda still receives the values that were passed in.
            finalEnabled = enabled;
            finalStyle = textStyle;
            finalActions = keyboardActions;
            finalMaxLines = maxLines;
            finalMinLines = minLines;
            finalShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OutlinedTextFieldRestart(value, onValueChange, modifier, finalEnabled, finalStyle, label,
                    placeholder, trailing, isError, visualTransformation, keyboardOptions, finalActions, singleLine,
                    finalMaxLines, finalMinLines, finalShape, colors, changed));
        }
    }

    /**
     * Returns the node's layout coordinator, asking requireCoordinator for kind 2; throws when the
     * node or the coordinator's tail is not attached.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        if (!((Modifier.Node) node).getNode().isAttached()) {
            IllegalStateErrors.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinator = requireCoordinator(node, 2);
        if (!coordinator.getTail().isAttached()) {
            IllegalStateErrors.throwIllegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    public static final void outlinedTextField(String value, Function1Callback onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2Callback label, Function2Callback placeholder,
            Function2Callback trailing, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape,
            TextFieldColors colors, Composer context, int changed, int changed1, int defaults) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(1901501544);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int dirtyStyle = dirty | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirtyStyle |= composer.changed(textStyle) ? 131072 : 65536;
        }
        int labelDefault = defaults & 0x40;
        int unchangedActions = 524288;
        Function2Callback actualLabel;
        if (labelDefault != 0) {
            dirtyStyle |= 0x180000;
            actualLabel = label;
        } else {
            actualLabel = label;
            if ((changed & 0x180000) == 0) {
                dirtyStyle |= composer.changedInstance(label) ? 1048576 : 524288;
            }
        }
        int changedSingleLine = 8388608;
        int dirty0 = ((changed & 0xc00000) == 0
                ? dirtyStyle | (composer.changedInstance(placeholder) ? 8388608 : 4194304) : dirtyStyle) | 0x36000000;
        // changed1 carries the slots of the later parameters; 0x36 fixes its first two.
        int dirtyTrailing = changed1 | 0x36;
        int trailingDefault = defaults & 0x1000;
        Function2Callback actualTrailing;
        if (trailingDefault != 0) {
            dirtyTrailing = changed1 | 0x1b6;
            actualTrailing = trailing;
        } else if ((changed1 & 0x180) == 0) {
            actualTrailing = trailing;
            dirtyTrailing |= composer.changedInstance(trailing) ? 256 : 128;
        } else {
            actualTrailing = trailing;
        }
        int dirtyOptions = dirtyTrailing | 0x6c00;
        int optionsDefault = defaults & 0x8000;
        if (optionsDefault != 0) {
            dirtyOptions = 0x36c00 | dirtyTrailing;
        } else if ((changed1 & 0x30000) == 0) {
            dirtyOptions |= composer.changed(keyboardOptions) ? 131072 : 65536;
        }
        int actionsDefault = defaults & 0x10000;
        int dirtyActions;
        if (actionsDefault != 0) {
            dirtyActions = dirtyOptions | 0x180000;
        } else {
            dirtyActions = dirtyOptions | (composer.changed(keyboardActions) ? 1048576 : unchangedActions);
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirtyActions |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirtyActions |= !composer.changed(singleLine) ? 4194304 : changedSingleLine;
        }
        int dirty1 = ((changed1 & 0x6000000) == 0
                ? dirtyActions | ((defaults & 0x40000) == 0 && composer.changed(maxLines) ? 67108864 : 33554432)
                : dirtyActions) | 0x30000000;
        // dirty2 starts with 6 so its first slot is fixed; shape is compared only when not
        // defaulted, and colors always.
        int dirty2 = 6 | ((defaults & 0x200000) == 0 && composer.changed(shape) ? 32 : 16)
                | (composer.changed(colors) ? 256 : 128);
        KeyboardOptions finalOptions;
        KeyboardActions finalActions;
        VisualTransformation finalTransformation;
        Shape finalShape;
        if (composer.shouldExecute((dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146, dirty0 & 1)) {
            composer.startDefaults();
            // On a call with bit 1 set in changed while defaults are valid, the passed values are
            // kept and no default is applied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalTransformation = visualTransformation;
                finalOptions = keyboardOptions;
                finalShape = shape;
                finalActions = keyboardActions;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (labelDefault != 0) {
                    actualLabel = null;
                }
                if (trailingDefault != 0) {
                    actualTrailing = null;
                }
                SharedStrategies noTransformation = TextDefaults.noTransformation;
                finalOptions = optionsDefault != 0 ? KeyboardOptions.Companion.getDefault() : keyboardOptions;
                finalActions = actionsDefault != 0 ? KeyboardActions.Companion.getDefault() : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // The max-lines default follows singleLine after its own default is applied, so
                // defaults 0x60000 give single line false and Integer.MAX_VALUE.
                maxLines = (defaults & 0x40000) != 0 ? singleLine ? 1 : Integer.MAX_VALUE : maxLines;
                finalShape = (defaults & 0x200000) != 0 ? ShapeTokens.resolve(ShapeKeys.textField, composer) : shape;
                finalTransformation = (defaults & 0x4000) != 0 ? noTransformation : visualTransformation;
                if ((defaults & 0x80000) != 0) {
                    minLines = 1;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1310051731);
            Object cachedSource = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (cachedSource == ComposerSentinels.empty
                    ? ComposerHelpers.rememberInteractionSource(composer) : cachedSource);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1981927842);
            // The color comes from the caller's textStyle here, and isError is fixed to false when
            // the field colors choose one.
            long styleColor = TextStyles.color(textStyle);
            long textColor = styleColor == 16L ? TextStyles.textColor(colors, enabled, false,
                    ((Boolean) ComposeEffects.collectIsFocusedAsState(interactionSource, composer, 0).getValue())
                            .booleanValue()) : styleColor;
            composer.endReplaceGroup();
            TextStyle mergedStyle = textStyle.merge(new TextStyleSpec(textColor, 0L, null, null, 0L, null, 0, 0L,
                    null, 16777214).style);
            // Selection colors are provided, and the content receives the resolved label,
            // trailing, options, actions, transformation and shape.
            CompositionHelpers.provide(SelectionLocals.local.provides(colors.getTextSelectionColors()),
                    rememberComposableLambda(1874034984, new OutlinedStringFieldContent(modifier, actualLabel, colors,
                            value, onValueChange, enabled, mergedStyle, finalOptions, finalActions, singleLine, maxLines,
                            minLines, finalTransformation, interactionSource, placeholder, actualTrailing, finalShape),
                            composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            finalTransformation = visualTransformation;
            finalOptions = keyboardOptions;
            finalActions = keyboardActions;
            finalShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved label, trailing, transformation, options,
            // actions and shape, plus the original flags and default mask.
            scope.updateScope(new OutlinedStringFieldRestart(value, onValueChange, modifier, enabled, textStyle, actualLabel,
                    placeholder, actualTrailing, finalTransformation, finalOptions, finalActions, singleLine, maxLines,
                    minLines, finalShape, colors, changed, changed1, defaults));
        }
    }

    /**
     * Layout node that owns node, reached through its coordinator; a null coordinator means the
     * node is detached and throws.
     */
    public static final LayoutNode requireLayoutNode(DelegatableNode node) {
        NodeCoordinator coordinator = ((Modifier.Node) node).getNode().getCoordinator$ui();
        if (coordinator == null) {
            throw ComposerHelpers.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.getLayoutNode();
    }

    /**
     * Lays out a text field's parts as children of one node measured by TextFieldMeasurePolicy:
     * the container, then optional leading, trailing, prefix, suffix and placeholder, the text
     * field itself, an optional label and optional supporting text. Each part carries a layout id:
     * Leading, Trailing, Prefix, Suffix, Hint, TextField, Label or Supporting.
     */
    public static final void textFieldLayout(Function2Callback textField, Function3Callback placeholder,
            Function2Callback label, Function2Callback leading, Function2Callback trailing, Function2Callback prefix,
            Function2Callback suffix, boolean singleLine, LabelPlacement labelPlacement, LabelAnimation labelProgress,
            Function1Callback onLabelMeasured, ComposableLambda container, Function2Callback supporting,
            PaddingValues paddingValues, Composer context, int changed, int changed1) {
        Alignment centerStart = SharedConstants.centerStart;
        Alignment topStart = SharedConstants.topStart;
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(753699262);
        Modifier.Companion companion = Modifier.Companion;
        int dirty;
        // The modifier is always Modifier.Companion, yet it still takes slot 0, so textField sits
        // in slot 1.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(companion) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(textField) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(labelPlacement) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        // changed1 holds labelProgress, onLabelMeasured, container, supporting and paddingValues;
        // labelProgress picks identity or equality by its bit 8, like application on the home
        // screen.
        if ((changed1 & 6) == 0) {
            dirtyExtra = changed1 | (((changed1 & 8) == 0 ? composer.changed(labelProgress)
                    : composer.changedInstance(labelProgress)) ? 4 : 2);
        } else {
            dirtyExtra = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyExtra |= composer.changedInstance(onLabelMeasured) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyExtra |= composer.changedInstance(container) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyExtra |= composer.changedInstance(supporting) ? 2048 : unchanged1024;
        }
        int dirty1 = (changed1 & 0x6000) == 0 ? dirtyExtra | (composer.changed(paddingValues) ? 16384 : unchanged8192)
                : dirtyExtra;
        // Skipped only when all ten slots of dirty and five of dirty1 read unchanged or fixed.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            float iconPadding = TextFieldSpacing.iconPadding(composer);
            int progressBits = dirty1 & 0xe;
            // The measure policy is rebuilt when singleLine (0x4000000), onLabelMeasured,
            // labelPlacement (0x20000000), labelProgress or paddingValues changed, or when the
            // icon padding value differs.
            boolean policyChanged = (dirty & 0xe000000) == 67108864 | (dirty1 & 0x70) == 32
                    | (dirty & 0x70000000) == 536870912
                    | (progressBits == 4 || (dirty1 & 8) != 0 && composer.changed(labelProgress))
                    | (dirty1 & 0xe000) == 16384 | composer.changed(iconPadding);
            Object cachedPolicy = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            float padding;
            if (!policyChanged && cachedPolicy != empty) {
                padding = iconPadding;
            } else {
                TextFieldMeasurePolicy newPolicy = new TextFieldMeasurePolicy(onLabelMeasured, singleLine,
                        labelPlacement, labelProgress, paddingValues, padding = iconPadding);
                composer.updateRememberedValue(newPolicy);
                cachedPolicy = newPolicy;
            }
            TextFieldMeasurePolicy measurePolicy = (TextFieldMeasurePolicy) cachedPolicy;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
            int keyHash = RuntimeConversions.compositeKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeEffects.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposeNodeUtils.update(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
            ComposeNodeUtils.update(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeUiNodeSetters.setKeyHash;
            // The key hash is written only while inserting or when it differs from the remembered
            // one.
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposeNodeUtils.update(composer, setModifier, materialized);
            // The container is composed first, with its slot taken from bits 7 to 9 of dirty1.
            container.invoke(composer, Integer.valueOf(dirty1 >> 6 & 0xe));
            // Leading and trailing boxes get IconMinSize and center-start alignment; an absent one
            // still opens and closes an empty group with its own key, so later groups keep their
            // positions.
            IconMinSize minSize = IconMinSize.instance;
            if (leading != null) {
                composer.startReplaceGroup(2145628269);
                Modifier leadingModifier = GuidanceComposeUtils.layoutId(companion, "Leading").then(minSize);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(centerStart, false);
                int childHash = RuntimeConversions.compositeKeyHash(composer);
                CompositionLocalMap childMap = composer.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposeEffects.materializeModifier(composer, leadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.update(composer, setMeasurePolicy, boxPolicy);
                ComposeNodeUtils.update(composer, setLocalMap, childMap);
                if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), childHash)) {
                    ComposerHelpers.applyKeyHash(childHash, composer, childHash, setKeyHash);
                }
                ComposeNodeUtils.update(composer, setModifier, childModifier);
                // dirty >> 12 & 0xe moves leading's slot (bits 13 to 15) to slot 0 of the call.
                leading.invoke(composer, dirty >> 12 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2145874285);
                composer.endReplaceGroup();
            }
            if (trailing != null) {
                composer.startReplaceGroup(2145917003);
                Modifier trailingModifier = GuidanceComposeUtils.layoutId(companion, "Trailing").then(minSize);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(centerStart, false);
                int childHash = RuntimeConversions.compositeKeyHash(composer);
                CompositionLocalMap childMap = composer.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposeEffects.materializeModifier(composer, trailingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.update(composer, setMeasurePolicy, boxPolicy);
                ComposeNodeUtils.update(composer, setLocalMap, childMap);
                if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), childHash)) {
                    ComposerHelpers.applyKeyHash(childHash, composer, childHash, setKeyHash);
                }
                ComposeNodeUtils.update(composer, setModifier, childModifier);
                trailing.invoke(composer, dirty >> 15 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2146164941);
                composer.endReplaceGroup();
            }
            // Start and end padding come from paddingValues in the current layout direction; an
            // icon on a side takes back the icon padding, floored at 0. With 16 dp start padding
            // and 12 dp icon padding, 4 dp remains; with 8 dp, 0.
            float startPadding = GuidanceComposeUtils.startPadding(paddingValues, layoutDirection);
            float endPadding = GuidanceComposeUtils.endPadding(paddingValues, layoutDirection);
            if (leading != null) {
                startPadding -= padding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= padding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            if (prefix != null) {
                composer.startReplaceGroup(2146868920);
                // The prefix has the start padding before it and 2 dp after, a 24 dp minimum width
                // and wrapped height.
                Modifier prefixModifier = GuidanceComposeUtils.paddingDefault(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minWidth(GuidanceComposeUtils.layoutId(companion, "Prefix"), 24.0F, 0.0F, 2), 3),
                        startPadding, 0.0F, 2.0F, 0.0F, 10);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(topStart, false);
                int childHash = RuntimeConversions.compositeKeyHash(composer);
                CompositionLocalMap childMap = composer.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposeEffects.materializeModifier(composer, prefixModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.update(composer, setMeasurePolicy, boxPolicy);
                ComposeNodeUtils.update(composer, setLocalMap, childMap);
                if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), childHash)) {
                    ComposerHelpers.applyKeyHash(childHash, composer, childHash, setKeyHash);
                }
                ComposeNodeUtils.update(composer, setModifier, childModifier);
                prefix.invoke(composer, dirty >> 18 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2147196621);
                composer.endReplaceGroup();
            }
            if (suffix != null) {
                composer.startReplaceGroup(2147239866);
                // The suffix mirrors the prefix: 2 dp before it and the end padding after.
                Modifier suffixModifier = GuidanceComposeUtils.paddingDefault(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minWidth(GuidanceComposeUtils.layoutId(companion, "Suffix"), 24.0F, 0.0F, 2), 3),
                        2.0F, 0.0F, endPadding, 0.0F, 10);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(topStart, false);
                int childHash = RuntimeConversions.compositeKeyHash(composer);
                CompositionLocalMap childMap = composer.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposeEffects.materializeModifier(composer, suffixModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.update(composer, setMeasurePolicy, boxPolicy);
                ComposeNodeUtils.update(composer, setLocalMap, childMap);
                if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), childHash)) {
                    ComposerHelpers.applyKeyHash(childHash, composer, childHash, setKeyHash);
                }
                ComposeNodeUtils.update(composer, setModifier, childModifier);
                suffix.invoke(composer, dirty >> 21 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2147401651);
                composer.endReplaceGroup();
            }
            // Padding shared by the hint and the text field: the start padding only without a
            // prefix and the end padding only without a suffix, since a prefix or suffix already
            // carries it.
            Modifier fieldPadding = GuidanceComposeUtils.paddingDefault(SizeModifiers.wrapContentHeight(
                    SizeModifiers.minWidth(companion, 24.0F, 0.0F, 2), 3), prefix == null ? startPadding : 0.0F, 0.0F,
                    suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composer.startReplaceGroup(-2147031666);
                // The placeholder takes its modifier as an argument; dirty >> 3 & 0x70 moves its
                // slot (bits 7 to 9) to slot 1, after that modifier.
                placeholder.invoke(GuidanceComposeUtils.layoutId(companion, "Hint").then(fieldPadding), composer,
                        dirty >> 3 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2146940371);
                composer.endReplaceGroup();
            }
            Modifier textFieldModifier = GuidanceComposeUtils.layoutId(companion, "TextField").then(fieldPadding);
            // The text field's box is built with true as the second policy argument, unlike the
            // false used for every other box here.
            MeasurePolicy textFieldPolicy = BoxHelpers.measurePolicy(topStart, true);
            int textFieldHash = RuntimeConversions.compositeKeyHash(composer);
            CompositionLocalMap textFieldMap = composer.getCurrentCompositionLocalMap();
            Modifier textFieldMaterialized = ComposeEffects.materializeModifier(composer, textFieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUtils.update(composer, setMeasurePolicy, textFieldPolicy);
            ComposeNodeUtils.update(composer, setLocalMap, textFieldMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), textFieldHash)) {
                ComposerHelpers.applyKeyHash(textFieldHash, composer, textFieldHash, setKeyHash);
            }
            ComposeNodeUtils.update(composer, setModifier, textFieldMaterialized);
            // dirty >> 3 & 0xe moves textField's slot (bits 4 to 6) to slot 0 of the call.
            ComposerHelpers.invokeAndEnd(dirty >> 3 & 0xe, textField, composer, true);
            if (label != null) {
                composer.startReplaceGroup(-2146287790);
                // The label's progress lambda is rebuilt when labelProgress's slot reads changed,
                // or when its bit 8 is set and the instance differs; the label's layout modifier
                // reads progress through that lambda.
                int progressChanged = progressBits != 4 && ((dirty1 & 8) == 0 || !composer.changedInstance(labelProgress))
                        ? 0 : 1;
                Object cachedProgress = composer.rememberedValue();
                if (progressChanged != 0 || cachedProgress == empty) {
                    cachedProgress = new LabelProgressLambda(labelProgress, 0);
                    composer.updateRememberedValue(cachedProgress);
                }
                Function0Callback progress = (Function0Callback) cachedProgress;
                Modifier labelModifier = GuidanceComposeUtils.layoutId(SizeModifiers.wrapContentHeight(
                        LayerModifiers.layout(companion, new LabelLayoutLambda(progress, 1)), 3), "Label").then(companion);
                MeasurePolicy labelPolicy = BoxHelpers.measurePolicy(topStart, false);
                int labelHash = RuntimeConversions.compositeKeyHash(composer);
                CompositionLocalMap labelMap = composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposeEffects.materializeModifier(composer, labelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.update(composer, setMeasurePolicy, labelPolicy);
                ComposeNodeUtils.update(composer, setLocalMap, labelMap);
                if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), labelHash)) {
                    ComposerHelpers.applyKeyHash(labelHash, composer, labelHash, setKeyHash);
                }
                ComposeNodeUtils.update(composer, setModifier, labelMaterialized);
                label.invoke(composer, dirty >> 9 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2145892819);
                composer.endReplaceGroup();
            }
            if (supporting != null) {
                composer.startReplaceGroup(-2145844304);
                // Supporting text is padded 16 dp on both sides and 4 dp on top, with a 16 dp
                // minimum width.
                Modifier supportingModifier = GuidanceComposeUtils.paddingValues(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minWidth(GuidanceComposeUtils.layoutId(companion, "Supporting"), 16.0F, 0.0F, 2), 3),
                        ComposeValues.paddingValues(16.0F, 4.0F, 16.0F, 0.0F));
                MeasurePolicy supportingPolicy = BoxHelpers.measurePolicy(topStart, false);
                int supportingHash = RuntimeConversions.compositeKeyHash(composer);
                CompositionLocalMap supportingMap = composer.getCurrentCompositionLocalMap();
                Modifier supportingMaterialized = ComposeEffects.materializeModifier(composer, supportingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.update(composer, setMeasurePolicy, supportingPolicy);
                ComposeNodeUtils.update(composer, setLocalMap, supportingMap);
                if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), supportingHash)) {
                    ComposerHelpers.applyKeyHash(supportingHash, composer, supportingHash, setKeyHash);
                }
                ComposeNodeUtils.update(composer, setModifier, supportingMaterialized);
                supporting.invoke(composer, dirty1 >> 9 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2145508915);
                composer.endReplaceGroup();
            }
            // Closes the outer node that was opened before the container.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldLayoutRestart(textField, placeholder, label, leading, trailing, prefix, suffix,
                    singleLine, labelPlacement, labelProgress, onLabelMeasured, container, supporting, paddingValues,
                    changed, changed1));
        }
    }

    /**
     * Owner of the node's layout node; throws when the layout node has no owner.
     */
    public static final Owner requireOwner(DelegatableNode node) {
        Owner owner = requireLayoutNode(node).getOwner$ui();
        if (owner == null) {
            throw ComposerHelpers.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Pushes the head modifier node of each child layout node onto vector, last child first, so
     * taking entries from the end, as removeLastNode does, visits children in their order. An
     * empty child list pushes nothing.
     */
    public static final void addLayoutNodeChildren(MutableVector vector, Modifier.Node node) {
        MutableVector children = requireLayoutNode(node).get_children$ui();
        int index = children.getSize() - 1;
        Object[] content = children.getContent();
        if (index < content.length) {
            for (; index >= 0; index--) {
                vector.add((Modifier.Node) ((LayoutNode) content[index]).getNodes$ui().getHead$ui());
            }
        }
    }

    /**
     * Converts a value in unit to the packed duration. Values whose nanosecond count fits are
     * stored as nanoseconds shifted left with the low bit clear: 3 seconds is 3,000,000,000 ns,
     * stored as 6,000,000,000. Larger values take the millisecond form.
     */
    public static final long toDuration(long value, TimeSpanUnit unit) {
        TimeUnit timeUnit = unit.timeUnit;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // maxInUnit is the nanosecond limit expressed in unit; for days it is 53375, so 53376 days
        // takes the millisecond path.
        long maxInUnit = timeUnit.convert(4611686018426999999L, nanoseconds);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanosDuration = nanoseconds.convert(value, timeUnit) << 1;
            TimeSpanCompanion companion = TimeSpan.companion;
            int flag = TimeSpanJvm.assertionsFlag;
            return nanosDuration;
        }
        // Beyond the nanosecond range the value is converted to milliseconds, clamped to plus or
        // minus 4611686018427387903 and stored with the low bit set.
        return millisDuration(Checks.coerceIn(TimeUnit.MILLISECONDS.convert(value, timeUnit), -4611686018427387903L,
                4611686018427387903L));
    }

    /**
     * Character offset for a handwriting gesture at screenPoint, or -1 when no layout result or
     * coordinates exist or the point is on no line. The point's y is moved to the middle of the
     * line it hits, so line top 40 and bottom 60 give y = 50, while x is kept.
     */
    public static final int getOffsetForHandwritingGesture(LegacyTextFieldState state, long screenPoint, ViewConfiguration config) {
        TextLayoutResultProxy layoutResult = state.getLayoutResult();
        if (layoutResult != null) {
            MultiParagraph paragraph = layoutResult.getValue().getMultiParagraph();
            LayoutCoordinates coordinates = state.getLayoutCoordinates();
            if (coordinates != null) {
                long localPoint = TextLayoutMath.screenToLocal(coordinates, screenPoint);
                int line = getLineForHandwritingPoint(paragraph, localPoint, config);
                if (line != -1) {
                    float lineTop = paragraph.getLineTop(line);
                    return TextLayoutMath.offsetForPosition(paragraph, OffsetMath.withY(localPoint, (paragraph.getLineBottom(line) + lineTop) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    public static String pointerIdToString(long value) {
        return "PointerId(value=" + value + ")";
    }

    public static final long getRangeForScreenRects(LegacyTextFieldState state, androidx.compose.ui.geometry.Rect startRect, androidx.compose.ui.geometry.Rect endRect,
            int granularity) {
        // If either rectangle covers no characters, the result is the zero range. Otherwise it
        // spans both rectangles' ranges, from the smaller start to the larger end.
        long startRange = getRangeForScreenRect(state, startRect, granularity);
        if (TextRanges.collapsed(startRange)) {
            return TextRanges.zero;
        }
        long endRange = getRangeForScreenRect(state, endRect, granularity);
        if (TextRanges.collapsed(endRange)) {
            return TextRanges.zero;
        }
        // Ranges pack start in the high and end in the low 32 bits. A start range of 5 to 9 and an
        // end range of 2 to 7 give 2 to 9.
        int start = (int) (startRange >> 32);
        int min = Math.min(start, (int) (endRange >> 32));
        int end = (int) (endRange & 0xffffffffL);
        return TextRangeFactory.of(min, Math.max(end, (int) (startRange & 0xffffffffL)));
    }

    /**
     * Builds a KeyStateMap from keys: repeating keys go into repeatingKeys and the rest into
     * singleKeys, each first removed from the other map so it ends in exactly one. A null key
     * fails requireNotNull.
     */
    public static KeyStateMap buildKeyStateMap(Set keys) {
        KeyStateMap stateMap = new KeyStateMap();
        // Every map built here shares the static keyOrdering instance.
        stateMap.ordering = keyOrdering;
        for (KeyStateEntry key : (Set<KeyStateEntry>) keys) {
            Checks.requireNotNull(key, "key");
            boolean repeating = key.repeating;
            HashMap repeatingKeys = stateMap.repeatingKeys;
            HashMap singleKeys = stateMap.singleKeys;
            if (repeating) {
                if (repeating) {
                    singleKeys.remove(key);
                    repeatingKeys.put(key, KeyStateMap.repeatingValue);
                    continue;
                }
                Crash.illegalArgument("key must be repeating");
                return null;
            }
            repeatingKeys.remove(key);
            singleKeys.put(key, KeyStateMap.singleValue);
        }
        return stateMap;
    }

    /**
     * Combined clickable for the current composition with a button role, a remembered interaction
     * source and no indication. rememberUpdatedState lets the remembered lambdas always call the
     * latest onClick and onLongClick without being rebuilt.
     */
    public static final Modifier hapticCombinedClickable(boolean enabled, View view, Function0Callback onClick,
            Function0Callback onLongClick, ComposerImpl composer) {
        MutableState currentOnClick = StateFactory.rememberUpdatedState(onClick, composer);
        MutableState currentOnLongClick = StateFactory.rememberUpdatedState(onLongClick, composer);
        Object cachedSource = composer.rememberedValue();
        Object empty = ComposerSentinels.empty;
        InteractionSource interactionSource = (InteractionSource) (cachedSource == empty
                ? ComposerHelpers.rememberInteractionSource(composer) : cachedSource);
        Role role = Roles.button();
        // The long-click lambda also holds the view and is rebuilt when the View instance changes.
        boolean longClickChanged = composer.changedInstance(view) | composer.changed(currentOnLongClick);
        Object cachedLongClick = composer.rememberedValue();
        if (longClickChanged || cachedLongClick == empty) {
            cachedLongClick = new HapticLongClickLambda(view, currentOnLongClick, 2);
            composer.updateRememberedValue(cachedLongClick);
        }
        Function0Callback longClick = (Function0Callback) cachedLongClick;
        boolean clickChanged = composer.changed(currentOnClick);
        Object cachedClick = composer.rememberedValue();
        if (clickChanged || cachedClick == empty) {
            cachedClick = new ClickInvokeLambda(currentOnClick, 7);
            composer.updateRememberedValue(cachedClick);
        }
        Function0Callback click = (Function0Callback) cachedClick;
        // 384 (0x180) sets none of the default bits 4, 0x10 or 0x40, so the enabled flag, the
        // button role and the long-click lambda all pass through unchanged.
        return combinedClickable(Modifier.Companion, interactionSource, null, enabled, role, longClick, click, 384);
    }

    /**
     * True when offset sits on a bidi boundary. Inside a line it compares the run direction at
     * offset with the one before it; at a line's start or end it compares the paragraph direction
     * with the run direction at offset.
     */
    public static final boolean isBidiBoundary(TextLayoutResult layoutResult, int offset) {
        MultiParagraph paragraph = layoutResult.getMultiParagraph();
        int line = paragraph.getLineForOffset(offset);
        if (offset != layoutResult.getLineStart(line) && offset != paragraph.getLineEnd(line, false)
                ? layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
                : layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Parses an ISO-8601 duration such as PT1H30M into the packed duration: an optional sign, P,
     * an optional day part, then after T hours, minutes and seconds, each a number followed by its
     * unit letter. Empty input, no components or malformed parts raise an error.
     */
    public static final long parseIsoDuration(String value) {
        int length = value.length();
        if (length != 0) {
            TimeSpanCompanion companion = TimeSpan.companion;
            char first = value.charAt(0);
            int index;
            if (first != '+' && first != '-') {
                index = 0;
            } else {
                index = 1;
            }
            // negative is set only when a sign was consumed and that sign was '-'.
            int negative = index > 0 && StringUtils.startsWith(value, '-') ? 1 : 0;
            if (length > index) {
                // P must follow the sign, and something must follow P.
                if (value.charAt(index) == 'P') {
                    int position = index + 1;
                    if (position != length) {
                        TimeSpanUnit previousUnit = null;
                        long result = 0L;
                        int inTimePart = 0;
                        while (position < length) {
                            // T may appear once and must be followed by a component; PT alone or a
                            // second T is invalid.
                            if (value.charAt(position) == 'T') {
                                if (inTimePart == 0 && ++position != length) {
                                    inTimePart = 1;
                                    continue;
                                }
                                SharedStrategies.throwInvalidIsoDuration();
                                return 0L;
                            }
                            int end;
                            // A component's number runs over digits, '+', '-' and '.', so a signed
                            // part such as PT-5S is accepted and gives minus five seconds.
                            for (end = position; end < value.length(); end++) {
                                char c = value.charAt(end);
                                if (('0' > c || c >= ':') && !StringUtils.contains("+-.", c)) {
                                    break;
                                }
                            }
                            String component = value.substring(position, end);
                            // An empty number, as in PTH, is an invalid duration.
                            if (component.length() != 0) {
                                position = component.length() + position;
                                // After the number a unit character must follow; P5 ends without
                                // one and reports the missing unit.
                                if (position >= 0 && position < value.length()) {
                                    char unitChar = value.charAt(position);
                                    position++;
                                    TimeSpanUnit seconds = TimeSpanUnit.SECONDS;
                                    TimeSpanUnit unit;
                                    // Before T only D is accepted; after it H, M and S. P1H is
                                    // therefore rejected as a non-time unit.
                                    if (inTimePart == 0) {
                                        if (unitChar != 'D') {
                                            throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: "
                                                    + unitChar);
                                        }
                                        unit = TimeSpanUnit.DAYS;
                                    } else if (unitChar != 'H') {
                                        if (unitChar != 'M') {
                                            if (unitChar != 'S') {
                                                throw new IllegalArgumentException("Invalid duration ISO time unit: "
                                                        + unitChar);
                                            }
                                            unit = seconds;
                                        } else {
                                            unit = TimeSpanUnit.MINUTES;
                                        }
                                    } else {
                                        unit = TimeSpanUnit.HOURS;
                                    }
                                    // Each unit must compare below the previous unit in the enum's
                                    // order, so a unit can never repeat and the parts must appear
                                    // in one fixed sequence.
                                    if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                        Crash.illegalArgument("Unexpected order of duration components");
                                        return 0L;
                                    }
                                    int dot = StringUtils.indexOf(component, '.', 0, 6);
                                    // A seconds part with a fraction is split at the dot: the
                                    // whole part goes through toDuration, and the fraction, parsed
                                    // with its dot, is converted to nanoseconds and rounded.
                                    // PT1.5S gives 1 s plus 500,000,000 ns.
                                    if (unit == seconds && dot > 0) {
                                        long whole = TimeSpan.plus(result,
                                                toDuration(parseLongCoerced(component.substring(0, dot)), unit));
                                        double fraction = Double.parseDouble(component.substring(dot));
                                        double nanos = RuntimeConversions.convertDuration(fraction, unit, TimeSpanUnit.NANOSECONDS);
                                        long fractionDuration;
                                        if (!Double.isNaN(nanos)) {
                                            long rounded = ProtoComposeUtil.roundToLong(nanos);
                                            // A rounded fraction inside the nanosecond range is
                                            // stored shifted with the low bit clear; outside it,
                                            // the fraction is converted to milliseconds instead.
                                            if (-4611686018426999999L <= rounded && rounded < 4611686018427000000L) {
                                                fractionDuration = rounded << 1;
                                                TimeSpanCompanion fractionCompanion = TimeSpan.companion;
                                                int flag = TimeSpanJvm.assertionsFlag;
                                            } else {
                                                fractionDuration = durationFromMillis(ProtoComposeUtil.roundToLong(
                                                        RuntimeConversions.convertDuration(fraction, unit, TimeSpanUnit.MILLISECONDS)));
                                            }
                                        } else {
                                            Crash.illegalArgument("Duration value cannot be NaN.");
                                            fractionDuration = 0L;
                                        }
                                        result = TimeSpan.plus(whole, fractionDuration);
                                    } else {
                                        // Any other component is parsed whole through
                                        // parseLongCoerced, converted in its unit and added to the
                                        // running result.
                                        result = TimeSpan.plus(result, toDuration(parseLongCoerced(component), unit));
                                    }
                                    previousUnit = unit;
                                    continue;
                                }
                                Crash.illegalArgument("Missing unit for value ".concat(component));
                                return 0L;
                            }
                            SharedStrategies.throwInvalidIsoDuration();
                            return 0L;
                        }
                        // The sign applies to the sum of all components, so -PT1H30M is minus
                        // ninety minutes.
                        if (negative != 0) {
                            return TimeSpan.negate(result);
                        }
                        return result;
                    }
                    SharedStrategies.throwInvalidIsoDuration();
                    return 0L;
                }
                SharedStrategies.throwInvalidIsoDuration();
                return 0L;
            }
            Crash.illegalArgument("No components");
            return 0L;
        }
        Crash.illegalArgument("The string is empty");
        return 0L;
    }

    /**
     * Pops and returns the last node, or null for a null or empty vector.
     */
    public static final Modifier.Node removeLastNode(MutableVector vector) {
        if (vector != null) {
            int size = vector.getSize();
            if (size != 0) {
                size--;
                return (Modifier.Node) vector.removeAt(size);
            }
        }
        return null;
    }

    // Packs x into the high and y into the low 32 bits.
    public static final long packPointF(PointF point) {
        float x = point.x;
        float y = point.y;
        // floatToRawIntBits keeps each float's exact bits, NaN payloads included, and the mask
        // stops y's sign from spreading into x's half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // The profile screen's top bar icons.
    public static final Object backButtonContent = ProfileIcons.back;
    public static final Object deleteButtonContent = ProfileIcons.delete;

    /** The (modifier, enabled, label, onClick, defaults) clickable, simpleClickable, under the name the profile screen and the report screen's scroll button call it. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0Callback onClick, int defaults) {
        return simpleClickable(modifier, enabled, onClickLabel, onClick, defaults);
    }

    /** rememberComposableLambda under the name ProfileScreenHost calls it by. */
    public static final ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // A ComposerHandle hands on the composer it wraps, which rememberComposableLambda reads as a ComposerImpl.
        return rememberComposableLambda(key, block, composer instanceof ComposerHandle ? ((ComposerHandle) composer).delegate : composer);
    }

    /**
     * rememberComposableLambda for callers that hold the result as a ComposableBlock: the block
     * kept at this call site, with the latest block swapped in.
     */
    public static final ComposableBlock rememberBlock(int key, Object block, Composer composer) {
        // A slot equal to Composer.Companion.getEmpty has never been written, so the block is
        // created once at this call site with key and true; later calls only update its block.
        Object cached = composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = new ComposableBlock(key, block, true);
            composer.updateRememberedValue(cached);
        }
        ComposableBlock content = (ComposableBlock) cached;
        content.update(block);
        return content;
    }

    /** clickableWithDefaults under the name the report screen calls it by. */
    public static Modifier clickableWithSource(Modifier modifier, InteractionSource interactionSource,
            IndicationNodeFactory indication, boolean enabled, Role role, Function0Callback onClick, int defaults) {
        return clickableWithDefaults(modifier, interactionSource, indication, enabled, role, onClick, defaults);
    }

    /** clickableWithDefaults under the yao slots' name (the same arguments and default bits). */
    public static Modifier applyBrushModifierWithDefaults(Modifier modifier, InteractionSource interactionSource,
            IndicationNodeFactory indication, boolean enabled, Role role, Function0Callback onClick, int defaults) {
        return clickableWithDefaults(modifier, interactionSource, indication, enabled, role, onClick, defaults);
    }

    /** Two pointer ids are the same pointer when their values are equal. */
    public static boolean isSameValue(long first, long second) {
        return first == second;
    }

    /** Clickable under the name RelationshipProfileContent calls it by (the rows that open a date or time picker). */
    public static Modifier applySemanticsModifier(Modifier modifier, boolean enabled, String onClickLabel, Callback0 onClick, int defaults) {
        // The lambda adapts the Callback0 to the Function0Callback that simpleClickable takes and
        // forwards each click to onClick.
        return simpleClickable(modifier, enabled, onClickLabel, () -> onClick.invoke(), defaults);
    }
}
