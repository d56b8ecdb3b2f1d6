package unnamed

/** Holds the unselected radio icon once SituationMatchSection.renderOptionRadio has built it. */
object UncheckedRadioIconHolder {
    @JvmField var radioUncheckedIconCache: VectorIcon? = null
}
