/*
 * Composes the login screen around a LoginViewModel taken from the current ViewModelStoreOwner and
 * its collected UI state. Locale-derived values are remembered until their key changes: whether
 * the resource region is CN, a LoginTypography picked by UI language, and an artwork array picked
 * by language and Chinese script. A remembered flag drives the options sheet, effects tie the view
 * model to the screen, and a ComponentActivity context also yields a Google sign-in client and
 * result launcher. The layout stacks a background box, a padded content column, the options sheet
 * and, while uiState.isLoading, a dimmed progress overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Locale;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import coil.request.ImageRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LoginScreenKt {
    public static final int stability = 0;
    /**
     * Fill colour of the full-screen background box, converted once when the class loads.
     */
    public static final long backgroundColor = ColorKit.fromArgb(0xFF1E1F24L);

    public static final void LoginScreen(PelreriaApplication application, Function0Callback onLoginSuccess, Function0Callback onStartClick, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1019224425);
        // Each instance parameter adds one of two bits: application 4 if changed else 2,
        // onLoginSuccess 32 or 16, onStartClick 256 or 128; the modifier's bits come only from
        // changedFlags.
        int dirty = changedFlags | (composerImpl.changedInstance(application) ? 4 : 2) | (composerImpl.changedInstance(onLoginSuccess) ? 32 : 16) | (composerImpl.changedInstance(onStartClick) ? 256 : 128);
        // The body is skipped only when the masked bits equal 1170, which is 2+16+128 for three
        // unchanged instances plus 1024 from changedFlags for the modifier, with the lowest bit
        // clear; a new onLoginSuccess turns 16 into 32, giving 1186, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Rebuilt on every executed composition and handed to the view-model lookup below.
            ScreenViewModelFactory viewModelFactory = new ScreenViewModelFactory(application, 2);
            composerImpl.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = ViewModelLocals.current(composerImpl);
            // Without an owner the screen logs an error and returns without composing any content.
            if (owner == null) {
                ErrorLog.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that supply default creation extras pass them on; any other owner gets the
            // empty extras instance.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            ViewModel viewModel = ViewModelLoader.get(KClasses.kotlinClass(LoginViewModel.class), owner, null, viewModelFactory, extras, composerImpl);
            composerImpl.endReplaceableGroup();
            LoginViewModel loginViewModel = (LoginViewModel) viewModel;
            // Reading state.getValue later in this function subscribes the composition to uiState
            // updates.
            State state = SurfaceHost.collectState(loginViewModel.uiState, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = context.getResources();
            boolean resourcesChanged = composerImpl.changed(resources);
            Object rememberedChina = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The region flag is recomputed only on first composition or when the Resources
            // instance changes; otherwise the cached Boolean is reused.
            if (resourcesChanged || rememberedChina == empty) {
                Locale resourceLocale = resources.getConfiguration().getLocales().get(0);
                String country;
                boolean inChina;
                if (resourceLocale != null && (country = resourceLocale.getCountry()) != null) {
                    // Upper-casing with Locale.ROOT keeps the comparison independent of the
                    // default locale; zh-CN gives true, while zh-TW or a null first locale gives
                    // false.
                    String countryCode = country.toUpperCase(Locale.ROOT);
                    inChina = countryCode.equals("CN");
                } else {
                    inChina = false;
                }
                rememberedChina = inChina;
                composerImpl.updateRememberedValue(rememberedChina);
            }
            boolean isChina = (Boolean) rememberedChina;
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            Locale configLocale = configuration.getLocales().get(0);
            String languageTag;
            if (configLocale != null) {
                languageTag = configLocale.toLanguageTag();
            } else {
                languageTag = null;
            }
            // The language tag is the cache key, with a null tag replaced by the empty string, so
            // a null locale and an empty tag share one key.
            boolean tagChanged = composerImpl.changed(languageTag == null ? "" : languageTag);
            Object rememberedTypography = composerImpl.rememberedValue();
            if (tagChanged || rememberedTypography == empty) {
                // Typography follows the UI language
                Locale currentLocale = configuration.getLocales().get(0);
                String language;
                String languageCode;
                if (currentLocale != null && (language = currentLocale.getLanguage()) != null) {
                    languageCode = language.toLowerCase(Locale.ROOT);
                } else {
                    languageCode = null;
                }
                if (languageCode == null) {
                    languageCode = "";
                }
                // The hash narrows the case and equals confirms the literal, so a colliding hash
                // falls through to the default typography.
                int hashCode = languageCode.hashCode();
                pickTypography:
                {
                    if (hashCode != 3383) {
                        if (hashCode != 3428) {
                            if (hashCode == 3886 && languageCode.equals("zh")) {
                                // zh uses one font family for all four slots, with sizes 32, 26,
                                // 14 and 18 sp in constructor order.
                                rememberedTypography = new LoginTypography(Validation.toFontFamily(FontLoader.font(R.font.cooper_zhengkai)), ComposeUtils.toSp(32), Validation.toFontFamily(FontLoader.font(R.font.cooper_zhengkai)), ComposeUtils.toSp(26), Validation.toFontFamily(FontLoader.font(R.font.cooper_zhengkai)), ComposeUtils.toSp(14), Validation.toFontFamily(FontLoader.font(R.font.cooper_zhengkai)), ComposeUtils.toSp(18));
                                break pickTypography;
                            }
                        } else if (languageCode.equals("ko")) {
                            // ko and ja both use 30, 24, 14 and 18 sp, each with its own single
                            // family.
                            rememberedTypography = new LoginTypography(Validation.toFontFamily(FontLoader.font(R.font.korean_lin_ken_po_hang_a_b)), ComposeUtils.toSp(30), Validation.toFontFamily(FontLoader.font(R.font.korean_lin_ken_po_hang_a_b)), ComposeUtils.toSp(24), Validation.toFontFamily(FontLoader.font(R.font.korean_lin_ken_po_hang_a_b)), ComposeUtils.toSp(14), Validation.toFontFamily(FontLoader.font(R.font.korean_lin_ken_po_hang_a_b)), ComposeUtils.toSp(18));
                            break pickTypography;
                        }
                    } else if (languageCode.equals("ja")) {
                        rememberedTypography = new LoginTypography(Validation.toFontFamily(FontLoader.font(R.font.shippori_mincho_bold)), ComposeUtils.toSp(30), Validation.toFontFamily(FontLoader.font(R.font.shippori_mincho_bold)), ComposeUtils.toSp(24), Validation.toFontFamily(FontLoader.font(R.font.shippori_mincho_bold)), ComposeUtils.toSp(14), Validation.toFontFamily(FontLoader.font(R.font.shippori_mincho_bold)), ComposeUtils.toSp(18));
                        break pickTypography;
                    }
                    // Reached for every other language, including the empty code from a null
                    // locale: 28, 22, 14 and 18 sp.
                    rememberedTypography = new LoginTypography(Validation.toFontFamily(FontLoader.font(R.font.im_fell_english_sc_regular)), ComposeUtils.toSp(28), Validation.toFontFamily(FontLoader.font(R.font.im_fell_english_sc_regular)), ComposeUtils.toSp(22), Validation.toFontFamily(FontLoader.font(R.font.im_fell_english_sc_regular)), ComposeUtils.toSp(14), Validation.toFontFamily(FontLoader.font(R.font.im_fell_english_sc_regular)), ComposeUtils.toSp(18));
                }
                composerImpl.updateRememberedValue(rememberedTypography);
            }
            LoginTypography typography = (LoginTypography) rememberedTypography;
            // Artwork has its own cached slot, keyed again on the Resources instance through a
            // separate changed call.
            boolean resourcesChanged2 = composerImpl.changed(resources);
            Object rememberedArtwork = composerImpl.rememberedValue();
            if (resourcesChanged2 || rememberedArtwork == empty) {
                Locale resourceLocale = resources.getConfiguration().getLocales().get(0);
                // En is the default, kept for a null locale and for any language not matched
                // below.
                LoginLanguage loginLanguage = LoginLanguage.En;
                if (resourceLocale != null) {
                    String language = resourceLocale.getLanguage();
                    Locale root = Locale.ROOT;
                    String languageCode = language.toLowerCase(root);
                    int hashCode = languageCode.hashCode();
                    if (hashCode != 3241) {
                        if (hashCode != 3383) {
                            if (hashCode != 3428) {
                                if (hashCode == 3886 && languageCode.equals("zh")) {
                                    String country = resourceLocale.getCountry();
                                    String countryCode = country.toUpperCase(root);
                                    int countryHash = countryCode.hashCode();
                                    // Chinese picks traditional script for the HK, MO and TW
                                    // regions and simplified for every other region, including an
                                    // empty country: zh-TW gives ZhHant, zh-SG gives ZhHans.
                                    loginLanguage = (countryHash != 2307
                                            ? countryHash != 2466 ? countryHash == 2691 && countryCode.equals("TW") : countryCode.equals("MO")
                                            : countryCode.equals("HK")) ? LoginLanguage.ZhHant : LoginLanguage.ZhHans;
                                }
                            } else if (languageCode.equals("ko")) {
                                loginLanguage = LoginLanguage.Ko;
                            }
                        } else if (languageCode.equals("ja")) {
                            loginLanguage = LoginLanguage.Ja;
                        }
                    } else {
                        languageCode.equals("en");
                    }
                }
                // Artwork is chosen by ordinal position (0 english through 4 korean), so changing
                // the order of LoginLanguage's constants changes which artwork each language gets.
                int ordinal = loginLanguage.ordinal();
                if (ordinal == 0) {
                    rememberedArtwork = FontHolders.english;
                } else if (ordinal == 1) {
                    rememberedArtwork = FontHolders.simplifiedChinese;
                } else if (ordinal == 2) {
                    rememberedArtwork = FontHolders.traditionalChinese;
                } else if (ordinal == 3) {
                    rememberedArtwork = FontHolders.japanese;
                } else {
                    // An ordinal outside 0 to 4 reports a no-match error and returns before
                    // anything is drawn.
                    if (ordinal != 4) {
                        WhenErrors.noMatch();
                        return;
                    }
                    rememberedArtwork = FontHolders.korean;
                }
                composerImpl.updateRememberedValue(rememberedArtwork);
            }
            int[] artwork = (int[]) rememberedArtwork;
            Object rememberedSheet = composerImpl.rememberedValue();
            // Created once with no key, so the sheet flag survives every recomposition and the
            // callbacks that write it can also be created once.
            if (rememberedSheet == empty) {
                rememberedSheet = LoginState.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedSheet);
            }
            MutableState sheetVisible = (MutableState) rememberedSheet;
            // The effect lambda is rebuilt when the view model instance changes or onLoginSuccess
            // was marked changed (bits 0x70 equal to 32).
            boolean effectChanged = composerImpl.changedInstance(loginViewModel) | (dirty & 0x70) == 32;
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                LoginEffect loginEffect = new LoginEffect(loginViewModel, onLoginSuccess, sheetVisible, null, 27);
                composerImpl.updateRememberedValue(loginEffect);
                rememberedEffect = loginEffect;
            }
            // Launched with the constant UnitValue key; rebuilding the lambda does not change that
            // key.
            EffectHost.launchedEffect(composerImpl, (Function2Callback) rememberedEffect, UnitValue.INSTANCE);
            // The dispose action is rebuilt when application is marked changed (bits 0xe equal to
            // 4) or is a different instance, or when the view model changes.
            boolean disposeChanged = ((dirty & 0xe) == 4 || composerImpl.changedInstance(application)) | composerImpl.changedInstance(loginViewModel);
            Object rememberedDispose = composerImpl.rememberedValue();
            if (disposeChanged || rememberedDispose == empty) {
                rememberedDispose = new ScreenDisposeAction(application, 27, loginViewModel);
                composerImpl.updateRememberedValue(rememberedDispose);
            }
            EffectHost.disposableEffect((Function0Callback) rememberedDispose, composerImpl);
            ComponentActivity activity;
            // Only a ComponentActivity context gets a sign-in client; any other context leaves the
            // client null.
            if (context instanceof ComponentActivity) {
                activity = (ComponentActivity) context;
            } else {
                activity = null;
            }
            boolean activityChanged = composerImpl.changed(activity);
            Object rememberedClient = composerImpl.rememberedValue();
            // Rebuilt only when the activity reference changes; a null client is cached the same
            // way.
            if (activityChanged || rememberedClient == empty) {
                GoogleSignInClient client;
                if (activity != null) {
                    // Default sign-in options, extended with an ID token for the web client and the e-mail scope
                    // (the builder adds the openid scope with the e-mail scope)
                    String webClientId = activity.getString(R.string.default_web_client_id);
                    client = SurfaceHost.signInClient(activity,
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(webClientId).requestEmail().build());
                } else {
                    client = null;
                }
                composerImpl.updateRememberedValue(client);
                rememberedClient = client;
            }
            GoogleSignInClient signInClient = (GoogleSignInClient) rememberedClient;
            // A new contract object is built on every composition, while the result callback is
            // cached and keyed on activity, view model and context.
            ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
            boolean resultChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(loginViewModel) | composerImpl.changedInstance(context);
            Object rememberedResult = composerImpl.rememberedValue();
            if (resultChanged || rememberedResult == empty) {
                rememberedResult = new SignInResultCallback(activity, loginViewModel, context, 0);
                composerImpl.updateRememberedValue(rememberedResult);
            }
            // The launcher is handed to the sign-in click handler below.
            ManagedActivityResultLauncher launcher = ComposeRemember.launcherForResult(resultContract, (Function1Callback) rememberedResult, composerImpl, 0);
            // The glow value animates between 0.35 and 0.82 over 2000 ms with ease-in-out,
            // reversing direction on each repeat; both text shadows read it.
            State glow = EffectHost.animateFloat(EffectHost.rememberTransition("login_glow", composerImpl, 0), 0.35F, 0.82F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2000, 2, EasingFunctions.easeInOut), AnimationRepeatMode.Reverse, 4),
                    "glow", composerImpl, 29112, 0);
            Modifier fillMaxSize = ColorHelper.fillMaxSize;
            // The caller's modifier is applied first, then fillMaxSize.
            Modifier rootModifier = modifier.then(fillMaxSize);
            Alignment topStart = FillStatics.topStart;
            MeasurePolicy rootPolicy = ComposeNodeHelpers.boxPolicy(topStart, false);
            // Every layout node below follows one sequence: read the compound key hash,
            // composition locals and materialized modifier, start a reusable node, create it when
            // inserting or reuse it otherwise, then set policy, locals, hash and modifier. Each
            // startReusableNode needs a matching endNode, closed here in the order grid, column,
            // background, root.
            int rootHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ImageViewerHost.materialize(composerImpl, rootModifier);
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocalValues = ComposeNodeFactories.setLocalValues;
            ComposeUtils.set(composerImpl, setLocalValues, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setCompoundHash = ComposeNodeFactories.setCompoundHash;
            ComposeUtils.updateCompoundHash(composerImpl, rootHashValue, setCompoundHash);
            Function1 nodeUpdate = ComposeNodeFactories.nodeUpdate;
            ComposeUtils.applyNode(composerImpl, nodeUpdate);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, rootMaterialized);
            Shape rectangle = SpacingStatics.rectangleShape;
            // The background box covers the full size with the fixed background colour and aligns
            // its children to the top center.
            Modifier backgroundModifier = SurfaceHost.background(fillMaxSize, LoginScreenKt.backgroundColor, rectangle);
            Alignment topCenter = FillStatics.topCenter;
            MeasurePolicy backgroundPolicy = ComposeNodeHelpers.boxPolicy(topCenter, false);
            int backgroundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap backgroundLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier backgroundMaterialized = ImageViewerHost.materialize(composerImpl, backgroundModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, backgroundPolicy);
            ComposeUtils.set(composerImpl, setLocalValues, backgroundLocals);
            StringFormatter.updateHashCode(backgroundHash, composerImpl, setCompoundHash, composerImpl, nodeUpdate);
            ComposeUtils.set(composerImpl, setModifier, backgroundMaterialized);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // The grid box spans the full width and 60% of the height, aligned to the top center
            // of the background box.
            Modifier gridArea = ColorHelper.fillMaxHeight(ColorHelper.fillMaxWidth(emptyModifier, 1.0F), 0.6F);
            Modifier gridModifier = BorderHelper.INSTANCE.align(gridArea, topCenter);
            MeasurePolicy gridPolicy = ComposeNodeHelpers.boxPolicy(topStart, false);
            int gridHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap gridLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ImageViewerHost.materialize(composerImpl, gridModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, gridPolicy);
            ComposeUtils.set(composerImpl, setLocalValues, gridLocals);
            StringFormatter.updateHashCode(gridHash, composerImpl, setCompoundHash, composerImpl, nodeUpdate);
            ComposeUtils.set(composerImpl, setModifier, gridMaterialized);
            // Draws bg_grid with crop scaling and no content description.
            Project.image(Validation.painterResource(R.drawable.bg_grid, composerImpl, 0), null, fillMaxSize, null, ScaleModes.crop, 0.7F, null, composerImpl, 221624, 72);
            composerImpl.endNode();
            // Emitted after the grid node is closed, so the backdrop layer is a later sibling of
            // the grid inside the background box.
            ColorKit.backdropLayer(fillMaxSize, composerImpl, 6);
            // Padding stacks on the system-bar insets: 20 from the symmetric call, then 24 and 20
            // from the two single-side calls.
            Modifier columnModifier = PaddingHelper.paddingEach(PaddingHelper.paddingEach(PaddingHelper.paddingSymmetric(SpacingStatics.systemBarsPadding(fillMaxSize), 20.0F, 0.0F, 2), 0.0F, 24.0F, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F,
                    20.0F, 7);
            Alignment.Horizontal centerHorizontally = FillStatics.centerHorizontally;
            Arrangement.Vertical top = PaddingHelper.top;
            MeasurePolicy columnPolicy = BoxLayoutHelper.columnPolicy(top, centerHorizontally, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ImageViewerHost.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composerImpl, setLocalValues, columnLocals);
            StringFormatter.updateHashCode(columnHash, composerImpl, setCompoundHash, composerImpl, nodeUpdate);
            ComposeUtils.set(composerImpl, setModifier, columnMaterialized);
            LockedSprite.spacer(composerImpl, ColorHelper.height(emptyModifier, 12.0F));
            // The logo loads through Coil without crossfade, with bg_icon supplied for both
            // fallback painter slots, at size 100 with fit scaling.
            ImageRequest.Builder logoRequest = new ImageRequest.Builder(context);
            logoRequest.data(R.drawable.logo);
            logoRequest.crossfade(false);
            AsyncImageKit.asyncImage(logoRequest.build(), ColorHelper.size(emptyModifier, 100.0F), Validation.painterResource(R.drawable.bg_icon, composerImpl, 0), Validation.painterResource(R.drawable.bg_icon, composerImpl, 0), null,
                    ScaleModes.fit, composerImpl, 37296, 64480);
            String title = StringFormatter.spacedString(emptyModifier, 15.0F, composerImpl, R.string.login_title, composerImpl);
            Modifier titleModifier = ColorHelper.fillMaxWidth(emptyModifier, 1.0F);
            long white = ColorValue.WHITE;
            FontFamily titleFont = typography.titleFont;
            FontFamily subtitleFont = typography.subtitleFont;
            long titleSize = typography.titleSize;
            // The title shadow colour is white scaled by the current glow, between 0.35 and 0.82;
            // reading glow here recomposes the text as it animates.
            long titleGlow = ColorValue.scaleAlpha(((Number) glow.getValue()).floatValue(), white);
            Shadow titleShadow = ComposeValues.shadow(14.0F, titleGlow, 0L);
            Duration.text(title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeValues.textStyle(white, titleSize, null, titleFont, 0L, titleShadow, 3, 0L, null, 16736220), composerImpl, 48, 0, 131068);
            String subtitle = StringFormatter.spacedString(emptyModifier, 10.0F, composerImpl, R.string.login_subtitle, composerImpl);
            Modifier subtitleModifier = ColorHelper.fillMaxWidth(emptyModifier, 1.0F);
            long subtitleSize = typography.subtitleSize;
            // The subtitle glow is 0.85 times the title's, so its alpha runs from 0.2975 to 0.697.
            long subtitleGlow = ColorValue.scaleAlpha(((Number) glow.getValue()).floatValue() * 0.85F, white);
            Shadow subtitleShadow = ComposeValues.shadow(12.0F, subtitleGlow, 0L);
            Duration.text(subtitle, subtitleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeValues.textStyle(white, subtitleSize, null, subtitleFont, 0L, subtitleShadow, 3, 0L, null, 16736220), composerImpl, 48, 0, 131068);
            LockedSprite.spacer(composerImpl, SpacerHelper.weightFill(emptyModifier));
            // artwork is the cached per-language array chosen above.
            PaddingHelper.imageRow(artwork, ColorHelper.fillMaxWidth(emptyModifier, 1.0F), composerImpl, 48);
            LockedSprite.spacer(composerImpl, SpacerHelper.weightFill(emptyModifier));
            // Shifting dirty left by 6 moves onStartClick's 256/128 bits to 16384/8192, inside the
            // 0xe000 mask, passing its change state on to submitButton; 0xc00 is or-ed in as well.
            SubmitButtonHelper.submitButton(StringResources.string(composerImpl, R.string.welcome_start_button), typography.buttonFont, typography.buttonSize, ColorHelper.height(ColorHelper.width(emptyModifier, 275.0F), 50.0F), onStartClick, composerImpl,
                    0xe000 & dirty << 6 | 0xc00);
            Object rememberedOpen = composerImpl.rememberedValue();
            if (rememberedOpen == empty) {
                // Created once, since sheetVisible keeps its identity; this is the text button's
                // click handler.
                rememberedOpen = new StateWriteCallback(sheetVisible, 21);
                composerImpl.updateRememberedValue(rememberedOpen);
            }
            PaddingHelper.textButton((Function0Callback) rememberedOpen, PaddingHelper.paddingEach(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), false, null, null, null,
                    ComposeRemember.composableLambda(-412204824, new MultiLambdaDispatcher(7, typography), composerImpl), composerImpl, 805306422, 508);
            // Closes the column and then the background box; the options sheet and overlay below
            // are emitted directly inside the root box.
            composerImpl.endNode();
            composerImpl.endNode();
            // Reading the flag here subscribes this composition to changes in sheet visibility.
            boolean sheetShown = (Boolean) sheetVisible.getValue();
            Object rememberedDismiss = composerImpl.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateWriteCallback(sheetVisible, 22);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            Function0Callback onDismiss = (Function0Callback) rememberedDismiss;
            LoginUiState uiState = (LoginUiState) state.getValue();
            // The sign-in click handler is rebuilt when the client, launcher, view model or
            // context changes; the client is null when the context is not a ComponentActivity.
            boolean googleChanged = composerImpl.changedInstance(signInClient) | composerImpl.changedInstance(launcher) | composerImpl.changedInstance(loginViewModel) | composerImpl.changedInstance(context);
            Object rememberedGoogle = composerImpl.rememberedValue();
            if (googleChanged || rememberedGoogle == empty) {
                rememberedGoogle = new SignInClickCallback(signInClient, launcher, loginViewModel, context, 0);
                composerImpl.updateRememberedValue(rememberedGoogle);
            }
            // The region flag and subtitle font are handed to the options sheet together with the
            // current UI state.
            LoginScreens.loginOptions(sheetShown, onDismiss, isChina, uiState, loginViewModel, subtitleFont, (Function0Callback) rememberedGoogle, composerImpl, 32816);
            // While loading, a full-size box tinted black at 0.35 alpha centers a column holding a
            // white spinner and the in-progress text in the title font.
            if (((LoginUiState) state.getValue()).isLoading) {
                composerImpl.startReplaceGroup(-1227655189);
                Modifier overlayModifier = SurfaceHost.background(fillMaxSize, ColorValue.scaleAlpha(0.35F, ColorValue.BLACK), rectangle);
                MeasurePolicy overlayPolicy = ComposeNodeHelpers.boxPolicy(FillStatics.center, false);
                int overlayHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ImageViewerHost.materialize(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, overlayPolicy);
                ComposeUtils.set(composerImpl, setLocalValues, overlayLocals);
                StringFormatter.updateHashCode(overlayHash, composerImpl, setCompoundHash, composerImpl, nodeUpdate);
                ComposeUtils.set(composerImpl, setModifier, overlayMaterialized);
                // The overlay column reuses the content column's top arrangement and horizontal
                // centering, with no modifier.
                MeasurePolicy loadingPolicy = BoxLayoutHelper.columnPolicy(top, centerHorizontally, composerImpl, 48);
                int loadingHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ImageViewerHost.materialize(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, loadingPolicy);
                ComposeUtils.set(composerImpl, setLocalValues, loadingLocals);
                StringFormatter.updateHashCode(loadingHash, composerImpl, setCompoundHash, composerImpl, nodeUpdate);
                ComposeUtils.set(composerImpl, setModifier, loadingMaterialized);
                Scrollbars.circularProgress(null, white, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                Duration.text(StringFormatter.spacedString(emptyModifier, 16.0F, composerImpl, R.string.login_in_progress, composerImpl), null, white, 0L, null, typography.titleFont, 0L, null, null, 0L,
                        0, false, 0, 0, null, composerImpl, 384, 0, 262010);
                HashCombiner.closeGroups(composerImpl, true, true, false);
            } else {
                // The empty group with its own key gives the idle branch a distinct group, so
                // switching between loading and idle replaces the overlay group instead of
                // misaligning later slots.
                composerImpl.startReplaceGroup(-1239586221);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // Nothing changed and no run was forced, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Recomposition re-runs LoginScreen with the original arguments and the caller's
            // changedFlags, not the computed dirty bits.
            restartScope.updateScope(new LoginScreenCallback(application, onLoginSuccess, onStartClick, modifier, changedFlags, 1));
        }
    }
}
