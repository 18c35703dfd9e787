// Stand-in for com.google.gson.reflect.TypeToken under its renamed name: b is its type. Gson 2.10
// only accepts direct subclasses of TypeToken, so this reads its subclass's type argument and
// hands it to TypeToken.get for the canonical type.
package c.d.c.x;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a<T> {
    public final Type b;

    protected a() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter.");
        }
        this.b = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }
}
