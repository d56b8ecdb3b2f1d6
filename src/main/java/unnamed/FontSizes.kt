package unnamed

/** The onboarding font sizes (sp) of one language group, in the order the styles are built. */
data class FontSizes(
    @JvmField val largeTitle: Float,
    @JvmField val title: Float,
    @JvmField val sectionTitle: Float,
    @JvmField val highlight: Float,
    @JvmField val subtitle: Float,
    @JvmField val bodyTitle: Float,
)
