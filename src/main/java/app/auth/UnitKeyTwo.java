/*
 * Stateless key: all instances are equal to each other, never to a UnitKeyOne, and share one
 * class-derived hash.
 */
package app.auth;

import java.util.Arrays;

public final class UnitKeyTwo {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnitKeyTwo;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{UnitKeyTwo.class});
    }
}
