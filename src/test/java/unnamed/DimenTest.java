/*
 * Checks by reflection that every declared field of dimen is a public static final int whose value
 * has package byte 0x7f and type byte 0x06, and that the values rise strictly in field-name order.
 * It also pins the lowest and highest values to named fields and checks that no value falls in
 * three fixed ranges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class DimenTest {
    /**
     * Masking the modifiers with this allows any extra flags but requires all three.
     */
    private static final int PUBLIC_STATIC_FINAL = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;

    private static int value(Field field) {
        try {
            return field.getInt(null);
        } catch (IllegalAccessException e) {
            // The field name becomes the failure message.
            throw new AssertionError(field.getName(), e);
        }
    }

    @Test
    public void everyFieldIsAnIdentifierOfPackage7fType06UniqueInNameOrder() {
        Field[] fields = dimen.class.getDeclaredFields();
        assertTrue(fields.length > 0);
        // Sorting by name makes the test require that name order and numeric order agree.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        // Starting at MIN_VALUE lets the first identifier pass the strict comparison.
        int previous = Integer.MIN_VALUE;
        for (Field field : fields) {
            String name = field.getName();
            assertEquals(name, PUBLIC_STATIC_FINAL, field.getModifiers() & PUBLIC_STATIC_FINAL);
            assertEquals(name, int.class, field.getType());
            int id = value(field);
            assertEquals(name, 0x7f, id >>> 24);
            assertEquals(name, 0x06, (id >>> 16) & 0xff);
            assertTrue(name + " is not above the field before it", id > previous);
            previous = id;
        }
    }

    @Test
    public void boundsAndGapsAreTheOnesTheCommentsState() {
        Field[] fields = dimen.class.getDeclaredFields();
        Comparator<Field> byValue = Comparator.comparingInt(DimenTest::value);
        Field lowest = Arrays.stream(fields).min(byValue).get();
        Field highest = Arrays.stream(fields).max(byValue).get();
        assertEquals("abc_action_bar_content_inset_material", lowest.getName());
        assertEquals(0x7f060024, value(lowest));
        assertEquals("tooltip_y_offset_touch", highest.getName());
        assertEquals(0x7f060186, value(highest));
        for (Field field : fields) {
            int id = value(field);
            // Each range is inclusive, so 0x7f060175 to 0x7f06017a rules out six values.
            assertFalse(field.getName(), id >= 0x7f060074 && id <= 0x7f060075
                    || id >= 0x7f060175 && id <= 0x7f06017a
                    || id >= 0x7f06017c && id <= 0x7f06017e);
        }
    }
}
