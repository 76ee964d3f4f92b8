// Stand-in for the mobile ads SDK's initialisation listener (shrunk name b.c.b.a.a.t.c_2).
package b.c.b.a.a.t;

public interface c_2 {

    void a(b_2 initializationStatus);
}
