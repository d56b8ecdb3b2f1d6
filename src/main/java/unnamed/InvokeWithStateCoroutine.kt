package unnamed

// 忽略两个参数，用 holder 当前持有的值调用 handler
internal fun forwardingHandler(
    holder: ValueHolder,
    handler: suspend (HandlerTarget) -> Any?,
): suspend (HandlerScope, HandlerEvent) -> Unit = { _, _ ->
    handler(holder.value)
}
