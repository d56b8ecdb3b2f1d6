package unnamed

/** Java callers' names for fixed composable lambdas: backIcon is the back arrow an IconButton shows. */
object SharedComposableLambdas {
    @JvmField val backIcon: Any = ComposableSingletons.backIconContent
}
