/*
 * An OkHttp interceptor that writes one line before each request goes out and one line after its
 * response arrives, with the elapsed time. A Builder gathers the switches, the log priority and
 * the executor. The interceptor keeps that builder and reads its fields on every call. Each
 * finished line is handed to the executor, and only that executor calls Log.println. Lines can
 * also get a running number in their tag.
 */
package com.minodex.okloginterceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response through android.util.Log, on the builder's executor. Nothing
 * is logged unless loggable is true and a level is set.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingI";

    /**
     * This is the builder itself, not a copy, so a setter called after build still changes how
     * later calls are logged.
     */
    private final Builder mBuilder;
    private int mLineCount;

    private LoggingInterceptor(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If logging is off or no level is set, the request goes through with no timing and no log
        // line.
        if (!mBuilder.mLoggable || mBuilder.mLevel == null) {
            return chain.proceed(request);
        }
        log("--> " + request.method() + " " + request.url());
        // Timing brackets proceed, so it counts everything after this interceptor in the chain. If
        // proceed throws, the exception passes up and no response line is written.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The conversion truncates, so 1,999,999ns is logged as 1ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }

    private void log(final String line) {
        // Android Studio 3 folds identical consecutive lines; a numbered tag keeps them apart.
        final String tag = mBuilder.mAndroidStudioHack ? TAG + "-" + (mLineCount++) : TAG;
        // The tag and the line are built on the calling thread before the write is queued, so the
        // numbering follows the order of calls even when the executor runs the writes later.
        mBuilder.mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Log.println(mBuilder.mPriority, tag, line);
            }
        });
    }

    public static class Builder {
        private boolean mLoggable;
        private Level mLevel;
        /**
         * The default is Log.INFO unless log(int) replaces it.
         */
        private int mPriority = Log.INFO;
        private boolean mAndroidStudioHack;
        /**
         * Every line is queued on this executor, so it has to be set whenever loggable is true and
         * a level is set.
         */
        private Executor mExecutor;

        public Builder loggable(boolean loggable) {
            mLoggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            mLevel = level;
            return this;
        }

        /**
         * @param priority android.util.Log priority, e.g. Platform.INFO (4)
         */
        public Builder log(int priority) {
            mPriority = priority;
            return this;
        }

        public Builder enableAndroidStudio_v3_LogsHack(boolean enable) {
            mAndroidStudioHack = enable;
            return this;
        }

        public Builder executor(Executor executor) {
            mExecutor = executor;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
