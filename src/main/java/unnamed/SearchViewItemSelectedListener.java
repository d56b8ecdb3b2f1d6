/*
 * Forwards an adapter's selected position to the wrapped SearchView's i method; clearing the
 * selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;



public final class SearchViewItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SearchView searchView;

    public SearchViewItemSelectedListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // Only the position is passed on; the view and row id are dropped.
        this.searchView.i(i);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
