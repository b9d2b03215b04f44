package com.ys.resemble.data;

/**
 * The app's data source for its view models.
 */
public class AppRepository {
}
