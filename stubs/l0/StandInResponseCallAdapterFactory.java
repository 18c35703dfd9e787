// Not a renamed class: a Retrofit CallAdapter.Factory for service methods declared to return an
// Observable or Single (real, or the stand-ins c0.b.f, Q4.f_2, c0.b.l) of the retrofit2.Response
// stand-ins l0.o, l0.Response or E6.y_2. It asks Retrofit for the next adapter of the same
// container of the real retrofit2.Response and maps each Response into the stand-in. Register it
// before the factories it hands on to.
package l0;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

public final class StandInResponseCallAdapterFactory extends CallAdapter.Factory {
    public static StandInResponseCallAdapterFactory create() {
        return new StandInResponseCallAdapterFactory();
    }

    private StandInResponseCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType containerType = (ParameterizedType) returnType;
        Type[] arguments = containerType.getActualTypeArguments();
        if (arguments.length != 1) {
            return null;
        }
        Type valueType = arguments[0];
        if (valueType instanceof WildcardType) {
            valueType = ((WildcardType) valueType).getUpperBounds()[0];
        }
        Class<?> standIn = getRawType(valueType);
        if (standIn != o.class && standIn != Response.class && standIn != E6.y_2.class) {
            return null;
        }
        if (!(valueType instanceof ParameterizedType)) {
            throw new IllegalStateException(standIn.getName() + " must be parameterized as "
                    + standIn.getName() + "<Foo> or " + standIn.getName() + "<? extends Foo>");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) valueType);
        Type realType = new TypeWithArgument(containerType.getRawType(), containerType.getOwnerType(),
                new TypeWithArgument(retrofit2.Response.class, null, bodyType));
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> next =
                (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, realType, annotations);
        Class<?> container = getRawType(containerType);
        Function<retrofit2.Response<Object>, o<Object>> wrap = response -> wrap(standIn, response);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return next.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(Call<Object> call) {
                Object adapted = next.adapt(call);
                if (adapted instanceof Observable) {
                    Observable<o<Object>> mapped = ((Observable<retrofit2.Response<Object>>) adapted).map(wrap);
                    if (container == Q4.f_2.class) {
                        return Q4.f_2.from(mapped);
                    }
                    if (container == c0.b.f.class) {
                        return c0.b.f.from(mapped);
                    }
                    return mapped;
                }
                if (adapted instanceof Single) {
                    Single<o<Object>> mapped = ((Single<retrofit2.Response<Object>>) adapted).map(wrap);
                    if (container == c0.b.l.class) {
                        return c0.b.l.from(mapped);
                    }
                    return mapped;
                }
                // A container that the next adapter turns into neither an Observable nor a Single,
                // such as a Flowable, throws here on every call rather than when Retrofit creates
                // the adapter.
                throw new IllegalStateException("Unsupported container for " + standIn.getName() + ": " + container.getName());
            }
        };
    }

    private static o<Object> wrap(Class<?> standIn, retrofit2.Response<Object> response) {
        if (standIn == Response.class) {
            return new Response<>(response);
        }
        if (standIn == E6.y_2.class) {
            return new E6.y_2<>(response);
        }
        return new o<>(response);
    }

    // A parameterized type with one argument: Container<Argument>.
    private static final class TypeWithArgument implements ParameterizedType {
        private final Type rawType;
        private final Type ownerType;
        private final Type argument;

        TypeWithArgument(Type rawType, Type ownerType, Type argument) {
            this.rawType = rawType;
            this.ownerType = ownerType;
            this.argument = argument;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {argument};
        }

        @Override
        public Type getRawType() {
            return rawType;
        }

        @Override
        public Type getOwnerType() {
            return ownerType;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType
                    && rawType.equals(((ParameterizedType) other).getRawType())
                    && Objects.equals(ownerType, ((ParameterizedType) other).getOwnerType())
                    && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return rawType.hashCode() ^ argument.hashCode() ^ Objects.hashCode(ownerType);
        }

        @Override
        public String toString() {
            return rawType.getTypeName() + "<" + argument.getTypeName() + ">";
        }
    }
}
