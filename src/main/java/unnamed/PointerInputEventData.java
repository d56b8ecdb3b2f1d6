/*
 * Value record of one pointer input event. Positions, scroll delta and original position are
 * packed longs and compared with PackedOffset. It also holds the id, uptime, down state, pressure,
 * type, hover flag and the historical samples. equals checks fields one by one, hashCode chains
 * the same fields with a multiplier of 31, and toString renders the id, type and packed values in
 * readable form.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    public final ArrayList historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    /**
     * The historical list is stored as the reference passed in, so later changes to that list
     * change equals and hashCode.
     */
    public PointerInputEventData(long lh, long j, long j2, long j3, boolean z, float f, int i, boolean z2, ArrayList arrayList, long j4, long j5) {
        this.id = lh;
        this.uptime = j;
        this.positionOnScreen = j2;
        this.position = j3;
        this.down = z;
        this.pressure = f;
        this.type = i;
        this.activeHover = z2;
        this.historical = arrayList;
        this.scrollDelta = j4;
        this.originalEventPosition = j5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) other;
        // Pressure is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        // historical is compared element by element in order, after the cheaper field checks.
        return ComposeUiHelpersKt.isSameValue(this.id, pointerInputEventData.id) && this.uptime == pointerInputEventData.uptime && PackedOffset.isEqual(this.positionOnScreen, pointerInputEventData.positionOnScreen) && PackedOffset.isEqual(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && PackedOffset.isEqual(this.scrollDelta, pointerInputEventData.scrollDelta) && PackedOffset.isEqual(this.originalEventPosition, pointerInputEventData.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds the hash in declaration order, and
        // originalEventPosition's Long.hashCode is added last. Keep this chain in step with equals
        // when a field is added.
        return Long.hashCode(this.originalEventPosition) + HashMath.mixLong((this.historical.hashCode() + HashCombiner.mixBoolean(HashMath.mixInt(this.type, HashMath.mixFloat(this.pressure, HashCombiner.mixBoolean(HashMath.mixLong(HashMath.mixLong(HashMath.mixLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down), 31), 31), 31, this.activeHover)) * 31, 31, this.scrollDelta);
    }

    @Override
    public final String toString() {
        // The id and type are rendered through helpers rather than as raw numbers, and each packed
        // offset is rendered through PackedOffset.asString.
        String strA = ComposeUiHelpersKt.pointerIdToString(this.id);
        String strType = PointerTypes.describe(this.type);
        String strG = PackedOffset.asString(this.positionOnScreen);
        String strG2 = PackedOffset.asString(this.position);
        String strG3 = PackedOffset.asString(this.scrollDelta);
        String strG4 = PackedOffset.asString(this.originalEventPosition);
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(strA);
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append(strG);
        sb.append(", position=");
        sb.append(strG2);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(strType);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(strG3);
        sb.append(", originalEventPosition=");
        sb.append(strG4);
        sb.append(")");
        return sb.toString();
    }
}
