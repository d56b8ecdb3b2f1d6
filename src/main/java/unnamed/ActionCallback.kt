package unnamed

import kotlinx.coroutines.launch

/**
 * Click actions CallbackDispatcher builds. Kind 8 (scope, state): launches the state's show in the scope and
 * reports the click handled. Kind 16 (menu action, menu session): runs the action's click on the session.
 * Kind 12 (kind, payment view model) takes an argument: the purchase sheet's tab picks its MembershipTier.
 */
class ActionCallback(private val first: Any?, private val kind: Int, private val second: Any?) : Function0<Any?>, Function1<Any?, Any?> {
	constructor(kind: Int, target: Any?) : this(target, kind, null)

	override fun invoke(argument: Any?): Any? = when (kind) {
		12 -> (first as PaymentViewModel).selectMode(argument as MembershipTier)
		else -> throw IllegalArgumentException("ActionCallback kind $kind takes no argument")
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? = when (kind) {
		8 -> {
			(first as LaunchScope).launch { (second as Reference2).show() }
			true
		}
		16 -> (first as MenuAction).onClick.invoke(second as MenuHandler)
		else -> throw IllegalArgumentException("ActionCallback kind $kind is not written yet")
	}
}
