package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import webmessage.WebMessageBridge;
import webmessage.WebMessageListenerCallback;
import webviewsupport.WebViewFeatureChecker;
import webviewsupport.WebViewProviderHolder;

/**
 * Wraps web message listener removal and registration for a WebView, keyed by the JavaScript
 * object name.
 */
public class i_2
{
    /**
     * Removes the web message listener registered under {@code jsObjectName} from the {@link WebView}.
     *
     * @throws UnsupportedOperationException if the WebView does not support web message listeners.
     */
    public void a(WebView webView, String jsObjectName)
    {
        int initFlag = WebMessageBridge.initFlag;
        // The feature check runs before the provider wrapper is created, so an unsupported WebView
        // throws UnsupportedOperationException instead of reaching removeWebMessageListener.
        if ( !WebViewFeatureChecker.WEB_MESSAGE_LISTENER.isSupportedByWebView() )
        {
            throw new UnsupportedOperationException( "This method is not supported by the current version of the framework and the current WebView APK" );
        }
        WebViewProviderHolder.FACTORY.createWebView( webView ).removeWebMessageListener( jsObjectName );
    }

    /**
     * Registers a web message listener under {@code jsObjectName} for the given origin rules.
     */
    public void a(WebView webView, String jsObjectName,
                  Set<String> allowedOriginRules, WebMessageListenerCallback listener)
    {
        // No feature check is made here before delegating to WebMessageBridge.
        WebMessageBridge.addWebMessageListener( webView, jsObjectName, allowedOriginRules, listener );
    }
}
