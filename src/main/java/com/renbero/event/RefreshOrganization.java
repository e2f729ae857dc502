package com.renbero.event;

/**
 * The organisation's names were changed: the main screen reloads the user info.
 */
public class RefreshOrganization {
}
