/*
 * Retrofit adapter factory for service methods declared as LiveData<ApiResponse<T>>. get checks
 * the declared type and pulls out T. The adapter returns a LiveData that enqueues the Call only
 * the first time it becomes active and posts a single ApiResponse for success, HTTP error or
 * failure.
 */
package io.dcloud.common_lib.net.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.net.entity.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 接口返回 LiveData&lt;ApiResponse&lt;T&gt;&gt;：第一次被观察时发起请求，结果只发送一次
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so the next
        // registered factory is tried.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Example: LiveData<ApiResponse<BaseResponse<Integer>>> passes and gives the body type
        // BaseResponse<Integer>. LiveData<String> or a raw ApiResponse is rejected here with an
        // exception.
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData 的类型必须是 ApiResponse<T>");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            // Retrofit hands this type to the converter, so the body is parsed as T, not as
            // ApiResponse.
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                // onActive runs every time the observer count goes from 0 to 1. A Retrofit Call
                // can only run once, so without this flag re-observing would enqueue it a second
                // time. The result is never reset, and a later observer receives the same cached
                // value.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                            // A successful code with no body, such as 204, takes the error branch
                            // and arrives as an HttpException.
                            if (response.isSuccessful() && response.body() != null) {
                                postValue(new ApiResponse<>(response));
                            } else {
                                postValue(new ApiResponse<>(new HttpException(response)));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                            // Network and conversion failures arrive here, and postValue is safe
                            // from whichever thread calls back.
                            postValue(new ApiResponse<>(throwable));
                        }
                    });
                }
            };
        }
    }
}
