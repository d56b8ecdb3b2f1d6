package unnamed

/** The enum EnumSwitchMap maps for a switch; only its fifth constant (ordinal 4) has a case there. */
enum class MappedEnum { FIRST, SECOND, THIRD, FOURTH, FIFTH }
