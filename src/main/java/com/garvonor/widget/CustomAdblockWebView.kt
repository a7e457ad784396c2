package com.garvonor.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The browser page's web view. */
class CustomAdblockWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
