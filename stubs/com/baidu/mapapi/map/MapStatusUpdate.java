// Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu Map SDK, not served): the status a map is to move to.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
