/*
 * Holds one float value tagged with an id. a copies the value from another record, and b makes a
 * new record with the same value and a given id.
 */
package unnamed;

public final class FloatKeyframe extends StateRecord {
    public float value;

    public FloatKeyframe(float value, long id) {
        super(id);
        this.value = value;
    }

    @Override
    public final void a(StateRecord record) {
        // The cast fails with ClassCastException if the record is not a FloatKeyframe.
        this.value = ((FloatKeyframe) record).value;
    }

    @Override
    public final StateRecord b(long id) {
        return new FloatKeyframe(this.value, id);
    }
}
