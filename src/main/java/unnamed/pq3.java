package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A font request: its resource id (a) and weight (b). */
public final class pq3 {
    public final int a;
    public final FontWeight b;

    public pq3(int resId, FontWeight weight) {
        this.a = resId;
        this.b = weight;
    }
}
