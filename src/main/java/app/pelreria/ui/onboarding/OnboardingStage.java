/*
 * The five onboarding steps in declaration order, from name-and-gender selection to result
 * display, made serializable with kotlinx.serialization. The serializer is an EnumSerializer built
 * over values() under the enum's fully qualified name. The companion's serializer() reads it
 * through a lazy delegate, so it is built at most once per published value.
 */
package app.pelreria.ui.onboarding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import unnamed.LazyFactoryLambda;

@Serializable
public enum OnboardingStage {
    NameGenderSelection,
    DateSelection,
    TimeSelection,
    LocationSelection,
    ResultDisplay;

    /**
     * Kotlin's entries list, built once from values() in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * In PUBLICATION mode, racing first calls may each run the initializer, but all callers then
     * see the first value stored.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactoryLambda(5));

    private static final KSerializer _init_$_anonymous_() {
        OnboardingStage[] stages = values();
        stages.getClass();
        // The serial name is a fixed string, so moving or renaming the class does not change it.
        // The EnumSerializer encodes constants by name, so renaming a constant breaks previously
        // stored values.
        return new EnumSerializer("app.pelreria.ui.onboarding.OnboardingStage", stages);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) OnboardingStage.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
