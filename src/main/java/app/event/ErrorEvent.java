/*
 * Carries an error's code, message, source and URL, and publishes it on the default
 * simple-eventbus instance through a static helper; subscribers read the fields through the
 * getters.
 */
package app.event;

import org.simple.eventbus.EventBus;

public class ErrorEvent {
    public String url;
    public int errorCode;
    public String message;
    public String source;

    public ErrorEvent(int errorCode, String message, String source, String url) {
        this.errorCode = errorCode;
        this.message = message;
        this.source = source;
        this.url = url;
    }

    public static void postError(int errorCode, String message, String source, String url) {
        // The fixed platform suffix is appended to the source before posting, and the event goes
        // out under the tag shown, so only subscribers registered for that tag receive it.
        EventBus.getDefault().post(new ErrorEvent(errorCode, message, source + ";平台来源：一元", url), "shagnbaoxiazaiyichang");
    }

    public String getSource() {
        return source;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
