// Stand-in for the mobile ads SDK's initialisation status (shrunk name b.c.b.a.a.t.b_2), given to
// a t.c_2 listener once initialisation is done.
package b.c.b.a.a.t;

public class b_2 {
}
