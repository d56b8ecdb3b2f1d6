/*
 * Decodes a daily guidance payload and checks that its comma-separated keyword string becomes a
 * list of trimmed tags without blanks, then checks that strings from both the app's resources and
 * the Material 3 library's resources resolve under Robolectric.
 */
package app.pelreria.data.remote.dto

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.pelreria.R
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.material3.R as M3

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DailyGuidanceKeywordsTest {

    @Test
    fun drawnGuidanceKeywordsBecomeTagsAndResourcesAreLinked() {
        // The lenient decoder tolerates payload keys that the DTO does not declare.
        val data = Json { ignoreUnknownKeys = true }.decodeFromString(
            DailyGuidanceDataDto.serializer(),
            """{"gua_id":"g1","gua_name":"乾","drawn_date":"2026-12-16","gua_daily_keywords":" 进取 ,,自强, "}""",
        )
        // Splitting " 进取 ,,自强, " on commas gives four pieces. Trimming them and dropping the empty
        // and blank ones leaves two keywords, in their original order.
        assertEquals(listOf("进取", "自强"), DailyGuidanceDtosKt.keywordsList(data))

        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both lookups go through the test application's context, so the app's own and the
        // library's resources must both be packaged for the test.
        assertEquals("话题空间", context.getString(R.string.home_topic_space))
        assertEquals("Bottom Sheet", context.getString(M3.string.m3c_bottom_sheet_pane_title))
    }
}
