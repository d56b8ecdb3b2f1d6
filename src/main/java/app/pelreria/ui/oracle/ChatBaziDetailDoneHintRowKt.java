/*
 * Renders a chat row for a finished chart tool call: a header with a diamond glyph, an action
 * label, an optional subject and an expand arrow, and below it a collapsible list of display lines
 * parsed from the tool's result strings. ChatBaziDetailDoneHintRow holds the only state, a
 * remembered expanded flag that a click on the header flips. It picks one of three parsers by tool
 * name, and inferBaziHintToolName may turn the detail tool into the person-luck tool by looking at
 * the result lines. Each parser turns raw lines into BaziDetailPromptDisplayLine values with a
 * title, a body and a single-line flag. The animated body draws single-line entries inline and the
 * others as a title followed by one text per body line; the public methods forward to private
 * ones, and drawBaziDetailHintTextAt is the one BaziDetailHintText's restart lambda calls.
 */
package app.pelreria.ui.oracle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Alignments;
import unnamed.AnimatedVisibilityHost;
import androidx.compose.ui.text.AnnotatedString;
import unnamed.ArrangementAlignment;
import unnamed.ChangedFlagsKt;
import unnamed.CollectionsKt;
import unnamed.CollectionsKt2;
import unnamed.ColorFactory;
import unnamed.ColorValue;
import unnamed.ColumnLayoutPolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.ComposeFactory;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeStatics;
import unnamed.LayoutHelpers;
import unnamed.GuidanceComposeUtils;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DisplayLinesContent;
import unnamed.EffectHost;
import unnamed.EmptyList;
import unnamed.EmptyModifier;
import unnamed.FlowBuilderHelper;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.Function0Callback;
import unnamed.HashCombiner;
import androidx.compose.ui.Alignment;
import unnamed.IconCacheHolder;
import unnamed.IconRenderer;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.ImageViewerHost;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import unnamed.MatchGroups;
import unnamed.MatchResultWrapper;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import unnamed.MutableListBuilder;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.PathClose;
import unnamed.PillarRelationFormatter;
import unnamed.RegexPattern;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import unnamed.RenderBinding;
import unnamed.RowLayoutPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SetFactory;
import unnamed.SharedHelpers;
import unnamed.SpacedArrangement;
import unnamed.HintLineRestart;
import androidx.compose.ui.graphics.SolidColor;
import unnamed.StringFormatter;
import unnamed.StringMatching;
import unnamed.Strings;
import androidx.compose.ui.text.AnnotatedString.Builder;
import unnamed.TextRenderer;
import unnamed.ToggleAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.VectorConstants;

/**
 * 排盘明细完成行：点击整行折叠/展开长文。
 */
public final class ChatBaziDetailDoneHintRowKt {
    /**
     * Prefix that buildBaziDetailDisplayLines uses to spot the hidden-stems line, whose body is
     * folded into the merged entry; it matches the literal used there.
     */
    private static final String HIDE_STEMS_LINE_TITLE = "\u85cf\u5e72";
    /**
     * Exact title that splitPromptTitleBody normalizes to and buildBaziDetailDisplayLines compares
     * against, so the relations entry is moved to the end of the list.
     */
    private static final String PILLAR_RELATIONS_TITLE = "\u67f1\u95f4\u5173\u7cfb";
    /**
     * Title given to the entry that mergeShiShenAndHideStemsForDisplay builds from the two
     * pillar-keyed lines.
     */
    private static final String SHI_SHEN_HIDE_MERGED_TITLE = "\u5341\u795e\u4e0e\u85cf\u5e72";
    private static final String SHI_SHEN_LINE_TITLE = "\u5929\u5e72\u5341\u795e";
    /**
     * Order of these four labels fixes both the row order of the merged entry and which prefix
     * parsePillarKeyedSegments tries first.
     */
    private static final List<String> PILLAR_LABELS = LayoutHelpers.listOfValues(new String[]{"\u5e74\u67f1",
            "\u6708\u67f1", "\u65e5\u67f1", "\u65f6\u67f1"});
    /**
     * Matched only as a whole trimmed line, and it includes the interaction title;
     * buildBaziCoupleDisplayLines tests the interaction prefix first, so an exact interaction line
     * never reaches the section-header branch.
     */
    private static final Set<String> COUPLE_SECTION_HEADERS = SetFactory.setOf(new String[]{"\u65e5\u67f1",
            "\u6708\u67f1", "\u559c\u5fcc\u80fd\u91cf\u4e92\u52a8"});

    private static final void BaziDetailHintInlineLine(String title, String body, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group that endRestartGroup closes below; every path, skipped or not,
        // must reach that call or the slot table goes out of balance.
        composerImpl.startRestartGroup(448617373);
        int dirty;
        // Each parameter owns a three-bit slot in changed; a zero slot means the caller does not
        // know, so the composer compares with the stored value and records 4 for different or 2
        // for same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(body) ? 32 : 16;
        }
        // Bit 4 of defaults marks modifier as omitted; its slot is then marked static (0x180), and
        // EmptyModifier is substituted only once the body runs.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Runs unless every slot reads same (the 0x92 bits) and the force bit 1 is clear; for
        // example changed=0 with unchanged title and body and a defaulted modifier gives dirty
        // 0x192, masked 0x92, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // An empty title drops the bullet, the title and the colon, leaving only the body
            // span.
            if (title.length() > 0) {
                // pushStyle returns an index that pop uses to close exactly this span; the
                // try/finally keeps the style stack balanced even if append throws.
                int styleIndex = builder.pushStyle(ColorFactory.spanStyle(ColorFactory.colorOf(4282006588L)));
                try {
                    builder.append("\u00b7 " + title + "\uff1a");
                } finally {
                    builder.pop(styleIndex);
                }
            }
            if (body.length() > 0) {
                int styleIndex = builder.pushStyle(ColorFactory.spanStyle(ColorFactory.colorOf(4287533200L)));
                try {
                    builder.append(body);
                } finally {
                    builder.pop(styleIndex);
                }
            }
            AnnotatedString value = builder.toAnnotatedString();
            // The same 14 and 18 sizes are used by BaziDetailHintText, so inline lines and plain
            // lines line up.
            long fontSize = ComposeUtils.sp(14);
            long lineHeight = ComposeUtils.sp(18);
            FontFamily oracleChatBodyFontFamily = OracleChatTypographyKt.getOracleChatBodyFontFamily();
            TextRenderer.styledText(value, ComposeStatics.fillMaxWidth(resolvedModifier, 1.0F), 0L, fontSize,
                    oracleChatBodyFontFamily, 0L, null, lineHeight, 0, false, 0, 0, null, null, null, composerImpl,
                    24576, 48, 522092);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing inside needs a restart; otherwise HintLineRestart
        // receives the resolved modifier together with the caller's original changed and defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintLineRestart(title, body, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Adds the force bit 1 to changed so that the rerun passes shouldExecute even when every
     * argument compares equal.
     */
    private static final Unit BaziDetailHintInlineLine$lambda$23(String title, String body, Modifier modifier,
            int changed, int defaults, Composer composer, int restartChanged) {
        BaziDetailHintInlineLine(title, body, modifier, composer, ChangedFlagsKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one plain text line in the given color with the chat body font, the parsed entries'
     * title and body color passed in by callers.
     */
    private static final void BaziDetailHintText_3IgeMak(String text, long color, Modifier modifier, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-163722573);
        // Callers in this class pass changed=48, which marks the color slot static, so only text
        // and modifier are compared here.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            long fontSize = ComposeUtils.sp(14);
            long lineHeight = ComposeUtils.sp(18);
            // The flag argument remaps this function's slots to the callee's argument order: text
            // stays in bits 1-3, modifier moves from bits 7-9 to 4-6 and color from 4-6 to 7-9.
            TextRenderer.text(text, resolvedModifier, color, fontSize, null,
                    OracleChatTypographyKt.getOracleChatBodyFontFamily(), 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, composerImpl, dirty & 0xe | 0x6000 | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 48, 259944);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            // The restart lambda keeps the caller's original changed; the force bit is added in
            // BaziDetailHintText_3IgeMak$lambda$0.
            scope.updateScope((restartComposer, restartChanged) -> drawBaziDetailHintTextAt(text, color, restartModifier,
                    changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Reruns BaziDetailHintText with the force bit set, so recomposition does not skip it.
     */
    private static final Unit BaziDetailHintText_3IgeMak$lambda$0(String text, long color, Modifier modifier,
            int changed, int defaults, Composer composer, int restartChanged) {
        BaziDetailHintText_3IgeMak(text, color, modifier, composer, ChangedFlagsKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the whole hint row; toolResults is compared by instance (changedInstance), so a new
     * list with equal contents still counts as changed.
     */
    public static final void ChatBaziDetailDoneHintRow(String role, String text, List<String> toolResults,
            String toolName, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1530709441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(role) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(toolResults) ? 256 : 128;
        }
        // Bit 8 of defaults means toolName was omitted; the default tool name is applied only
        // inside the executing branch, and that resolved value is what the restart binding keeps.
        int toolNameDefault = defaults & 8;
        String resolvedToolName;
        if (toolNameDefault != 0) {
            dirty |= 0xc00;
            resolvedToolName = toolName;
        } else if ((changed & 0xc00) == 0) {
            resolvedToolName = toolName;
            dirty |= composerImpl.changed(toolName) ? 2048 : 1024;
        } else {
            resolvedToolName = toolName;
        }
        int modifierDefault = defaults & 0x10;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        // Five slots are checked here; the row skips only when all five read same and the force
        // bit is clear, masked value 0x2492.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (toolNameDefault != 0) {
                resolvedToolName = "compute_bazi_detail";
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            // 排盘/合盘结果默认折叠，需要时再展开阅读。
            Object rememberedState = composerImpl.rememberedValue();
            // rememberedValue yields EMPTY only on first composition in this slot, so the false
            // expanded state is created once and survives later recompositions.
            Object empty = ComposerConstants.EMPTY;
            if (rememberedState == empty) {
                rememberedState = FlowBuilderHelper.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState expandedState = (MutableState) rememberedState;
            // The inferred name picks both the header and the parser, while resolvedToolName stays
            // as passed for the restart binding.
            String resolvedTool = inferBaziHintToolName(resolvedToolName, toolResults);
            boolean isCoupleTool = EffectHost.areEqual(resolvedTool, "analyze_bazi_couple");
            boolean isPersonLuckTool = EffectHost.areEqual(resolvedTool, "analyze_bazi_person_luck");
            // For the couple and person-luck tools the header shows only the trimmed role; for the
            // detail tool it combines role and message text, and either can be null, which hides
            // the subject part.
            String headerRoleText = !isCoupleTool && !isPersonLuckTool ? baziDetailHeaderDetailText(role, text)
                    : displaySubjectForHint(role);
            boolean noResults = toolResults.isEmpty();
            // Three fixed action labels, one per tool branch; any other tool name falls into the
            // detail label and parser.
            String headerActionText = isCoupleTool ? "\u516b\u5b57\u5408\u76d8"
                    : isPersonLuckTool ? "\u8ba1\u7b97" : "\u8ba1\u7b97\u547d\u7406\u7ec6\u8282";
            // The parsed lines are rebuilt on every execution of this body, since they are not
            // remembered.
            List<BaziDetailPromptDisplayLine> displayLines = isCoupleTool ? buildBaziCoupleDisplayLines(toolResults)
                    : isPersonLuckTool ? buildBaziPersonLuckDisplayLines(toolResults, role)
                            : buildBaziDetailDisplayLines(toolResults);
            Modifier columnModifier = LayoutHelpers.paddingSymmetric(
                    ComposeStatics.fillMaxWidth(resolvedModifier, 1.0F), 8.0F, 2.0F);
            MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), Alignments.Start, composerImpl, 6);
            // Emits the outer column's layout node: created on first composition and reused
            // afterwards; the measure policy, locals, key hash and modifier are then written in
            // that order.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ImageViewerHost.materialize(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.Constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.SetResolvedCompositionLocals;
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setIfChanged(composerImpl, keyHashValue, setKeyHash);
            Function1 reapply = ComposeNodeFactories.applyOnDeactivatedNodeAssertion;
            ComposeUtils.reconcile(composerImpl, reapply);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.set(composerImpl, setModifier, materializedColumn);
            Modifier fullWidth = ComposeStatics.fillMaxWidth(emptyModifier, 1.0F);
            Modifier clickModifier;
            // The header is clickable only when results exist, so a row with nothing to show
            // cannot be expanded; the two branches use distinct replace-group keys so flipping
            // noResults swaps slots cleanly.
            if (!noResults) {
                composerImpl.startReplaceGroup(-1712022210);
                Object toggle = composerImpl.rememberedValue();
                if (toggle == empty) {
                    // The ToggleAction is remembered along with expandedState, so the same click
                    // callback instance is reused across recompositions.
                    toggle = new ToggleAction(expandedState, 19);
                    composerImpl.updateRememberedValue(toggle);
                }
                clickModifier = ComposeFactory.clickable(emptyModifier, false, null, (Function0Callback) toggle, 15);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1711927071);
                composerImpl.endReplaceGroup();
                clickModifier = emptyModifier;
            }
            // The click modifier goes on the full-width header row, so the whole line, not just
            // the arrow, toggles the body.
            Modifier headerModifier = fullWidth.then(clickModifier);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy headerPolicy = RowLayoutPolicy.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), centerVertically, composerImpl,
                    54);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedHeader = ImageViewerHost.materialize(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeUtils.set(composerImpl, setLocals, headerLocals);
            SharedHelpers.setKeyHashAndReconcile(headerKeyHash, composerImpl, setKeyHash, composerImpl, reapply);
            ComposeUtils.set(composerImpl, setModifier, materializedHeader);
            // Small diamond glyph drawn at 7 through ComposeUtils.sp, before the title row.
            long diamondSize = ComposeUtils.sp(7);
            TextRenderer.text("\u25c6", null, ColorFactory.colorOf(4287072650L), diamondSize, null,
                    OracleChatTypographyKt.getOracleChatBodyFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24966, 0, 261994);
            // Inner row that groups the action label, the subject and the arrow, so they keep
            // their own 4 spacing inside the header.
            MeasurePolicy titlePolicy = RowLayoutPolicy.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), centerVertically, composerImpl,
                    54);
            int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedTitle = ImageViewerHost.materialize(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeUtils.set(composerImpl, setLocals, titleLocals);
            SharedHelpers.setKeyHashAndReconcile(titleKeyHash, composerImpl, setKeyHash, composerImpl, reapply);
            ComposeUtils.set(composerImpl, setModifier, materializedTitle);
            // With a subject the label gets a trailing full-width colon and the subject follows in
            // body color; without one the bare label is shown.
            if (headerRoleText != null) {
                composerImpl.startReplaceGroup(74620259);
                BaziDetailHintText_3IgeMak(headerActionText.concat("\uff1a"), ColorFactory.colorOf(4282006588L), null,
                        composerImpl, 48, 4);
                BaziDetailHintText_3IgeMak(headerRoleText, ColorFactory.colorOf(4287533200L), null, composerImpl, 48,
                        4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(74812056);
                BaziDetailHintText_3IgeMak(headerActionText, ColorFactory.colorOf(4282006588L), null, composerImpl,
                        48, 4);
                composerImpl.endReplaceGroup();
            }
            // The arrow appears only when results exist, which matches the clickable header.
            if (!noResults) {
                composerImpl.startReplaceGroup(74955648);
                ImageVector arrowIcon;
                // Expanded shows the up arrow; the vector is built on first use and cached in the
                // static IconCacheHolder.keyboardArrowUp field, so later rows reuse it.
                if (ChatBaziDetailDoneHintRow$lambda$25(expandedState)) {
                    arrowIcon = IconCacheHolder.keyboardArrowUp;
                    if (arrowIcon == null) {
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorConstants.DEFAULT_FILL_TYPE;
                        SolidColor fill = ColorFactory.solidColor(ColorValue.BLACK);
                        ArrayList pathNodes = new ArrayList<>(32);
                        // Path on a 24 by 24 viewport: a chevron pointing up, filled black and
                        // closed by PathClose.
                        pathNodes.add(new MoveTo(7.41F, 15.41F));
                        pathNodes.add(new LineTo(12.0F, 10.83F));
                        pathNodes.add(new RelativeLineTo(4.59F, 4.58F));
                        pathNodes.add(new LineTo(18.0F, 14.0F));
                        pathNodes.add(new RelativeLineTo(-6.0F, -6.0F));
                        pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                        pathNodes.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(iconBuilder, pathNodes, fill);
                        arrowIcon = iconBuilder.build();
                        IconCacheHolder.keyboardArrowUp = arrowIcon;
                    }
                } else {
                    // Collapsed shows the icon from GuidanceComposeUtils.scrollDownIcon.
                    arrowIcon = GuidanceComposeUtils.scrollDownIcon();
                }
                long tint = ColorFactory.colorOf(4287072650L);
                IconRenderer.icon(arrowIcon, null,
                        GuidanceComposeUtils.paddingEdges(emptyModifier, 2.0F, 0.0F, 0.0F, 0.0F, 14), tint,
                        composerImpl, 3504, 0);
            } else {
                // Opens an empty group here so that the single endReplaceGroup below closes either
                // branch.
                composerImpl.startReplaceGroup(58357473);
            }
            composerImpl.endReplaceGroup();
            // The first endNode closes the inner title row and the second closes the header row;
            // the outer column stays open for the animated body.
            composerImpl.endNode();
            composerImpl.endNode();
            // The body is composed only while expanded, through the animated visibility host, and
            // receives the parsed display lines.
            AnimatedVisibilityHost.animatedVisibility(ChatBaziDetailDoneHintRow$lambda$25(expandedState), null, null,
                    null, null,
                    ComposeFactory.composableLambda(63255601, new DisplayLinesContent(displayLines, 0), composerImpl),
                    composerImpl, 1572870, 30);
            // Closes the outer column opened at the top of the executing branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // RenderBinding keeps the resolved tool name and modifier with the original changed
            // and defaults, so a restart redraws the same row.
            scope.updateScope(new RenderBinding(role, text, toolResults, resolvedToolName, resolvedModifier, changed,
                    defaults));
        }
    }

    private static final boolean ChatBaziDetailDoneHintRow$lambda$25(MutableState expandedState) {
        return (Boolean) expandedState.getValue();
    }

    private static final void ChatBaziDetailDoneHintRow$lambda$26(MutableState expandedState, boolean expanded) {
        expandedState.setValue(expanded);
    }

    /**
     * Flips the expanded flag; toggleExpandedState forwards here.
     */
    private static final Unit ChatBaziDetailDoneHintRow$lambda$38$lambda$28$lambda$27(MutableState expandedState) {
        ChatBaziDetailDoneHintRow$lambda$26(expandedState, !ChatBaziDetailDoneHintRow$lambda$25(expandedState));
        return Unit.INSTANCE;
    }

    /**
     * Draws the expanded body: one indented column with 4 spacing in which each display line
     * becomes either an inline line or a small titled block.
     */
    private static final Unit ChatBaziDetailDoneHintRow$lambda$38$lambda$37(List displayLines, AnimatedVisibilityScope scope,
            Composer composer, int changed) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Modifier columnModifier = GuidanceComposeUtils.paddingEdges(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
        SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new ArrangementAlignment(0));
        Alignment.Horizontal start = Alignments.Start;
        MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(arrangement, start, composer, 6);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedColumn = ImageViewerHost.materialize(composer, columnModifier);
        Function0<ComposeUiNode> constructor = ComposeNodeFactories.Constructor;
        ComposerImpl nodeComposer = (ComposerImpl) composer;
        nodeComposer.startNode();
        if (nodeComposer.getInserting()) {
            nodeComposer.createNode(constructor);
        } else {
            nodeComposer.useNode();
        }
        ComposeUtils.set(composer, ComposeNodeFactories.SetMeasurePolicy, columnPolicy);
        ComposeUtils.set(composer, ComposeNodeFactories.SetResolvedCompositionLocals, locals);
        ComposeUtils.setIfChanged(composer, keyHash, ComposeNodeFactories.SetCompositeKeyHash);
        ComposeUtils.reconcile(composer, ComposeNodeFactories.applyOnDeactivatedNodeAssertion);
        ComposeUtils.set(composer, ComposeNodeFactories.SetModifier, materializedColumn);
        // Wraps the loop in a replace group so that a change in the number of lines replaces the
        // whole group.
        nodeComposer.startReplaceGroup(-233740510);
        for (BaziDetailPromptDisplayLine line : (List<BaziDetailPromptDisplayLine>) displayLines) {
            // Single-line entries render as one annotated text: a title in title color followed by
            // the body in body color.
            if (line.getSingleLine()) {
                nodeComposer.startReplaceGroup(-627985105);
                BaziDetailHintInlineLine(line.getTitle(), line.getBody(), null, composer, 0, 4);
                nodeComposer.endReplaceGroup();
                continue;
            }
            // Multi-line entries get their own full-width column, with the title on one line and
            // each body line below it.
            nodeComposer.startReplaceGroup(-627842071);
            Modifier lineModifier = ComposeStatics.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy linePolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), start, composer, 6);
            int lineKeyHash = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
            CompositionLocalMap lineLocals = nodeComposer.getCurrentCompositionLocalMap();
            Modifier materializedLine = ImageViewerHost.materialize(composer, lineModifier);
            Function0<ComposeUiNode> lineConstructor = ComposeNodeFactories.Constructor;
            nodeComposer.startNode();
            if (nodeComposer.getInserting()) {
                nodeComposer.createNode(lineConstructor);
            } else {
                nodeComposer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodeFactories.SetMeasurePolicy, linePolicy);
            ComposeUtils.set(composer, ComposeNodeFactories.SetResolvedCompositionLocals, lineLocals);
            ComposeUtils.setIfChanged(composer, lineKeyHash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.reconcile(composer, ComposeNodeFactories.applyOnDeactivatedNodeAssertion);
            ComposeUtils.set(composer, ComposeNodeFactories.SetModifier, materializedLine);
            // The title line is written as a bullet, the title and a full-width colon; an untitled
            // entry opens an empty group instead, keeping the group count the same.
            if (line.getTitle().length() > 0) {
                nodeComposer.startReplaceGroup(479775474);
                BaziDetailHintText_3IgeMak(StringFormatter.concat("\u00b7 ", line.getTitle(), "\uff1a"),
                        ColorFactory.colorOf(4282006588L), null, composer, 48, 4);
            } else {
                nodeComposer.startReplaceGroup(462124477);
            }
            nodeComposer.endReplaceGroup();
            nodeComposer.startReplaceGroup(-123058859);
            // The body is split on newline, each part trimmed and blanks dropped, so "a\n\n b"
            // yields two texts, "a" and "b".
            Iterable bodyParts = Strings.split(line.getBody(), new String[]{"\n"}, 6);
            ArrayList trimmedParts = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(bodyParts, 10));
            for (String part : (Iterable<String>) bodyParts) {
                trimmedParts.add(Strings.trim(part).toString());
            }
            ArrayList nonEmptyParts = new ArrayList<>();
            int partCount = trimmedParts.size();
            int partIndex = 0;
            while (partIndex < partCount) {
                Object part = trimmedParts.get(partIndex);
                partIndex++;
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            int nonEmptyCount = nonEmptyParts.size();
            for (int index = 0; index < nonEmptyCount; index++) {
                BaziDetailHintText_3IgeMak((String) nonEmptyParts.get(index), ColorFactory.colorOf(4287533200L), null,
                        composer, 48, 4);
            }
            // Closes the block's replace group and its layout node through
            // HashCombiner.endGroupWithFlags.
            HashCombiner.endGroupWithFlags(nodeComposer, false, true, false);
        }
        // Closes the loop's replace group and then the body column.
        nodeComposer.endReplaceGroup();
        nodeComposer.endNode();
        return Unit.INSTANCE;
    }

    private static final Unit ChatBaziDetailDoneHintRow$lambda$39(String role, String text, List toolResults,
            String toolName, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        ChatBaziDetailDoneHintRow(role, text, toolResults, toolName, modifier, composer,
                ChangedFlagsKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the inline line's restart function.
     */
    public static Unit drawBaziDetailHintInlineLineAt(String title, String body, Modifier modifier, int changed,
            int defaults, Composer composer, int restartChanged) {
        return BaziDetailHintInlineLine$lambda$23(title, body, modifier, changed, defaults, composer, restartChanged);
    }

    /**
     * Public forwarder to the expanded-body renderer.
     */
    public static Unit renderDisplayLinesContent(List displayLines, AnimatedVisibilityScope scope, Composer composer,
            int changed) {
        return ChatBaziDetailDoneHintRow$lambda$38$lambda$37(displayLines, scope, composer, changed);
    }

    /**
     * Builds the subject part of the header for the detail tool: role " A " with text " x " gives
     * "A · x", only text gives "x", only role gives "A", and neither gives null, which hides the
     * subject.
     */
    private static final String baziDetailHeaderDetailText(String role, String text) {
        String subject = displaySubjectForHint(role);
        String detail = "";
        if (subject == null) {
            subject = "";
        }
        String trimmedText;
        if (text != null) {
            trimmedText = Strings.trim(text).toString();
        } else {
            trimmedText = null;
        }
        if (trimmedText != null) {
            detail = trimmedText;
        }
        if (subject.length() > 0 && detail.length() > 0) {
            return StringFormatter.join(subject, " \u00b7 ", detail);
        }
        if (detail.length() > 0) {
            return detail;
        }
        if (subject.length() > 0) {
            return subject;
        }
        return null;
    }

    /**
     * Walks the couple tool's result lines with one shared index; inner loops stop on the next
     * header line without consuming it, so the outer loop classifies that line next.
     */
    private static final List<BaziDetailPromptDisplayLine> buildBaziCoupleDisplayLines(List<String> toolResults) {
        ArrayList<BaziDetailPromptDisplayLine> lines = new ArrayList<>();
        int index = 0;
        while (index < toolResults.size()) {
            // index is advanced before classifying, so each inner loop starts at the line after
            // the current one.
            String raw = Strings.trim((String) toolResults.get(index)).toString();
            index++;
            if (raw.length() == 0) {
                continue;
            }
            // Birth-time lines become one single-line entry with the prefix and one colon
            // (full-width or ASCII) stripped from the body.
            if (StringMatching.startsWith(raw, "\u51fa\u751f\u65f6\u523b", false)) {
                Pattern prefix = Pattern.compile("^\u51fa\u751f\u65f6\u523b[\uff1a:]");
                String stripped = prefix.matcher(raw).replaceAll("");
                String body = Strings.trim(stripped).toString();
                lines.add(new BaziDetailPromptDisplayLine("\u51fa\u751f\u65f6\u523b", body, true));
                continue;
            }
            if (StringMatching.startsWith(raw, "\u559c\u5fcc\u80fd\u91cf\u4e92\u52a8", false)) {
                // Finds the first full-width or ASCII colon; the summary is the trimmed text after
                // it, or empty when there is none.
                int length = raw.length();
                int colon = 0;
                while (true) {
                    if (colon >= length) {
                        colon = -1;
                        break;
                    }
                    char charAt = raw.charAt(colon);
                    if (charAt == '\uff1a' || charAt == ':') {
                        break;
                    }
                    colon++;
                }
                String summary;
                if (colon >= 0) {
                    colon++;
                    summary = Strings.trim(raw.substring(colon)).toString();
                } else {
                    summary = "";
                }
                ArrayList bullets = new ArrayList<>();
                // Collects the lines after the interaction title until a stop line; blank lines
                // are skipped, and the lookahead for a person header reads the raw next element,
                // even a blank one.
                while (index < toolResults.size()) {
                    String next = Strings.trim((String) toolResults.get(index)).toString();
                    if (next.length() == 0) {
                        index++;
                        continue;
                    }
                    int afterIndex = index + 1;
                    String after = (String) CollectionsKt.getOrNull(toolResults, afterIndex);
                    String afterTrimmed = after != null ? Strings.trim(after).toString() : null;
                    if (COUPLE_SECTION_HEADERS.contains(next)
                            || StringMatching.startsWith(next, "\u51fa\u751f\u65f6\u523b", false)
                            || StringMatching.startsWith(next, "\u559c\u5fcc\u80fd\u91cf\u4e92\u52a8", false)
                            || isCouplePersonHeaderLine(next, afterTrimmed)) {
                        break;
                    }
                    bullets.add(next);
                    index = afterIndex;
                }
                // The summary goes first as a titled single line, then each collected line as an
                // untitled single line, so the interaction block never forms a multi-line entry.
                lines.add(new BaziDetailPromptDisplayLine("\u559c\u5fcc\u80fd\u91cf\u4e92\u52a8", summary, true));
                int bulletCount = bullets.size();
                int bulletIndex = 0;
                while (bulletIndex < bulletCount) {
                    Object bullet = bullets.get(bulletIndex);
                    bulletIndex++;
                    String bulletText = (String) bullet;
                    lines.add(new BaziDetailPromptDisplayLine("", bulletText, true));
                }
                continue;
            }
            // A line counts as a person header only when the element right after it is a detail
            // line; for a name followed by two detail lines the result is one multi-line entry
            // titled with the name, its body the two lines joined by newlines.
            String following = (String) CollectionsKt.getOrNull(toolResults, index);
            if (isCouplePersonHeaderLine(raw, following != null ? Strings.trim(following).toString() : null)) {
                ArrayList bullets = new ArrayList<>();
                while (index < toolResults.size()) {
                    String next = Strings.trim((String) toolResults.get(index)).toString();
                    if (next.length() == 0) {
                        index++;
                        continue;
                    }
                    int afterIndex = index + 1;
                    String after = (String) CollectionsKt.getOrNull(toolResults, afterIndex);
                    String afterTrimmed = after != null ? Strings.trim(after).toString() : null;
                    // Unlike the other blocks, a person block also ends at the first line that is
                    // not a detail line.
                    if (COUPLE_SECTION_HEADERS.contains(next)
                            || StringMatching.startsWith(next, "\u51fa\u751f\u65f6\u523b", false)
                            || StringMatching.startsWith(next, "\u559c\u5fcc\u80fd\u91cf\u4e92\u52a8", false)
                            || isCouplePersonHeaderLine(next, afterTrimmed) || !isCouplePersonDetailLine(next)) {
                        break;
                    }
                    bullets.add(next);
                    index = afterIndex;
                }
                // A header with no collected lines produces no entry at all.
                if (!bullets.isEmpty()) {
                    lines.add(new BaziDetailPromptDisplayLine(raw,
                            CollectionsKt.joinToString(bullets, "\n", null, null, null, 62), false));
                }
                continue;
            }
            // Section headers match only as the whole trimmed line. This block ends at another
            // exact header, a birth-time line, a line starting with the interaction title or a
            // person header.
            if (COUPLE_SECTION_HEADERS.contains(raw)) {
                ArrayList bullets = new ArrayList<>();
                while (index < toolResults.size()) {
                    String next = Strings.trim((String) toolResults.get(index)).toString();
                    if (next.length() == 0) {
                        index++;
                        continue;
                    }
                    int afterIndex = index + 1;
                    String after = (String) CollectionsKt.getOrNull(toolResults, afterIndex);
                    String afterTrimmed = after != null ? Strings.trim(after).toString() : null;
                    if (COUPLE_SECTION_HEADERS.contains(next)
                            || StringMatching.startsWith(next, "\u51fa\u751f\u65f6\u523b", false)
                            || StringMatching.startsWith(next, "\u559c\u5fcc\u80fd\u91cf\u4e92\u52a8", false)
                            || isCouplePersonHeaderLine(next, afterTrimmed)) {
                        break;
                    }
                    bullets.add(next);
                    index = afterIndex;
                }
                if (!bullets.isEmpty()) {
                    lines.add(new BaziDetailPromptDisplayLine(raw,
                            CollectionsKt.joinToString(bullets, "\n", null, null, null, 62), false));
                }
                continue;
            }
            // Any other non-blank line is kept as an untitled single line.
            lines.add(new BaziDetailPromptDisplayLine("", raw, true));
        }
        return lines;
    }

    /**
     * Parses the detail tool's lines, pulls out the relations line and the two pillar-keyed lines,
     * and places the merged pillar entry where the first of those two lines appeared; for [A,
     * ten-gods, B, hidden-stems, relations] the result is [A, merged, B, relations].
     */
    private static final List<BaziDetailPromptDisplayLine> buildBaziDetailDisplayLines(List<String> toolResults) {
        ArrayList detailLines = new ArrayList<>();
        BaziDetailPromptDisplayLine pillarLine = null;
        String tenGodsBody = "";
        int mergeAnchor = -1;
        String hiddenBody = "";
        for (String rawLine : toolResults) {
            // Blank lines and note lines come back null from splitPromptTitleBody and are dropped.
            BaziDetailPromptDisplayLine parsed = splitPromptTitleBody(rawLine);
            if (parsed == null) {
                continue;
            }
            // When several relations lines appear the last one wins; its body is reformatted into
            // one line per pair.
            if (EffectHost.areEqual(parsed.getTitle(), "\u67f1\u95f4\u5173\u7cfb")) {
                pillarLine = new BaziDetailPromptDisplayLine("\u67f1\u95f4\u5173\u7cfb",
                        formatPillarRelationsBodyForDisplay(parsed.getBody()), false);
                continue;
            }
            // Only the first ten-gods or hidden-stems line fixes mergeAnchor, as an index into the
            // lines kept so far, while the body of each later line of the same kind overwrites the
            // earlier one.
            if (StringMatching.startsWith(parsed.getTitle(), "\u5929\u5e72\u5341\u795e", false)) {
                if (mergeAnchor < 0) {
                    mergeAnchor = detailLines.size();
                }
                tenGodsBody = parsed.getBody();
                continue;
            }
            if (StringMatching.startsWith(parsed.getTitle(), "\u85cf\u5e72", false)) {
                if (mergeAnchor < 0) {
                    mergeAnchor = detailLines.size();
                }
                hiddenBody = parsed.getBody();
                continue;
            }
            detailLines.add(parsed);
        }
        // Empty when neither body has a segment starting with a pillar label; the list is then
        // returned without a merged entry.
        String merged = mergeShiShenAndHideStemsForDisplay(tenGodsBody, hiddenBody);
        List displayLines;
        if (merged.length() == 0) {
            displayLines = new ArrayList<>(detailLines);
        } else {
            BaziDetailPromptDisplayLine combined = new BaziDetailPromptDisplayLine("\u5341\u795e\u4e0e\u85cf\u5e72",
                    merged, false);
            if (mergeAnchor < 0) {
                ArrayList appended = CollectionsKt.plus(detailLines, combined);
                displayLines = new ArrayList<>(appended);
            } else {
                // 合并后的十神与藏干放在第一条被合并行原来的位置
                MutableListBuilder builder = new MutableListBuilder();
                builder.addAll(detailLines.subList(0, mergeAnchor));
                builder.add(combined);
                builder.addAll(detailLines.subList(mergeAnchor, detailLines.size()));
                displayLines = CollectionsKt.toMutableList(builder);
            }
        }
        // The relations entry, if any, always goes last, after the merged entry.
        if (pillarLine != null) {
            displayLines.add(pillarLine);
        }
        return displayLines;
    }

    /**
     * Parses the person-luck lines: trims them, drops blanks and any line equal to the displayed
     * subject, then parses each one, and drops lines that parse to null.
     */
    private static final List<BaziDetailPromptDisplayLine> buildBaziPersonLuckDisplayLines(List<String> toolResults,
            String role) {
        String subject = displaySubjectForHint(role);
        if (subject == null) {
            subject = "";
        }
        ArrayList trimmedLines = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(toolResults, 10));
        Iterator<String> iterator = toolResults.iterator();
        while (iterator.hasNext()) {
            trimmedLines.add(Strings.trim((String) iterator.next()).toString());
        }
        ArrayList contentLines = new ArrayList<>();
        int trimmedCount = trimmedLines.size();
        int lineIndex = 0;
        int trimmedIndex = 0;
        while (trimmedIndex < trimmedCount) {
            Object candidate = trimmedLines.get(trimmedIndex);
            trimmedIndex++;
            CharSequence sequence = (String) candidate;
            // A null subject becomes empty, and since blank lines are already dropped, no line is
            // removed for matching it.
            if (sequence.length() > 0 && !EffectHost.areEqual(sequence, subject)) {
                contentLines.add(candidate);
            }
        }
        ArrayList<BaziDetailPromptDisplayLine> lines = new ArrayList<>();
        int contentCount = contentLines.size();
        while (lineIndex < contentCount) {
            Object content = contentLines.get(lineIndex);
            lineIndex++;
            BaziDetailPromptDisplayLine line = parsePersonLuckDisplayLine((String) content);
            if (line != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * Public forwarder that flips the expanded state.
     */
    public static Unit toggleExpandedState(MutableState expandedState) {
        return ChatBaziDetailDoneHintRow$lambda$38$lambda$28$lambda$27(expandedState);
    }

    public static Unit drawBaziDetailHintTextAt(String text, long color, Modifier modifier, int changed, int defaults,
            Composer composer, int restartChanged) {
        return BaziDetailHintText_3IgeMak$lambda$0(text, color, modifier, changed, defaults, composer, restartChanged);
    }

    /**
     * Returns the trimmed role, or null when the role is null, blank or starts with the fixed
     * prefix tested below, so no subject is shown for those roles.
     */
    private static final String displaySubjectForHint(String role) {
        String subject;
        if (role != null) {
            subject = Strings.trim(role).toString();
        } else {
            subject = null;
        }
        if (subject == null) {
            subject = "";
        }
        if (subject.length() == 0 || StringMatching.startsWith(subject, "\u6392\u76d8", false)) {
            return null;
        }
        return subject;
    }

    public static Unit renderChatBaziDetailDoneHintRowAt(String role, String text, List toolResults, String toolName,
            Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        return ChatBaziDetailDoneHintRow$lambda$39(role, text, toolResults, toolName, modifier, changed, defaults,
                composer, restartChanged);
    }

    /**
     * Public forwarder to the per-segment relation formatter.
     */
    public static CharSequence formatPillarRelationMatchContent(RegexPattern pillarPattern, String item) {
        return formatPillarRelationsBodyForDisplay$lambda$4(pillarPattern, item);
    }

    /**
     * Splits a relations body on full-width semicolons, trims and drops empty segments, and joins
     * the formatted segments with newlines, giving one relation per line.
     */
    private static final String formatPillarRelationsBodyForDisplay(String body) {
        // Group 1 is two to four characters from the pattern's four-character set, followed by
        // whitespace; group 2 is the rest of the segment.
        RegexPattern pillarPattern = new RegexPattern("^([\u5e74\u6708\u65e5\u65f6]{2,4})\\s+(.+)$");
        Iterable segments = Strings.split(body, new String[]{"\uff1b"}, 6);
        ArrayList trimmedSegments = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(segments, 10));
        for (String segment : (Iterable<String>) segments) {
            trimmedSegments.add(Strings.trim(segment).toString());
        }
        ArrayList nonEmptySegments = new ArrayList<>();
        int segmentCount = trimmedSegments.size();
        int segmentIndex = 0;
        while (segmentIndex < segmentCount) {
            Object segment = trimmedSegments.get(segmentIndex);
            segmentIndex++;
            if (((String) segment).length() > 0) {
                nonEmptySegments.add(segment);
            }
        }
        // Each segment is passed through PillarRelationFormatter, which is built on the same
        // pattern.
        return CollectionsKt.joinToString(nonEmptySegments, "\n", null, null,
                new PillarRelationFormatter(8, pillarPattern), 30);
    }

    /**
     * A segment like "XY  rest" that fully matches the pattern becomes "「XY」rest", dropping the
     * whitespace; a segment that does not match is returned unchanged.
     */
    private static final CharSequence formatPillarRelationsBodyForDisplay$lambda$4(RegexPattern pillarPattern,
            String item) {
        Matcher matcher = pillarPattern.nativePattern.matcher(item);
        MatchResultWrapper match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new MatchResultWrapper(matcher, item);
        }
        if (match != null) {
            Object pillar = ((MatchGroups) match.getGroupValues()).get(1);
            Object summary = ((MatchGroups) match.getGroupValues()).get(2);
            return "\u300c" + pillar + "\u300d" + summary;
        }
        return item;
    }

    // 明细结果同时带有大运/流年/流月行和【甲×乙】段落时，按个人运势分析展示
    private static final String inferBaziHintToolName(String toolName, List<String> toolResults) {
        // Only the detail tool name can be changed; any other name, including null, is returned as
        // passed.
        if (EffectHost.areEqual(toolName, "compute_bazi_detail")) {
            int hasDetailDossier = 1;
            int hasPersonLuckSection;
            periodFound: {
                periodMissing: {
                    // An empty list skips the scan, which leaves both flags at 0, so the name is
                    // kept.
                    if (toolResults == null || !toolResults.isEmpty()) {
                        Iterator<String> iterator = toolResults.iterator();
                        String trimmed;
                        Pattern pattern;
                        do {
                            if (!iterator.hasNext()) {
                                break periodMissing;
                            }
                            trimmed = Strings.trim((String) iterator.next()).toString();
                            // Matches a line that starts with one of the three period titles
                            // followed by a full-width or ASCII colon.
                            pattern = Pattern.compile("^(\u5927\u8fd0|\u6d41\u5e74|\u6d41\u6708)[\uff1a:].*");
                        } while (!pattern.matcher(trimmed).matches());
                        hasPersonLuckSection = 1;
                        break periodFound;
                    }
                }
                hasPersonLuckSection = 0;
            }
            dossierFound: {
                dossierMissing: {
                    if (toolResults == null || !toolResults.isEmpty()) {
                        Iterator<String> iterator = toolResults.iterator();
                        String trimmed;
                        Pattern pattern;
                        do {
                            if (!iterator.hasNext()) {
                                break dossierMissing;
                            }
                            trimmed = Strings.trim((String) iterator.next()).toString();
                            // Matches a line that starts with a bracketed tag with at least one
                            // character on each side of the × sign.
                            pattern = Pattern.compile("^\u3010[^\u3011]+\u00d7[^\u3011]+\u3011.*");
                        } while (!pattern.matcher(trimmed).matches());
                        break dossierFound;
                    }
                }
                hasDetailDossier = 0;
            }
            // Both kinds of line must be present; either one alone keeps the detail tool.
            if (hasPersonLuckSection != 0 && hasDetailDossier != 0) {
                toolName = "analyze_bazi_person_luck";
            }
        }
        return toolName;
    }

    /**
     * A detail line starts with one of three fixed prefixes, the first two including a full-width
     * colon and the third without one.
     */
    private static final boolean isCouplePersonDetailLine(String line) {
        String trimmed = Strings.trim(line).toString();
        return StringMatching.startsWith(trimmed, "\u559c\u7528\uff1a", false)
                || StringMatching.startsWith(trimmed, "\u5f3a\u5f31\uff1a", false)
                || StringMatching.startsWith(trimmed, "\u4e94\u884c\u5360\u6bd4", false);
    }

    /**
     * True for a line that is non-blank, not an exact section header, not a birth-time or summary
     * line, has no left or right arrow, is not a detail line itself, and is followed by a detail
     * line.
     */
    private static final boolean isCouplePersonHeaderLine(String line, String nextLine) {
        String trimmed = Strings.trim(line).toString();
        if (trimmed.length() != 0 && !COUPLE_SECTION_HEADERS.contains(trimmed)
                && !StringMatching.startsWith(trimmed, "\u51fa\u751f\u65f6\u523b", false)
                && !StringMatching.startsWith(trimmed, "\u603b\u8bc4\uff1a", false)
                && !Strings.contains(trimmed, "\u2190", false) && !Strings.contains(trimmed, "\u2192", false)
                && !isCouplePersonDetailLine(trimmed) && nextLine != null) {
            String nextTrimmed = Strings.trim(nextLine).toString();
            // Only the single next element is examined, so a blank line between a name and its
            // details stops it from being a header.
            if (nextTrimmed != null && isCouplePersonDetailLine(nextTrimmed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first title must match exactly, while the others match as prefixes; the last prefix is
     * the opening lenticular bracket, so any bracketed tag counts as single-line.
     */
    private static final boolean isSingleLineSection(String title) {
        return EffectHost.areEqual(title, "\u4e94\u884c\u5360\u6bd4")
                || StringMatching.startsWith(title, "\u559c\u7528\u4e94\u884c", false)
                || StringMatching.startsWith(title, "\u5f3a\u5f31\u5224\u5b9a", false)
                || StringMatching.startsWith(title, "\u8c03\u5019", false)
                || StringMatching.startsWith(title, "\u5408\u76d8\u5bf9\u8c61", false)
                || StringMatching.startsWith(title, "\u5408\u76d8\u8303\u56f4", false)
                || StringMatching.startsWith(title, "\u51fa\u751f\u65f6\u523b", false)
                || StringMatching.startsWith(title, "\u3010", false);
    }

    /**
     * Combines the ten-gods and hidden-stems bodies per pillar in PILLAR_LABELS order, one line
     * per pillar that has data in either body.
     */
    private static final String mergeShiShenAndHideStemsForDisplay(String tenGodsBody, String hiddenBody) {
        Map<String, String> shiShen = parsePillarKeyedSegments(tenGodsBody);
        Map<String, String> hide = parsePillarKeyedSegments(hiddenBody);
        Iterable labels = PILLAR_LABELS;
        ArrayList mergedLines = new ArrayList<>();
        for (String label : (Iterable<String>) labels) {
            String left = shiShen.get(label);
            String right = hide.get(label);
            String mergedLine;
            // With both parts present a line reads "「label」left，right"; with one part present it
            // reads "「label」part"; a pillar with neither is skipped, so two empty bodies give an
            // empty string.
            if (left != null && left.length() != 0 || right != null && right.length() != 0) {
                if (left != null && left.length() != 0 && right != null && right.length() != 0) {
                    mergedLine = SharedHelpers.builderOf("\u300c", label, "\u300d", left, "\uff0c").append(right)
                            .toString();
                } else if (left != null && left.length() != 0) {
                    mergedLine = "\u300c" + label + "\u300d" + left;
                } else {
                    mergedLine = "\u300c" + label + "\u300d" + right;
                }
            } else {
                mergedLine = null;
            }
            if (mergedLine != null) {
                mergedLines.add(mergedLine);
            }
        }
        // Lines are joined with newlines, which the body renderer later splits back into separate
        // texts.
        return CollectionsKt.joinToString(mergedLines, "\n", null, null, null, 62);
    }

    /**
     * Parses one person-luck line by three rules in order: a bracketed tag, then a period or
     * birth-time title with a colon, then the generic title and body split.
     */
    private static final BaziDetailPromptDisplayLine parsePersonLuckDisplayLine(String line) {
        String normalized = Strings.trim(line).toString();
        int length = normalized.length();
        MatchResultWrapper timingMatch = null;
        if (length == 0) {
            return null;
        }
        // For a bracketed line the tag keeps its brackets and the entry is multi-line; only the
        // semicolon-separated segments starting with one of the two prefix kinds below, each with
        // a full-width or ASCII colon, are kept, one per line.
        Pattern bracketPattern = Pattern.compile("^\u3010([^\u3011]+)\u3011(.*)$");
        Matcher bracketMatcher = bracketPattern.matcher(normalized);
        MatchResultWrapper detailMatch;
        if (!bracketMatcher.matches()) {
            detailMatch = null;
        } else {
            detailMatch = new MatchResultWrapper(bracketMatcher, normalized);
        }
        if (detailMatch != null) {
            String tag = "\u3010" + ((MatchGroups) detailMatch.getGroupValues()).get(1) + "\u3011";
            String rawBody = Strings.trim((String) ((MatchGroups) detailMatch.getGroupValues()).get(2)).toString();
            Iterable segments = Strings.split(rawBody, new String[]{"\uff1b"}, 6);
            ArrayList trimmedSegments = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(segments, 10));
            for (String segment : (Iterable<String>) segments) {
                trimmedSegments.add(Strings.trim(segment).toString());
            }
            ArrayList bullets = new ArrayList<>();
            List bulletList = bullets;
            int segmentCount = trimmedSegments.size();
            int segmentIndex = 0;
            while (segmentIndex < segmentCount) {
                Object segment = trimmedSegments.get(segmentIndex);
                segmentIndex++;
                String segmentText = (String) segment;
                if (!StringMatching.startsWith(segmentText, "\u5929\u5e72\uff1a", false)
                        && !StringMatching.startsWith(segmentText, "\u5730\u652f\uff1a", false)
                        && !StringMatching.startsWith(segmentText, "\u5929\u5e72:", false)
                        && !StringMatching.startsWith(segmentText, "\u5730\u652f:", false)) {
                    continue;
                }
                bullets.add(segment);
            }
            // 没有天干/地支分项时退回整段原文
            String body = CollectionsKt.joinToString(bullets.isEmpty()
                    ? rawBody.length() > 0 ? LayoutHelpers.listOfSingle(rawBody) : EmptyList.INSTANCE
                    : bulletList, "\n", null, null, null, 62);
            return new BaziDetailPromptDisplayLine(tag, body, false);
        }
        // A period or birth-time line becomes a single-line entry titled with the matched word and
        // holding the trimmed text after the colon.
        Pattern timingPattern = Pattern.compile(
                "^(\u5927\u8fd0|\u6d41\u5e74|\u6d41\u6708|\u51fa\u751f\u65f6\u523b)[\uff1a:](.*)$");
        Matcher timingMatcher = timingPattern.matcher(normalized);
        if (timingMatcher.matches()) {
            timingMatch = new MatchResultWrapper(timingMatcher, normalized);
        }
        if (timingMatch != null) {
            return new BaziDetailPromptDisplayLine((String) ((MatchGroups) timingMatch.getGroupValues()).get(1),
                    Strings.trim((String) ((MatchGroups) timingMatch.getGroupValues()).get(2)).toString(), true);
        }
        // Anything else falls back to splitPromptTitleBody, which can still return null for a note
        // line.
        return splitPromptTitleBody(normalized);
    }

    /**
     * Maps each pillar label to the trimmed text after it, taken from the semicolon-separated
     * segments of a body; segments that start with no label are dropped, and a later segment for
     * the same label overwrites an earlier one.
     */
    private static final Map<String, String> parsePillarKeyedSegments(String body) {
        Map<String, String> segmentsByPillar = new LinkedHashMap<>();
        Iterable segments = Strings.split(body, new String[]{"\uff1b"}, 6);
        ArrayList trimmedSegments = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(segments, 10));
        for (String segment : (Iterable<String>) segments) {
            trimmedSegments.add(Strings.trim(segment).toString());
        }
        ArrayList nonEmptySegments = new ArrayList<>();
        int segmentCount = trimmedSegments.size();
        int segmentIndex = 0;
        while (segmentIndex < segmentCount) {
            Object segment = trimmedSegments.get(segmentIndex);
            segmentIndex++;
            if (((String) segment).length() > 0) {
                nonEmptySegments.add(segment);
            }
        }
        int nonEmptyCount = nonEmptySegments.size();
        int nonEmptyIndex = 0;
        while (nonEmptyIndex < nonEmptyCount) {
            Object segment = nonEmptySegments.get(nonEmptyIndex);
            nonEmptyIndex++;
            String segmentText = (String) segment;
            // The first label in PILLAR_LABELS order that prefixes the segment wins, and the break
            // stops a second label from claiming it.
            for (String label : PILLAR_LABELS) {
                if (StringMatching.startsWith(segmentText, label, false)) {
                    segmentsByPillar.put(label, Strings.trim(Strings.removePrefix(segmentText, label)).toString());
                    break;
                }
            }
        }
        return segmentsByPillar;
    }

    /**
     * Splits one raw line into title and body: blank lines and note lines (either colon) give
     * null, bracketed lines keep their tag as the title, and the rest split at the first colon.
     */
    private static final BaziDetailPromptDisplayLine splitPromptTitleBody(String line) {
        String trimmed = Strings.trim(line).toString();
        int length = trimmed.length();
        MatchResultWrapper bracketMatch = null;
        if (length == 0 || StringMatching.startsWith(trimmed, "\u8bf4\u660e\uff1a", false)
                || StringMatching.startsWith(trimmed, "\u8bf4\u660e:", false)) {
            return null;
        }
        Pattern pattern = Pattern.compile("^\u3010([^\u3011]+)\u3011(.*)$");
        Matcher matcher = pattern.matcher(trimmed);
        if (matcher.matches()) {
            bracketMatch = new MatchResultWrapper(matcher, trimmed);
        }
        if (bracketMatch != null) {
            String tag = "\u3010" + ((MatchGroups) bracketMatch.getGroupValues()).get(1) + "\u3011";
            String body = Strings.trim((String) ((MatchGroups) bracketMatch.getGroupValues()).get(2)).toString();
            // The tag always starts with the opening bracket, so isSingleLineSection returns true
            // and bracketed lines here are always single-line.
            return new BaziDetailPromptDisplayLine(tag, body, isSingleLineSection(tag));
        }
        int trimmedLength = trimmed.length();
        // Scans for the first full-width or ASCII colon; later colons stay in the body, so "a：b：c"
        // gives title "a" and body "b：c".
        int colon = 0;
        while (true) {
            if (colon >= trimmedLength) {
                colon = -1;
                break;
            }
            char charAt = trimmed.charAt(colon);
            if (charAt == '\uff1a' || charAt == ':') {
                break;
            }
            colon++;
        }
        if (colon < 0) {
            // A line with no colon becomes an untitled single-line entry holding the whole trimmed
            // text.
            return new BaziDetailPromptDisplayLine("", trimmed, true);
        }
        String left = Strings.trim(trimmed.substring(0, colon)).toString();
        String right = Strings.trim(trimmed.substring(colon + 1)).toString();
        // Any title that starts with the relations title is cut back to that exact title, so the
        // equality check in buildBaziDetailDisplayLines still catches titles with extra text after
        // it.
        if (StringMatching.startsWith(left, "\u67f1\u95f4\u5173\u7cfb", false)) {
            left = "\u67f1\u95f4\u5173\u7cfb";
        }
        return new BaziDetailPromptDisplayLine(left, right, isSingleLineSection(left));
    }
}
