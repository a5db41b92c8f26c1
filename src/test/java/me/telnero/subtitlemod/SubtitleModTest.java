/*
 * Boots the mod through Main with a config that places subtitles TOP_LEFT at outerPadding 10. The
 * tests then check the subtitle command's permission and duration checks, who receives the packet,
 * the drawn box and text and their expiry, and colour-code parsing. They share static state, such
 * as SubtitleRender's fields and the recorded draws.
 */
package me.telnero.subtitlemod;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_SubtitleMod_common_0d4e624d22474e14b40da279bfe87289_a33fc4b901f7931868ad3f3813ad32ffea11bc7404e7678e1d86bd3aea07d9efSubtitleModCommon1211131devjar.PlatformMethods;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import me.telnero.subtitlemod.Client.SubtitleRender;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;

class SubtitleModTest {
    @BeforeAll
    static void loadMod() throws Exception {
        // Written before loadMod so that registering ClientConfig reads it; settings it does not
        // list keep their defaults.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("subtitlemod.json"), "{\"position\": \"TOP_LEFT\", \"outerPadding\": 10}");
        Main.loadMod();
    }

    @Test
    void sendsToTargetedPlayersOnlyAndRefusesNonOperatorsAndZeroSeconds() throws Exception {
        Main.players.forEach(player -> player.received().clear());
        // The test expects level 1 to be refused, and a zero duration to be refused even at level
        // 2.
        assertThrows(CommandSyntaxException.class, () -> Main.run("subtitle Alex 5 Hi", 1));
        assertThrows(CommandSyntaxException.class, () -> Main.run("subtitle Alex 0 Hi", 2));
        Main.run("subtitle Alex 5 Hi", 2);
        assertEquals("Hi", SubtitleRender.currentMessage);
        assertEquals(5e9, SubtitleRender.endTime - System.nanoTime(), 1e8);
        assertEquals(List.of(), Main.players.get(0).received());
        assertEquals(List.of(new SubtitlePacket(5, "Hi")), Main.players.get(1).received());
    }

    @Test
    void drawsBoxAndLinesWhereTheConfigPlacesThemUntilTheirTimeIsUp() throws Exception {
        Main.run("subtitle Alex 5 Hi;&cThere", 2);
        Main.drawFrame();
        // The box spans (10, 10)-(48, 36), less its 2-pixel corners.
        assertEquals("Quad (12, 12)-(46, 34) colour A0000000", class_286.drawn.get(4));
        List<String> text = class_310.method_1551().field_1772.drawn;
        // Text starts at 10 + 4 = 14. There is 5 × 6 = 30 wide, so the 12-wide Hi is centred at 14
        // + 9 = 23, and the second line sits one 9-pixel line lower.
        assertEquals(List.of("Text \"Hi\" at (23, 14) colour FFFFFF", "Text \"There\" at (14, 23) colour FF5555"), text);
        class_286.drawn.clear();
        text.clear();
        // A deadline of now counts as expired, so the next frame must draw nothing.
        SubtitleRender.endTime = System.nanoTime();
        Main.drawFrame();
        assertEquals(List.of(), class_286.drawn);
        assertEquals(List.of(), text);
    }

    @Test
    void parsesColourCodesAndKeepsUnknownOnesAsText() {
        String message = "&cA&#00ff00B&lC&rD&zE&#xyz";
        // A colour carries on until a code changes it, &r returns to white with no formats, and an
        // unknown or malformed code keeps its & as a separate piece. toHexString drops leading
        // zeros, giving ff00.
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
