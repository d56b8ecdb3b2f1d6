package unnamed

/** A person's details under the name DispatchingFunction's selector 2 reads: text is the nickname typed (see PersonDetectedLocalInput). */
abstract class InputEvent(@JvmField val text: String)
