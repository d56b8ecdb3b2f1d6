/*
 * Draws an onboarding section in Jetpack Compose that lists four question categories, each as a
 * card with a title, icon, subtitle and bulleted examples, plus an icon button that appears only
 * when visible. SuitableQuestionsSection resolves string resources and a scale derived from screen
 * width, then calls ExampleCategoryCard once per category, with dividers between the cards. Each
 * function follows the same compiled Compose pattern: open a restart group, build a dirty mask
 * from argument changes, either emit layout nodes or skip, then store a restart block that
 * re-invokes it with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.pelreria.R;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OnboardingContent {
    /**
     * An ARGB long passed to ColorFactory.fromArgb; it serves as the section background and is
     * also passed to the icon button.
     */
    public static final long ContentColor = ColorFactory.fromArgb(4279378466L);

    /**
     * Builds a row whose first child is a weighted column holding the title and icon, followed by
     * a horizontal spacer and then a height-bounded column with the subtitle and one bullet line
     * per entry in examples. Every size scales linearly with scale.
     */
    public static final void ExampleCategoryCard(int iconRes, String title, String subtitle, ArrayList examples, FontFamily titleFont,
            FontListFontFamily bodyFont, float scale, Modifier modifier, Composer composer, int changed) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(-2002747755);
        // Each parameter owns a three-bit slot starting at bit 1: iconRes uses bits 1 to 3 and
        // title bits 4 to 6, up to scale at bits 19 to 21. The lower value (2, 16, 128 and so on)
        // marks unchanged and the doubled value marks changed, and these are ORed onto the
        // caller's changed bits.
        int dirty = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changed(subtitle) ? 256 : 128) | (composerImpl.changedInstance(examples) ? 2048 : 1024)
                | (composerImpl.changed(titleFont) ? 16384 : 8192) | (composerImpl.changed(bodyFont) ? 131072 : 65536)
                | (composerImpl.changed(scale) ? 1048576 : 524288);
        // The mask keeps bit 0 and the low bit of every slot up to bit 22. It equals 0x492492 only
        // when bit 0 is clear and each slot has its unchanged bit set. Only then is shouldExecute
        // given false, and the else branch can skip the group.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            float horizontalPadding = 20.0F * scale;
            float verticalPadding = 16.0F * scale;
            // At scale 1.5 this gives 60 for the first padding value and 24, 30 and 24 for the
            // other three.
            Modifier rowModifier = LayoutHelpers.padding(modifier, 40.0F * scale, verticalPadding, horizontalPadding, verticalPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutHelpers.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ImageViewerHost.materialize(composerImpl, rowModifier);
            UiNodeDescriptor.companion.getClass();
            Function0 constructor = ComposeNodeFactories.constructor;
            // Each layout node below repeats this sequence: start a reusable node, create it while
            // inserting or reuse the existing one, then set the measure policy, composition
            // locals, key hash, initializer and modifier. A later end(true) closes each node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeNodeFactories.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdater.updateKeyHash(composerImpl, keyHash, setKeyHash);
            Function1 initNode = ComposeNodeFactories.initNode;
            NodeUpdater.runInitializer(composerImpl, initNode);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // The header column is materialized from this weight modifier alone, not from the
            // row's padding.
            WeightModifier weight = new WeightModifier(1.0F, true);
            VerticalArrangement top = LayoutHelpers.top;
            Alignment.Horizontal start = Alignments.start;
            ColumnMeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ImageViewerHost.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocals, headerLocals);
            ComposeHelpers.applyKeyHashAndInit(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, setModifier, headerModifier);
            FontWeight titleWeight = TextWeight.emphasized;
            // The title size is 18*scale, for example 27 at scale 1.5, drawn in white with
            // titleWeight and titleFont.
            long titleSize = NodeUpdater.textUnit(18.0F * scale, 4294967296L);
            long white = ColorValue.white;
            // The text's changed flags are rebuilt from dirty. dirty >> 3 & 0xe moves title's slot
            // (bits 4 to 6) into bits 1 to 3, so a changed title (32) becomes 4. dirty << 9 &
            // 0x1c00000 lifts titleFont's slot (bits 13 to 15) to bits 22 to 24.
            TextComposables.text(title, null, white, titleSize, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x180180 | dirty << 9 & 0x1c00000, 0, 261930);
            // dirty & 0xe passes iconRes's own slot bits on in their existing position.
            Painter painter = ResourceHelpers.painterResource(iconRes, composerImpl, dirty & 0xe);
            EmptyModifier empty = EmptyModifier.instance;
            // The icon is sized 60*scale and offset vertically by -10*scale, with no horizontal
            // offset.
            ImageComposables.image(painter, null, ComposeStatics.size(ResourceHelpers.offset(empty, 0.0F, -10.0F * scale, 1), 60.0F * scale), null,
                    ContentScales.fit, 0.0F, null, composerImpl, 24632, 104);
            // Closes the header column opened above; the row stays open.
            composerImpl.end(true);
            // The spacer is horizontalPadding wide, which is 20*scale, and sits between the header
            // and body columns.
            SpacerComposables.spacer(composerImpl, ComposeStatics.width(empty, horizontalPadding));
            // The body column's height is bounded by 0 and 200*scale, which is 300 at scale 1.5.
            Modifier columnModifier = ComposeStatics.heightIn(empty, 0.0F, 200.0F * scale, 1);
            ColumnMeasurePolicy bodyPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int bodyKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap bodyLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier bodyModifier = ImageViewerHost.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, bodyPolicy);
            NodeUpdater.set(composerImpl, setLocals, bodyLocals);
            ComposeHelpers.applyKeyHashAndInit(bodyKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, setModifier, bodyModifier);
            // The subtitle size reuses verticalPadding, so it is 16*scale, drawn in white at 0.7
            // alpha with 15*scale as its last padding value.
            long subtitleSize = NodeUpdater.textUnit(verticalPadding, 4294967296L);
            long subtitleColor = ColorValue.withAlpha(0.7F, white);
            Modifier subtitleModifier = LayoutHelpers.paddingWithDefaults(empty, 0.0F, 0.0F, 0.0F, 15.0F * scale, 7);
            // bodyFont's slot (bits 16 to 18) shifted left by 6 lands in bits 22 to 24, the same
            // position titleFont took for the title. These flags are reused for every body text
            // below.
            int bodyFontFlags = dirty << 6 & 0x1c00000;
            // dirty >> 6 & 0xe moves subtitle's slot (bits 7 to 9) to bits 1 to 3, so a changed
            // subtitle (256) becomes 4.
            TextComposables.text(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty >> 6 & 0xe | 0x180 | bodyFontFlags, 0, 261992);
            // The example lines are stacked with 6*scale between them.
            ColumnMeasurePolicy examplesPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(6.0F * scale, true, new ArrangementAlignment(0)), start, composerImpl, 0);
            int examplesKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap examplesLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier examplesModifier = ImageViewerHost.materialize(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, examplesPolicy);
            NodeUpdater.set(composerImpl, setLocals, examplesLocals);
            ComposeHelpers.applyKeyHashAndInit(examplesKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, setModifier, examplesModifier);
            // A replace group wraps the loop so the number of bullet lines can differ between
            // compositions; an empty examples list emits no lines at all.
            composerImpl.startReplaceGroup(1057870189);
            int size = examples.size();
            for (int index = 0; index < size; index++) {
                // Each example becomes one line prefixed by a bullet and a space, 12*scale in
                // size, full width, in white at 0.8 alpha.
                String bullet = ComposeHelpers.concat("\u2022 ", (String) examples.get(index));
                long exampleSize = NodeUpdater.textUnit(12.0F * scale, 4294967296L);
                long exampleColor = ColorValue.withAlpha(0.8F, ColorValue.white);
                TextComposables.text(bullet, ComposeStatics.fillMaxWidth(empty, 1.0F), exampleColor, exampleSize, null, bodyFont, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, bodyFontFlags | 0x1b0, 0, 261992);
            }
            // In order, these calls close the loop group, then the examples column, the body
            // column and finally the row.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures the original arguments and changed, not dirty, so a restart
        // of this scope calls the card again with them.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ExampleCategoryCardRestarter(iconRes, title, subtitle, examples, titleFont, bodyFont, scale, modifier, changed);
        }
    }

    /**
     * Emits an icon button only when visible is true; when visible is false it emits nothing and
     * returns early.
     */
    public static final void AnimatedIconButton(int changed, Composer composer, Function0Callback onClick, Modifier modifier, boolean visible) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(2141151729);
        // The slots are visible at bits 1 to 3, onClick at bits 4 to 6 and modifier at bits 7 to
        // 9. 0x180 always sets bits 7 and 8. onClick's slot holds only what the caller passed,
        // since it is not compared here.
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changed | 0x180;
        RestartScope scope;
        Function2 restart;
        Modifier usedModifier;
        // The body is skipped only when dirty & 0x93 equals 0x92: bit 0 is clear, visible's
        // unchanged bit is set and the caller supplied onClick's unchanged bit.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (!visible) {
                // The not-visible path closes the restart group here and registers its own restart
                // block, so the endRestartGroup at the bottom is not reached.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new FlagCallbackLambda(visible, onClick, changed, 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            IconColors colors = IconButtons.colors(true, composerImpl, 6, 2);
            long white = ColorValue.white;
            IconSize size = IconSizes.create(20.0F, 20.0F, 12);
            ComposableContent iconContent = ImageViewerHost.iconContent;
            ComposableContent labelContent = ImageViewerHost.labelContent;
            usedModifier = EmptyModifier.instance;
            // The button gets onClick, ContentColor and white, the 20 by 20 size, and the shared
            // icon and label content.
            IconButtons.button(onClick, usedModifier, colors, 0.0F, false, size, OnboardingContent.ContentColor, white, 0L, iconContent, null, null,
                    labelContent, composerImpl, 114819126, 3078, 6680);
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path the caller's modifier is kept for the restart block.
            usedModifier = modifier;
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IconButtonRecompose(visible, onClick, usedModifier, changed);
        scope.block = restart;
    }

    /**
     * Builds a full-width, vertically scrolling column on ContentColor with a title header and one
     * ExampleCategoryCard per category, separated by thin dividers.
     */
    public static final void SuitableQuestionsSection(Modifier modifier, Composer composer, int changed) {
        Shape rectangle = Dimens.rectangleShape;
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(-1382216993);
        // Only modifier is tracked, in bits 1 to 3. The body is skipped when dirty & 3 equals 2,
        // that is when bit 0 is clear and modifier is unchanged.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // scale comes from the current configuration's screenWidthDp, so every size in the
            // section follows the screen width.
            float scale = Dimens.screenScale(
                    ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            OnboardingTypography typography = OnboardingTypographyKt.rememberOnboardingTypography(composerImpl, 0);
            FontListFontFamily bodyFont = ResourceHelpers.fontFamily(ComposeFunctions.font(R.font.cooper_zhengkai));
            // There are four categories. Each pairs a CategoryRes of icon, title and subtitle
            // resource ids with two example string ids, and the ids are resolved to strings only
            // in the loop below.
            Pair[] categories = new Pair[4];
            CategoryRes category1 = new CategoryRes(R.drawable.icon1, R.string.suitable_questions_category_1_title,
                    R.string.suitable_questions_category_1_subtitle);
            List examples1 = LayoutHelpers.listOf(new Integer[]{R.string.suitable_questions_example_1_1,
                    R.string.suitable_questions_example_1_2});
            categories[0] = new Pair(category1, examples1);
            CategoryRes category2 = new CategoryRes(R.drawable.icon2, R.string.suitable_questions_category_2_title,
                    R.string.suitable_questions_category_2_subtitle);
            List examples2 = LayoutHelpers.listOf(new Integer[]{R.string.suitable_questions_example_2_1,
                    R.string.suitable_questions_example_2_2});
            categories[1] = new Pair(category2, examples2);
            CategoryRes category3 = new CategoryRes(R.drawable.icon3, R.string.suitable_questions_category_3_title,
                    R.string.suitable_questions_category_3_subtitle);
            List examples3 = LayoutHelpers.listOf(new Integer[]{R.string.suitable_questions_example_3_1,
                    R.string.suitable_questions_example_3_2});
            categories[2] = new Pair(category3, examples3);
            CategoryRes category4 = new CategoryRes(R.drawable.icon4, R.string.suitable_questions_category_4_title,
                    R.string.suitable_questions_category_4_subtitle);
            List examples4 = LayoutHelpers.listOf(new Integer[]{R.string.suitable_questions_example_4_1,
                    R.string.suitable_questions_example_4_2});
            categories[3] = new Pair(category4, examples4);
            List categoryList = LayoutHelpers.listOf(categories);
            // The section fills the width, paints ContentColor as a rectangle background, then
            // scrolls vertically using remembered scroll state.
            Modifier scrollModifier = ScrollHelpers.verticalScroll(
                    SurfaceHost.background(ComposeStatics.fillMaxWidth(modifier, 1.0F), OnboardingContent.ContentColor, rectangle),
                    ScrollHelpers.rememberScrollState(composerImpl), false, 14);
            VerticalArrangement top = LayoutHelpers.top;
            Alignment.Horizontal start = Alignments.start;
            ColumnMeasurePolicy sectionPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int sectionKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap sectionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier sectionModifier = ImageViewerHost.materialize(composerImpl, scrollModifier);
            UiNodeDescriptor.companion.getClass();
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, sectionPolicy);
            Function2 setLocals = ComposeNodeFactories.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocals, sectionLocals);
            Integer keyHash = sectionKeyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdater.updateKeyHash(composerImpl, keyHash, setKeyHash);
            Function1 initNode = ComposeNodeFactories.initNode;
            NodeUpdater.runInitializer(composerImpl, initNode);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            NodeUpdater.set(composerImpl, setModifier, sectionModifier);
            EmptyModifier empty = EmptyModifier.instance;
            // The header takes 24*scale as its second padding value, then 20*scale of horizontal
            // padding.
            Modifier headerModifier = LayoutHelpers.paddingWithDefaults(ComposeStatics.fillMaxWidth(empty, 1.0F), 0.0F, 24.0F * scale, 0.0F, 0.0F, 13);
            float sidePadding = 20.0F * scale;
            Modifier headerPadded = LayoutHelpers.symmetricPadding(headerModifier, sidePadding, 0.0F, 2);
            ColumnMeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ImageViewerHost.materialize(composerImpl, headerPadded);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocals, headerLocals);
            ComposeHelpers.applyKeyHashAndInit(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            String sectionTitle = FollowupComposables.stringResource(composerImpl, R.string.suitable_questions_title);
            FontFamily titleFont = typography.getTitleFont();
            FontWeight titleWeight = TextWeight.emphasized;
            long titleSize = NodeUpdater.textUnit(22.0F * scale, 4294967296L);
            long white = ColorValue.white;
            // The section title is 22*scale, for example 33 at scale 1.5, full width and white.
            TextComposables.text(sectionTitle, ComposeStatics.fillMaxWidth(empty, 1.0F), white, titleSize, titleWeight, titleFont, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 1573296, 0, 261928);
            SpacerComposables.spacer(composerImpl, ComposeStatics.height(empty, 16.0F * scale));
            Modifier dividerModifier = ComposeStatics.fillMaxWidth(empty, 1.0F);
            float dividerThickness = 1.0F * scale;
            // After a 16*scale spacer, a divider 1*scale tall in white at 0.3 alpha ends the
            // header.
            DividerComposables.divider(SurfaceHost.background(ComposeStatics.height(dividerModifier, dividerThickness), ColorValue.withAlpha(0.3F, white),
                    rectangle), composerImpl, 0);
            // Closes the header column; the section column stays open for the cards.
            composerImpl.end(true);
            // The loop tracks index by hand next to the iterator because the divider check needs
            // each position; the group is closed by the end(false) after the loop.
            composerImpl.startReplaceGroup(-1246557291);
            Iterator iterator = categoryList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after Integer.MAX_VALUE items. That case goes to
                // throwIndexOverflow, and throw null is reached only if that call returns.
                if (index < 0) {
                    LayoutHelpers.throwIndexOverflow();
                    throw null;
                }
                Pair entry = (Pair) next;
                CategoryRes category = (CategoryRes) entry.getFirst();
                Iterable exampleIds = (List) entry.getSecond();
                // The three CategoryRes fields are cast to Number and unboxed into resource ids.
                int iconRes = ((Number) category.first).intValue();
                int titleRes = ((Number) category.second).intValue();
                int subtitleRes = ((Number) category.third).intValue();
                String title = FollowupComposables.stringResource(composerImpl, titleRes);
                String subtitle = FollowupComposables.stringResource(composerImpl, subtitleRes);
                // An inner replace group wraps the example lookups. Each id becomes one string in
                // order, so examples keeps the order of the id list.
                composerImpl.startReplaceGroup(-1246547089);
                ArrayList examples = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(exampleIds, 10));
                for (Number number : (Iterable<Number>) exampleIds) {
                    examples.add(FollowupComposables.stringResource(composerImpl, number.intValue()));
                }
                composerImpl.end(false);
                // changed is 12582912, which sets only bits 22 and 23, inside the modifier slot,
                // so the card compares every other argument itself.
                ExampleCategoryCard(iconRes, title, subtitle, examples, typography.getTitleFont(), bodyFont, scale,
                        ComposeStatics.fillMaxWidth(empty, 1.0F), composerImpl, 12582912);
                // Divider between categories, not after the last one
                if (index < categoryList.size() - 1) {
                    // The two branches open groups with different keys, so switching between a
                    // divider and no divider changes the group. With four categories, dividers
                    // follow indexes 0, 1 and 2 only.
                    composerImpl.startReplaceGroup(-141433728);
                    DividerComposables.divider(SurfaceHost.background(
                            ComposeStatics.height(LayoutHelpers.symmetricPadding(ComposeStatics.fillMaxWidth(empty, 1.0F), sidePadding, 0.0F, 2),
                                    dividerThickness),
                            ColorValue.withAlpha(0.1F, ColorValue.white), rectangle), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-148344496);
                }
                composerImpl.end(false);
                index = nextIndex;
            }
            // Closes the loop group, then the section column.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this section with the same modifier and changed.
            scope.block = new ModifierRestartLambda(modifier, changed, 5);
        }
    }
}
