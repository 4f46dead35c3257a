/*
 * The JVM builds instance the first time getInstance reads this class, and only once.
 */
package com.telrivio.unsplashed.datasource;

/**
 * Holds the one LoadingThread, created at class load.
 */
final class LoadingThreadHolder {
    public static final LoadingThread instance = new LoadingThread();

    private LoadingThreadHolder() {}
}
