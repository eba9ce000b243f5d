/*
 * Builds an exponential-backoff retry policy for RxJava 1 observables, in the function shape that
 * retryWhen accepts.
 */
package com.fenritra.drugs.utils;

import rx.Observable;

import rx.functions.Func1;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class RxJavaUtil {

    private RxJavaUtil() {
        throw new AssertionError();
    }

    /**
     * Both limits are checked eagerly, and zero or negative values throw IllegalArgumentException.
     */
    public static Func1<Observable<? extends Throwable>, Observable<?>> exponentialBackoff(final int maxRetryCount, final long initialDelay, final TimeUnit unit) {

        if (initialDelay <= 0) {
            throw new IllegalArgumentException("initialDelay must be greater than 0");
        }

        if (maxRetryCount <= 0) {
            throw new IllegalArgumentException("maxRetryCount must be greater than 0");
        }

        return new Func1<Observable<? extends Throwable>, Observable<?>>() {
            public Observable<?> call(Observable<? extends Throwable> errors) {

                // Attempt numbers from 1 to maxRetryCount + 1; the last one ends the retries with the error
                Observable<Integer> retryRange = Observable.range(1, maxRetryCount + 1);

                // Pair every error with its attempt number
                Observable<Integer> attempts = errors.zipWith(retryRange, (throwable, attempt) -> attempt > maxRetryCount
                        ? Observable.<Integer>error(throwable) : Observable.just(attempt)).flatMap(o -> o);

                return attempts.flatMap(attempt -> {
                    // Retry n waits initialDelay times 2^(n-1). For example, maxRetryCount 3 with
                    // 100 ms waits 100, 200 and 400 ms, and the fourth error passes downstream.
                    long delay = (long) (initialDelay * Math.pow(2, attempt.intValue() - 1));
                    // The timer runs on the computation scheduler, and its emission is what
                    // triggers resubscription.
                    return Observable.timer(delay, unit, Schedulers.computation());
                });
            }
        };
    }

}
