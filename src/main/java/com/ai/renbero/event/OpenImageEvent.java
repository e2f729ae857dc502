/*
 * Carries what is needed to open the large-image view: a JSON string, a tag-visibility flag and a
 * position. All three are set by the constructor and can be changed through setters.
 */
package com.ai.renbero.event;

/**
 * Description : 打开大图界面
 */
public class OpenImageEvent {

    private String jsonData;
    private boolean showTag;
    private int position;

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Assigns all three fields, and there is no no-argument constructor.
     */
    public OpenImageEvent(String jsonData, boolean showTag, int position) {
        super();
        this.jsonData = jsonData;
        this.showTag = showTag;
        this.position = position;
    }
}
