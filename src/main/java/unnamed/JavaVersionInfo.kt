package unnamed

/** The Android API level when running on Android (null elsewhere): below 19 Throwable.addSuppressed is missing. */
object JavaVersionInfo {
    @JvmField val a: Int? = runCatching { android.os.Build.VERSION.SDK_INT }.getOrNull()
}
