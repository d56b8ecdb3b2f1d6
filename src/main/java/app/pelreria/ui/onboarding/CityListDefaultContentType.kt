/*
 * Content-type function that ignores its item and always returns null.
 */
package app.pelreria.ui.onboarding

object CityListDefaultContentType : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
