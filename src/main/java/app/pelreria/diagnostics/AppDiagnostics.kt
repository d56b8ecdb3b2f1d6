/*
 * Keeps an append-only diagnostic log in the app cache, mirrors each entry to Logcat, records
 * uncaught crashes and hands the file to the system share sheet. install must run first: it sets
 * the context and file, writes a session header and chains a crash handler. Until then appendLine
 * drops lines and sharing returns false. log timestamps a line and passes it to appendLine, which
 * trims the file once it passes the size limit.
 */
package app.pelreria.diagnostics

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 诊断日志：写入私有缓存目录并可通过 FileProvider 分享。
 * Private append-only log + share.
 */
object AppDiagnostics {

    const val LOG_TAG = "PelreriaDiag"
    private const val MAX_LOG_BYTES = 512 * 1024
    private const val TRIM_TAIL_KEEP_BYTES = 400 * 1024

    private lateinit var appContext: Context
    private lateinit var logFile: File
    private val installed = AtomicBoolean(false)
    private val timeFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun install(context: Context) {
        // compareAndSet makes repeat calls no-ops, so the lateinit fields are set and the crash
        // handler is chained only once.
        if (!installed.compareAndSet(false, true)) return
        appContext = context.applicationContext
        val shareDir = File(appContext.cacheDir, "share")
        shareDir.mkdirs()
        logFile = File(shareDir, "pelreria_diag.log")

        appendLine("=== session start build=1.4.2 (3) type=release ===")

        // The previous handler is kept so the default crash behaviour still runs after the crash
        // is recorded.
        val prev = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            recordCrash(t, e)
            prev?.uncaughtException(t, e)
        }
    }

    fun log(tag: String, message: String = "") {
        // SimpleDateFormat holds mutable state, so formatting is synchronized on it.
        val line = "${synchronized(timeFmt) { timeFmt.format(Date()) }} [$tag] $message"
        Log.i(LOG_TAG, line)
        appendLine(line)
    }

    fun logFilePath(): String = if (installed.get()) logFile.absolutePath else "(not installed)"

    /**
     * 打开系统分享面板发送日志文件。
     * @return true 已拉起分享面板
     */
    fun shareLogFile(context: Context): Boolean {
        // Returns false without opening the chooser if not installed or if the file is missing or
        // empty.
        if (!installed.get() || !logFile.exists() || logFile.length() == 0L) {
            log("diag_share", "no log file yet")
            return false
        }
        val authority = "${context.packageName}.fileprovider"
        val uri = FileProvider.getUriForFile(context, authority, logFile)
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "Pelreria diag 1.4.2")
            // The read grant lets the receiving app open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(share, null))
        return true
    }

    private fun appendLine(line: String) {
        if (!installed.get()) return
        try {
            FileOutputStream(logFile, true).use { out ->
                out.write((line + "\n").toByteArray(Charsets.UTF_8))
            }
            // Keep only the tail of the log once it grows past the limit
            if (logFile.length() > MAX_LOG_BYTES) {
                // Once past 512 KiB, the file is rewritten with only its last 400 K characters, so
                // the oldest entries are dropped first.
                val tail = logFile.readText(Charsets.UTF_8).takeLast(TRIM_TAIL_KEEP_BYTES)
                FileOutputStream(logFile).use { out ->
                    out.write(tail.toByteArray(Charsets.UTF_8))
                }
            }
        } catch (_: Throwable) {
        }
    }

    private fun recordCrash(thread: Thread, e: Throwable) {
        // The stack trace is rendered to a string so the whole trace lands in a single log entry.
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        log("uncaught_crash", "thread=${thread.name} ${e.javaClass.simpleName}: ${e.message}\n$sw")
    }
}
