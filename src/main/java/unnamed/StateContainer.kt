package unnamed

/** A class whose job is holding snapshot state (BooleanStateHolder). */
interface StateContainer
