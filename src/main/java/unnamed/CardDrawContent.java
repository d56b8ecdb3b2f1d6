/*
 * Two composable bodies share one three-argument callback, and kind picks between them. Kind 0
 * lays out a drawn card inside a BoxWithConstraintsScope, with a title, a rotating card image and
 * a flip hint. Kind 1 lays out an entry list above a divination block whose display is tied to the
 * card not flipping. Each constructor fills the same nine fields with its own meaning, and invoke
 * casts them back in the branch for that kind. Both branches emit nested layouts through one
 * repeated sequence of composer calls, and they cache lambdas by comparing Q results with the
 * ze0.a sentinel before passing new ones to m0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import coil.request.ImageRequest;

import app.pelreria.R;
import app.pelreria.ui.onboarding.OnboardingTypography;

/**
 * Kind is 0 for the card-draw constructor and 1 for the divination constructor; invoke treats
 * every value other than 1 as the card-draw branch.
 */
public final class CardDrawContent implements hj1 {
    public final int kind;
    /**
     * Holds the title String in kind 0 and the DivinationUiState in kind 1, so a field's type
     * depends on which constructor ran and a wrong cast would throw ClassCastException.
     */
    public final Object content;
    public final Object label;
    public final Object sheet;
    /**
     * In kind 0 this is the image height handed to the rotation layer; in kind 1 it is the height
     * from which the gap under the entry list is derived.
     */
    public final float scale;
    public final boolean flag;
    public final Object view;
    public final Object callback;
    public final Object context;
    public final Object model;

    /**
     * Kind 0 constructor: stage becomes the title text, and rotation is the State read for the
     * card's current angle.
     */
    public CardDrawContent(String stage, boolean flipping, String cardId, float imageHeight, State rotation, View view, MutableState showMeaning, Context context, CardInfo cardInfo) {
        this.kind = 0;
        this.content = stage;
        this.flag = flipping;
        this.label = cardId;
        this.scale = imageHeight;
        this.sheet = rotation;
        this.view = view;
        this.callback = showMeaning;
        this.context = context;
        this.model = cardInfo;
    }
    /**
     * Kind 1 constructor; the callbacks and overText are only forwarded to EntryList and
     * CardDivinationContent, never called in this class.
     */
    public CardDrawContent(DivinationUiState state, ri1 onLoadMore, OnboardingTypography typography, float effectiveImageHeight, boolean flipping, ri1 onCardAction, pi1 onCloseHint, pi1 onDismiss, ef1 overText) {
        this.kind = 1;
        this.content = state;
        this.label = onLoadMore;
        this.sheet = typography;
        this.scale = effectiveImageHeight;
        this.flag = flipping;
        this.view = onCardAction;
        this.callback = onCloseHint;
        this.context = onDismiss;
        this.model = overText;
    }
    /**
     * obj is the layout scope, obj2 the Composer and obj3 the changed-flags Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1: {
                DivinationUiState state = (DivinationUiState) this.content;
                ri1 onLoadMore = (ri1) this.label;
                OnboardingTypography typography = (OnboardingTypography) this.sheet;
                float effectiveImageHeight = this.scale;
                boolean flipping = this.flag;
                ri1 onCardAction = (ri1) this.view;
                pi1 onCloseHint = (pi1) this.callback;
                pi1 onDismiss = (pi1) this.context;
                ef1 overText = (ef1) this.model;
                Object innerBoxScope = obj;
                bf0 composer = jf0.of((Composer) obj2);
                ((Integer) obj3).intValue();
                // Column setup: the measure policy, key hash, local map and materialized modifier
                // are read first, then written through the ve0 setters once the node is started;
                // every layout below repeats this order.
                pb0 measurePolicy = nb0.a(rp4.c, fw.i0, composer, 0);
                int keyHash = Long.hashCode(((jf0) composer).T);
                s73 localMap = ((jf0) composer).l();
                zo2 emptyModifier = zo2.a;
                cp2 modifier = v22.M(composer, emptyModifier);
                yf0 nodeFactory = ve0.b;
                jf0 composerImpl = (jf0) composer;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                yn3.k(composer, ve0.f, measurePolicy);
                yn3.k(composer, ve0.e, localMap);
                yn3.f(composer, keyHash, ve0.g);
                yn3.h(composer, ve0.h);
                yn3.k(composer, ve0.d, modifier);
                // The entry list and the gap under it appear only when entries is non-empty; the
                // gap is 3.5% of the image height, so 800 gives 28.
                if (!state.entries.isEmpty()) {
                    composerImpl.c0(-1227061573);
                    EntryListComposables.EntryList(state.entries, state.entryState, onLoadMore, typography.getBodyFont(), nk2.B0(rp4.f0(emptyModifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 5.0f, 1), composer, 24576);
                    ko3.h(composer, p74.h(emptyModifier, effectiveImageHeight * 0.035f));
                } else {
                    composerImpl.c0(-1237262185);
                }
                // Both branches above call c0 with their own key, so this single p(false) pairs
                // with whichever one ran.
                composerImpl.p(false);
                // The enter and exit transitions each use two separate xm0.Z(300, 2, a41.a) specs,
                // one for the first part and one for the slide part combined with an offset
                // lambda.
                d71 enterFade = u61.c(xm0.Z(300, 2, a41.a), 2);
                pp4 enterSlideSpec = xm0.Z(300, 2, a41.a);
                // The offset lambdas are built only when Q returns the ze0.a sentinel, so later
                // recompositions reuse the same OffsetLambda(20) and OffsetLambda(21).
                Object enterOffset = composerImpl.Q();
                Object empty = ze0.a;
                if (enterOffset == empty) {
                    enterOffset = new OffsetLambda(20);
                    composerImpl.m0(enterOffset);
                }
                d71 enterTransition = enterFade.a(u61.h(enterSlideSpec, (ri1) enterOffset));
                e91 exitFade = u61.d(xm0.Z(300, 2, a41.a), 2);
                pp4 exitSlideSpec = xm0.Z(300, 2, a41.a);
                Object exitOffset = composerImpl.Q();
                if (exitOffset == empty) {
                    exitOffset = new OffsetLambda(21);
                    composerImpl.m0(exitOffset);
                }
                // cu.c gets !flipping as its first argument, which ties the divination block to
                // the card not flipping; its content is wrapped by gm.l0 under a fixed key.
                cu.c(!flipping, null, enterTransition, exitFade.a(u61.k(exitSlideSpec, (ri1) exitOffset)), null, gm.l0(-1154058573, new CardDivinationContent(state, onCardAction, onCloseHint, onDismiss, typography, overText), composer), composer, 1572870, 18);
                // Pairs with the g0 that started the column at the top of this branch.
                composerImpl.p(true);
                return js4.a;
            }

            default: {
                String titleText = (String) this.content;
                String cardId = (String) this.label;
                State cardRotateY = (State) this.sheet;
                View drawView = (View) this.view;
                MutableState showMeaning = (MutableState) this.callback;
                Context drawContext = (Context) this.context;
                CardInfo cardInfo = (CardInfo) this.model;
                boolean flipping = this.flag;
                float imageHeight = this.scale;
                // imageUrl is also the fallback for the back side when reversedImageUrl is null.
                String imageUrl = cardInfo.imageUrl;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                bf0 composer = jf0.of((Composer) obj2);
                int changed = (Integer) obj3;
                // The same drawable is passed to d() and assigned to the builder's o field for
                // both the front and back requests.
                Integer placeholder = R.drawable.gua_placeholder_front;
                Object empty = ze0.a;
                // When the caller left bits 1 and 2 of changed clear, f(scope) fills them with 4
                // or 2; for example, changed 0 with f true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((jf0) composer).f(scope) ? 4 : 2;
                }
                // Composition is skipped only when the masked bits equal exactly 18: changed 18
                // goes to W, while 2 or 4 keeps composing.
                boolean shouldCompose = (changed & 0x13) != 18;
                jf0 composerImpl = (jf0) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    zu boxScope = new zu(scope);
                    float rawWidth = boxScope.c();
                    // Widths below 1 are raised to 1 before gg3.A scales them, so a zero-width box
                    // still yields a factor; every size below is a multiple of widthScale.
                    float widthScale = gg3.A(rawWidth < 1.0f ? 1.0f : rawWidth);
                    hr1 textStyles = gg3.G(composerImpl);
                    float cardWidth = gg3.m(boxScope.c());
                    // With widthScale 1.5 the corner radius is 15, the title spacing 22.5, the
                    // title bottom padding 7.5 and the hint top padding 45.
                    float cornerRadius = 10.0f * widthScale;
                    float titleSpacing = widthScale * 15.0f;
                    float titleBottomPadding = widthScale * 5.0f;
                    float hintTopPadding = widthScale * 30.0f;
                    TextStyle titleBase = textStyles.c;
                    TextStyle bodyBase = textStyles.d;
                    // The same 20×widthScale value serves as the shadow elevation, the title font
                    // size and the label line height.
                    float shadowElevation = widthScale * 20.0f;
                    long titleFontSize = yn3.g(shadowElevation, 4294967296L);
                    float hintSpacing = widthScale * 8.0f;
                    long titleLineHeight = yn3.g(widthScale * 24.0f, 4294967296L);
                    long textColor = ya0.e;
                    TextStyle titleStyle = zl4.a(titleBase, textColor, titleFontSize, null, null, 0L, titleLineHeight, null, 16646140);
                    long labelFontSize = yn3.g(16.0f * widthScale, 4294967296L);
                    long labelLineHeight = yn3.g(shadowElevation, 4294967296L);
                    // The label uses the shared text color at 0.85 alpha through ya0.b; the hint
                    // keeps full alpha.
                    TextStyle labelStyle = zl4.a(bodyBase, ya0.b(0.85f, textColor), labelFontSize, null, null, 0L, labelLineHeight, null, 16646140);
                    TextStyle hintStyle = zl4.a(bodyBase, textColor, yn3.g(widthScale * 18.0f, 4294967296L), null, null, 0L, yn3.g(22.0f * widthScale, 4294967296L), null, 16646140);
                    float boxHeight = boxScope.b();
                    // The flip icon's side is 15% of the box width, so a 400-wide box gives 60.
                    float iconSize = boxScope.c() * 0.15f;
                    qs horizontalAlignment = fw.j0;
                    wa1 fillModifier = p74.c;
                    // A new interaction source is made by pz.c only when Q returns the sentinel;
                    // otherwise the remembered one is reused.
                    Object rememberedSource = composerImpl.Q();
                    wq2 interactionSource = (wq2) (rememberedSource == empty ? pz.c(composerImpl) : rememberedSource);
                    Object columnClick = composerImpl.Q();
                    if (columnClick == empty) {
                        columnClick = new ClickHandlerLambda(11);
                        composerImpl.m0(columnClick);
                    }
                    // The outer column uses fillModifier together with a click handler that is
                    // built once and then reused.
                    cp2 columnModifier = gm.G(fillModifier, interactionSource, null, false, null, (pi1) columnClick, 28);
                    pb0 columnPolicy = nb0.a(rp4.c, horizontalAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    s73 columnLocalMap = composerImpl.l();
                    cp2 columnMaterialized = v22.M(composerImpl, columnModifier);
                    yf0 nodeFactory = ve0.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    gh setMeasurePolicy = ve0.f;
                    yn3.k(composerImpl, setMeasurePolicy, columnPolicy);
                    gh setLocalMap = ve0.e;
                    yn3.k(composerImpl, setLocalMap, columnLocalMap);
                    Integer columnKeyHashBoxed = columnKeyHash;
                    gh setKeyHash = ve0.g;
                    yn3.f(composerImpl, columnKeyHashBoxed, setKeyHash);
                    z4 applyModifier = ve0.h;
                    yn3.h(composerImpl, applyModifier);
                    gh setModifier = ve0.d;
                    yn3.k(composerImpl, setModifier, columnMaterialized);
                    zo2 emptyModifier = zo2.a;
                    // The top gap is 10% of the box height, so 600 gives 60.
                    ko3.h(composerImpl, p74.h(emptyModifier, 0.1f * boxHeight));
                    // The title column appears when there is title text or the card is flipping;
                    // the obtain label with cardId is added only while flipping.
                    if (titleText.length() > 0 || flipping) {
                        composerImpl.c0(-1796394737);
                        pl titleArrangement = new pl(titleSpacing, true, new ll(0));
                        cp2 titleModifier = rp4.f0(emptyModifier, 0.0f, 0.0f, 0.0f, titleBottomPadding, 7);
                        pb0 titlePolicy = nb0.a(titleArrangement, horizontalAlignment, composerImpl, 48);
                        int titleKeyHash = Long.hashCode(composerImpl.T);
                        s73 titleLocalMap = composerImpl.l();
                        cp2 titleMaterialized = v22.M(composerImpl, titleModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        yn3.k(composerImpl, setMeasurePolicy, titlePolicy);
                        yn3.k(composerImpl, setLocalMap, titleLocalMap);
                        pz.u(titleKeyHash, composerImpl, setKeyHash, composerImpl, applyModifier);
                        yn3.k(composerImpl, setModifier, titleMaterialized);
                        dl4.b(titleText, null, 0L, 0L, null, null, 0L, null, new xh4(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130046);
                        if (flipping) {
                            composerImpl.c0(180243109);
                            // The label text is built by x51.k from the label resource, a
                            // separator and cardId.
                            dl4.b(x51.k(fj3.m(composerImpl, R.string.collection_last_obtain_label), "\uff1a", cardId), null, 0L, 0L, null, null, 0L, null, new xh4(3), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 130046);
                        } else {
                            composerImpl.c0(145043260);
                        }
                        // The p(false) pairs with the label branch's c0, and the p(true) ends the
                        // title column.
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.c0(-1831074003);
                    }
                    composerImpl.p(false);
                    // The card row fills the width, and the WeightElement(1) calls on either side
                    // of the card box take equal shares of the row's remaining space.
                    cp2 rowModifier = p74.f(emptyModifier, 1.0f);
                    rs verticalAlignment = fw.g0;
                    us3 rowPolicy = ts3.a(rp4.a, verticalAlignment, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    s73 rowLocalMap = composerImpl.l();
                    cp2 rowMaterialized = v22.M(composerImpl, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    yn3.k(composerImpl, setMeasurePolicy, rowPolicy);
                    yn3.k(composerImpl, setLocalMap, rowLocalMap);
                    pz.u(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyModifier);
                    yn3.k(composerImpl, setModifier, rowMaterialized);
                    if (!(1.0f > 0.0)) {
                        rz1.a("invalid weight; must be greater than zero");
                    }
                    ko3.h(composerImpl, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    // Because this uses | rather than ||, both change checks run on every pass;
                    // the rotation lambda is rebuilt when imageHeight or the rotation State
                    // changes, or on first composition.
                    boolean rotationChanged = composerImpl.c(imageHeight) | composerImpl.f(cardRotateY);
                    Object rotationLayer = composerImpl.Q();
                    if (rotationChanged || rotationLayer == empty) {
                        rotationLayer = new CardRotationLambda(imageHeight, cardRotateY, 0);
                        composerImpl.m0(rotationLayer);
                    }
                    cp2 cardModifier = p74.u(p74.s(kr5.A(emptyModifier, (ri1) rotationLayer), cardWidth), 3);
                    // Both the shadow and the clip use the same rounded shape; the ambient shadow
                    // color is ya0.b at 25% alpha and the spot color is ya0.b at 50% alpha.
                    ns3 cardShape = os3.b(cornerRadius);
                    long shadowColor = ya0.b;
                    long spotColor = ya0.b(0.5f, shadowColor);
                    cp2 shadowedCard = v22.o(dp3.l(cardModifier, shadowElevation, cardShape, ya0.b(0.25f, shadowColor), spotColor, 4), os3.b(cornerRadius));
                    // The card click reuses the same view and showMeaning checks, building
                    // CardClickLambda with mode 0; the icon below uses mode 1.
                    boolean cardClickChanged = composerImpl.h(drawView) | composerImpl.f(showMeaning);
                    Object cardClick = composerImpl.Q();
                    if (cardClickChanged || cardClick == empty) {
                        cardClick = new CardClickLambda(drawView, showMeaning, 0);
                        composerImpl.m0(cardClick);
                    }
                    cp2 clickableCard = gm.H(shadowedCard, false, null, (pi1) cardClick, 15);
                    ss boxAlignment = fw.g;
                    bm2 cardBoxPolicy = qu.d(boxAlignment, false);
                    int cardKeyHash = Long.hashCode(composerImpl.T);
                    s73 cardLocalMap = composerImpl.l();
                    cp2 cardMaterialized = v22.M(composerImpl, clickableCard);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    yn3.k(composerImpl, setMeasurePolicy, cardBoxPolicy);
                    yn3.k(composerImpl, setLocalMap, cardLocalMap);
                    pz.u(cardKeyHash, composerImpl, setKeyHash, composerImpl, applyModifier);
                    yn3.k(composerImpl, setModifier, cardMaterialized);
                    // Reading the State here makes this block follow the current angle: 90 still
                    // shows the front image, while 90.5 switches to the back.
                    float rotation = ((Number) cardRotateY.getValue()).floatValue();
                    ContentScale contentScale = th0.b;
                    // Past 90 degrees the back side is shown, mirrored
                    if (rotation <= 90.0f) {
                        composerImpl.c0(2112162917);
                        zw1 requestBuilder = new zw1(drawContext);
                        requestBuilder.c = imageUrl;
                        requestBuilder.d(R.drawable.gua_placeholder_front);
                        requestBuilder.o = placeholder;
                        ch3.b(requestBuilder.a(), null, p74.f(emptyModifier, 1.0f), null, contentScale, null, composerImpl, 1573296, 4024);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(2112838748);
                        zw1 requestBuilder = new zw1(drawContext);
                        String reversedImageUrl = cardInfo.reversedImageUrl;
                        // With a null reversed URL the back falls back to the front URL, and only
                        // the mirror layer then differs.
                        requestBuilder.c = reversedImageUrl == null ? imageUrl : reversedImageUrl;
                        requestBuilder.d(R.drawable.gua_placeholder_front);
                        requestBuilder.o = placeholder;
                        ImageRequest request = requestBuilder.a();
                        cp2 imageModifier = p74.f(emptyModifier, 1.0f);
                        Object mirrorLayer = composerImpl.Q();
                        // The mirror layer KeyResolver(13) is built once and then reused on every
                        // composition that shows the back.
                        if (mirrorLayer == empty) {
                            mirrorLayer = new KeyResolver(13);
                            composerImpl.m0(mirrorLayer);
                        }
                        ch3.b(request, null, kr5.A(imageModifier, (ri1) mirrorLayer), null, contentScale, null, composerImpl, 1573296, 4024);
                        composerImpl.p(false);
                    }
                    // Ends the card box, and the weight after it matches the one placed before the
                    // card.
                    composerImpl.p(true);
                    if (!(1.0f > 0.0)) {
                        rz1.a("invalid weight; must be greater than zero");
                    }
                    ko3.h(composerImpl, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    composerImpl.p(true);
                    // Hint column: the flip icon sits above the hint text, spaced 8×widthScale
                    // apart and pushed down by 30×widthScale.
                    pl hintArrangement = new pl(hintSpacing, true, new ll(0));
                    cp2 hintModifier = rp4.f0(emptyModifier, 0.0f, hintTopPadding, 0.0f, 0.0f, 13);
                    pb0 hintPolicy = nb0.a(hintArrangement, horizontalAlignment, composerImpl, 48);
                    int hintKeyHash = Long.hashCode(composerImpl.T);
                    s73 hintLocalMap = composerImpl.l();
                    cp2 hintMaterialized = v22.M(composerImpl, hintModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    yn3.k(composerImpl, setMeasurePolicy, hintPolicy);
                    yn3.k(composerImpl, setLocalMap, hintLocalMap);
                    pz.u(hintKeyHash, composerImpl, setKeyHash, composerImpl, applyModifier);
                    yn3.k(composerImpl, setModifier, hintMaterialized);
                    cp2 iconModifier = p74.o(emptyModifier, iconSize);
                    // The icon's click lambda is rebuilt under the same two checks as the card's,
                    // but with mode 1.
                    boolean iconClickChanged = composerImpl.h(drawView) | composerImpl.f(showMeaning);
                    Object iconClick = composerImpl.Q();
                    if (iconClickChanged || iconClick == empty) {
                        iconClick = new CardClickLambda(drawView, showMeaning, 1);
                        composerImpl.m0(iconClick);
                    }
                    cp2 clickableIcon = gm.H(iconModifier, false, null, (pi1) iconClick, 15);
                    bm2 iconBoxPolicy = qu.d(boxAlignment, false);
                    int iconKeyHash = Long.hashCode(composerImpl.T);
                    s73 iconLocalMap = composerImpl.l();
                    cp2 iconMaterialized = v22.M(composerImpl, clickableIcon);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    yn3.k(composerImpl, setMeasurePolicy, iconBoxPolicy);
                    yn3.k(composerImpl, setLocalMap, iconLocalMap);
                    pz.u(iconKeyHash, composerImpl, setKeyHash, composerImpl, applyModifier);
                    yn3.k(composerImpl, setModifier, iconMaterialized);
                    // The flip icon image fills its iconSize box.
                    bc.b(nk2.D0(R.drawable.flip_icon, composerImpl, 0), null, fillModifier, null, null, 0.0f, null, composerImpl, 440, 120);
                    composerImpl.p(true);
                    dl4.b(fj3.m(composerImpl, R.string.card_draw_flip_hint), null, 0L, 0L, null, null, 0L, null, new xh4(3), 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 130046);
                    composerImpl.p(true);
                    ko3.h(composerImpl, new WeightElement(1.0f, true));
                    composerImpl.p(true);
                } else {
                    // On a skipped pass only W is called, and no layout is emitted.
                    composerImpl.W();
                }
                return js4.a;
            }
        }
    }
}
