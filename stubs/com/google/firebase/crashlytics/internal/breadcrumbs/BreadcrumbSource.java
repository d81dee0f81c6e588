// Stands in for Crashlytics' BreadcrumbSource (obfuscated build: b registers the handler).
package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.o_2;

public interface BreadcrumbSource {
    void b(o_2 handler);
}
