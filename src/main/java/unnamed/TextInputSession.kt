/*
 * Starts a text input session for an attached node through its owner unless LocalTextInputHandler
 * is set. Since establishSessionInternal never returns normally, rejectHandledSession runs only
 * when a handler is present.
 */
package unnamed

// 节点上设置了此项时不直接建立会话
val LocalTextInputHandler = StaticLocal { null }

suspend fun establishTextInputSession(
    node: TextInputNode,
    block: suspend TextInputSessionScope.() -> Nothing,
) {
    require(node.node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = requireTextInputOwner(node)
    val locals = requireHostNode(node).localMap
    if (readLocal(locals, LocalTextInputHandler) == null) {
        establishSessionInternal(owner, block)
    }
    rejectHandledSession()
}

suspend fun establishSessionInternal(
    owner: TextInputOwner,
    block: suspend TextInputSessionScope.() -> Nothing,
): Nothing = (owner as TextInputOwnerImpl).startTextInputSession(block)
