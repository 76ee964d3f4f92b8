// Stand-in for Gson's entry class (shrunk name b.c.c.j): a(json, type) parses the JSON into a
// value of the given type, handing on to the real com.google.gson.Gson.
package b.c.c;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class j {

    private final Gson gson = new Gson();

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
