// Stand-in for Gson's type token (shrunk name b.c.c.d0.a_2): an anonymous subclass
// new a_2<X>() {} captures X; its field b_4 is that type, read in the constructor from the
// subclass's generic superclass.
package b.c.c.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {

    public final Type b_4;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.b_4 = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
