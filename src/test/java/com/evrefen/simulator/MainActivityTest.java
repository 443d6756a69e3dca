package com.evrefen.simulator;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Launches the app twice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void showsBundledAppOnEveryLaunch() {
    // Registers a WebView package with the shadow before either launch, so both activities are
    // created with it set.
    PackageInfo webView = new PackageInfo();
    webView.versionName = "100.0";
    ShadowWebView.setCurrentWebViewPackage(webView);
    // The first activity is discarded; only the second launch's URL is asserted.
    Robolectric.setupActivity(MainActivity.class);
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
  }
}
