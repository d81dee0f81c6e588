// Stands in for an obfuscated media3 value handed to analytics listeners; no member is called here.
package io.bidmachine.media3.common;

public final class g0 {
}
