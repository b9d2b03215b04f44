/*
 * Hands out one AppRepository, created when the class loads and shared by every caller.
 */
package com.ys.resemble.app;

import com.ys.resemble.data.AppRepository;

public class Injection {

    private static final AppRepository REPOSITORY = new AppRepository();

    public static AppRepository provideRepository() {
        return REPOSITORY;
    }
}
