// Stands in for Vungle's internal downloader (only passed along).
package com.vungle.ads.internal.downloader;

public class u {
}
