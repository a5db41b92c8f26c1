/*
 * Draws an on-screen subtitle box and its text from two shared static fields, currentMessage and
 * endTime, which every renderSubtitle call reads. renderSubtitle loads the client config and
 * splits the message on ';' into lines. It measures each line after stripColors has removed its
 * codes, sizes and places a box with notched corners, then draws each line through
 * parseColoredText. parseColoredText turns '&' codes and '&#RRGGBB' hex codes into styled text,
 * and stripColors removes those code patterns so widths count only visible characters. Render
 * state is changed for the box and restored at the end of the method.
 */
package me.telnero.subtitlemod.Client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_757;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

public class SubtitleRender {
    /**
     * Text to show, with ';' separating lines; an empty string hides the subtitle.
     */
    public static String currentMessage = "";
    /**
     * Deadline compared against System.nanoTime, so it must be written in nanoTime units (for
     * example nanoTime plus seconds times 1_000_000_000); once it is reached, nothing is drawn
     * even if currentMessage is still set.
     */
    public static long endTime = 0;

    public static void renderSubtitle(class_332 guiGraphics) {
        // Both checks run before any config or screen lookup, so an idle or expired subtitle costs
        // almost nothing per call.
        if (currentMessage.isEmpty() || System.nanoTime() >= endTime) return;

        // Minecraft instance and screen dimensions
        class_310 mc = class_310.method_1551();
        int screenWidth = mc.method_22683().method_4486();
        int screenHeight = mc.method_22683().method_4502();

        // Load configuration values
        ClientConfig config = AutoConfig.getConfigHolder(ClientConfig.class).getConfig();
        SubtitlePosition position = config.position;
        int innerPadding = config.innerPadding;
        int outerPadding = config.outerPadding;
        float textScale = config.textScale;
        double separationBelow = config.separationBelow;
        double separationRight = config.separationRight;
        int cornerCut = config.cornerCut;
        boolean textCentered = config.textCentered;

        // Background color
        Color bgColor = new Color(
                config.backgroundColor.backgroundRed,
                config.backgroundColor.backgroundGreen,
                config.backgroundColor.backgroundBlue,
                config.backgroundColor.backgroundAlpha
        );
        // getRGB packs the four components into one ARGB int, which the shifts further down unpack
        // into 0-1 floats.
        int backgroundColor = bgColor.getRGB();

        // Split the message into lines and calculate text height
        String[] lines = currentMessage.split(";");
        // Line height in screen units after scaling and truncation; e.g. a base height of 9 at
        // textScale 1.5 gives 13.
        int textHeight = (int) (mc.field_1772.field_2035 * textScale);

        int maxTextWidth = 0;
        for (String line : lines) {
            // Widths are measured on stripped text so color codes do not widen the box, then
            // scaled and truncated line by line.
            int lineWidth = (int) (mc.field_1772.method_1727(stripColors(line)) * textScale);
            maxTextWidth = Math.max(maxTextWidth, lineWidth);
        }

        // Calculate the box's dimensions
        int boxWidth = (int) (maxTextWidth + innerPadding + innerPadding * separationRight);
        // Same rule vertically: two lines of height 9 with innerPadding 4 and separationBelow 1.0
        // give 18 + 4 + 4 = 26.
        int boxHeight = (int) (lines.length * textHeight + innerPadding + innerPadding * separationBelow);

        // Determine the position based on the selected enum value
        int x = 0, y = 0;
        // x and y are the box's top-left corner, and outerPadding keeps it off the screen edge;
        // for HOTBAR on a 320 by 240 screen with the 108 by 26 box and outerPadding 10, x = (320 -
        // 108) / 2 = 106 and y = 240 - 26 - 10 = 204. Nothing is clamped, so a box wider than the
        // screen gets a negative x.
        switch (position) {
            case HOTBAR -> {
                x = (screenWidth - boxWidth) / 2;  // Centered horizontally
                y = screenHeight - boxHeight - outerPadding;
            }
            case CENTER -> {
                x = (screenWidth - boxWidth) / 2;
                y = (screenHeight - boxHeight) / 2;
            }
            case TOP_CENTER -> {
                x = (screenWidth - boxWidth) / 2;
                y = outerPadding;
            }
            case TOP_LEFT -> {
                x = outerPadding;
                y = outerPadding;
            }
            case TOP_RIGHT -> {
                x = screenWidth - boxWidth - outerPadding;
                y = outerPadding;
            }
            case BOTTOM_LEFT -> {
                x = outerPadding;
                y = screenHeight - boxHeight - outerPadding;
            }
            case BOTTOM_RIGHT -> {
                x = screenWidth - boxWidth - outerPadding;
                y = screenHeight - boxHeight - outerPadding;
            }
        }

        // Set up rendering
        int x1 = x + boxWidth;
        int y1 = y + boxHeight;

        // Depth testing and depth writes are turned off and blending on, so the translucent
        // background blends over the scene; every one of these is reset after the text loop.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(class_757::method_34540);
        RenderSystem.blendFuncSeparate(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA, GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        Matrix4f matrix4f = guiGraphics.method_51448().method_23760().method_23761();
        // Unpacks ARGB into 0-1 floats; e.g. a backgroundAlpha of 128 gives 128 / 255, about 0.50.
        float backgroundAlpha = (backgroundColor >> 24 & 0xFF) / 255.0F;
        float backgroundRed = (backgroundColor >> 16 & 0xFF) / 255.0F;
        float backgroundGreen = (backgroundColor >> 8 & 0xFF) / 255.0F;
        float backgroundBlue = (backgroundColor & 0xFF) / 255.0F;

        // The four groups of four points below form five non-overlapping pieces: top and bottom
        // strips inset by cornerCut horizontally, left and right strips inset vertically, and the
        // center rectangle. This leaves a cornerCut-sized notch at each corner, and because
        // nothing overlaps, translucent colors stay even. With cornerCut 0 the strips have no area
        // and the center covers the whole box.
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        // Top and bottom strips
        buffer.method_22918(matrix4f, x + cornerCut, y, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x + cornerCut, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1 - cornerCut, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1 - cornerCut, y, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);

        buffer.method_22918(matrix4f, x + cornerCut, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x + cornerCut, y1, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1 - cornerCut, y1, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1 - cornerCut, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);

        // Left side
        buffer.method_22918(matrix4f, x, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x + cornerCut, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x + cornerCut, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);

        // Right side
        buffer.method_22918(matrix4f, x1 - cornerCut, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1 - cornerCut, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);

        // Center rectangle
        buffer.method_22918(matrix4f, x + cornerCut, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x + cornerCut, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1 - cornerCut, y1 - cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        buffer.method_22918(matrix4f, x1 - cornerCut, y + cornerCut, 0.0F).method_22915(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);

        // The box geometry is finished and passed on here, before the text loop, so the text comes
        // after it and lands on top.
        class_9801 builtBuffer = buffer.method_60794();
        assert builtBuffer != null;
        class_286.method_43433(builtBuffer);

        // Render text lines with optional centering and color parsing
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];

            // Apply the scale transformation for the text
            guiGraphics.method_51448().method_22903();
            guiGraphics.method_51448().method_22905(textScale, textScale, 1.0F);

            int textX;
            if (textCentered) {
                int lineWidth = mc.field_1772.method_1727(stripColors(line));  // Strip color codes for centering
                // Coordinates are divided by textScale because the text is drawn under the scaled
                // matrix; centering uses the whole boxWidth. E.g. x 106, boxWidth 108 and line
                // width 80 at scale 1 give 106 + 14 = 120; at scale 2 they give (106 + (108 - 160)
                // / 2) / 2 = 40, which the scale maps back to 80.
                textX = (int) ((x + (boxWidth - lineWidth * textScale) / 2) / textScale);
            } else {
                // Left-aligned text starts innerPadding in from the box edge; e.g. x 106,
                // innerPadding 4 and scale 2 give 55, which lands at 110 on screen.
                textX = (int) ((x + innerPadding) / textScale);
            }

            // Each row sits one textHeight below the previous one, starting innerPadding under the
            // box top; the sum is in screen units, so it is divided by the scale.
            int textY = (int) ((y + innerPadding + i * textHeight) / textScale);

            // Each line is parsed on its own, so a color set on one line does not carry to the
            // next, and every line starts white.
            mc.field_1772.method_30882(
                    parseColoredText(line),
                    textX,
                    textY,
                    0xFFFFFF,
                    true,
                    guiGraphics.method_51448().method_23760().method_23761(),
                    guiGraphics.method_51450(),
                    class_327.class_6415.field_33994,
                    0,
                    15728880
            );
            guiGraphics.method_51448().method_22909();  // Restore transformation matrix
        }

        // Reset rendering settings
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    // Method to parse color codes
    public static class_2561 parseColoredText(String text) {
        // Builds the result by appending one styled segment for each run of plain text.
        // currentStyle carries forward, so a color code keeps bold or other formatting set
        // earlier, and only the reset code clears it. Empty input skips the loop and returns the
        // empty component.
        class_5250 component = class_2561.method_43473();
        int currentIndex = 0;

        // Initialize current color to white
        int currentColor = 0xFFFFFF;
        class_2583 currentStyle = class_2583.field_24360.method_36139(currentColor);

        while (currentIndex < text.length()) {
            // Find next color code start
            int nextHex = text.indexOf("&#", currentIndex);
            // Every "&#" begins with '&', so nextFormatting is never after nextHex and the chosen
            // index is always the next '&'; the checks below decide which kind of code, if any,
            // starts there.
            int nextFormatting = text.indexOf('&', currentIndex);

            // Determine which comes first: hex or formatting code
            int nextCodeIdx = nextHex == -1 ? nextFormatting : (nextFormatting == -1 ? nextHex : Math.min(nextHex, nextFormatting));

            if (nextCodeIdx == -1) {
                // No more formatting codes, add remaining text with current style
                component = component.method_10852(class_2561.method_43470(text.substring(currentIndex))
                        .method_27696(currentStyle));
                break;
            }

            // Add text before formatting code with current style
            if (nextCodeIdx > currentIndex) {
                component = component.method_10852(class_2561.method_43470(text.substring(currentIndex, nextCodeIdx))
                        .method_27696(currentStyle));
            }

            // Check hex code
            if (text.startsWith("&#", nextCodeIdx) && nextCodeIdx + 8 <= text.length()) {
                String hexCode = text.substring(nextCodeIdx + 2, nextCodeIdx + 8);
                if (hexCode.matches("[a-fA-F0-9]{6}")) {
                    currentColor = Integer.parseInt(hexCode, 16);
                    // Create a new style with the current color
                    currentStyle = currentStyle.method_36139(currentColor);
                    currentIndex = nextCodeIdx + 8;
                    continue;
                }
            }

            // Check formatting code
            if (text.charAt(nextCodeIdx) == '&' && nextCodeIdx + 1 < text.length()) {
                // Lowercased so "&C" and "&c" resolve alike.
                char formattingCode = Character.toLowerCase(text.charAt(nextCodeIdx + 1));
                class_124 formatting = class_124.method_544(formattingCode);

                if (formatting != null) {
                    // Handle specific formatting styles
                    if (formatting == class_124.field_1070) { // Reset
                        // Reset starts again from the base style rather than currentStyle, so it
                        // drops other formatting as well as the color.
                        currentColor = 0xFFFFFF;
                        currentStyle = class_2583.field_24360.method_36139(currentColor);
                    } else if (formatting.method_543()) { // Known color formatting
                        currentColor = formatting.method_532();
                        currentStyle = currentStyle.method_36139(currentColor);
                    } else {
                        // Apply non-color formatting without changing the color
                        currentStyle = currentStyle.method_27706(formatting);
                    }
                    currentIndex = nextCodeIdx + 2;
                    continue;
                }
            }

            // if no valid code was found, add the current character
            component = component.method_10852(class_2561.method_43470(String.valueOf(text.charAt(nextCodeIdx)))
                    .method_27696(currentStyle));
            // Only the '&' is consumed, so a '&' that starts no recognized code shows as typed,
            // and the characters after it are scanned again as ordinary text.
            currentIndex = nextCodeIdx + 1;
        }

        return component;
    }

    /**
     * Hex codes are removed first, then single-letter codes, with (?i) making the letters
     * case-insensitive; e.g. "&aHi &#00FF00there" becomes "&aHi there", then "Hi there".
     */
    public static String stripColors(String text) {
        // Remove hex color codes (format: &#RRGGBB)
        text = text.replaceAll("&#[a-fA-F0-9]{6}", "");

        // Remove other color codes (format: &<color char>)
        // This includes all standard format (&) and color (&0-f) codes
        text = text.replaceAll("(?i)&[0-9a-fk-or]", "");

        return text;
    }
}
