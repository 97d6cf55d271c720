// Stand-in for Play services' Preconditions: the null check.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
