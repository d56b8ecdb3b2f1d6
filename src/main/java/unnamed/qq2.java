package unnamed;

/** A float value held across compositions. */
public interface qq2 {
    float getFloatValue();

    void setFloatValue(float value);
}
