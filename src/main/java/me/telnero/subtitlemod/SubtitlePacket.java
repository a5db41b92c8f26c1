/*
 * Carries one subtitle: its duration in seconds and its text. encode writes the int then the
 * string, and decode reads them back in that order. Only a client-side handle acts, and it
 * replaces SubtitleRender's current message and deadline.
 */
package me.telnero.subtitlemod;

import commonnetwork.networking.data.PacketContext;
import commonnetwork.networking.data.Side;

import me.telnero.subtitlemod.Client.SubtitleRender;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record SubtitlePacket(int duration, String message) {
    public static final class_2960 CHANNEL = class_2960.method_60655("subtitlemod", "subtitle");

    public static void encode(SubtitlePacket packet, class_2540 buf) {
        buf.writeInt(packet.duration);
        buf.method_10814(packet.message);
    }

    public static SubtitlePacket decode(class_2540 buf) {
        return new SubtitlePacket(buf.readInt(), buf.method_19772());
    }

    public static void handle(PacketContext<SubtitlePacket> context) {
        if (context.side() == Side.CLIENT) {
            SubtitleRender.currentMessage = context.message().message();
            // A duration of 5 gives nanoTime plus 5,000,000,000; the long literal keeps the
            // product from overflowing int.
            SubtitleRender.endTime = System.nanoTime() + context.message().duration() * 1_000_000_000L;
        }
    }
}
