/*
 * Rx mapper that turns a Firebase snapshot into a list with one wallpaper per child and also
 * stores each wallpaper in the shared data source's map, so later lookups by id find it.
 */
package com.telrivio.unsplashed.datasource;

import com.firebase.client.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

public final class WallpaperListParser<T, R> implements Func1 {
    @Override
    public final Object call(Object o) {
        DataSnapshot it = (DataSnapshot) o;
        Iterable<DataSnapshot> children = it.getChildren();
        // The capacity is the child count when the children form a Collection, otherwise 10, plus
        // 20; five children give 25.
        ArrayList<Wallpaper> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10) + 20);
        for (DataSnapshot child : it.getChildren()) {
            Wallpaper value = child.getValue(Wallpaper.class);
            WallpaperDataSource dataSource = WallpaperDataSource.Companion.getInstance();
            String id = value.getId();
            // A child without an id throws NullPointerException and aborts the whole list; a
            // duplicate id replaces the map entry, but both copies stay in the list.
            if (id == null) {
                Intrinsics.throwNpe();
            }
            dataSource.wallpapers.put(id, value);
            Intrinsics.checkExpressionValueIsNotNull(value, "wallpaper");
            list.add(value);
        }
        return (List) list;
    }

    WallpaperListParser() {}

    public static final WallpaperListParser instance = new WallpaperListParser();
}
