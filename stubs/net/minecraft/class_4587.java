// Stand-in for Minecraft's PoseStack.
package net.minecraft;

import org.joml.*;

public class class_4587 {
    private final Matrix4fStack stack = new Matrix4fStack(8);

    public record class_4665(Matrix4f pose) {
        public Matrix4f method_23761() { return pose; }
    }

    public class_4665 method_23760() { return new class_4665(stack); }
    public void method_22903() { stack.pushMatrix(); }
    public void method_22909() { stack.popMatrix(); }
    public void method_22905(float x, float y, float z) { stack.scale(x, y, z); }
}
