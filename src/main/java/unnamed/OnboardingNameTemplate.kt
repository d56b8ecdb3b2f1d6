package unnamed

/**
 * OnboardingUtils.formatNameTemplate for Kotlin callers while OnboardingUtils.java is left out of the build:
 * a non-blank name, once trimmed, replaces every placeholder; without one the placeholder goes with its separator.
 */
object OnboardingNameTemplate {
    @JvmStatic fun formatNameTemplate(template: String, name: String?): String {
        val trimmedName = name?.trim().orEmpty()
        if (trimmedName.isNotEmpty()) return template.replace("{name}", trimmedName)
        return template.replace("{name}\uff0c", "").replace("{name}, ", "").replace("{name},", "")
            .replace("{name} ", "").replace("{name}", "").trim()
    }
}
