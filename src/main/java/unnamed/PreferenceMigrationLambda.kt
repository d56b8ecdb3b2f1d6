/*
 * Suspend helpers for migration steps: removing migrated SharedPreferences keys, invoking steps,
 * finishing a sync, and suspending until progress resumes.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun MigrationTask.clearPreferences() {
        val tail = sharedPrefs.value
        val keys = keysToMigrate
        val editor = tail.edit()

        // A null key list clears the whole preferences file.
        if (keys == null) {
            editor.clear()
        } else {
            keys.forEach { key ->
                editor.remove(key)
            }
        }

        if (editor.commit()) {
            // The file is deleted only after a successful commit leaves it empty, and never when
            // context is null.
            if (sharedPrefs.value.all.isEmpty()) {
                context?.also { context ->
                    MigrationHelper.deleteSharedPreferences(context, name)
                }
            }
            keys?.clear()
        } else {
            LogUtil.fail("Unable to delete migrated keys from SharedPreferences.")
        }
    }
internal suspend fun MigrationStep.runStep() = invoke()
internal suspend fun DailyGuidanceViewModel.runDrawStep() {
        draw()
    }
internal suspend fun SyncController.runSyncStep() {
        awaitSync()
        val baseResult = lookupPending()
        baseResult?.let { (text, range) ->
            recorder?.record(text, range)
        }
        // Set even when lookupPending returns null.
        completed = true
    }
internal suspend fun ProgressController.awaitProgress() {
        suspendCancellableCoroutine<Unit> { continuation ->
            progressState.running.value = true
            // Stored so other code can resume this coroutine later.
            pendingContinuation = continuation
        }
    }
