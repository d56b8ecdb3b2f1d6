/*
 * Composable body that lays out one or two image cards in a column. The first card shows the
 * model's divBenGuaFrontUrl image and title. The second card appears only when divHasZhiGua is set
 * and both URLs are non-blank, and shows the divZhiGuaFrontUrl image and title. Card size follows
 * fraction, and with two cards it is capped so both fit the available height. Each card is a box
 * node holding a shadowed image drawn through a remembered draw block, a padding box of 14 and an
 * optional title faded by subtitleAlpha.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.pelreria.ui.onboarding.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListItemComposable implements ComposableFunction3 {
    /**
     * Supplies the two image URLs, the divHasZhiGua flag and the two titles, all read on each
     * composition.
     */
    public final DivinationUiState model;
    /**
     * Clamped to 0..1 and multiplied by 125 to give the card size.
     */
    public final float fraction;
    public final Typography typography;
    public final float density;
    public final ShapeDensity shape;
    public final float paddingStart;
    public final float paddingEnd;
    public final float spacing;
    public final IconResource icon;
    public final float iconPadding;
    public final float titleSpacing;
    /**
     * Read during composition to get the alpha applied to both titles.
     */
    public final FloatStateHolder subtitleAlpha;

    public ListItemComposable(DivinationUiState divinationUiState, float f, Typography typography, float f2, ShapeDensity shapeDensity, float f3, float f4, float f5, IconResource iconResource, float f6, float f7, FloatStateHolder floatStateHolder) {
        this.model = divinationUiState;
        this.fraction = f;
        this.typography = typography;
        this.density = f2;
        this.shape = shapeDensity;
        this.paddingStart = f3;
        this.paddingEnd = f4;
        this.spacing = f5;
        this.icon = iconResource;
        this.iconPadding = f6;
        this.titleSpacing = f7;
        this.subtitleAlpha = floatStateHolder;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        Alignment alignment = GuidanceComposeUtils.verticalCenter;
        contentScope.getClass();
        // If the low changed bits for contentScope are unset, they are filled in here: 4 if the
        // composer reports that contentScope changed, 2 if not.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((ComposerImpl) composer).changed(contentScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the flags show that nothing changed. Otherwise skipToGroupEnd keeps
        // the previously composed content.
        if (composerImpl.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
            String str = this.model.divBenGuaFrontUrl;
            boolean z3 = this.model.divHasZhiGua;
            String str2 = this.model.divZhiGuaFrontUrl;
            // z4 is true only when divHasZhiGua is set and both URLs are non-null and non-blank.
            // It decides whether a second card is drawn and changes several sizes below.
            boolean z4 = (!z3 || str == null || Strings.isBlank(str) || str2 == null || Strings.isBlank(str2)) ? false : true;
            float fRintCoins = Floats.coerceIn01(this.fraction) * 125.0f;
            if (z4) {
                // With two cards, each card may take at most half of the height left after
                // subtracting 48. For example, fraction 0.8 gives 100, and maxHeight 200 caps it
                // to (200 - 48) / 2 = 76.
                float f = (((ConstraintsScope) contentScope).maxHeight() - 48.0f) / 2.0f;
                fRintCoins = ((Dp) BitmapUtils.min(new Dp(fRintCoins), new Dp(f))).value;
            }
            // The image size is 76 percent of the card size, so 76 gives 57.76. Titles are later
            // offset down by this value plus 28.
            float f2 = 0.76f * fRintCoins;
            // A single text style shared by both titles.
            DirectionalIndicator directionalIndicator = new DirectionalIndicator(ColorValue.textColor, DivinationComponents.labelFontSize, null, this.typography, 0L, null, 3, 0L, null, 16744412);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierFill = ComposeStatics.fill(emptyModifier, 1.0f);
            HorizontalAlignment boxAlignment = Alignments.boxAlignment;
            // Spacing is built with 48, the same figure subtracted from maxHeight above.
            Spacing spacing = new Spacing(48.0f, true, new SpacingSpec(1));
            ComposerImpl composerImpl2 = composerImpl;
            MeasurePolicy measurePolicyRememberMeasurePolicy = MeasurePolicies.rememberMeasurePolicy(spacing, Alignments.columnAlignment, composerImpl2, 54);
            int currentCompositeKeyHashCode = Long.hashCode(composerImpl2.compoundKey);
            LocalValues compositionLocalMapCurrentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
            Modifier modifierMaterialize = ImageViewerHost.materialize(composerImpl2, modifierFill);
            ApplierHolder.applier.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.createNode;
            ComposeSetter composeSetter = ComposeNodeFactories.setMeasurePolicy;
            ComposeSetter composeSetter2 = ComposeNodeFactories.setDensity;
            ComposeSetter composeSetter3 = ComposeNodeFactories.setCompoundKey;
            ComposeSetter composeSetter4 = ComposeNodeFactories.setModifier;
            ComposeInitializer composeInitializer = ComposeNodeFactories.initializer;
            // Emits the column layout node. A new node is created while inserting; otherwise the
            // existing node is reused. Then the measure policy, composition locals, key hash and
            // modifier are applied, in the same order used for the box nodes below.
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(composeNodeFactory);
            } else {
                composerImpl2.useNode();
            }
            ComposeUtils.set(composerImpl2, measurePolicyRememberMeasurePolicy, composeSetter);
            ComposeUtils.set(composerImpl2, compositionLocalMapCurrentCompositionLocalMap, composeSetter2);
            ComposeUtils.setValue(composerImpl2, Integer.valueOf(currentCompositeKeyHashCode), composeSetter3);
            ComposeUtils.init(composerImpl2, composeInitializer);
            ComposeUtils.set(composerImpl2, modifierMaterialize, composeSetter4);
            Object emptyMarker = ComposerConstants.EMPTY;
            // A blank first URL emits an empty group. Its key, 1583522798, is also the key used
            // when no second card is drawn.
            if (str == null || Strings.isBlank(str)) {
                composerImpl2.startReplaceableGroup(1583522798);
            } else {
                composerImpl2.startReplaceableGroup(1624619467);
                // The first card's draw block gets -15 times density when there are two cards and
                // +15 times density when there is one. For example, density 2 gives -30 or 30.
                float f3 = (z4 ? -15.0f : 15.0f) * this.density;
                float f4 = this.density;
                // The factor is 150 with two cards and 100 with one. It is scaled by paddingStart
                // and density and then converted to pixels through shape.
                float f5 = this.shape.toPx(this.paddingStart * (z4 ? 150.0f : 100.0f) * f4);
                BoxMeasurePolicy measurePolicyBoxMeasure = BoxComposables.boxMeasure(alignment, boxAlignment, composerImpl2, 48);
                int currentCompositeKeyHashCode2 = Long.hashCode(composerImpl2.compoundKey);
                LocalValues compositionLocalMapCurrentCompositionLocalMap2 = composerImpl2.currentCompositionLocalMap();
                Modifier modifierMaterialize2 = ImageViewerHost.materialize(composerImpl2, emptyModifier);
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(composeNodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUtils.set(composerImpl2, measurePolicyBoxMeasure, composeSetter);
                ComposeUtils.set(composerImpl2, compositionLocalMapCurrentCompositionLocalMap2, composeSetter2);
                ScopedValue.setAndInit(currentCompositeKeyHashCode2, composerImpl2, composeSetter3, composerImpl2, composeInitializer);
                ComposeUtils.set(composerImpl2, modifierMaterialize2, composeSetter4);
                // The shadow colors are baseColor at alpha paddingEnd and at 0.45 times that
                // alpha. For example, paddingEnd 0.4 gives alphas 0.4 and 0.18.
                Modifier modifierApplyShadow = BaziReportUi.applyShadow(emptyModifier, this.spacing, this.icon, false, ColorValue.withAlpha(this.paddingEnd, ColorValue.baseColor), ColorValue.withAlpha(this.paddingEnd * 0.45f, ColorValue.baseColor));
                // The draw block is rebuilt only when one of its four inputs changes or nothing
                // has been remembered yet. Otherwise the remembered PaddingSetter is reused.
                boolean changed = composerImpl2.changed(this.iconPadding) | composerImpl2.changed(f3) | composerImpl2.changed(f5) | composerImpl2.changed(this.titleSpacing);
                Object objRememberedValue = composerImpl2.rememberedValue();
                if (changed || objRememberedValue == emptyMarker) {
                    objRememberedValue = new PaddingSetter(this.iconPadding, f3, f5, this.titleSpacing);
                    composerImpl2.updateRememberedValue(objRememberedValue);
                }
                DivinationComponents.drawCoinShadow(str, ImageBitmaps.drawWithCache(modifierApplyShadow, (Function1) objRememberedValue), new Dp(f2), composerImpl2, 0, 0);
                FollowupComposables.renderBox(composerImpl2, ComposeStatics.padding(emptyModifier, 14.0f));
                String str3 = this.model.divBenGuaTitle;
                // A blank title is treated as absent, so no text node is emitted.
                if (str3 == null || Strings.isBlank(str3)) {
                    str3 = null;
                }
                if (str3 == null) {
                    // Separate keys for the with-title and without-title branches keep their
                    // groups apart when the title appears or disappears.
                    composerImpl2.startReplaceableGroup(298950757);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.startReplaceableGroup(298950758);
                    Modifier modifierOffset = ComposeStatics.offset(ImageViewerHost.alpha(emptyModifier, ((Number) this.subtitleAlpha.getValue()).floatValue()), 0.0f, f2 + 28.0f, 1);
                    TextComposables.text(str3, modifierOffset, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, directionalIndicator, composerImpl2, 0, 0, 131068);
                    composerImpl2.endGroup(false);
                }
                // Closes the first box node. The endGroup(false) after it closes the replaceable
                // group opened for the first card.
                composerImpl2.endGroup(true);
            }
            composerImpl2.endGroup(false);
            // The second card is drawn only when z4 holds and its URL is non-blank.
            if (z4 && str2 != null && !Strings.isBlank(str2)) {
                composerImpl2.startReplaceableGroup(1627465143);
                BoxMeasurePolicy measurePolicyBoxMeasure2 = BoxComposables.boxMeasure(alignment, boxAlignment, composerImpl2, 48);
                int currentCompositeKeyHashCode3 = Long.hashCode(composerImpl2.compoundKey);
                LocalValues compositionLocalMapCurrentCompositionLocalMap3 = composerImpl2.currentCompositionLocalMap();
                Modifier modifierMaterialize3 = ImageViewerHost.materialize(composerImpl2, emptyModifier);
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(composeNodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUtils.set(composerImpl2, measurePolicyBoxMeasure2, composeSetter);
                ComposeUtils.set(composerImpl2, compositionLocalMapCurrentCompositionLocalMap3, composeSetter2);
                ScopedValue.setAndInit(currentCompositeKeyHashCode3, composerImpl2, composeSetter3, composerImpl2, composeInitializer);
                ComposeUtils.set(composerImpl2, modifierMaterialize3, composeSetter4);
                Modifier modifierApplyShadow2 = BaziReportUi.applyShadow(emptyModifier, this.spacing, this.icon, false, ColorValue.withAlpha(this.paddingEnd, ColorValue.baseColor), ColorValue.withAlpha(this.paddingEnd * 0.45f, ColorValue.baseColor));
                // The second draw block uses a fixed factor of 30 and no sign-dependent value, so
                // it has three inputs instead of four.
                float fPx = this.shape.toPx(this.paddingStart * 30.0f * this.density);
                boolean changed2 = composerImpl2.changed(this.iconPadding) | composerImpl2.changed(fPx) | composerImpl2.changed(this.titleSpacing);
                Object objRememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new PaddingSetter3(this.iconPadding, fPx, this.titleSpacing);
                    composerImpl2.updateRememberedValue(objRememberedValue2);
                }
                DivinationComponents.drawCoinShadow(str2, ImageBitmaps.drawWithCache(modifierApplyShadow2, (Function1) objRememberedValue2), new Dp(f2), composerImpl2, 0, 0);
                Modifier modifierPadding = ComposeStatics.padding(emptyModifier, 14.0f);
                FollowupComposables.renderBox(composerImpl2, modifierPadding);
                String str4 = this.model.divZhiGuaTitle;
                if (str4 == null || Strings.isBlank(str4)) {
                    str4 = null;
                }
                if (str4 == null) {
                    composerImpl2.startReplaceableGroup(389736718);
                } else {
                    composerImpl2.startReplaceableGroup(389736719);
                    TextComposables.text(str4, ComposeStatics.offset(ImageViewerHost.alpha(emptyModifier, ((Number) this.subtitleAlpha.getValue()).floatValue()), 0.0f, f2 + 28.0f, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, directionalIndicator, composerImpl2, 0, 0, 131068);
                }
                // Unlike the first card, both title branches of the second card share this single
                // endGroup(false). The node end for the second box follows it.
                composerImpl2.endGroup(false);
                composerImpl2.endGroup(true);
            } else {
                composerImpl2.startReplaceableGroup(1583522798);
            }
            // Closes the second card's replaceable group and then the column node, so the groups
            // stay balanced whichever branches ran.
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
