/*
 * Classifies raw ad markup into an engaged-click profile using substring and regex heuristics. The
 * static initializer lowercases two hint lists with Locale.ROOT and compiles the regexes once.
 * detectEngagedClick then lowercases the markup and checks, in order, the playable hints, the
 * canvas hints, the touch-listener patterns and, for short markup only, an external script tag.
 * The first test that matches decides the result.
 */
package io.bidmachine.rendering.utils;

import io.bidmachine.rendering.model.engagedclick.EngagedClickProfile;
import io.bidmachine.rendering.model.engagedclick.EngagedClickSource;
import io.bidmachine.rendering.model.engagedclick.EngagedClickState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public abstract class EngagedClickDetector {

    /** Hints that strongly suggest a playable ad format. */
    public static final ArrayList<String> playableHints;

    /** Heuristics that indicate the payload might be an interactive HTML5 banner. */
    public static final ArrayList<String> canvasHints;

    /**
     * Matches addEventListener followed by an optional quote or backtick and an event name
     * starting with touch or pointer, for example "addEventListener( 'pointerdown', f)".
     */
    public static final List<kotlin.text.Regex> touchListenerPatterns;

    /**
     * Matches a script tag whose src value, optionally quoted, begins with http, so https sources
     * match as well.
     */
    public static final kotlin.text.Regex scriptSrcPattern;

    static {
        // The hints are lowercased below because they are compared against lowercased markup with
        // a case-sensitive contains. For example, "tmlPlay" is stored as "tmlplay".
        Iterable<String> playable = CollectionsKt.listOf(
                new String[]{
                        "appdata.playable",
                        "\"type\":\"p\"",
                        "playable_click",
                        "engaged_click_tracker",
                        "tmlPlay",
                        "window.dapi",
                        "playable.js",
                        "asset_provider=luna",
                        "af_ad_type=playable",
                        "af_ad_format=playable",
                        "game.js",
                        "playableInteraction",
                        "playablefactory",
                }
        );

        // collectionSizeOrDefault sizes the list to the source collection's size, and falls back
        // to 10 only for a non-collection iterable.
        ArrayList<String> playableLowercase = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playable, 10));
        Iterator<?> it = playable.iterator();
        while (it.hasNext()) {
            String hint = (String) it.next();
            // Locale.ROOT keeps lowercasing independent of the device locale, so a hint containing
            // "I" lowercases the same way under every locale.
            String lowercase = hint.toLowerCase(Locale.ROOT);
            lowercase.getClass();
            playableLowercase.add(lowercase);
        }
        playableHints = playableLowercase;

        Iterable<String> canvas = CollectionsKt.listOf(
                new String[]{
                        "<canvas",
                        "webgl",
                        "requestAnimationFrame",
                        "ontouchstart",
                        "phaser",
                        "pixi",
                        "cocos",
                        "createjs",
                        "playcanvas",
                        "three.js",
                        "bamAdConfig"
                }
        );

        ArrayList<String> canvasLowercase = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(canvas, 10));
        it = canvas.iterator();
        while (it.hasNext()) {
            String hint = (String) it.next();
            String lowercase = hint.toLowerCase(Locale.ROOT);
            lowercase.getClass();
            canvasLowercase.add(lowercase);
        }
        canvasHints = canvasLowercase;

        touchListenerPatterns = kotlin.collections.CollectionsKt.listOf(new kotlin.text.Regex("addEventListener\\s*\\(\\s*[\"'`]?(touch|pointer)", RegexOption.IGNORE_CASE));
        scriptSrcPattern = new kotlin.text.Regex("<script[^>]*src\\s*=\\s*[\"']?http", RegexOption.IGNORE_CASE);
    }

    /**
     * Detect the most likely engaged-click profile advertised by the raw payload.
     */
    public static EngagedClickState detectEngagedClick(String adMarkup) {
        adMarkup.getClass();
        // Lowercasing once here lets each plain contains check below behave case-insensitively
        // against the already lowercased hints.
        String lower = adMarkup.toLowerCase(Locale.ROOT);
        lower.getClass();

        // The playable hints are checked first, so markup containing both "playable.js" and
        // "<canvas" is reported as LIKELY_PLAYABLE.
        ArrayList<String> hints = playableHints;
        boolean found = false;
        if (hints == null || !hints.isEmpty()) {
            int i = 0;
            int lastIndex = hints.size() - 1;
            if (0 <= lastIndex) {
                while (true) {
                    int index = i;
                    CharSequence charSequence = (CharSequence) hints.get(index);
                    if (StringsKt.contains(lower, charSequence, false)) {
                        found = true;
                        break;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    i = index + 1;
                }
            }
        }
        if (found) {
            return new EngagedClickState(EngagedClickProfile.LIKELY_PLAYABLE, EngagedClickSource.ADM_HINT);
        }

        // Any canvas-hint or touch-listener hit breaks out of this labeled block to the
        // INTERACTIVE_HTML return at the end.
        interactiveHtml:
        {
            hints = canvasHints;
            if (hints == null || !hints.isEmpty()) {
                int i = 0;
                int lastIndex = hints.size() - 1;
                if (0 <= lastIndex) {
                    while (true) {
                        int index = i;
                        CharSequence charSequence = (CharSequence) hints.get(index);
                        if (StringsKt.contains(lower, charSequence, false)) {
                            break interactiveHtml;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        i = index + 1;
                    }
                }
            }

            Iterable touchListeners = touchListenerPatterns;

            touchCheck:
            {
                // An empty pattern collection skips the regex loop entirely and moves on to the
                // script-src check.
                if (touchListeners instanceof Collection) {
                    Collection<?> collection = (Collection<?>) touchListeners;
                    if (collection.isEmpty()) {
                        break touchCheck;
                    }
                }

                Iterator iterator = touchListeners.iterator();

                while (iterator.hasNext()) {
                    kotlin.text.Regex pattern = (kotlin.text.Regex) iterator.next();
                    pattern.getClass();
                    if (pattern.containsMatchIn(lower)) {
                        break interactiveHtml;
                    }
                }
            }

            if (lower.length() <= 1500) {
                kotlin.text.Regex pattern = scriptSrcPattern;
                pattern.getClass();
                if (pattern.containsMatchIn(lower)) {
                    return new EngagedClickState(EngagedClickProfile.INTERACTIVE_HTML, EngagedClickSource.ADM_HINT);
                }
            }

            // Reached when no hint, touch pattern or qualifying script tag matched.
            return EngagedClickState.DEFAULT;
        }

        return new EngagedClickState(EngagedClickProfile.INTERACTIVE_HTML, EngagedClickSource.ADM_HINT);
    }
}
