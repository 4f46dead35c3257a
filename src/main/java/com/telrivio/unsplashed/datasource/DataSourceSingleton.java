/*
 * Holds one WallpaperDataSource, built when this class is first initialized, which happens when
 * DataSourceFactory first reads instance.
 */
package com.telrivio.unsplashed.datasource;

final class DataSourceSingleton {

    /**
     * The constructor fills both statics, and because the fields have no initializers nothing
     * overwrites them afterwards.
     */
    private DataSourceSingleton() {
        instance = this;
        dataSource = new WallpaperDataSource((byte) 0);
    }

    public static WallpaperDataSource getDataSource() {
        return dataSource;
    }

    public static DataSourceSingleton instance;

    private static WallpaperDataSource dataSource;

    static {
        new DataSourceSingleton();
    }
}
