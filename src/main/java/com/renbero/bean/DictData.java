package com.renbero.bean;

/**
 * A dictionary entry (e.g. a destination port); choosers show its label.
 */
public class DictData {
    private int id;
    private String label;

    public DictData(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return label;
    }
}
