package unnamed

/** A yellow-light question waiting for the oracle chat (AppContainer.pendingMingliYellowLight): a the tag ids, b the text. */
class MingliYellowLightRequest(@JvmField val a: List<String>, @JvmField val b: String)
