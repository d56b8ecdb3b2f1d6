/*
 * Edit command that inserts text into an EditingBuffer, replacing the active composition if there
 * is one and otherwise the selection, then leaves a collapsed cursor placed relative to the
 * inserted text. It acts as a value object: equality, hashing and toString use only the text
 * string and newCursorPosition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText buffer;
    public final int newCursorPosition;

    public CommitTextCommand(String str, int i) {
        this(new AnnotatedText(str), i);
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        // A compositionStart of -1 means there is no composition, so the selection range is
        // replaced instead.
        int replaceStart = editingBuffer.compositionStart;
        String str = this.buffer.text;
        if (replaceStart != -1) {
            editingBuffer.replace(str, replaceStart, editingBuffer.compositionEnd);
        } else {
            replaceStart = editingBuffer.selectionStart;
            editingBuffer.replace(str, replaceStart, editingBuffer.selectionEnd);
        }

        // Anchor is the collapsed cursor position, or -1 while a range stays selected.
        int end = -1;
        if (editingBuffer.selectionStart == editingBuffer.selectionEnd) {
            end = editingBuffer.selectionEnd;
        }

        // A positive newCursorPosition counts from after the insert and any other value from
        // before it, and the result is clamped to the content. With anchor 5 and text "abc", 1
        // gives 5, 3 gives 7, 0 gives 2, and -4 gives -2, which clamps to 0. An anchor of -1 with
        // 1 gives -1, also clamped to 0.
        end = IntRanges.coerceIn(this.newCursorPosition > 0 ? end + this.newCursorPosition - 1 : (end + this.newCursorPosition) - str.length(), 0, editingBuffer.content.length());

        editingBuffer.setSelection(end, end);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;

        if (!Intrinsics.areEqual(this.buffer.text, commitTextCommand.buffer.text)) {
            return false;
        }
        if (this.newCursorPosition == commitTextCommand.newCursorPosition) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return (this.buffer.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        String str = this.buffer.text;
        int i = this.newCursorPosition;
        StringBuilder stringBuilder = new StringBuilder("CommitTextCommand(text='");
        stringBuilder.append(str);
        stringBuilder.append("', newCursorPosition=");
        return StringFormatter.appendField(stringBuilder, i, ')');
    }

    public CommitTextCommand(AnnotatedText annotatedText, int i) {
        this.buffer = annotatedText;
        this.newCursorPosition = i;
    }
}
