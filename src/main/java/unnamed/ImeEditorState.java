/*
 * Holds the text-input state of one editor view and turns it into the EditorInfo and input
 * connection that a system keyboard receives. The constructor seeds an empty value, the default
 * ImeConfig and placeholder callbacks, and the per-field fields are filled when a field starts
 * input. createInputConnection reads value and imeConfig, maps them onto EditorInfo options and
 * input types, then wraps value, cursorHandle, syncController and viewConfig in a new
 * InputConnectionWrapper that it also records in connections.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ImeEditorState {
    public final View view;
    public final EditorCallbacks callbacks;
    public Function1 onEditCommand;
    public Function1 onImeActionPerformed;
    public Key value;
    public ImeConfig imeConfig;
    /**
     * Holds a WeakReference to each wrapper that createInputConnection returns, so the list itself
     * does not keep a wrapper alive.
     */
    public final ArrayList connections;
    public final LazyHolder lazyHolder;
    public final ImeMapper imeMapper;
    public InputViewConfig viewConfig;
    public SyncController syncController;
    public CursorHandle cursorHandle;
    public Rect focusedRect;
    /** The IME request's keyboard options, set when a field starts input. */
    public InputOptions options;
    /** What the field does on an IME action, set when a field starts input. */
    public InputHandler handler;
    /** Where the field's edits go, set when a field starts input. */
    public Function1 onValueChange;
    /** The input node's text field state, or null when no node is attached. */
    public Object nodeState;
    /** The input node's selection manager, or null when no node is attached. */
    public Object nodeScope;
    /** The view configuration the input node reads, or null when no node is attached. */
    public LocalSetting localSetting;

    public ImeEditorState(View view, ConnectionHost connectionHost, EditorCallbacks editorCallbacks) {
        this.view = view;
        this.callbacks = editorCallbacks;
        this.onEditCommand = new CallbackLambda(26);
        this.onImeActionPerformed = new CallbackLambda(27);
        this.value = new Key("", TextRanges.zero, 4);
        this.imeConfig = ImeConfig.defaults;
        this.connections = new ArrayList();
        this.lazyHolder = OnboardingUtils.createMotionSpec(LazyMode.NONE, new ViewCallback(17, this));
        this.imeMapper = new ImeMapper(connectionHost, editorCallbacks);
    }

    /**
     * Returns null after ErrorLog.fail when imeAction or keyboardType lies outside the values
     * handled below; otherwise it fills editorInfo in place and returns the new wrapper.
     */
    public final InputConnectionWrapper createInputConnection(EditorInfo editorInfo) {
        Key key = this.value;
        String text = key.annotatedString.getText();
        long selection = key.selection;
        ImeConfig imeConfig = this.imeConfig;
        int imeAction = imeConfig.imeAction;
        int keyboardType = imeConfig.keyboardType;
        boolean singleLine = imeConfig.singleLine;
        // Maps imeAction onto EditorInfo action codes. Case 1 is the default action: it resolves
        // to done for single-line fields and to unspecified for multi-line ones.
        switch (imeAction) {
            case 0:
                editorInfo.imeOptions = 1;
                break;
            case 1:
                // Single-line fields default to the "done" action
                if (!singleLine) {
                    editorInfo.imeOptions = 0;
                } else {
                    editorInfo.imeOptions = 6;
                }
                break;
            case 2:
                editorInfo.imeOptions = 2;
                break;
            case 3:
                editorInfo.imeOptions = 3;
                break;
            case 4:
                editorInfo.imeOptions = 4;
                break;
            case 5:
                editorInfo.imeOptions = 7;
                break;
            case 6:
                editorInfo.imeOptions = 5;
                break;
            case 7:
                editorInfo.imeOptions = 6;
                break;
            default:
                ErrorLog.fail("invalid ImeAction");
                return null;
        }
        HintLocales hintLocales = imeConfig.hintLocales;
        // An empty hint list clears hintLocales; otherwise each LocaleItem's locale is copied, in
        // list order, into one LocaleList.
        if (EffectHost.areEqual(hintLocales, HintLocales.empty)) {
            editorInfo.hintLocales = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(hintLocales, 10));
            for (LocaleItem localeItem : (List<LocaleItem>) hintLocales.items) {
                arrayList.add(localeItem.locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            editorInfo.hintLocales = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
        }
        // Keyboard types 1 and 2 both map to input type 1, and type 2 also sets the force-ASCII
        // option; any value outside 1 to 9 fails and returns null.
        switch (keyboardType) {
            case 1:
            case 2:
                if (keyboardType == 2) {
                    // Force ASCII input
                    editorInfo.imeOptions |= 0x80000000;
                }
                editorInfo.inputType = 1;
                break;
            case 3:
                editorInfo.inputType = 2;
                break;
            case 4:
                editorInfo.inputType = 3;
                break;
            case 5:
                editorInfo.inputType = 17;
                break;
            case 6:
                editorInfo.inputType = 33;
                break;
            case 7:
                editorInfo.inputType = 129;
                break;
            case 8:
                editorInfo.inputType = 18;
                break;
            case 9:
                editorInfo.inputType = 8194;
                break;
            default:
                ErrorLog.fail("Invalid Keyboard Type");
                return null;
        }
        // The test is on bit 0 alone, so inputType 3 passes as well as 1, 17, 33 and 129, while 2,
        // 18 and 8194 never get the multi-line flag.
        if (!singleLine && (editorInfo.inputType & 1) == 1) {
            // Multi-line text; the default action must not replace the enter key
            editorInfo.inputType |= 131072;
            if (imeAction == 1) {
                editorInfo.imeOptions |= 0x40000000;
            }
        }
        // Same bit-0 test: capitalization 1, 2 and 3 each add one flag, any other value adds none,
        // and autoCorrect adds its flag only inside this branch.
        if ((editorInfo.inputType & 1) == 1) {
            int capitalization = imeConfig.capitalization;
            if (capitalization == 1) {
                editorInfo.inputType |= 4096;
            } else if (capitalization == 2) {
                editorInfo.inputType |= 8192;
            } else if (capitalization == 3) {
                editorInfo.inputType |= 16384;
            }
            if (imeConfig.autoCorrect) {
                editorInfo.inputType |= 32768;
            }
        }
        int defaultIndex = TextRanges.defaultIndex;
        // selection packs the start in the high 32 bits and the end in the low 32, so
        // 0x0000000300000007 gives an initial selection from 3 to 7.
        editorInfo.initialSelStart = (int) (selection >> 32);
        editorInfo.initialSelEnd = (int) (selection & 4294967295L);
        ImageViewerHost.setInitialSurroundingText(editorInfo, text);
        // No fullscreen editor
        editorInfo.imeOptions = 33554432 | editorInfo.imeOptions;
        // Keyboard types 7 and 8 never enable stylus handwriting. Every other type enables it,
        // together with handwriting gestures, only when FeatureFlags reports support.
        if (keyboardType != 7 && keyboardType != 8 && FeatureFlags.stylusHandwritingSupported) {
            ImageViewerHost.setStylusHandwritingEnabled(editorInfo, true);
            ImeHelpers.setHandwritingGestures(editorInfo);
        } else {
            ImageViewerHost.setStylusHandwritingEnabled(editorInfo, false);
        }
        ImeTheme imeTheme = ImeThemes.current;
        // A configured Tracer sees editorInfo last, after every option above has been set.
        if (Tracer.isConfigured()) {
            Tracer.get().updateEditorInfo(editorInfo);
        }
        // The wrapper gets the value and autoCorrect read at this moment, plus cursorHandle,
        // syncController and viewConfig, which are still null if nothing has assigned them.
        InputConnectionWrapper inputConnectionWrapper = new InputConnectionWrapper(this.value, new CountingLatch(21, this), this.imeConfig.autoCorrect, this.cursorHandle, this.syncController, this.viewConfig);
        this.connections.add(new WeakReference(inputConnectionWrapper));
        return inputConnectionWrapper;
    }
}
