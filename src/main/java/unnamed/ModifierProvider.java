/*
 * NavContext whose provide returns the ImageViewerHost held in ProviderDefaults.j.
 */
package unnamed;

public final class ModifierProvider implements NavContext {
    @Override
    public final ImageViewerHost provide() {
        return ProviderDefaults.j;
    }
}
