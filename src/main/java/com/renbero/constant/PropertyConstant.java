package com.renbero.constant;

/**
 * Fixed values of the app.
 */
public final class PropertyConstant {

    /**
     * Map position used until the user's own is known (the same place as PictureInfo's default).
     */
    public static final String DEFAULT_LATITUDE = "30.275017";
    public static final String DEFAULT_LONGITUDE = "120.022384";

    private PropertyConstant() {
    }
}
