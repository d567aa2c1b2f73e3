import unnamed.dimen;

/**
 * Looks up each resource name given as an argument among the dimen fields, as a by-name resource
 * lookup would, and prints its identifier split into package, type and entry.
 */
public class DimenLookup {
    public static void main(String[] args) throws IllegalAccessException {
        for (String name : args) {
            int id;
            try {
                // Static field, so null receiver.
                id = dimen.class.getField(name).getInt(null);
            } catch (NoSuchFieldException e) {
                System.out.println(name + ": not found");
                continue;
            }
            // Low 16 bits are the entry; 0x7f060024 gives package 0x7f, type 0x06, entry 0x0024
            // (36).
            int entry = id & 0xffff;
            System.out.printf("%s: 0x%08x package 0x%02x type 0x%02x entry 0x%04x (%d)%n",
                    name, id, id >>> 24, (id >>> 16) & 0xff, entry, entry);
        }
    }
}
