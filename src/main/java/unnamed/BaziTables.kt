package unnamed

/** The heavenly stems in order, and each stem's element (wood, fire, earth, metal, water: the generating order). */
object BaziTables {
    @JvmField val stems: List<String> = listOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    @JvmField val stemElements: IntArray = intArrayOf(0, 0, 1, 1, 2, 2, 3, 3, 4, 4)
}
