package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.xs.ctmh.HpWebView;

/**
 * Views of activity_simple_hybrid: the page, its progress bar, and the loading screen (rootLayout)
 * with its image and status text.
 */
public abstract class HybridViewHolder extends e_2 {
    /**
     * This is the HpWebView that WebPageLoader sets its clients on.
     */
    public final HpWebView webView;
    /**
     * The mapper binds this to the view with id iconView.
     */
    public final ImageView loadingImage;
    /**
     * The mapper binds this to headerLayout. It covers the page while it loads, and DelayedTask 5
     * sets it GONE.
     */
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView statusText;

    protected HybridViewHolder(View root, HpWebView webView, ImageView loadingImage, ConstraintLayout rootLayout, ProgressBar progressBar, TextView statusText) {
        super(root);
        this.webView = webView;
        this.loadingImage = loadingImage;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
}
