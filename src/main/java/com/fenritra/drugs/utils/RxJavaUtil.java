package com.fenritra.drugs.utils;

import ec.f_2;

import ic.e_2;

import java.util.concurrent.TimeUnit;

import jc.d_2;
import jc.m_2;
import jc.p_2;

import nc.i_2;
import nc.k;

public class RxJavaUtil {

    private RxJavaUtil() {
        throw new AssertionError();
    }

    public static e_2 exponentialBackoff(final int maxRetryCount, final long initialDelay, final TimeUnit unit) {

        if (initialDelay <= 0) {
            throw new IllegalArgumentException("initialDelay must be greater than 0");
        }

        if (maxRetryCount <= 0) {
            throw new IllegalArgumentException("maxRetryCount must be greater than 0");
        }

        return new e_2() {
            public f_2<?> call(f_2<? extends Throwable> errors) {

                f_2 retryRange;

                // Attempt numbers from 1 to maxRetryCount
                if (maxRetryCount < 0) {
                    throw new IllegalArgumentException("Count can not be negative");
                } else if (maxRetryCount == 0) {
                    retryRange = jc.a_2.a;
                } else {
                    int start = 1;
                    if (start > Integer.MIN_VALUE - maxRetryCount) {
                        throw new IllegalArgumentException("start + count can not exceed Integer.MAX_VALUE");
                    }
                    if (maxRetryCount == 1) {
                        Integer first = start;
                        retryRange = new i_2(first);
                    } else {
                        retryRange = f_2.f(new jc.i_2(maxRetryCount));
                    }

                }

                ic.f_2 attemptSelector = new ic.f_2() {
                    public Integer call(Throwable throwable, Integer attempt) {
                        return attempt;
                    }

                    @Override
                    public Object call(Object throwable, Object attempt) {
                        return call((Throwable) throwable, (Integer) attempt);
                    }
                };

                // Pair every error with its attempt number
                f_2[] sources = {errors, retryRange};
                f_2 attempts = new i_2(sources).a(new m_2(attemptSelector));

                e_2 delaySelector = new e_2() {
                    public f_2<?> call(Integer attempt) {
                        long delay = (long) Math.pow(initialDelay, attempt.intValue());
                        rc.a_2 schedulers = rc.a_2.a();
                        return f_2.f(new p_2(delay, unit, schedulers.a));
                    }

                    @Override
                    public Object call_2(Object attempt) {
                        return call((Integer) attempt);
                    }
                };

                f_2 delays;
                if (attempts.getClass() == i_2.class) {
                    delays = f_2.f(new jc.f_2((i_2) attempts, delaySelector));
                } else {
                    f_2 mapped = f_2.f(new jc.f_2(attempts, delaySelector, 1));
                    if (mapped.getClass() == i_2.class) {
                        delays = f_2.f(new jc.f_2((i_2) mapped, k.INSTANCE));
                    } else {
                        delays = mapped.a(d_2.d);
                    }
                }
                return delays;
            }

            @Override
            public Object call_2(Object errors) {
                return call((f_2) errors);
            }
        };
    }

}
