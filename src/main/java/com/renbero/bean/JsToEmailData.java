package com.renbero.bean;

import java.util.List;

/**
 * The page's to_email data: the mail that carries the page's screenshot.
 */
public class JsToEmailData {
    private String subject;
    private String body;
    private List<String> toRecipients;

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public List<String> getToRecipients() {
        return toRecipients;
    }
}
