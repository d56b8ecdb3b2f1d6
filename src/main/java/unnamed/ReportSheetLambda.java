/*
 * Packs the arguments of one of four composable screens into a single Function2 that takes a
 * composer and flags. Each constructor fixes caseId and stores its arguments in the shared Object
 * fields, whose meaning differs per case. invoke switches on caseId, casts the fields back and
 * calls the matching screen: case 0 the root screen, 1 the associate sheet, 2 the follow-up sheet
 * and 3 the report content. Only flag, changed and onDismiss keep the same type in every case.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.CompleteReportDto;
import app.pelreria.ui.oracle.OracleChatAssociateSheetKt;

import java.util.List;
import java.util.Set;

public final class ReportSheetLambda implements Function2 {
    /**
     * Set only by the constructor that was chosen, and the sole thing invoke uses to decide how to
     * cast the fields.
     */
    public final int caseId;
    /**
     * These are generic slots, each holding a different argument per case. For example, modifier
     * holds a Modifier in cases 0, 2 and 3 but a SheetState in case 1, and onSubmit holds the
     * secondary items in case 2 but a BringIntoViewRequester in case 3. Storing the wrong type in
     * a slot fails with ClassCastException only when invoke runs.
     */
    public final Object subject;
    public final Object modifier;
    public final Object onClose;
    public final Object onItemClick;
    public final Object onSelect;
    public final Object onSubmit;
    public final Object text;
    public final Object report;
    public final boolean flag;
    public final int changed;
    public final Function0Callback onDismiss;

    /**
     * Case 2, the follow-up sheet: items go to text, the primary items to report and the secondary
     * items to onSubmit.
     */
    public ReportSheetLambda(FollowupItemState state, List items, boolean flag, List primaryItems, List secondaryItems,
            Function1Callback onSelect, Function0Callback onDismiss, Function1Callback onItemClick,
            Function1Callback onClose, Modifier modifier, int changed) {
        this.caseId = 2;
        this.subject = state;
        this.text = items;
        this.flag = flag;
        this.report = primaryItems;
        this.onSubmit = secondaryItems;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Case 3, the report content: the requester goes to onSubmit.
     */
    public ReportSheetLambda(FollowupItemState state, CompleteReportDto report, String text, boolean flag,
            BringIntoViewRequester extras, Callback1 onSelect, Function0Callback onDismiss, Callback1 onItemClick,
            Callback1 onClose, Modifier modifier, int changed) {
        this.caseId = 3;
        this.subject = state;
        this.report = report;
        this.text = text;
        this.flag = flag;
        this.onSubmit = extras;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Case 0, the root screen: onReport is kept in report, status in onItemClick and events in
     * onClose.
     */
    public ReportSheetLambda(PelreriaApplication application, boolean flag, String text, Function0Callback onDismiss,
            Function0Callback onReport, FourArgFunction onSelect, Function0Callback onSubmit, StatusHolder status,
            EventSink events, Modifier modifier, int changed) {
        this.caseId = 0;
        this.subject = application;
        this.flag = flag;
        this.text = text;
        this.onDismiss = onDismiss;
        this.report = onReport;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onItemClick = status;
        this.onClose = events;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Case 1, the associate sheet: options go to subject, the selected set to onSelect and the
     * sheet state to modifier.
     */
    public ReportSheetLambda(boolean flag, String text, List options, Set selectedItems, Function1Callback onItemClick,
            Function0Callback onDismiss, Function0Callback onReport, Function1Callback onClose,
            Function0Callback onSubmit, SheetState sheetState, int changed) {
        this.caseId = 1;
        this.flag = flag;
        this.text = text;
        this.subject = options;
        this.onSelect = selectedItems;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.report = onReport;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
        this.modifier = sheetState;
        this.changed = changed;
    }

    /**
     * changedObj is read only in case 1; the other cases derive their flags from the stored
     * changed value.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object modifier = this.modifier;
        Object onClose = this.onClose;
        Object onItemClick = this.onItemClick;
        Object onSelect = this.onSelect;
        Object onSubmit = this.onSubmit;
        Object text = this.text;
        Object report = this.report;
        Object subject = this.subject;
        switch (caseId) {
            case 0: {
                PelreriaApplication application = (PelreriaApplication) subject;
                String title = (String) text;
                Function0Callback onReport = (Function0Callback) report;
                FourArgFunction onSelectAction = (FourArgFunction) onSelect;
                Function0Callback onSubmitAction = (Function0Callback) onSubmit;
                StatusHolder status = (StatusHolder) onItemClick;
                EventSink events = (EventSink) onClose;
                Modifier mod = (Modifier) modifier;
                Composer composer = (Composer) composerObj;
                // Bit 1 is ORed into the stored flags before RecomposeFlags.updateChangedFlags;
                // the composer passed in drives the call, and Unit is returned.
                int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                RootScreens.Root(application, flag, title, onDismiss, onReport, onSelectAction, onSubmitAction, status,
                        events, mod, composer, flags);
                return unit;
            }
            case 1: {
                String title = (String) text;
                List options = (List) subject;
                Set selectedItems = (Set) onSelect;
                Function1Callback onItemToggle = (Function1Callback) onItemClick;
                Function0Callback onReport = (Function0Callback) report;
                Function1Callback onCloseAction = (Function1Callback) onClose;
                Function0Callback onSubmitAction = (Function0Callback) onSubmit;
                SheetState sheetState = (SheetState) modifier;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                // Unlike the other cases, this returns the sheet function's own result and passes
                // both the stored changed value and the caller's flags through unchanged.
                return OracleChatAssociateSheetKt.associateSheet(flag, title, options, selectedItems, onItemToggle,
                        onDismiss, onReport, onCloseAction, onSubmitAction, sheetState, this.changed, composer,
                        changedFlags);
            }
            case 2: {
                FollowupItemState state = (FollowupItemState) subject;
                List items = (List) text;
                List primaryItems = (List) report;
                List secondaryItems = (List) onSubmit;
                Function1Callback onSelectAction = (Function1Callback) onSelect;
                Function1Callback onItemAction = (Function1Callback) onItemClick;
                Function1Callback onCloseAction = (Function1Callback) onClose;
                Modifier mod = (Modifier) modifier;
                Composer composer = (Composer) composerObj;
                // The flag handling matches case 0.
                int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                FollowupScreens.FollowupSheet(state, items, flag, primaryItems, secondaryItems, onSelectAction,
                        onDismiss, onItemAction, onCloseAction, mod, composer, flags);
                return unit;
            }
            // Any caseId other than 0, 1 or 2 lands here; only the case 3 constructor sets such a
            // value.
            default: {
                FollowupItemState state = (FollowupItemState) subject;
                CompleteReportDto dto = (CompleteReportDto) report;
                String title = (String) text;
                BringIntoViewRequester extras = (BringIntoViewRequester) onSubmit;
                Callback1 onSelectAction = (Callback1) onSelect;
                Callback1 onItemAction = (Callback1) onItemClick;
                Callback1 onCloseAction = (Callback1) onClose;
                Modifier mod = (Modifier) modifier;
                Composer composer = (Composer) composerObj;
                int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                ReportScreenKt.ReportContent(state, dto, title, flag, extras, onSelectAction, onDismiss, onItemAction,
                        onCloseAction, mod, composer, flags);
                return unit;
            }
        }
    }
}
