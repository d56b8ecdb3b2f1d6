package unnamed;

/** A float value held across compositions (the card stack's rotation). */
public final class z53 implements qq2 {
    private float value;

    public z53(float value) {
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public void setFloatValue(float value) {
        this.value = value;
    }
}
