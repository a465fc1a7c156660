package web;

/**
 * A view that keeps callbacks of its page (HpWebView).
 */
public interface CallbackHost {
}
