package unnamed

/** Names Tink's deterministic AEAD primitive wrapper in a [WrapperEntry]. */
class DeterministicAeadWrapper private constructor()
