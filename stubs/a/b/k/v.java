// Stand-in for appcompat's null-check helper (shrunk name a.b.k.v): b(object, message) throws a
// NullPointerException with String.valueOf(message) when the object is null.
package a.b.k;

public class v {

    public static void b(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
