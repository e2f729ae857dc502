package com.renbero.bean;

/**
 * Answer of getBoardList. Nothing reads its fields yet.
 */
public class BoardListRespData {
}
