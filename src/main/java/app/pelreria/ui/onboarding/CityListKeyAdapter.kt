/*
 * Turns a list index into the key of the city there.
 */
package app.pelreria.ui.onboarding

class CityListKeyAdapter(
  private val key: (OnboardingCity) -> Any,
  private val items: List<OnboardingCity>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(items[index])
}
