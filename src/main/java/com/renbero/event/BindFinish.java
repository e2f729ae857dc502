package com.renbero.event;

/**
 * 主动绑定成功 eventbus
 */
public class BindFinish {
}
