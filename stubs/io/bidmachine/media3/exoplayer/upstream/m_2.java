// Stands in for media3's ParsingLoadable.Parser (repackaged, obfuscated): d parses a loaded stream.
package io.bidmachine.media3.exoplayer.upstream;

import android.net.Uri;

import java.io.IOException;

import io.bidmachine.media3.datasource.j_2;

public interface m_2 {
    Object d(Uri uri, j_2 input) throws IOException;
}
