package unnamed

/** Callers' name for material3's ButtonDefaults (jw.a): the callers read it and take their colours from jw.a(...). */
object CardDefaultsType
