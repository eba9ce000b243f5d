/*
 * Stateless key: all instances are equal to each other and share one hash derived from the class
 * object.
 */
package app.auth;

import java.util.Arrays;

public final class UnitKeyOne {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnitKeyOne;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{UnitKeyOne.class});
    }
}
