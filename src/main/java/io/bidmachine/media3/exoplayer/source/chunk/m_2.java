/*
 * Loads a chunk whose whole content becomes a single sample on one track of the bound output. load
 * resets the output's sample queues, gives the chosen track its format, copies every byte from the
 * data source into that track and then commits one sample covering them. q holds the number of
 * bytes written so far and r records completion, which b reports. The source is closed on both the
 * success and failure paths before load returns.
 */
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.f0_2;
import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.datasource.y;
import io.bidmachine.media3.exoplayer.source.x0_2;
import io.bidmachine.media3.extractor.a0_2;

import java.io.UnsupportedEncodingException;

import app.util.CommonUtils;

public final class m_2 extends a_2 {

    /**
     * Track index passed to the output's v to pick the track that receives the data.
     */
    public final int o;
    /**
     * Format given to that track before any bytes are written.
     */
    public final p_2 p;

    /**
     * Set only after the source is closed at the end of a successful load.
     */
    public boolean r;
    /**
     * Bytes written so far; also the position the data spec is opened from.
     */
    public long q;

    public m_2(
            io.bidmachine.media3.datasource.h_2 dataSource,
            io.bidmachine.media3.datasource.k_2 dataSpec,
            p_2 format,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long clippedEndTimeUs,
            int trackIndex,
            p_2 trackFormat) {
        // The two middle time arguments are given the unset constant.
        super(
                dataSource,
                dataSpec,
                format,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                -9223372036854775807L,
                -9223372036854775807L,
                clippedEndTimeUs
        );
        this.o = trackIndex;
        this.p = trackFormat;
    }

    @Override
    public final boolean b() {
        return r;
    }

    /**
     * Nothing to cancel: a started load runs until the source ends or throws.
     */
    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws f0_2, io.bidmachine.media3.datasource.i_2, UnsupportedEncodingException {
        try {
            y dataSource = this.i;
            // The output m must already be set; it is passed to a_2.j before use.
            io.bidmachine.media3.exoplayer.mediacodec.b output = m;
            io.bidmachine.media3.common.util.a_2.j(output);
            x0_2[] sampleQueues = (x0_2[]) output.c;
            int bytesRead = 0;
            // Every sample queue with a nonzero F has it reset to 0 and z set before new data
            // arrives.
            for (x0_2 sampleQueue : sampleQueues) {
                if (sampleQueue.F != 0L) {
                    sampleQueue.F = 0L;
                    sampleQueue.z = true;
                }
            }
            a0_2 extractorOutput = output.v(o);
            extractorOutput.a(p);

            try {
                // Opens from a spec built with q; a length of -1 stays unknown, otherwise q is
                // added so the end is absolute, e.g. q 100 and length 400 give 500.
                long length = dataSource.b(b_3.a(this.q));
                if (length != -1L) {
                    length += this.q;
                }
                io.bidmachine.media3.extractor.h_2 extractorInput =
                        new io.bidmachine.media3.extractor.h_2(this.i, this.q, length);
                // The whole input is written out as a single sample.
                while (bytesRead != -1) {
                    // The first pass adds 0, and the final -1 ends the loop before it can be
                    // added.
                    this.q += bytesRead;
                    bytesRead = extractorOutput.b(extractorInput, Integer.MAX_VALUE, true);
                }
                // Commits one sample at time g with flags 1 and size q cast to int.
                extractorOutput.c(g, 1, (int) this.q, 0, null);
            } catch (Throwable th) {
                // Closed on failure before rethrowing and again after success, so r becomes true
                // only once the source is closed.
                CommonUtils.closeQuietly(dataSource);
                throw th;
            }
            CommonUtils.closeQuietly(dataSource);
            r = true;
        } catch (Throwable e) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrowUnchecked(e);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable propagates as it is.
        throw (T) thrown;
    }
}
