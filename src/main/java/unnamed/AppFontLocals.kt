package unnamed

/** Java callers' name for the AppFonts composition local (LocalAppFonts.local). */
object AppFontLocals {
    @JvmField val LocalAppFonts = unnamed.LocalAppFonts.local
}
