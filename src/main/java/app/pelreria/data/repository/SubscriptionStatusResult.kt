package app.pelreria.data.repository

/**
 * 订阅状态结果
 * Subscription Status Result
 *
 * @property isMember 是否为会员 / Whether user is a member
 * @property expiresAt 会员过期时间 / Member expiration time
 */
data class SubscriptionStatusResult(
    val isMember: Boolean,
    val expiresAt: String?
)
