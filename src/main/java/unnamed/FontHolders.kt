package unnamed

import app.pelreria.R

/** The login screen's artwork row per language, as drawable ids (the resources hold one placeholder set for all). */
object FontHolders {
	@JvmField val english: IntArray = intArrayOf(R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4)
	@JvmField val simplifiedChinese: IntArray = intArrayOf(R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4)
	@JvmField val traditionalChinese: IntArray = intArrayOf(R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4)
	@JvmField val japanese: IntArray = intArrayOf(R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4)
	@JvmField val korean: IntArray = intArrayOf(R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4)
}
