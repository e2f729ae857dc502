package com.renbero.bdmap;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * A group of items drawn as one marker on the Baidu map (the Baidu twin of the maps-utils Cluster).
 */
public interface Cluster<T> {

    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
