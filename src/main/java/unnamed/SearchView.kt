package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView as AppCompatSearchView

/** appcompat's SearchView under the callers' name, with [i]: the suggestion at a position becomes selected. */
open class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSearchView(context, attrs) {
    private var suggestionListener: OnSuggestionListener? = null

    override fun setOnSuggestionListener(listener: OnSuggestionListener?) {
        suggestionListener = listener
        super.setOnSuggestionListener(listener)
    }

    /** The listener may take the selection; otherwise the query shows the suggestion's text. */
    fun i(position: Int) {
        if (suggestionListener?.onSuggestionSelect(position) == true) return
        val adapter = suggestionsAdapter ?: return
        val cursor = adapter.cursor ?: return
        if (cursor.moveToPosition(position)) {
            adapter.convertToString(cursor)?.let { setQuery(it, false) }
        }
    }
}
