package unnamed;

/** How a touch-driven selection snaps: not at all, to characters, to words, or to paragraphs. */
public enum SelectionAdjust {
    None,
    Character,
    Word,
    Paragraph
}
