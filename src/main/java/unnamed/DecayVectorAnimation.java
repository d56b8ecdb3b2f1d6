/*
 * Precomputes a decay animation over a value that the converter turns into a vector. The
 * constructor fills a target vector with each component's decayed end value, takes the longest
 * per-component decay time as the duration, and stores the end velocity clamped by the state's
 * bound. Afterwards c and g sample the value and velocity at a play time. Once h(playTimeNanos) is
 * true, they return the precomputed end results instead.
 */
package unnamed;

public final class DecayVectorAnimation implements li {
    public final iv4 animationState;
    public final wi finalVelocity;
    public final wi initialVector;
    public final wi initialVelocity;
    public final Object initialValue;
    public final Object finalValue;
    public final qp4 converter;
    /**
     * The longest decay time among all components, so the animation ends when its slowest
     * component ends.
     */
    public final long durationNanos;

    public DecayVectorAnimation(eq0 spring, qp4 typeConverter, Object initialValue, wi initialVelocity) {
        this.animationState = new iv4(spring.a);
        this.converter = typeConverter;
        this.initialValue = initialValue;
        wi startVector = (wi) typeConverter.a.invoke(initialValue);
        this.initialVector = startVector;
        this.initialVelocity = v22.s(initialVelocity);
        ri1 convertBack = typeConverter.b;
        // The target, velocity and value vectors live in animationState and are created from
        // startVector.c() only when absent.
        if (this.animationState.d == null) {
            this.animationState.d = startVector.c();
        }
        wi targetVector = this.animationState.d;
        if (targetVector == null) {
            w22.d0("targetVector");
            throw null;
        }
        int targetSize = targetVector.b();
        int index = 0;
        wi target;
        ec1 decaySpec;
        // Fills the target vector with each component's decayed end value.
        while (true) {
            target = this.animationState.d;
            decaySpec = this.animationState.a;
            if (index >= targetSize) {
                break;
            }
            if (target == null) {
                w22.d0("targetVector");
                throw null;
            }
            // Each end value comes from the constructor's initialVelocity argument, not the stored
            // result of v22.s.
            target.e(decaySpec.c(startVector.a(index), initialVelocity.a(index)), index);
            index++;
        }
        if (target == null) {
            w22.d0("targetVector");
            throw null;
        }
        finalValue = convertBack.invoke(target);
        if (this.animationState.c == null) {
            this.animationState.c = startVector.c();
        }
        wi velocityVector = this.animationState.c;
        if (velocityVector == null) {
            w22.d0("velocityVector");
            throw null;
        }
        int velocitySize = velocityVector.b();
        long maxDuration = 0L;
        // For example, component decay times of 300 and 500 give 500 as the duration.
        for (int component = 0; component < velocitySize; component++) {
            maxDuration = Math.max(maxDuration, decaySpec.a(initialVelocity.a(component)));
        }
        durationNanos = maxDuration;
        // Velocity at the end time, with each component then passed through mj3.i with bounds -e
        // and e of animationState.
        finalVelocity = v22.s(this.animationState.a(durationNanos, this.initialVector, initialVelocity));
        int i = 0;
        for (int size2local = finalVelocity.b(); i < size2local; ++i) {
            wi velocity = this.finalVelocity;
            float value = velocity.a(i);
            float f = this.animationState.e;
            velocity.e(mj3.i(value, -f, f), i);
        }
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final long d() {
        return this.durationNanos;
    }

    @Override
    public final Object c(long playTimeNanos) {
        // Before the end, components are written into state.b, a vector kept in animationState
        // that every call overwrites, and are then converted back; at or after the end, finalValue
        // is returned.
        if (!h(playTimeNanos)) {
            ri1 convertBack = this.converter.b;
            iv4 state = this.animationState;
            wi currentValues = state.b;
            wi startVector = this.initialVector;
            if (currentValues == null) {
                state.b = startVector.c();
            }
            wi valueVector = state.b;
            if (valueVector == null) {
                w22.d0("valueVector");
                throw null;
            }
            int size = valueVector.b();
            int i = 0;
            wi values;
            while (true) {
                values = state.b;
                if (i >= size) {
                    break;
                }
                if (values == null) {
                    w22.d0("valueVector");
                    throw null;
                }
                values.e(state.a.k(startVector.a(i), this.initialVelocity.a(i), playTimeNanos), i);
                i++;
            }
            if (values == null) {
                w22.d0("valueVector");
                throw null;
            }
            return convertBack.invoke(values);
        }
        return this.finalValue;
    }

    @Override
    public final Object f() {
        return this.finalValue;
    }

    @Override
    public final qp4 e() {
        return this.converter;
    }

    @Override
    public final wi g(long playTimeNanos) {
        // Before the end, velocity is computed fresh from the start vector and initial velocity;
        // at or after the end, the clamped finalVelocity is returned.
        if (!h(playTimeNanos)) {
            wi startVector = this.initialVector;
            wi velocity = this.initialVelocity;
            return this.animationState.a(playTimeNanos, startVector, velocity);
        }
        return this.finalVelocity;
    }
}
