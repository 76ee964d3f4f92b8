package com.galbenia.ringtoone.icecream;

import static org.robolectric.Shadows.shadowOf;

import com.karumi.dexter.Dexter;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** The host's part that several tests share. */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * Dexter keeps its request state in a static instance, which outlives a test whose request
     * was never answered; a new launch of the app starts without it.
     */
    static void resetDexter() throws ReflectiveOperationException {
        // Reaches Dexter's private static field by name; if that field is renamed, this throws
        // NoSuchFieldException.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void grant(String... permissions) {
        // Grants on the Robolectric application, so later permission checks see these as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
