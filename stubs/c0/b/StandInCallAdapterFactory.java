// Not a renamed class: a Retrofit CallAdapter.Factory for service methods declared to return the
// stand-ins c0.b.f, Q4.f_2 (io.reactivex.Observable) and c0.b.l (io.reactivex.Single). It asks
// RxJava2CallAdapterFactory for the real Observable or Single adapter and wraps what that returns.
package c0.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class StandInCallAdapterFactory extends CallAdapter.Factory {
    private final CallAdapter.Factory rxFactory;

    private StandInCallAdapterFactory(CallAdapter.Factory rxFactory) {
        this.rxFactory = rxFactory;
    }

    // Over RxJava2CallAdapterFactory.create().
    public static StandInCallAdapterFactory create() {
        return new StandInCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    // Over a given RxJava2CallAdapterFactory (e.g. createWithScheduler(...)).
    public static StandInCallAdapterFactory create(RxJava2CallAdapterFactory rxFactory) {
        return new StandInCallAdapterFactory(rxFactory);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        Class<?> realType;
        if (rawType == f.class || rawType == Q4.f_2.class) {
            realType = Observable.class;
        } else if (rawType == l.class) {
            realType = Single.class;
        } else {
            // Any other return type gives null, so Retrofit asks its next factory; Flowable, Maybe
            // and Completable, which RxJava2CallAdapterFactory adapts, are not handled here.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getName() + " return type must be parameterized as "
                    + rawType.getName() + "<Foo> or " + rawType.getName() + "<? extends Foo>");
        }
        Type valueType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> real = (CallAdapter<Object, Object>)
                rxFactory.get(new RealType(realType, valueType), annotations, retrofit);
        if (real == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return real.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(Call<Object> call) {
                Object adapted = real.adapt(call);
                if (rawType == Q4.f_2.class) {
                    return Q4.f_2.from((ObservableSource<Object>) adapted);
                }
                if (rawType == f.class) {
                    return f.from((ObservableSource<Object>) adapted);
                }
                return l.from((SingleSource<Object>) adapted);
            }
        };
    }

    // The real Observable<T> / Single<T> type that RxJava2CallAdapterFactory understands.
    private static final class RealType implements ParameterizedType {
        private final Class<?> rawType;
        private final Type valueType;

        RealType(Class<?> rawType, Type valueType) {
            this.rawType = rawType;
            this.valueType = valueType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {valueType};
        }

        @Override
        public Type getRawType() {
            return rawType;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType
                    && rawType.equals(((ParameterizedType) other).getRawType())
                    && ((ParameterizedType) other).getOwnerType() == null
                    && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return rawType.hashCode() ^ valueType.hashCode();
        }

        @Override
        public String toString() {
            return rawType.getName() + "<" + valueType.getTypeName() + ">";
        }
    }
}
