package com.cyterel.dj.utils;

/**
 * Rich text from the server shown in a WebView: a page around it that fits the screen, with
 * images no wider than the view.
 */
public class HtmlUtils {

    private static final String HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>body{margin:0;padding:8px;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
            + "</head><body>";
    private static final String TAIL = "</body></html>";

    public static String wrapHtml(String content) {
        return HEAD + (content == null ? "" : content) + TAIL;
    }

    public static String buildHtml(String content) {
        return wrapHtml(content);
    }

    /**
     * Turns entity-escaped markup (&amp;lt;p&amp;gt;) back into markup; null gives "".
     */
    public static String escape(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    public static String processContent(String content) {
        return content == null ? "" : content.replace("<img ", "<img style=\"max-width:100%;height:auto\" ");
    }

    public static String prepareContent(String content) {
        return processContent(content);
    }

    public static String formatHtml(String html) {
        return html == null ? "" : html.trim();
    }
}
