package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Moves keys out of a SharedPreferences file: the file, the keys still to move (null: every key), and the context and name the emptied file is deleted by. */
class MigrationTask(
    @JvmField val context: Context?,
    @JvmField val name: String,
    @JvmField val keysToMigrate: MutableSet<String>?,
    @JvmField val sharedPrefs: Lazy<SharedPreferences>,
)

object MigrationHelper {
    @JvmStatic fun deleteSharedPreferences(context: Context, name: String): Boolean = context.deleteSharedPreferences(name)
}

/** One step of a migration, run by runStep. */
fun interface MigrationStep {
    suspend fun invoke(): Any?
}

/** The view model's draw under the name the migration steps call. */
suspend fun DailyGuidanceViewModel.draw() = drawDailyGuidance()

/** Where a text field's synced text and packed selection are recorded. */
fun interface SelectionRecorder {
    fun record(text: String, selection: Long)
}
