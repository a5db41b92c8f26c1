// Stand-in for Blaze3D's RenderSystem: no GPU here, so it does nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.*;
import java.util.function.Supplier;

/**
 * Every method is empty here, unlike Blaze3D's, which sets OpenGL render state.
 */
public class RenderSystem {
    public static void disableDepthTest() {}
    public static void enableDepthTest() {}
    public static void depthMask(boolean mask) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void setShader(Supplier<Object> shader) {}
    public static void blendFuncSeparate(class_4535 srcColor, class_4534 dstColor, class_4535 srcAlpha, class_4534 dstAlpha) {}
    public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
