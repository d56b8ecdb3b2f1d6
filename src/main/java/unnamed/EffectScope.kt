package unnamed

/** A disposable effect's scope (androidx DisposableEffectScope) as the effect bodies receive it. */
class EffectScope
