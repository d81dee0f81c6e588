/*
 * Holds many unrelated orderings in one Comparator, chosen by the kind given to the constructor.
 * Each compare call switches on that kind, casts both arguments to the types that ordering expects
 * and returns a negative, zero or positive result. Some kinds build on others: kind 15 creates
 * kind 19 and kind 20 comparators to pick the best element of each list. A kind paired with the
 * wrong argument types fails with ClassCastException at compare time.
 */
package androidx.media3.datasource.cache;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.applovin.impl.i8;
import com.applovin.impl.j8_2;

import io.bidmachine.ads.networks.gam.l_2;
import io.bidmachine.ads.networks.gam.n_2;
import io.bidmachine.ads.networks.gam.versions.v21_0_0.b;
import io.bidmachine.ads.networks.gam_dynamic.p_2;
import io.bidmachine.media3.exoplayer.trackselection.f_2;
import io.bidmachine.media3.exoplayer.trackselection.g_2;
import io.bidmachine.media3.exoplayer.trackselection.m_2;
import io.bidmachine.media3.exoplayer.trackselection.q_2;
import io.bidmachine.media3.exoplayer.upstream.o_2;
import io.bidmachine.media3.extractor.text.cea.d;
import io.bidmachine.media3.extractor.text.webvtt.c_2;
import io.bidmachine.media3.ui.f0_2;
import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.helpers.h0;
import app.helpers.w1_2;

import z2.b0_2;
import z2.h2_2;
import z2.z_2;

public final class a_2 implements Comparator {
    /**
     * Selects the ordering; any value other than 0 to 27 uses the default file-name prefix
     * ordering.
     */
    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.a) {
            case 0:
                // Least recently touched first; spans touched at the same time keep their own order.
                CacheSpan span = (CacheSpan) a;
                CacheSpan span2 = (CacheSpan) b;
                return span.lastTouchTimestamp != span2.lastTouchTimestamp
                        ? Long.compare(span.lastTouchTimestamp, span2.lastTouchTimestamp) : span.compareTo(span2);
            case 1:
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) a, (SlowMotionData.Segment) b);
            case 2:
                return i8.b((j8_2) a, (j8_2) b);
            case 3:
                File file = (File) a;
                // The arguments are swapped, so newer files sort first: a file modified at 200
                // against one modified at 100 gives Long.compare(100, 200), which is negative.
                return Long.compare(((File) b).lastModified(), file.lastModified());
            case 4:
                w1_2 item = (w1_2) a;
                w1_2 item2 = (w1_2) b;
                // Both items must be h0 instances, or the cast throws.
                return ((h0) item).a.compareTo(((h0) item2).a);
            case 5:
                return ((String) a).compareTo((String) b);
            case 6:
                n_2 gamEntry = (n_2) a;
                n_2 gamEntry2 = (n_2) b;
                // Negating the result gives descending order, with the largest d.b first.
                return -Float.compare(gamEntry.d.b, gamEntry2.d.b);
            case 7:
                l_2 gamItem = (l_2) a;
                l_2 gamItem2 = (l_2) b;
                // Descending by b, largest first.
                return -Float.compare(gamItem.b, gamItem2.b);
            case 8:
                b version = (b) a;
                b version2 = (b) b;
                return version.b.a(version2.b);
            case 9:
                p_2 dynamicEntry = (p_2) a;
                p_2 dynamicEntry2 = (p_2) b;
                // Highest price first.
                return -Double.compare(dynamicEntry.d.getPrice(), dynamicEntry2.d.getPrice());
            case 10:
                io.bidmachine.ads.networks.gam_dynamic.versions.b dynamicVersion = (io.bidmachine.ads.networks.gam_dynamic.versions.b) a;
                io.bidmachine.ads.networks.gam_dynamic.versions.b dynamicVersion2 = (io.bidmachine.ads.networks.gam_dynamic.versions.b) b;
                return ((io.bidmachine.ads.networks.gam_dynamic.versions.a_2) dynamicVersion).b.a(((io.bidmachine.ads.networks.gam_dynamic.versions.a_2) dynamicVersion2).b);
            case 11:
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) a;
                Waterfall.Configuration.AdUnit adUnit2 = (Waterfall.Configuration.AdUnit) b;
                // Ad units sort by price, highest first.
                return -Double.compare(adUnit.getPrice(), adUnit2.getPrice());
            case 12:
                io.bidmachine.media3.exoplayer.dash.manifest.b manifestItem = (io.bidmachine.media3.exoplayer.dash.manifest.b) a;
                io.bidmachine.media3.exoplayer.dash.manifest.b manifestItem2 = (io.bidmachine.media3.exoplayer.dash.manifest.b) b;
                // Ascending by c, with ties broken by the natural order of b.
                int compare = Integer.compare(manifestItem.c, manifestItem2.c);
                return compare == 0 ? manifestItem.b.compareTo(manifestItem2.b) : compare;
            case 13:
                io.bidmachine.media3.common.p_2 candidate = (io.bidmachine.media3.common.p_2) a;
                // Descending by j: a j of 10 against a j of 4 gives 4 - 10 = -6, so the entry with
                // 10 comes first.
                return ((io.bidmachine.media3.common.p_2) b).j - candidate.j;
            case 14:
                List list = (List) a;
                List list2 = (List) b;
                // Only the first element of each list is compared, so an empty list makes get(0)
                // throw IndexOutOfBoundsException.
                return ((m_2) list.get(0)).d((m_2) list2.get(0));
            case 15:
                List list3 = (List) a;
                List list4 = (List) b;
                // The chain compares three things in turn. First is the result of p_2.d on each
                // list's maximum under kind 19. Next come the two list sizes. Last is each list's
                // maximum under kind 20, compared with kind 20 itself. f() yields the result.
                // Collections.max throws NoSuchElementException on an empty list.
                return z_2.g(io.bidmachine.media3.exoplayer.trackselection.p_2.d((io.bidmachine.media3.exoplayer.trackselection.p_2) Collections.max(list3, new a_2(19)), (io.bidmachine.media3.exoplayer.trackselection.p_2) Collections.max(list4, new a_2(19)))).a(list3.size(), list4.size()).c((io.bidmachine.media3.exoplayer.trackselection.p_2) Collections.max(list3, new a_2(20)), (io.bidmachine.media3.exoplayer.trackselection.p_2) Collections.max(list4, new a_2(20)), new a_2(20)).f();
            case 16:
                List list5 = (List) a;
                List list6 = (List) b;
                // Compares each list's natural-order maximum, so the elements must be Comparable;
                // an empty list throws NoSuchElementException.
                return ((f_2) Collections.max(list5)).d((f_2) Collections.max(list6));
            case 17:
                List list7 = (List) a;
                List list8 = (List) b;
                g_2 trackFirst = (g_2) list7.get(0);
                g_2 trackSecond = (g_2) list8.get(0);
                // Ascending by f of each list's first element; empty lists throw.
                return Integer.compare(trackFirst.f, trackSecond.f);
            case 18:
                Integer num = (Integer) a;
                Integer num2 = (Integer) b;
                // Unboxing throws NullPointerException for a null argument. Example: -1 against 7
                // returns -1, and 3 against 7 returns 3 - 7 = -4.
                int intValue = num;
                // -1 sorts before every other value
                return intValue == -1 ? num2 == -1 ? 0 : -1 : num2 == -1 ? 1 : intValue - num2;
            case 19:
                return io.bidmachine.media3.exoplayer.trackselection.p_2.d((io.bidmachine.media3.exoplayer.trackselection.p_2) a, (io.bidmachine.media3.exoplayer.trackselection.p_2) b);
            case 20:
                io.bidmachine.media3.exoplayer.trackselection.p_2 track = (io.bidmachine.media3.exoplayer.trackselection.p_2) a;
                io.bidmachine.media3.exoplayer.trackselection.p_2 otherTrack = (io.bidmachine.media3.exoplayer.trackselection.p_2) b;
                boolean flag = track.e;
                int i = track.j;
                // Uses q_2.i as is only when both e and h are set; otherwise it uses q_2.i.d().
                // The chosen ordering then compares k first and j second.
                h2_2 ordering = flag && track.h ? q_2.i : q_2.i.d();
                // This throws NullPointerException when f is null, so compare fails before any
                // comparison.
                track.f.getClass();
                return b0_2.a.c(track.k, otherTrack.k, ordering).c(i, otherTrack.j, ordering).f();
            case 21:
                o_2 slot = (o_2) a;
                o_2 slot2 = (o_2) b;
                return slot.a - slot2.a;
            case 22:
                o_2 slot3 = (o_2) a;
                o_2 slot4 = (o_2) b;
                return Float.compare(slot3.c, slot4.c);
            case 23:
                d ceaEntry = (d) a;
                // The arguments are swapped, giving descending order by b.
                return Integer.compare(((d) b).b, ceaEntry.b);
            case 24:
                io.bidmachine.media3.extractor.text.webvtt.d webvttEntry = (io.bidmachine.media3.extractor.text.webvtt.d) a;
                io.bidmachine.media3.extractor.text.webvtt.d webvttEntry2 = (io.bidmachine.media3.extractor.text.webvtt.d) b;
                // Ascending by the b field of each entry's a.
                return Integer.compare(webvttEntry.a.b, webvttEntry2.a.b);
            case 25:
                c_2 webvttItem = (c_2) a;
                c_2 webvttItem2 = (c_2) b;
                return Long.compare(webvttItem.b, webvttItem2.b);
            case 26:
                f0_2 option = (f0_2) a;
                f0_2 option2 = (f0_2) b;
                // Descending by b, then ascending by c, then ascending by d.
                int compare2 = Integer.compare(option2.b, option.b);
                if (compare2 != 0) {
                    return compare2;
                }
                int compareTo = option.c.compareTo(option2.c);
                return compareTo != 0 ? compareTo : option.d.compareTo(option2.d);
            case 27:
                f0_2 option3 = (f0_2) a;
                f0_2 option4 = (f0_2) b;
                // Reverses every key: descending by a, then descending by c and d, because option4
                // sits on the left of each compareTo.
                int compare3 = Integer.compare(option4.a, option3.a);
                if (compare3 != 0) {
                    return compare3;
                }
                int compareTo2 = option4.c.compareTo(option3.c);
                return compareTo2 != 0 ? compareTo2 : option4.d.compareTo(option3.d);
            case 28:
                File file2 = (File) a;
                // Reverse name order: b's name is compared to a's, so "z.txt" sorts before
                // "a.txt".
                return ((File) b).getName().compareTo(file2.getName());
            default:
                File file3 = (File) a;
                File file4 = (File) b;
                String name = file3.getName();
                // Compares only the first t3.b.f characters of each name. A name shorter than that
                // makes substring throw StringIndexOutOfBoundsException.
                int i2 = t3.b.f;
                return name.substring(0, i2).compareTo(file4.getName().substring(0, i2));
        }
    }
}
