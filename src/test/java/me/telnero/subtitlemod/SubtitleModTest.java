package me.telnero.subtitlemod;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_SubtitleMod_common_0d4e624d22474e14b40da279bfe87289_a33fc4b901f7931868ad3f3813ad32ffea11bc7404e7678e1d86bd3aea07d9efSubtitleModCommon1211131devjar.PlatformMethods;
import me.telnero.subtitlemod.Client.SubtitleRender;
import net.minecraft.*;
import java.util.*;
import org.junit.jupiter.api.*;

class SubtitleModTest {
    @Test
    void parsesColourCodesAndKeepsUnknownOnesAsText() {
        String message = "&cA&#00ff00B&lC&rD&zE&#xyz";
        assertEquals("[A ff5555 [], B ff00 [], C ff00 [field_1067], D ffffff [], & ffffff [], zE ffffff [], & ffffff [], #xyz ffffff []]",
                ((class_5250) SubtitleRender.parseColoredText(message)).siblings().stream().map(c -> (class_5250) c)
                        .map(p -> p.text() + " " + Integer.toHexString(p.style().color()) + " " + p.style().formats()).toList().toString());
        assertEquals("ABCD&zE&#xyz", SubtitleRender.stripColors(message));
    }

    @Test
    void namesTheFabricPlatform() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
