/*
 * Common entry point: registers SubtitlePacket under its channel with its encode, decode and
 * handle methods, and hands each command dispatcher that Fabric offers to
 * SubtitleCommand.registerCommands.
 */
package me.telnero.subtitlemod;

import commonnetwork.api.Network;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class SubtitleMod implements ModInitializer {
    @Override
    public void onInitialize() {
        Network.registerPacket(SubtitlePacket.CHANNEL, SubtitlePacket.class, SubtitlePacket::encode, SubtitlePacket::decode, SubtitlePacket::handle);
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> SubtitleCommand.registerCommands(dispatcher));
    }
}
