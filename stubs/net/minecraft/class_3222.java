// Stand-in for Minecraft's ServerPlayer: a name and the packets sent to it.
package net.minecraft;

import java.util.List;

public record class_3222(String name, List<Object> received) {
}
