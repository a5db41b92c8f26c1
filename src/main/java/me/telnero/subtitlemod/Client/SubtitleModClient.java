/*
 * Client entry point: loads ClientConfig through AutoConfig with a Gson serializer, then adds a
 * HUD render listener that calls SubtitleRender.renderSubtitle with the draw context and ignores
 * the tick counter.
 */
package me.telnero.subtitlemod.Client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class SubtitleModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AutoConfig.register(ClientConfig.class, GsonConfigSerializer::new);
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> SubtitleRender.renderSubtitle(drawContext));
    }
}
