/*
 * Bundles sixteen four-argument callbacks in one class, selected by kind. Kinds 0 to 13 and the
 * default branch render a navigation destination and receive AnimatedContentScope,
 * NavBackStackEntry, Composer and an Integer of change bits. Kind 14 instead opens a report and
 * receives a String id, an optional CompleteReportDto and two booleans. Route branches read their
 * arguments from the back-stack entry, then build navigation callbacks bound to the shared
 * ViewScope. These are stored in the composition so a recomposition reuses the same objects unless
 * viewScope changed. Every branch returns UnitValue.INSTANCE, and any Throwable leaves invoke
 * unwrapped.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.activity.ComponentActivity;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;

import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.CompleteReportDto;
import app.pelreria.ui.onboarding.OnboardingScreenKt;
import app.pelreria.ui.oracle.OracleChatScreenKt;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenLambda implements Function4Callback {
    /**
     * Chooses the branch in invoke. The two-argument constructor fixes 15, which no case names, so
     * that instance always takes the default branch.
     */
    public final int kind;
    public final PelreriaApplication application;
    /**
     * Handed to nearly every callback built here; each remember block asks the composer whether it
     * differs from the value recorded on the previous pass.
     */
    public final ViewScope viewScope;

    @Override // unnamed.Function4Callback
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            switch (this.kind) {
                // Report route. The four arguments are cast to their route types, so a mismatched
                // argument throws ClassCastException, which invoke rethrows as is.
                case 0:
                    AnimatedContentScope routeScope = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Integer) obj4).intValue();
                    BaseBundle arguments = routeEntry.getArguments();
                    // A missing argument bundle or missing readingId key becomes the empty string,
                    // and a missing fromHistory becomes false, so the screen never receives null.
                    String readingId = arguments != null ? arguments.getString("readingId") : null;
                    // The id arrives URL-encoded, so "a%20b" becomes "a b" and "" stays "". A
                    // malformed escape such as "%zz" makes URLDecoder throw
                    // IllegalArgumentException.
                    String decode = URLDecoder.decode(readingId != null ? readingId : "", StandardCharsets.UTF_8.name());
                    BaseBundle arguments2 = routeEntry.getArguments();
                    boolean fromHistory = arguments2 != null ? arguments2.getBoolean("fromHistory") : false;
                    // The last argument is a change-flag mask: the fixed 0x30008 with the caller's
                    // bits 0x70 copied from intValue. For intValue 0x12, 0x12 & 0x70 is 0x10,
                    // giving 0x30018.
                    ReportScreenKt.ReportScreen(this.application, routeEntry, decode, fromHistory, this.viewScope, ComposeStatics.baseModifier, composer, 0x30008 | (intValue & 0x70));
                    return UnitValue.INSTANCE;
                // Main screen route: six navigation callbacks are built from ViewScopeAction codes
                // 9 through 14, one per remember block.
                case 1:
                    AnimatedContentScope routeScope2 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry2 = (NavBackStackEntry) obj2;
                    Composer composer2 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    boolean changed = composerImpl.changed(this.viewScope);
                    Object remembered = composerImpl.rememberedValue();
                    // A new callback is created only on first composition, when the slot still
                    // holds SlotMarkers.EMPTY, or when viewScope changed. Otherwise the stored
                    // instance comes back, so MainScreen receives the same lambda objects. The
                    // composer matches slots by position, so the six blocks must keep their order
                    // and count between passes.
                    if (changed || remembered == SlotMarkers.EMPTY) {
                        remembered = new ViewScopeAction(this.viewScope, 9);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0Callback callback = (Function0Callback) remembered;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    boolean changed2 = composerImpl2.changed(this.viewScope);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == SlotMarkers.EMPTY) {
                        remembered2 = new ViewScopeAction(this.viewScope, 10);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function0Callback callback2 = (Function0Callback) remembered2;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    boolean changed3 = composerImpl3.changed(this.viewScope);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changed3 || remembered3 == SlotMarkers.EMPTY) {
                        remembered3 = new ViewScopeAction(this.viewScope, 11);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    Function0Callback callback3 = (Function0Callback) remembered3;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    boolean changed4 = composerImpl4.changed(this.viewScope);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (changed4 || remembered4 == SlotMarkers.EMPTY) {
                        remembered4 = new ViewScopeAction(this.viewScope, 12);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    Function0Callback callback4 = (Function0Callback) remembered4;
                    ComposerImpl composerImpl5 = (ComposerImpl) composer2;
                    boolean changed5 = composerImpl5.changed(this.viewScope);
                    Object remembered5 = composerImpl5.rememberedValue();
                    if (changed5 || remembered5 == SlotMarkers.EMPTY) {
                        remembered5 = new ViewScopeAction(this.viewScope, 13);
                        composerImpl5.updateRememberedValue(remembered5);
                    }
                    Function0Callback callback5 = (Function0Callback) remembered5;
                    ComposerImpl composerImpl6 = (ComposerImpl) composer2;
                    boolean changed6 = composerImpl6.changed(this.viewScope);
                    Object remembered6 = composerImpl6.rememberedValue();
                    if (changed6 || remembered6 == SlotMarkers.EMPTY) {
                        remembered6 = new ViewScopeAction(this.viewScope, 14);
                        composerImpl6.updateRememberedValue(remembered6);
                    }
                    Function0Callback callback6 = (Function0Callback) remembered6;
                    // composerImpl6 is the same composer as composer2, only cast again. This
                    // branch passes the fixed mask 12582920 (0xC00008) instead of folding in
                    // caller bits.
                    MainScreenHost.MainScreen(this.application, callback, callback2, callback3, callback4, callback5, callback6, ComposeStatics.baseModifier, composerImpl6, 12582920);
                    return UnitValue.INSTANCE;
                // Personal info route: a single remembered callback, ViewScopeAction code 26,
                // renewed only when viewScope changes.
                case 2:
                    AnimatedContentScope routeScope3 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry3 = (NavBackStackEntry) obj2;
                    Composer composer3 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl7 = (ComposerImpl) composer3;
                    boolean changed7 = composerImpl7.changed(this.viewScope);
                    Object remembered7 = composerImpl7.rememberedValue();
                    if (changed7 || remembered7 == SlotMarkers.EMPTY) {
                        remembered7 = new ViewScopeAction(this.viewScope, 26);
                        composerImpl7.updateRememberedValue(remembered7);
                    }
                    Function0Callback callback7 = (Function0Callback) remembered7;
                    OnboardingScreenKt2.PersonalInfoScreen(this.application, callback7, ComposeStatics.baseModifier, composerImpl7, 392);
                    return UnitValue.INSTANCE;
                // Memory management route, built like the personal info route but with
                // ViewScopeAction code 7.
                case 3:
                    AnimatedContentScope routeScope4 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry4 = (NavBackStackEntry) obj2;
                    Composer composer4 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl8 = (ComposerImpl) composer4;
                    boolean changed8 = composerImpl8.changed(this.viewScope);
                    Object remembered8 = composerImpl8.rememberedValue();
                    if (changed8 || remembered8 == SlotMarkers.EMPTY) {
                        remembered8 = new ViewScopeAction(this.viewScope, 7);
                        composerImpl8.updateRememberedValue(remembered8);
                    }
                    Function0Callback callback8 = (Function0Callback) remembered8;
                    MemoryManagementScreenKt.MemoryManagementScreen(this.application, callback8, ComposeStatics.baseModifier, composerImpl8, 392);
                    return UnitValue.INSTANCE;
                // Relationship profile list route with ViewScopeAction code 25, using the same 392
                // mask as the other one-callback routes.
                case 4:
                    AnimatedContentScope routeScope5 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry5 = (NavBackStackEntry) obj2;
                    Composer composer5 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl9 = (ComposerImpl) composer5;
                    boolean changed9 = composerImpl9.changed(this.viewScope);
                    Object remembered9 = composerImpl9.rememberedValue();
                    if (changed9 || remembered9 == SlotMarkers.EMPTY) {
                        remembered9 = new ViewScopeAction(this.viewScope, 25);
                        composerImpl9.updateRememberedValue(remembered9);
                    }
                    Function0Callback callback9 = (Function0Callback) remembered9;
                    RelationshipProfileScreens.RelationshipProfileScreen(this.application, callback9, ComposeStatics.baseModifier, composerImpl9, 392);
                    return UnitValue.INSTANCE;
                // Login route. It first resolves LocalContext. When the context is not a
                // ComponentActivity, contextHolder is null and the ContextHolderAction is built
                // around null.
                case 5:
                    AnimatedContentScope routeScope6 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry6 = (NavBackStackEntry) obj2;
                    Composer composer6 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl10 = (ComposerImpl) composer6;
                    Object context = composerImpl10.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ComponentActivity contextHolder = context instanceof ComponentActivity ? (ComponentActivity) context : null;
                    // Because the action is keyed on the resolved activity, a different activity
                    // after recreation yields a fresh ContextHolderAction instead of one holding
                    // the old one.
                    boolean changed10 = composerImpl10.changed(contextHolder);
                    Object remembered10 = composerImpl10.rememberedValue();
                    if (changed10 || remembered10 == SlotMarkers.EMPTY) {
                        remembered10 = new ContextHolderAction(contextHolder, 1);
                        composerImpl10.updateRememberedValue(remembered10);
                    }
                    // Runs before the login callbacks are remembered, with a false flag and the
                    // activity-bound action. Keep this order, since the later remember blocks read
                    // slots after it.
                    SurfaceHost.install(false, (Function0Callback) remembered10, composerImpl10, 0, 1);
                    ComposerImpl composerImpl11 = (ComposerImpl) composer6;
                    boolean changed11 = composerImpl11.changed(this.viewScope);
                    Object remembered11 = composerImpl11.rememberedValue();
                    if (changed11 || remembered11 == SlotMarkers.EMPTY) {
                        remembered11 = new ViewScopeAction(this.viewScope, 16);
                        composerImpl11.updateRememberedValue(remembered11);
                    }
                    // ViewScopeAction codes 16 and 17 become LoginScreen's two navigation
                    // callbacks.
                    Function0Callback callback11 = (Function0Callback) remembered11;
                    ComposerImpl composerImpl12 = (ComposerImpl) composer6;
                    boolean changed12 = composerImpl12.changed(this.viewScope);
                    Object remembered12 = composerImpl12.rememberedValue();
                    if (changed12 || remembered12 == SlotMarkers.EMPTY) {
                        remembered12 = new ViewScopeAction(this.viewScope, 17);
                        composerImpl12.updateRememberedValue(remembered12);
                    }
                    Function0Callback callback12 = (Function0Callback) remembered12;
                    // composerImpl10, composerImpl11 and composerImpl12 are one composer, so
                    // passing composerImpl10 here is the same object the callbacks were remembered
                    // in.
                    LoginScreenKt.LoginScreen(this.application, callback11, callback12, ComposeStatics.baseModifier, composerImpl10, 3080);
                    return UnitValue.INSTANCE;
                // Profile detail route. A missing bundle or missing profileId becomes the empty
                // string, and unlike readingId the value is passed on without URL decoding.
                case 6:
                    AnimatedContentScope routeScope7 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry7 = (NavBackStackEntry) obj2;
                    Composer composer7 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    BaseBundle arguments3 = routeEntry7.getArguments();
                    String profileIdArgument = arguments3 != null ? arguments3.getString("profileId") : null;
                    String profileId = profileIdArgument == null ? "" : profileIdArgument;
                    ComposerImpl composerImpl13 = (ComposerImpl) composer7;
                    boolean changed13 = composerImpl13.changed(this.viewScope);
                    Object remembered13 = composerImpl13.rememberedValue();
                    if (changed13 || remembered13 == SlotMarkers.EMPTY) {
                        remembered13 = new ViewScopeAction(this.viewScope, 21);
                        composerImpl13.updateRememberedValue(remembered13);
                    }
                    Function0Callback callback13 = (Function0Callback) remembered13;
                    // This call targets ProfileScreenHost, not the RelationshipProfileScreens used
                    // by kind 4, with ViewScopeAction code 21 and mask 3080.
                    ProfileScreenHost.RelationshipProfileScreen(this.application, profileId, callback13, ComposeStatics.baseModifier, composerImpl13, 3080);
                    return UnitValue.INSTANCE;
                // Collection route with ViewScopeAction code 15.
                case 7:
                    AnimatedContentScope routeScope8 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry8 = (NavBackStackEntry) obj2;
                    Composer composer8 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl14 = (ComposerImpl) composer8;
                    boolean changed14 = composerImpl14.changed(this.viewScope);
                    Object remembered14 = composerImpl14.rememberedValue();
                    if (changed14 || remembered14 == SlotMarkers.EMPTY) {
                        remembered14 = new ViewScopeAction(this.viewScope, 15);
                        composerImpl14.updateRememberedValue(remembered14);
                    }
                    Function0Callback callback14 = (Function0Callback) remembered14;
                    CollectionCardsKt.CollectionScreen(this.application, callback14, ComposeStatics.baseModifier, composerImpl14, 392);
                    return UnitValue.INSTANCE;
                // Account settings route. The first callback uses ViewScopeAction code 18; the
                // second needs both viewScope and application.
                case 8:
                    AnimatedContentScope routeScope9 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry9 = (NavBackStackEntry) obj2;
                    Composer composer9 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl15 = (ComposerImpl) composer9;
                    boolean changed15 = composerImpl15.changed(this.viewScope);
                    Object remembered15 = composerImpl15.rememberedValue();
                    if (changed15 || remembered15 == SlotMarkers.EMPTY) {
                        remembered15 = new ViewScopeAction(this.viewScope, 18);
                        composerImpl15.updateRememberedValue(remembered15);
                    }
                    Function0Callback callback15 = (Function0Callback) remembered15;
                    boolean changed16 = composerImpl15.changed(this.viewScope);
                    PelreriaApplication application = this.application;
                    // The non-short-circuit | makes both changed calls run on every pass. Each
                    // call records its value in a slot, so a || here could skip one and shift the
                    // slots that follow.
                    boolean changed17 = composerImpl15.changed(application) | changed16;
                    Object remembered16 = composerImpl15.rememberedValue();
                    if (changed17 || remembered16 == SlotMarkers.EMPTY) {
                        // Rebuilt when either viewScope or the application instance differs from
                        // the recorded values.
                        remembered16 = new ViewScopeAppAction(this.viewScope, application, 1);
                        composerImpl15.updateRememberedValue(remembered16);
                    }
                    Function0Callback callback16 = (Function0Callback) remembered16;
                    AccountSettingsScreenKt.AccountSettingsScreen(application, callback15, callback16, ComposeStatics.baseModifier, composerImpl15, 3080);
                    return UnitValue.INSTANCE;
                // History route. The screen receives viewScope directly as well as a callback
                // built from ViewScopeAction code 6.
                case 9:
                    AnimatedContentScope routeScope10 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry10 = (NavBackStackEntry) obj2;
                    Composer composer10 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl16 = (ComposerImpl) composer10;
                    ViewScope viewScope = this.viewScope;
                    boolean changed18 = composerImpl16.changed(viewScope);
                    Object remembered17 = composerImpl16.rememberedValue();
                    if (changed18 || remembered17 == SlotMarkers.EMPTY) {
                        remembered17 = new ViewScopeAction(viewScope, 6);
                        composerImpl16.updateRememberedValue(remembered17);
                    }
                    Function0Callback callback17 = (Function0Callback) remembered17;
                    ComposeUiHelpersKt.historyScreen(this.application, viewScope, callback17, ComposeStatics.baseModifier, composerImpl16, 3080);
                    return UnitValue.INSTANCE;
                // Image divination route. imagedivId is read, defaulted to "" and URL-decoded the
                // same way as readingId, including the IllegalArgumentException on a bad escape.
                case 10:
                    AnimatedContentScope routeScope11 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry11 = (NavBackStackEntry) obj2;
                    Composer composer11 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    BaseBundle arguments4 = routeEntry11.getArguments();
                    String imagedivId = arguments4 != null ? arguments4.getString("imagedivId") : null;
                    String decode4 = URLDecoder.decode(imagedivId != null ? imagedivId : "", StandardCharsets.UTF_8.name());
                    ComposerImpl composerImpl17 = (ComposerImpl) composer11;
                    boolean changed19 = composerImpl17.changed(this.viewScope);
                    Object remembered18 = composerImpl17.rememberedValue();
                    if (changed19 || remembered18 == SlotMarkers.EMPTY) {
                        remembered18 = new ViewScopeAction(this.viewScope, 8);
                        composerImpl17.updateRememberedValue(remembered18);
                    }
                    Function0Callback callback18 = (Function0Callback) remembered18;
                    ImageDivinationScreenKt.ImageDivinationScreen(this.application, decode4, callback18, ComposeStatics.baseModifier, composerImpl17, 3080);
                    return UnitValue.INSTANCE;
                // Onboarding route with ViewScopeAction codes 0 and 1. Both are cast to kotlin
                // Function0 at the call, so ViewScopeAction must implement that interface or the
                // cast throws. A trailing 0 mask is passed after 3080.
                case 11:
                    AnimatedContentScope routeScope12 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry12 = (NavBackStackEntry) obj2;
                    Composer composer12 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl18 = (ComposerImpl) composer12;
                    boolean changed20 = composerImpl18.changed(this.viewScope);
                    Object remembered19 = composerImpl18.rememberedValue();
                    if (changed20 || remembered19 == SlotMarkers.EMPTY) {
                        remembered19 = new ViewScopeAction(this.viewScope, 0);
                        composerImpl18.updateRememberedValue(remembered19);
                    }
                    Function0Callback callback19 = (Function0Callback) remembered19;
                    ComposerImpl composerImpl19 = (ComposerImpl) composer12;
                    boolean changed21 = composerImpl19.changed(this.viewScope);
                    Object remembered20 = composerImpl19.rememberedValue();
                    if (changed21 || remembered20 == SlotMarkers.EMPTY) {
                        remembered20 = new ViewScopeAction(this.viewScope, 1);
                        composerImpl19.updateRememberedValue(remembered20);
                    }
                    Function0Callback callback20 = (Function0Callback) remembered20;
                    OnboardingScreenKt.OnboardingScreen(this.application, (Function0) callback19, (Function0) callback20, ComposeStatics.baseModifier, composerImpl19, 3080, 0);
                    return UnitValue.INSTANCE;
                // Search route with ViewScopeAction code 2. The explicit false, null and false
                // fill SearchScreen's later parameters, and 392 and 56 are its two int masks.
                case 12:
                    AnimatedContentScope routeScope13 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry13 = (NavBackStackEntry) obj2;
                    Composer composer13 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl20 = (ComposerImpl) composer13;
                    boolean changed22 = composerImpl20.changed(this.viewScope);
                    Object remembered21 = composerImpl20.rememberedValue();
                    if (changed22 || remembered21 == SlotMarkers.EMPTY) {
                        remembered21 = new ViewScopeAction(this.viewScope, 2);
                        composerImpl20.updateRememberedValue(remembered21);
                    }
                    Function0Callback callback21 = (Function0Callback) remembered21;
                    SearchScreenHost.SearchScreen(this.application, callback21, ComposeStatics.baseModifier, false, null, false, composerImpl20, 392, 56);
                    return UnitValue.INSTANCE;
                // Oracle chat route. It passes two no-argument callbacks (ViewScopeAction codes 19
                // and 20) and two one-argument callbacks (ViewScopeArgAction codes 1 and 2), which
                // OracleChatScreen receives in that order.
                case 13:
                    AnimatedContentScope routeScope14 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry14 = (NavBackStackEntry) obj2;
                    Composer composer14 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl21 = (ComposerImpl) composer14;
                    boolean changed23 = composerImpl21.changed(this.viewScope);
                    Object remembered22 = composerImpl21.rememberedValue();
                    if (changed23 || remembered22 == SlotMarkers.EMPTY) {
                        remembered22 = new ViewScopeAction(this.viewScope, 19);
                        composerImpl21.updateRememberedValue(remembered22);
                    }
                    Function0Callback callback22 = (Function0Callback) remembered22;
                    ComposerImpl composerImpl22 = (ComposerImpl) composer14;
                    boolean changed24 = composerImpl22.changed(this.viewScope);
                    Object remembered23 = composerImpl22.rememberedValue();
                    if (changed24 || remembered23 == SlotMarkers.EMPTY) {
                        remembered23 = new ViewScopeAction(this.viewScope, 20);
                        composerImpl22.updateRememberedValue(remembered23);
                    }
                    Function0Callback callback23 = (Function0Callback) remembered23;
                    ComposerImpl composerImpl23 = (ComposerImpl) composer14;
                    boolean changed25 = composerImpl23.changed(this.viewScope);
                    Object remembered24 = composerImpl23.rememberedValue();
                    if (changed25 || remembered24 == SlotMarkers.EMPTY) {
                        remembered24 = new ViewScopeArgAction(this.viewScope, 1);
                        composerImpl23.updateRememberedValue(remembered24);
                    }
                    Function1Callback argCallback = (Function1Callback) remembered24;
                    ComposerImpl composerImpl24 = (ComposerImpl) composer14;
                    boolean changed26 = composerImpl24.changed(this.viewScope);
                    Object remembered25 = composerImpl24.rememberedValue();
                    if (changed26 || remembered25 == SlotMarkers.EMPTY) {
                        remembered25 = new ViewScopeArgAction(this.viewScope, 2);
                        composerImpl24.updateRememberedValue(remembered25);
                    }
                    Function1Callback argCallback2 = (Function1Callback) remembered25;
                    OracleChatScreenKt.OracleChatScreen(this.application, callback22, callback23, argCallback, argCallback2, ComposeStatics.baseModifier, composerImpl24, 196616, 0);
                    return UnitValue.INSTANCE;
                // Not a route: opens a report. It clears the saved divination draft question
                // first, caches the DTO under its id when one is given, then navigates. With a
                // null DTO nothing is cached and navigation still happens.
                case 14:
                    String str = (String) obj;
                    CompleteReportDto completeReportDto = (CompleteReportDto) obj2;
                    boolean booleanValue3 = ((Boolean) obj3).booleanValue();
                    boolean booleanValue4 = ((Boolean) obj4).booleanValue();
                    this.application.getContainer().divinationDraftStore.clearDivinationDraftQuestion();
                    if (completeReportDto != null) {
                        // The DTO goes straight into the cache's reports map, cast to
                        // ConcurrentHashMap. That map rejects null keys, so a null str throws
                        // NullPointerException here before navigation.
                        ReportCache reportCache = this.application.getContainer().reportCache;
                        // Forces a NullPointerException at this point if the container holds no
                        // reportCache.
                        reportCache.getClass();
                        ((ConcurrentHashMap) reportCache.reports).put(str, completeReportDto);
                    }
                    // The two booleans are passed swapped: obj4 goes before obj3 in openReport's
                    // parameter order.
                    NavigationHelper.openReport(this.viewScope, str, booleanValue4, booleanValue3);
                    return UnitValue.INSTANCE;
                // Start route, taken by kind 15 and any other kind outside 0 to 14. hasAccessToken
                // is read only once, on first composition. Because nothing keys it, the remembered
                // answer stays fixed for this slot even if the token later changes.
                default:
                    AnimatedContentScope routeScope15 = (AnimatedContentScope) obj;
                    NavBackStackEntry routeEntry15 = (NavBackStackEntry) obj2;
                    Composer composer15 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    ComposerImpl composerImpl25 = (ComposerImpl) composer15;
                    Object remembered26 = composerImpl25.rememberedValue();
                    if (remembered26 == SlotMarkers.EMPTY) {
                        remembered26 = Boolean.valueOf(this.application.getContainer().tokenStore.hasAccessToken());
                        composerImpl25.updateRememberedValue(remembered26);
                    }
                    boolean booleanValue5 = ((Boolean) remembered26).booleanValue();
                    boolean changed27 = composerImpl25.changed(this.viewScope);
                    Object remembered27 = composerImpl25.rememberedValue();
                    if (changed27 || remembered27 == SlotMarkers.EMPTY) {
                        // The effect captures the remembered token flag and is rebuilt only when
                        // viewScope changes; null and 2 are passed through as given.
                        remembered27 = new AccessTokenEffect(this.viewScope, booleanValue5, null, 2);
                        composerImpl25.updateRememberedValue(remembered27);
                    }
                    // The key given is the constant UnitValue.INSTANCE, so no changing value is
                    // offered as an effect key.
                    EffectRunner.launchEffect(composerImpl25, (Function2Callback) remembered27, UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every branch's failures end up here, including ClassCastException from a kind paired
            // with the wrong arguments and URLDecoder's errors, and leave invoke without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always yields the default start-route branch, because kind 15 matches no case label.
     */
    public ScreenLambda(ViewScope viewScope, PelreriaApplication pelreriaApplication) {
        this.kind = 15;
        this.viewScope = viewScope;
        this.application = pelreriaApplication;
    }

    /**
     * Any kind outside 0 to 14 behaves like the two-argument constructor and takes the default
     * branch.
     */
    public ScreenLambda(PelreriaApplication pelreriaApplication, ViewScope viewScope, int i) {
        this.kind = i;
        this.application = pelreriaApplication;
        this.viewScope = viewScope;
    }

    // rethrows checked exceptions (from URLDecoder) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown. The
        // RuntimeException return type only lets the call site be written as a throw statement.
        throw (T) thrown;
    }
}
