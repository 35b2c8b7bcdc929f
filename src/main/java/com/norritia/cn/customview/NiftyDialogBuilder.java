package com.norritia.cn.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norritia.cn.R;

import java.lang.ref.WeakReference;

/**
 * Dialog with a title, a message or a custom view, and two buttons, set up by chained calls. The
 * panel fades and grows in over the duration given to withDuration.
 */
public class NiftyDialogBuilder extends Dialog {
    /**
     * The last dialog made and the context it was made for: getInstance hands it out again for the
     * same context, so one context has one dialog.
     */
    private static WeakReference<NiftyDialogBuilder> instance;

    private final Context ownerContext;
    private View panel;
    private TextView titleView;
    private TextView messageView;
    private FrameLayout customFrame;
    private TextView button1;
    private TextView button2;
    private int duration = -1;

    public static NiftyDialogBuilder getInstance(Context context) {
        NiftyDialogBuilder dialog = instance == null ? null : instance.get();
        if (dialog == null || dialog.ownerContext != context) {
            dialog = new NiftyDialogBuilder(context);
            instance = new WeakReference<>(dialog);
        }
        return dialog;
    }

    public NiftyDialogBuilder(Context context) {
        super(context);
        ownerContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_nifty);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        panel = findViewById(R.id.nifty_panel);
        titleView = (TextView) findViewById(R.id.nifty_title);
        messageView = (TextView) findViewById(R.id.nifty_message);
        customFrame = (FrameLayout) findViewById(R.id.nifty_custom);
        button1 = (TextView) findViewById(R.id.nifty_button1);
        button2 = (TextView) findViewById(R.id.nifty_button2);
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Shows the message in place of any custom view set before.
     */
    public NiftyDialogBuilder withMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        customFrame.removeAllViews();
        customFrame.setVisibility(View.GONE);
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        button1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        button2.setText(text);
        return this;
    }

    /**
     * Duration in milliseconds of the animation that shows the panel.
     */
    public NiftyDialogBuilder withDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener click) {
        button1.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener click) {
        button2.setOnClickListener(click);
        return this;
    }

    /**
     * Shows the given layout in place of the message. When the layout holds a WebView, the page at
     * url is loaded into it (the terms that the user confirms with the buttons).
     */
    public NiftyDialogBuilder setCustomView(int layoutRes, Context context, String url) {
        customFrame.removeAllViews();
        View custom = LayoutInflater.from(context).inflate(layoutRes, customFrame, false);
        customFrame.addView(custom);
        customFrame.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        WebView webView = findWebView(custom);
        if (webView != null && !TextUtils.isEmpty(url)) {
            // Links stay inside the dialog instead of opening a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
        return this;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        getWindow().setLayout((int) (dm.widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (duration > 0) {
            panel.setAlpha(0f);
            panel.setScaleX(0.8f);
            panel.setScaleY(0.8f);
            panel.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).start();
        }
    }
}
