/*
 * Uses reflection over R's nested classes to check three things: every field id carries package
 * byte 0x7f, each class keeps one type byte that no other class uses, and ids within a class never
 * repeat.
 */
package com.ralnerex.science16118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsStayInTheirPackageAndTypeRanges() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int typeByte = -1;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // For 0x7f020003, id >> 16 gives 0x7f02 and the mask keeps 0x02, while the
                // unsigned shift below yields 0x7f without sign extension.
                int idType = id >> 16 & 0xff;
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name + " type byte shared", typeBytes.add(typeByte));
                }
                assertEquals(name + " type", typeByte, idType);
                assertTrue(name + " repeated", ids.add(id));
            }
        }
        assertEquals(R.class.getDeclaredClasses().length, typeBytes.size());
    }
}
