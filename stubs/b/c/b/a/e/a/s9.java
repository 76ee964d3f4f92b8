// Stand-in for the mobile ads SDK's internal adapter creator (shrunk name b.c.b.a.e.a.s9), passed
// when a native ad loader builder is made; it does nothing.
package b.c.b.a.e.a;

public class s9 {
}
