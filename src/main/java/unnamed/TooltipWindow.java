/*
 * Holds two unrelated setups, chosen by the constructor's second argument. With 1 it keeps the
 * application context, a placeholder view and a ScratchHolder, and leaves the other fields null.
 * Those null fields are optional overrides that createConfig fills with defaults when it builds an
 * ImageRequestExecutor. Any other value inflates the tooltip layout, finds its message TextView,
 * and prepares WindowManager layout parameters plus scratch arrays.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.pelreria.R;

public final class TooltipWindow {
    /**
     * Fields are typed as Object, and most are not final, so each setup can store its own types in
     * them and callers can set overrides later.
     */
    public Object layoutParams;
    public Object tempRect;
    public Object tempLocation;
    public final Object scratch;
    public final Context context;
    public Object view;
    public Object messageView;

    public TooltipWindow(Context context, int i) {
        switch (i) {
            case 1:
                // Keeps the application context rather than the one passed in, so the executor
                // does not hold onto the caller's context.
                this.context = context.getApplicationContext();
                this.view = Placeholders.EMPTY;
                this.messageView = null;
                this.layoutParams = null;
                this.tempRect = null;
                this.tempLocation = null;
                this.scratch = new ScratchHolder();
                return;
            default:
                this.layoutParams = new WindowManager.LayoutParams();
                this.tempRect = new Rect();
                this.tempLocation = new int[2];
                this.scratch = new int[2];
                this.context = context;
                // Inflated with no parent, so the window's own layout params below decide its
                // size.
                View inflated = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
                this.view = inflated;
                this.messageView = (TextView) inflated.findViewById(R.id.message);
                ((WindowManager.LayoutParams) this.layoutParams).setTitle(TooltipWindow.class.getSimpleName());
                ((WindowManager.LayoutParams) this.layoutParams).packageName = context.getPackageName();
                ((WindowManager.LayoutParams) this.layoutParams).type = 1002;
                ((WindowManager.LayoutParams) this.layoutParams).width = -2;
                ((WindowManager.LayoutParams) this.layoutParams).height = -2;
                ((WindowManager.LayoutParams) this.layoutParams).format = -3;
                ((WindowManager.LayoutParams) this.layoutParams).windowAnimations = R.style.Animation_AppCompat_Tooltip;
                ((WindowManager.LayoutParams) this.layoutParams).flags = 24;
                return;
        }
    }

    public ImageRequestExecutor createConfig() {
        ViewHolderRef viewHolderRef = (ViewHolderRef) this.view;
        LazyValue lazy = (LazyValue) this.messageView;
        // Each override left null gets a default: LazyValue wrappers around ImageCacheProvider
        // kinds 0 and 1, a LazyValue around a BoundedCache of size 10, and a CacheConfig of five
        // empty lists.
        if (lazy == null) {
            lazy = new LazyValue(new ImageCacheProvider(this, 0));
        }
        LazyValue lazy2 = (LazyValue) this.layoutParams;
        if (lazy2 == null) {
            lazy2 = new LazyValue(new ImageCacheProvider(this, 1));
        }
        LazyValue lazy3 = (LazyValue) this.tempRect;
        if (lazy3 == null) {
            lazy3 = new LazyValue(new BoundedCache(10));
        }
        CacheConfig cacheConfig = (CacheConfig) this.tempLocation;
        if (cacheConfig == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            cacheConfig = new CacheConfig(emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        return new ImageRequestExecutor(this.context, viewHolderRef, lazy, lazy2, lazy3, cacheConfig,
                (ScratchHolder) this.scratch);
    }
}
