/*
 * Pairs a placeable with an owner and reports scrolling as possible only while the owner's
 * coordinates are attached; canScroll does not read the placeable.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class ScrollCapabilityHolder implements ScrollCapability {
    public Placeable content;
    public final Owner owner;

    public ScrollCapabilityHolder(Placeable placeable, Owner owner) {
        this.content = placeable;
        this.owner = owner;
    }

    @Override // unnamed.ScrollCapability
    public final boolean canScroll() {
        return this.owner.getCoordinates().isAttached();
    }
}
