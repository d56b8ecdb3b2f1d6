package unnamed

/** Tink's check for an Android runtime. */
object PlatformCheck {
    @JvmStatic
    fun isAndroid(): Boolean = "The Android Project" == System.getProperty("java.vendor")
}
