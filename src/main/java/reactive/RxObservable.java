/*
 * Lets Retrofit service methods return RxObservable<T> without an adapter of their own. The
 * factory rebuilds the return type as Observable<T>, takes the next adapter able to serve that
 * type, and wraps every Observable it produces. Subscribing to the wrapper subscribes to the
 * wrapped Observable, so emissions and errors come from the delegate.
 */
package reactive;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The Observable that ApiService methods return: it emits what the wrapped Observable emits.
 * Retrofit's RxJava2 adapter only answers for Observable itself, so CallAdapterFactory asks it
 * for Observable&lt;T&gt; and wraps the result.
 */
public class RxObservable<T> extends Observable<T> {

    private final Observable<T> source;

    RxObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** Must be added before RxJava2CallAdapterFactory, which does the actual work. */
    public static final class CallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Any other return type, or RxObservable used raw, returns null so Retrofit asks the
            // next factory.
            if (getRawType(returnType) != RxObservable.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
            // Same type arguments with Observable as the raw type, e.g. RxObservable<Bean> becomes
            // Observable<Bean>; the arguments are cloned on each read so callers can't alter them.
            ParameterizedType observableType = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return arguments.clone();
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            // nextCallAdapter searches only the factories registered after this one, and Retrofit
            // throws if none of them accepts Observable.
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> delegate =
                    (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // Retrofit converts the response body into whatever type the delegate reports.
                    return delegate.responseType();
                }

                @Override
                @SuppressWarnings("unchecked")
                public Object adapt(Call<Object> call) {
                    // Each call gets a new wrapper around the delegate's Observable.
                    return new RxObservable<>((Observable<Object>) delegate.adapt(call));
                }
            };
        }
    }
}
