package unnamed

/**
 * Kind 21: a context menu item's click: runs action, then closes the open menu, unless closeWhen is given and
 * answers false.
 */
class MenuClick(private val action: Function0<Any?>, private val kind: Int, private val closeWhen: Function0<Any?>?) : Function1<MenuHandler, Unit> {
    override fun invoke(menu: MenuHandler) {
        if (kind != 21) throw IllegalArgumentException("MenuClick kind $kind is not written yet")
        action.invoke()
        if (closeWhen == null || closeWhen.invoke() == true) menu.close()
    }
}
