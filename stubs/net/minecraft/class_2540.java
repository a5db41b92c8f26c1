// Stand-in for Minecraft's FriendlyByteBuf: values read back in the order written.
package net.minecraft;

import java.util.*;

public class class_2540 {
    private final Queue<Object> values = new ArrayDeque<>();

    public class_2540 writeInt(int value) {
        values.add(value);
        return this;
    }

    public int readInt() { return (Integer) values.remove(); }

    public class_2540 method_10814(String text) {
        values.add(text);
        return this;
    }

    public String method_19772() { return (String) values.remove(); }
}
