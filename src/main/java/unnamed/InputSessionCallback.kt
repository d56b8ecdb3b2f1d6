package unnamed

/** The input session's callback an input-connection delegate is built with. */
interface InputSessionCallback
