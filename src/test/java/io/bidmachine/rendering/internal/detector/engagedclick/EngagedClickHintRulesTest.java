/*
 * Checks how detectEngagedClick classifies ad markup by text hints: which profile and source it
 * picks, that playable hints outrank canvas ones in any letter case, and that markup with no hint
 * yields the DEFAULT state.
 */
package io.bidmachine.rendering.internal.detector.engagedclick;

import static org.junit.Assert.assertEquals;

import io.bidmachine.rendering.model.engagedclick.EngagedClickProfile;
import io.bidmachine.rendering.model.engagedclick.EngagedClickSource;
import io.bidmachine.rendering.model.engagedclick.EngagedClickState;
import io.bidmachine.rendering.utils.EngagedClickDetector;

import org.junit.Test;

public class EngagedClickHintRulesTest {

    static EngagedClickProfile profile(String markup) {
        // Compares only the profile, for cases where the source is not under test.
        return EngagedClickDetector.detectEngagedClick(markup).profile;
    }

    @Test
    public void markupHintsPickTheCreativeProfile() {
        // Playable hints win over canvas hints, in any letter case.
        EngagedClickState playable = EngagedClickDetector.detectEngagedClick("<canvas></canvas><script src=PLAYABLE.JS></script>");
        assertEquals(EngagedClickProfile.LIKELY_PLAYABLE, playable.profile);
        assertEquals(EngagedClickSource.ADM_HINT, playable.source);
        assertEquals(EngagedClickProfile.INTERACTIVE_HTML, profile("<div>WebGL scene</div>"));
        assertEquals(EngagedClickProfile.INTERACTIVE_HTML, profile("el.addEventListener( 'pointerdown', go)"));
        // An external script counts only in short markup.
        String script = "<script src=\"https://127.0.0.1/ad.js\"></script>";
        assertEquals(EngagedClickProfile.INTERACTIVE_HTML, profile(script));
        // Padding the same script tag with 1500 spaces makes the markup too long to count as
        // short, so the result falls back to DEFAULT.
        assertEquals(EngagedClickState.DEFAULT, EngagedClickDetector.detectEngagedClick(script + " ".repeat(1500)));
        // An image tag alone carries no hint.
        assertEquals(EngagedClickState.DEFAULT, EngagedClickDetector.detectEngagedClick("<img src=banner.png>"));
    }
}
