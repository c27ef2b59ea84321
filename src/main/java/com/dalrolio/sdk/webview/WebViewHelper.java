/*
 * Builds and shows a full-screen Dialog that loads a URL in a JavaScript-enabled WebView, with its
 * navigation buttons bound to that WebView. The toolbar can be hidden or tinted, and the title
 * text follows each page that finishes loading. Dismissing the dialog in any way destroys the
 * WebView and then reports code 0 to the optional listener. The dialog is returned already
 * showing.
 */
package com.dalrolio.sdk.webview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalrolio.sdk.core.R;
import com.dalrolio.sdk.utils.Logger;

/** Shows a page full screen over the game, with a title bar (back, forward, refresh, close). */
public final class WebViewHelper {
    private WebViewHelper() { }

    /**
     * Call on the main thread: it creates views, a WebView and a Dialog.
     */
    public static Dialog showWebView(Activity activity, String url, boolean hiddenToolbar, String backgroundColor,
                                     OnWebViewCloseListener listener) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.ep_webview_activity);
        View titleBar = dialog.findViewById(R.id.titleBar);
        // GONE takes the bar out of the layout, so the page gets its height, but its buttons can't
        // be reached; closing then relies on the returned Dialog or the system back action.
        titleBar.setVisibility(hiddenToolbar ? View.GONE : View.VISIBLE);
        // Null or empty keeps the layout's color; a string Color.parseColor rejects is logged and
        // also keeps it.
        if (!TextUtils.isEmpty(backgroundColor)) {
            try {
                titleBar.setBackgroundColor(Color.parseColor(backgroundColor));
            } catch (IllegalArgumentException e) {
                Logger.w("WebViewHelper", "Bad toolbar color " + backgroundColor);
            }
        }
        TextView title = dialog.findViewById(R.id.webTitle);
        WebView web = dialog.findViewById(R.id.webView);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loaded) {
                // Runs for every page that finishes, including ones reached by links or by the
                // back and forward buttons, so the title follows the current page.
                title.setText(view.getTitle());
            }
        });
        dialog.findViewById(R.id.backward).setOnClickListener(v -> { if (web.canGoBack()) web.goBack(); });
        dialog.findViewById(R.id.forward).setOnClickListener(v -> { if (web.canGoForward()) web.goForward(); });
        dialog.findViewById(R.id.refresh).setOnClickListener(v -> web.reload());
        dialog.findViewById(R.id.return_app).setOnClickListener(v -> dialog.dismiss());
        // Runs on every dismissal, the close button's included; the WebView is destroyed before
        // the listener is told.
        dialog.setOnDismissListener(d -> {
            web.destroy();
            if (listener != null) listener.onClose(0, "WebView closed.");
        });
        // A null URL is replaced so loadUrl never receives null.
        web.loadUrl(url == null ? "" : url);
        dialog.show();
        return dialog;
    }
}
