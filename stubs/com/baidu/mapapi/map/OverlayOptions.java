// Stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu Map SDK, not served): what BaiduMap.addOverlay draws.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
