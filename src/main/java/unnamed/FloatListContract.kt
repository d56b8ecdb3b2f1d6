package unnamed

/** What a float list adds to a List: adding a primitive float without boxing. */
interface FloatListContract {
    fun addFloat(value: Float)
}
