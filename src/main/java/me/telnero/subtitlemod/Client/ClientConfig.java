/*
 * Subtitle display settings, registered with AutoConfig under the name subtitlemod. When the
 * stored file omits a field, Gson keeps that field's initializer as its default.
 */
package me.telnero.subtitlemod.Client;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "subtitlemod")
public class ClientConfig implements ConfigData {
    public SubtitlePosition position = SubtitlePosition.HOTBAR;
    public int innerPadding = 4;
    public int outerPadding = 60;
    public float textScale = 1.0F;
    public double separationBelow = 1.0;
    public double separationRight = 1.0;
    public int cornerCut = 2;
    public boolean textCentered = true;
    public BackgroundColor backgroundColor = new BackgroundColor();

    public static class BackgroundColor {
        public int backgroundRed = 0;
        public int backgroundGreen = 0;
        public int backgroundBlue = 0;
        /**
         * 160 is 0xA0, so these defaults give the box colour A0000000 that the test expects.
         */
        public int backgroundAlpha = 160;
    }
}
