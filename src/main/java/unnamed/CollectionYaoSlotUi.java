/*
 * Holds one display slot: a gua position, a yao position and an item that may be null, compared
 * and hashed by value. equals checks the two positions first and the item last, and hashCode mixes
 * the same three fields.
 */
package unnamed;

import app.pelreria.data.remote.dto.CollectionYaoItemDto;

public final class CollectionYaoSlotUi {
    public final int guaPosition;
    public final int yaoPosition;
    /**
     * May be null; hashCode adds 0 for a null item.
     */
    public final CollectionYaoItemDto item;

    public CollectionYaoSlotUi(int guaPosition, int yaoPosition, CollectionYaoItemDto item) {
        this.guaPosition = guaPosition;
        this.yaoPosition = yaoPosition;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionYaoSlotUi)) {
            return false;
        }
        CollectionYaoSlotUi collectionYaoSlotUi = (CollectionYaoSlotUi) obj;
        if (this.guaPosition != collectionYaoSlotUi.guaPosition) {
            return false;
        }
        if (this.yaoPosition != collectionYaoSlotUi.yaoPosition) {
            return false;
        }
        // Reached only when both positions already match.
        if (!Intrinsics.y(this.item, collectionYaoSlotUi.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so guaPosition 2 gives 62 before
        // Outlines.addInt combines it with yaoPosition and 31.
        int result = Outlines.addInt(this.yaoPosition, Integer.hashCode(this.guaPosition) * 31, 31);
        CollectionYaoItemDto collectionYaoItemDto = this.item;
        // The item's hash is added last with no further multiply.
        return result + (collectionYaoItemDto == null ? 0 : collectionYaoItemDto.hashCode());
    }

    @Override
    public final String toString() {
        return "CollectionYaoSlotUi(guaPosition=" + this.guaPosition + ", yaoPosition=" + this.yaoPosition + ", item=" + this.item + ")";
    }
}
