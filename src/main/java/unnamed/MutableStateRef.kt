package unnamed

/** The runtime's snapshot MutableState (what mutableStateOf makes), as fields holding one name it; MutableStateHolder is one. */
interface MutableStateRef
