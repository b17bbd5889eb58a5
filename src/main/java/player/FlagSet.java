/*
 * Collects int flags in a mutable Builder and freezes them into a FlagSet that compares by
 * content. build() copies the builder's set, so flags added afterwards change only later builds.
 * Adding a flag twice keeps one entry, because both sides are hash sets.
 */
package player;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import annotation.Nullable;

/**
 * An immutable set of int flags.
 */
public final class FlagSet {

    private final Set<Integer> flags;

    private FlagSet(Set<Integer> flags) {
        this.flags = Collections.unmodifiableSet(flags);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equality and hash come only from the flag contents, so sets built in different orders or
        // with repeats are equal.
        return this == o || (o instanceof FlagSet && flags.equals(((FlagSet) o).flags));
    }

    @Override
    public int hashCode() {
        return flags.hashCode();
    }

    /** A builder of {@link FlagSet} instances. */
    public static final class Builder {

        private final Set<Integer> flags = new HashSet<>();

        public Builder add(int flag) {
            flags.add(flag);
            return this;
        }

        public Builder addIf(int flag, boolean condition) {
            // A false condition returns the builder unchanged, which keeps call chains unbroken.
            return condition ? add(flag) : this;
        }

        public Builder addMany(int... flags) {
            for (int flag : flags) {
                add(flag);
            }
            return this;
        }

        public Builder addAll(FlagSet other) {
            flags.addAll(other.flags);
            return this;
        }

        public FlagSet build() {
            return new FlagSet(new HashSet<>(flags));
        }
    }
}
