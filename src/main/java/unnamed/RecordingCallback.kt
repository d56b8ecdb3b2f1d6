package unnamed

/** What a voice-input button captures as its start-recording callback; onCancelled is called when the press is given up. */
fun interface RecordingCallback {
    fun onCancelled()
}
