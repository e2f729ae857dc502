package com.renbero.bean;

import java.util.List;

/**
 * The help and share pages the server lists, each with its url and urlType.
 */
public class AllUrlRespData {
    private List<HelpUrlRespData> rows;

    public List<HelpUrlRespData> getRows() {
        return rows;
    }
}
