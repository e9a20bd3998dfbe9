/*
 * Checks generated build constants against the package name, then reflects over every nested R
 * class to validate each resource id.
 */
package ru.ixtania.mobile.Dostavkaschastya5253;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedTest {
    @Test
    public void buildIdentity() {
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        // DEBUG must be true exactly when the build type is "debug".
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    public void resourceIds() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getName(), fields.length > 0);
            // The shift keeps both package and type bytes, so 0x7f020001 gives 0x7f02; each field
            // in this class must match it, and no two classes may share it.
            int typeByte = fields[0].getInt(null) >>> 16;
            assertTrue(type.getName(), types.add(typeByte));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), typeByte, id >>> 16);
                // Set.add returns false on a repeat, so any duplicate id across R fails.
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }
}
