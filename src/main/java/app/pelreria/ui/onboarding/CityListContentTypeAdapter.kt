/*
 * Turns a list index into the content type of the city at that index.
 */
package app.pelreria.ui.onboarding

class CityListContentTypeAdapter(
  private val contentType: (OnboardingCity) -> Any?,
  private val items: List<OnboardingCity>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
