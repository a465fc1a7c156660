package web;

/**
 * Converts between a page's JSON and objects, for HpWebView.
 */
public interface JsonConverter {
}
