/*
 * Holds the activity_test views as final fields, set once through the constructor by the concrete
 * subclass.
 */
package viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * Views of activity_test: the page and the loading views over it.
 */
public abstract class TestViewHolder extends e_2 {
    /**
     * A plain WebView here, where HybridViewHolder holds an HpWebView.
     */
    public final WebView webView;
    public final ImageView loadingImage;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final ImageView backView;

    /**
     * Protected, so only subclasses such as TestViewHolderImpl build it.
     */
    protected TestViewHolder(View root, WebView webView, ImageView loadingImage, ProgressBar progressBar, TextView statusText, ImageView backView) {
        super(root);
        this.webView = webView;
        this.loadingImage = loadingImage;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.backView = backView;
    }
}
