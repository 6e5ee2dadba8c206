/*
 * Checks by reflection that every int field of each nested class of R splits into a top byte 0x7f,
 * a second byte unique to that class, and a 16-bit entry, with entries numbered 0 to n-1.
 */
package com.welriro.AmicoController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdIsPackageTypeAndEntry() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            // For example, 0x7f030002 shifted right 16 gives 0x7f03, and masking with 0xffff gives
            // entry 2.
            int type = fields[0].getInt(null) >>> 16;
            assertEquals(0x7f, type >>> 8);
            assertTrue("type byte reused by " + c.getSimpleName(), types.add(type));
            Set<Integer> entries = new HashSet<>();
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), type, id >>> 16);
                entries.add(id & 0xffff);
            }
            // The set holds at most n entries, so finding all of 0..n-1 rules out both duplicates
            // and gaps.
            for (int i = 0; i < fields.length; i++) {
                assertTrue("no entry " + i + " in " + c.getSimpleName(), entries.contains(i));
            }
        }
    }
}
